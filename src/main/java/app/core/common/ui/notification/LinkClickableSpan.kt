package app.core.common.ui.notification

import android.app.Activity
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import app.core.common.constant.ShareConstants
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The link in the notification hint: opens the notification FAQ page, as "view solution" does. */
class LinkClickableSpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(
            Intent(activity, WebViewActivity::class.java)
                .putExtra(ShareConstants.WEB_URL, FirebaseRemoteConfig.getInstance().getString("faq_notification_url"))
        )
    }
}
