/*
 * Saves a week of stress readings for one watch address, gives the device that address, and opens
 * the weekly stress screen for Screen.show. No date event is posted here.
 */
package start

import app.device.DeviceManager
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekActivity
import com.vicpin.krealmextensions.save
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

/** Start of the weekly stress screen: a watch with readings on the days of this week. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartPressureWeek {
    @Test
    fun start() {
        val mac = "C4:7C:8D:6A:21:5E"
        DeviceManager.getInstance().getDeviceInfo().bleAddress = mac
        // Starting six days back makes the seven days end today.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -6) }
        for (i in 0 until 7) {
            // Two readings per day that rise by 12 each day: day 0 gets 15 and 25, day 6 gets 87
            // and 97, so later days reach the higher bands.
            for (v in listOf(15 + i * 12, 25 + i * 12)) {
                // Calendar.MONTH is 0-based, while the bean takes a 1-based month.
                FreshPressureBean(day.time, v, day[Calendar.YEAR], day[Calendar.MONTH] + 1, day[Calendar.DAY_OF_MONTH], mac).save()
            }
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        Screen.show(Robolectric.buildActivity(PressureDetailWeekActivity::class.java).setup().get(), "pressure_week")
    }
}
