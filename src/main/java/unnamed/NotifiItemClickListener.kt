package unnamed

import android.widget.CompoundButton
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity

/**
 * The switch of a row built with the fixed reset states: index names the row's app as the reset
 * rows give it (there 4 is Telegram and 5 Outlook), and a change is stored for that package.
 */
class NotifiItemClickListener(private val index: Int, private val activity: NotifiManagerActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val pkg = when (index) {
            4 -> "org.telegram.messenger.web"
            5 -> "com.microsoft.office.outlook"
            else -> notifiPackage(index)
        }
        activity.updateNotificationSwitch(isChecked, pkg)
    }
}
