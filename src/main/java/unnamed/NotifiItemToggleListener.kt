package unnamed

import android.widget.CompoundButton
import app.util.NotifiConfig
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity

/**
 * The switch of a row built from the stored records (NotifiManagerActivity.initData): index names
 * the row's app, and a change is stored for that app's package.
 */
class NotifiItemToggleListener(private val index: Int, private val activity: NotifiManagerActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        activity.updateNotificationSwitch(isChecked, notifiPackage(index))
    }
}

/** The package of a row's index as the stored-record rows give it; call and SMS resolved as initData does. */
internal fun notifiPackage(index: Int): String = when (index) {
    0 -> "com.linkedin.android"
    1 -> "jp.naver.line.android"
    2 -> "com.viber.voip"
    3 -> "com.skype.raider"
    4 -> "com.microsoft.office.outlook"
    5 -> "org.telegram.messenger.web"
    6 -> "APP_PACKAGE_OTHEER"
    7 -> NotifiConfig.getCallPackageName()
    8 -> NotifiConfig.getSmsPackageName()
    9 -> "com.tencent.mobileqq"
    10 -> "com.tencent.mm"
    11 -> "com.facebook.katana"
    12 -> "com.facebook.orca"
    13 -> "com.twitter.android"
    14 -> "com.whatsapp"
    else -> "com.instagram.android"
}
