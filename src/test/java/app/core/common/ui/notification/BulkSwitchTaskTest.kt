/*
 * A Robolectric test of the notification screen's select-all label. A tap flips all sixteen
 * switches, their adapter items and the stored NotificationBean records on a background thread,
 * then relabels. A single switch change made after that must still set the label correctly. After
 * each tap the test waits for the thread and runs the main looper before it checks anything.
 */
package app.core.common.ui.notification

import android.os.Looper
import android.widget.TextView
import app.util.PrefsStore
import com.dradanor.msmartfit.R
import com.dradanor.orunningplus.bean.NotificationBean
import com.dradanor.orunningplus.function.notification.*
import com.vicpin.krealmextensions.queryAll
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BulkSwitchTaskTest {
    /**
     * NotifiScreen opens the notification screen; the After method closes it after each test.
     */
    private val screen = NotifiScreen()

    @After
    fun close() = screen.close()

    @Test
    fun theLabelSwitchesEveryRowAndRecordThenASingleChangeStillSetsTheLabel() {
        // Starts from a stored switch mask, so the first tap turns everything off.
        PrefsStore.put("notification_switch", 0x7FFFFF)
        val a = screen.open()
        fun tapLabel(expectedAfter: String, on: Boolean) {
            a.findViewById<TextView>(R.id.ttv_selectAll).performClick()
            (NotifiManagerActivity::class.java.getDeclaredField("bulkUpdateThread").apply { isAccessible = true }.get(a) as Thread).join()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expectedAfter, a.label())
            assertTrue((0 until 16).all { a.switch(it).isChecked == on && a.settingsAdapter.data[it].isEnable == on })
            assertEquals(16, NotificationBean().queryAll().count { it.isOpen == on })
        }
        tapLabel("All on", false)
        // Turning everything off clears only the bits of 0x4E17FE in the stored mask and leaves
        // the others set.
        assertEquals(0x7FFFFF and 0x4E17FE.inv(), PrefsStore.getInt("notification_switch", 0))
        // One switch turned back on after all were off stores its package record and sets the
        // label to All on.
        a.switch(7).performClick()
        assertTrue(stored("com.whatsapp"))
        assertEquals("All on", a.label())

        tapLabel("All off", true)
        assertEquals(0x7FFFFF, PrefsStore.getInt("notification_switch", 0))
        // Turning one switch off after all were on flips the label back.
        a.switch(3).performClick()
        assertEquals("All on", a.label())
    }
}
