package app.core.common.ui.notification

import app.util.NotifiConfig
import app.util.PrefsStore
import com.dradanor.orunningplus.bean.NotificationBean
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.queryAll

/**
 * Stores every notification switch on or off: each app's record and its "notification_switch"
 * bit. The screen then gets the new records, so its select-all label follows later single changes.
 */
class BulkSwitchTask(private val activity: NotifiManagerActivity, private val isAllOn: Boolean) : Runnable {
    override fun run() {
        val records = NotificationBean().queryAll().map { NotificationBean(it.pkg, isAllOn).apply { save() } }
        PrefsStore.put("notification_switch", SWITCH_BITS.fold(PrefsStore.getInt("notification_switch", 0)) { value, bit ->
            NotifiConfig.updateSwitchBit(isAllOn, bit, value)
        })
        // The stored records now decide the rows, as after a single change.
        PrefsStore.put("is_reset", false)
        activity.runOnUiThread { activity.notifications = records.toMutableList() }
    }

    companion object {
        /** The bits updateNotificationSwitch gives the apps (SMS has none). */
        private val SWITCH_BITS = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 17, 18, 19, 22)
    }
}
