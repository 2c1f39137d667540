/*
 * Robolectric test of the switch rows when "is_reset" is set before opening. It checks the default
 * switch states, the order of the Telegram and Outlook rows, and that a click stores isOpen for
 * the package that row shows. NotifiScreen opens and destroys the screen.
 */
package unnamed

import app.util.NotifiConfig
import app.util.PrefsStore
import com.dradanor.orunningplus.function.notification.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotifiItemClickListenerTest {
    private val screen = NotifiScreen()

    @After
    fun close() = screen.close()

    @Test
    fun resetRowsShowTheDefaultsAndStoreThePackagesTheyShow() {
        PrefsStore.put("is_reset", true)
        val a = screen.open()
        // In the reset state, every switch is on except row 15, so the label reads "All on".
        assertEquals((0 until 16).map { it != 15 }, (0 until 16).map { a.switch(it).isChecked })
        assertEquals("All on", a.label())
        // Here Telegram is row 13 and Outlook row 14, the reverse of the order on a first open
        // without the reset flag.
        assertEquals(listOf("Telegram", "Outlook"), listOf(a.title(13), a.title(14)))

        // Clicking row 13 stores Telegram off and leaves Outlook on.
        a.switch(13).performClick()
        assertFalse(stored("org.telegram.messenger.web"))
        assertTrue(stored("com.microsoft.office.outlook"))
        a.switch(14).performClick()
        assertFalse(stored("com.microsoft.office.outlook"))
        // Row 1 stores the SMS package off while the call package stays on.
        a.switch(1).performClick()
        assertFalse(stored(NotifiConfig.getSmsPackageName()))
        assertTrue(stored(NotifiConfig.getCallPackageName()))
        assertFalse(PrefsStore.getBoolean("is_reset", true))
    }
}
