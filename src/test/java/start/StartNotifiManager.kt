/*
 * Builds the notification switch screen from whatever stored state the test run starts with and
 * hands it to Screen.show. Native graphics mode makes the drawing produce real pixels.
 */
package start

import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Start of the notification switches screen: prints its texts, saves target/notifi_manager.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartNotifiManager {
    @Test
    fun start() {
        Screen.show(Robolectric.buildActivity(NotifiManagerActivity::class.java).setup().get(), "notifi_manager")
    }
}
