package app.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.bean.NotificationBean
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.queryAll

/**
 * Notification settings: one NotificationBean per app the watch can be notified of, and the
 * "notification_switch" bit mask of the switched-on apps.
 */
class NotifiConfig {
    object Info {
        fun versionName(ctx: Context): String =
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""

        fun versionCode(ctx: Context): Long =
            PackageInfoCompat.getLongVersionCode(ctx.packageManager.getPackageInfo(ctx.packageName, 0))
    }

    companion object {
        private const val SMS_URI = "smsto:10086"
        private val APP_PACKAGES = listOf(
            "com.tencent.mobileqq", "com.tencent.mm", "com.facebook.katana", "com.facebook.orca",
            "com.twitter.android", "com.whatsapp", "com.instagram.android", "com.linkedin.android",
            "jp.naver.line.android", "com.viber.voip", "com.skype.raider",
            "com.microsoft.office.outlook", "org.telegram.messenger.web", "APP_PACKAGE_OTHEER"
        )

        val helper: Companion
            get() = this

        /** Stores a switched-on record for every app that has none yet. */
        fun initialize(ctx: Context) {
            val stored = NotificationBean().queryAll().map { it.pkg }.toSet()
            (listOf(getCallPackageName(), getSmsPackageName()) + APP_PACKAGES)
                .filter { it !in stored }
                .forEach { NotificationBean(it, true).save() }
        }

        /** Makes sure the records exist again, e.g. after a day change. */
        fun refresh(ctx: Context) = initialize(ctx)

        /** The dialer app, or the ACTION_DIAL action itself when none handles it. */
        fun getCallPackageName(): String =
            OSportApplciation.getContext().packageManager.resolveActivity(Intent(Intent.ACTION_DIAL), 0)
                ?.activityInfo?.packageName ?: Intent.ACTION_DIAL

        /** The SMS app, or the ACTION_SENDTO action itself when none handles it. */
        fun getSmsPackageName(): String =
            OSportApplciation.getContext().packageManager.resolveActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(SMS_URI)), 0)
                ?.activityInfo?.packageName ?: Intent.ACTION_SENDTO

        /** base with bit set when enabled, cleared otherwise. */
        fun updateSwitchBit(isEnable: Boolean, bit: Int, base: Int): Int =
            if (isEnable) base or (1 shl bit) else base and (1 shl bit).inv()

        /** A theme colour; an empty or missing one is white. */
        fun parseColor(color: String?): Int =
            if (color.isNullOrEmpty()) Color.WHITE else Color.parseColor(color)
    }
}
