/*
 * Shows a list of per-app notification switches and keeps each switch's state in stored
 * NotificationBean records and in a packed "notification_switch" preference. initInfo loads the
 * records into notifications, initView builds the adapter, theme colours and the select-all
 * button, and initData fills the rows. initData reads settingsAdapter and notifications, so
 * initView and initInfo need to have run before it. updateNotificationSwitch is public and takes
 * one package change at a time: it rewrites that package's record, sets the package's position in
 * the preference, clears "is_reset" and refreshes the select-all label. While "is_reset" is true,
 * the rows ignore stored records and start from fixed defaults.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.common.constant.ShareConstants
import app.core.common.event.UpdateEvent
import app.core.common.ui.notification.BulkSwitchTask
import app.core.common.ui.notification.LinkClickableSpan
import app.util.AppLogger
import app.util.NotifiConfig
import app.util.PrefsStore
import app.util.StringResolver
import app.core.common.util.ThemeHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dradanor.msmartfit.R
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.NotificationBean
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.function.main.settings.SettingsAdapter
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.query

import unnamed.NotifiItemClickListener
import unnamed.NotifiItemToggleListener

class NotifiManagerActivity : BaseActivity() {
    /**
     * Created in initView. initData and updateNotificationSwitch both read its data, so neither
     * may run before initView has assigned it.
     */
    lateinit var settingsAdapter: SettingsAdapter
    /**
     * Holds the thread most recently started by the select-all button; each press replaces the
     * reference with a new thread.
     */
    private var bulkUpdateThread: Thread? = null
    /**
     * The latest stored "notification_switch". Every updateSwitchBit call in
     * updateNotificationSwitch takes this value as its base.
     */
    private val notificationSwitch: Int
        get() = PrefsStore.getInt("notification_switch", 0)

    /**
     * Runs while the activity object is constructed, so NotifiConfig has been given the
     * application context before getCallPackageName or updateSwitchBit are called from
     * updateNotificationSwitch.
     */
    init {
        NotifiConfig.initialize(OSportApplciation.getContext())
    }

    /**
     * In-memory copy of the stored NotificationBean records, filled by initInfo.
     * updateNotificationSwitch swaps entries in place so that this list stays in step with the
     * database.
     */
    var notifications: MutableList<NotificationBean> = mutableListOf()
    /**
     * Linear scan that returns the first record whose pkg equals the given name, or null when none
     * matches, including when the list is still empty.
     */
    fun findNotificationByPkg(pkg: String): NotificationBean? {
        notifications.forEach {
            if (it.pkg.equals(pkg)) {
                return it
            }
        }
        return null
    }

    /**
     * Builds all sixteen rows in one list and hands it to the adapter with setNewData. The source
     * of each row's on/off state depends on the "is_reset" flag, and afterwards the select-all
     * label is set from those states.
     */
    override fun initData() {
        // While this flag is true, the rows take fixed defaults instead of reading stored records.
        // updateNotificationSwitch sets it to false after any change.
        if (PrefsStore.getBoolean("is_reset", false)) {
            // Reset defaults: every row is built with NotifiItemClickListener rather than
            // NotifiItemToggleListener. Every row starts enabled except the "other" row.
            settingsAdapter.setNewData(arrayListOf<com.dradanor.orunningplus.bean.SettingItem>().apply {
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_calls,
                        StringResolver.getString(R.string.notification_call),
                        true,
                        true,
                        NotifiItemClickListener(7, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_sms,
                        StringResolver.getString(R.string.notification_sms),
                        true,
                        true,
                        NotifiItemClickListener(8, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_qq,
                        StringResolver.getString(R.string.notification_qq),
                        true,
                        true,
                        NotifiItemClickListener(9, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_wechat,
                        StringResolver.getString(R.string.notification_wechat),
                        true,
                        true,
                        NotifiItemClickListener(10, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_facebook,
                        StringResolver.getString(R.string.notification_facebook),
                        true,
                        true,
                        NotifiItemClickListener(11, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_messenger,
                        StringResolver.getString(R.string.notification_messenger),
                        true,
                        true,
                        NotifiItemClickListener(12, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_twitter,
                        StringResolver.getString(R.string.notification_twitter),
                        true,
                        true,
                        NotifiItemClickListener(13, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_whatsapp,
                        StringResolver.getString(R.string.notification_whatsapp),
                        true,
                        true,
                        NotifiItemClickListener(14, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_instagram,
                        StringResolver.getString(R.string.notification_instagram),
                        true,
                        true,
                        NotifiItemClickListener(15, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_linkedin,
                        StringResolver.getString(R.string.notification_linked),
                        true,
                        true,
                        NotifiItemClickListener(0, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_line,
                        StringResolver.getString(R.string.notification_line),
                        true,
                        true,
                        NotifiItemClickListener(1, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_viber,
                        StringResolver.getString(R.string.notification_viber),
                        true,
                        true,
                        NotifiItemClickListener(2, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_skype,
                        StringResolver.getString(R.string.notification_skype),
                        true,
                        true,
                        NotifiItemClickListener(3, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_telegram,
                        StringResolver.getString(R.string.notification_telegram),
                        true,
                        true,
                        NotifiItemClickListener(4, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_outlook,
                        StringResolver.getString(R.string.notification_outlook),
                        true,
                        true,
                        NotifiItemClickListener(5, this@NotifiManagerActivity)
                    )
                )
                // The "other" row is the only reset-default row that starts disabled, so after a
                // reset the select-all label below reads "all on".
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_other,
                        StringResolver.getString(R.string.notification_other),
                        true,
                        false,
                        NotifiItemClickListener(6, this@NotifiManagerActivity)
                    )
                )
            })
        } else {
            // Normal path: each row's state comes from isPkgEnabled, so a package with no stored
            // record shows as enabled. Every row gets a NotifiItemToggleListener with the same
            // numeric id as its reset-path counterpart, except the Outlook and Telegram rows.
            settingsAdapter.setNewData(arrayListOf<com.dradanor.orunningplus.bean.SettingItem>().apply {
                // The call row is keyed by the package that handles ACTION_DIAL. When no activity
                // resolves, the action string itself becomes the lookup key, so the row still gets
                // a value, which defaults to enabled unless a record with that key exists.
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_calls,
                        StringResolver.getString(R.string.notification_call),
                        true,
                        isPkgEnabled(
                            OSportApplciation.getContext().packageManager.resolveActivity(
                                Intent(Intent.ACTION_DIAL),
                                0
                            )?.activityInfo?.packageName ?: Intent.ACTION_DIAL,
                        ),
                        NotifiItemToggleListener(7, this@NotifiManagerActivity)
                    )
                )
                // The SMS row is keyed by whichever app resolves a SENDTO intent with an smsto
                // URI. It falls back to the SENDTO action string when nothing resolves, the same
                // way as the call row.
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_sms,
                        StringResolver.getString(R.string.notification_sms),
                        true,
                        isPkgEnabled(
                            OSportApplciation.getContext().packageManager.resolveActivity(
                                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:10086")),
                                0
                            )
                                ?.activityInfo?.packageName
                                ?: Intent.ACTION_SENDTO,
                        ),
                        NotifiItemToggleListener(8, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_qq,
                        StringResolver.getString(R.string.notification_qq),
                        true,
                        isPkgEnabled("com.tencent.mobileqq"),
                        NotifiItemToggleListener(9, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_wechat,
                        StringResolver.getString(R.string.notification_wechat),
                        true,
                        isPkgEnabled("com.tencent.mm"),
                        NotifiItemToggleListener(10, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_facebook,
                        StringResolver.getString(R.string.notification_facebook),
                        true,
                        isPkgEnabled("com.facebook.katana"),
                        NotifiItemToggleListener(11, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_messenger,
                        StringResolver.getString(R.string.notification_messenger),
                        true,
                        isPkgEnabled("com.facebook.orca"),
                        NotifiItemToggleListener(12, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_twitter,
                        StringResolver.getString(R.string.notification_twitter),
                        true,
                        isPkgEnabled("com.twitter.android"),
                        NotifiItemToggleListener(13, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_whatsapp,
                        StringResolver.getString(R.string.notification_whatsapp),
                        true,
                        isPkgEnabled("com.whatsapp"),
                        NotifiItemToggleListener(14, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_instagram,
                        StringResolver.getString(R.string.notification_instagram),
                        true,
                        isPkgEnabled("com.instagram.android"),
                        NotifiItemToggleListener(15, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_linkedin,
                        StringResolver.getString(R.string.notification_linked),
                        true,
                        isPkgEnabled("com.linkedin.android"),
                        NotifiItemToggleListener(0, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_line,
                        StringResolver.getString(R.string.notification_line),
                        true,
                        isPkgEnabled("jp.naver.line.android"),
                        NotifiItemToggleListener(1, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_viber,
                        StringResolver.getString(R.string.notification_viber),
                        true,
                        isPkgEnabled("com.viber.voip"),
                        NotifiItemToggleListener(2, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_skype,
                        StringResolver.getString(R.string.notification_skype),
                        true,
                        isPkgEnabled("com.skype.raider"),
                        NotifiItemToggleListener(3, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_outlook,
                        StringResolver.getString(R.string.notification_outlook),
                        true,
                        isPkgEnabled("com.microsoft.office.outlook"),
                        NotifiItemToggleListener(4, this@NotifiManagerActivity)
                    )
                )
                add(
                    SettingItem(
                        R.mipmap.notifi_telegram,
                        StringResolver.getString(R.string.notification_telegram),
                        true,
                        isPkgEnabled("org.telegram.messenger.web"),
                        NotifiItemToggleListener(5, this@NotifiManagerActivity)
                    )
                )
                // The "other" row uses the literal key "APP_PACKAGE_OTHEER".
                // updateNotificationSwitch matches the same literal, so both spellings must stay
                // identical.
                add(
                    SettingItem(
                        R.mipmap.notifi_ble_other,
                        StringResolver.getString(R.string.notification_other),
                        true,
                        isPkgEnabled("APP_PACKAGE_OTHEER"),
                        NotifiItemToggleListener(6, this@NotifiManagerActivity)
                    )
                )
            })
        }
        // Stops at the first disabled row. Example: if sixteen rows all have isEnable true, the
        // loop finishes with true; if one is false, it breaks with false.
        var isAllEnabled = true
        for (i in 0 until settingsAdapter.data.size) {
            if (!settingsAdapter.data[i].isEnable) {
                isAllEnabled = false
                break
            }
        }
        // The label names the action a press will take, not the current state. When everything is
        // on it offers "all off"; otherwise it offers "all on".
        if (isAllEnabled) {
            findViewById<ToolbarTextView>(R.id.ttv_selectAll).text =
                getString(R.string.notification_all_off)
        } else {
            findViewById<ToolbarTextView>(R.id.ttv_selectAll).text =
                getString(R.string.notification_all_on)
        }
    }

    /**
     * An empty query block applies no filter, so every stored NotificationBean is loaded. A later
     * query replaces the list rather than merging into it.
     */
    override fun initInfo() {
        notifications = NotificationBean().query { }.toMutableList()
    }

    override fun initView() {
        // Sets the title and passes true to initToolbar. The adapter starts with an empty list,
        // and initData supplies the rows later.
        initToolbar(getString(R.string.settings_notifi), true)
        settingsAdapter =
                SettingsAdapter(R.layout.item_settings, mutableListOf()).apply { openLoadAnimation(BaseQuickAdapter.ALPHAIN) }
        findViewById<RecyclerView>(R.id.rv_notifi).layoutManager = LinearLayoutManager(this)
        settingsAdapter.setOnItemClickListener { _, _, position ->
        }
        findViewById<RecyclerView>(R.id.rv_notifi).adapter = settingsAdapter
        // The label text is the only record of which action the button will take, so the handler
        // compares it with the "all on" string rather than reading the rows.
        findViewById<ToolbarTextView>(R.id.ttv_selectAll).setOnClickListener {
            val isAllOn = findViewById<ToolbarTextView>(R.id.ttv_selectAll).text == getString(R.string.notification_all_on)
            // BulkSwitchTask runs on its own thread with the chosen direction. The label and row
            // states below are updated right away on the UI thread, without waiting for that
            // thread.
            bulkUpdateThread = Thread(BulkSwitchTask(this, isAllOn)).apply { start() }
            // Flips the label to the opposite action. Example: pressing while it reads "all on"
            // turns every row on and leaves the label reading "all off".
            if (isAllOn) {
                findViewById<ToolbarTextView>(R.id.ttv_selectAll).text =
                    getString(R.string.notification_all_off)
            } else {
                findViewById<ToolbarTextView>(R.id.ttv_selectAll).text =
                    getString(R.string.notification_all_on)
            }
            // Every row's isEnable is set to the chosen direction. setNewData is then called with
            // the same list so the adapter redraws all rows.
            settingsAdapter.data
                .forEach {
                    it.isEnable = isAllOn
                }
            settingsAdapter.setNewData(settingsAdapter.data)
        }
        // Theme colours are applied only when the theme supplies a global text colour. Where a
        // colour string is empty, white is used; otherwise the string goes through
        // Color.parseColor.
        if (getThemeColor()?.globalTextColor != null) {
            var isWhiteTheme: Boolean = ThemeHelper.getInstance().isDefaultTheme()
            // The toolbar, its title and the message text are recoloured unless the theme is named
            // "white" and ThemeHelper also reports the default theme. Both must hold to skip this
            // block.
            if (!getThemeColor()?.themeName.equals("white") || !isWhiteTheme) {
                findViewById<RelativeLayout>(R.id.toolbar).setBackgroundColor(
                    if ("" == getThemeColor()?.navBackColor && TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) getColor(R.color.white) else Color.parseColor(getThemeColor()?.navBackColor)
                )
                findViewById<ToolbarTextView>(R.id.toolbar_title).setTextColor(
                    if ("" == getThemeColor()?.globalTextColor && TextUtils.isEmpty(
                            getThemeColor()?.globalTextColor
                        )
                    ) getColor(R.color.white) else Color.parseColor(getThemeColor()?.globalTextColor)
                )
                findViewById<ThemeTextView>(R.id.tv_notifi).setTextColor(
                    if ("" == getThemeColor()?.globalTextColor && TextUtils.isEmpty(
                            getThemeColor()?.globalTextColor
                        )
                    ) getColor(R.color.white) else Color.parseColor(getThemeColor()?.globalTextColor)
                )
            }
            // The select-all label is recoloured under every theme that has a global text colour,
            // even when the toolbar block above was skipped.
            findViewById<ToolbarTextView>(R.id.ttv_selectAll)
                .setTextColor(
                    if ("" == getThemeColor()?.globalTextColor && TextUtils.isEmpty(
                            getThemeColor()?.globalTextColor
                        )
                    ) getColor(R.color.white) else Color.parseColor(getThemeColor()?.globalTextColor)
                )
            // Exactly two background colours produce a left-to-right gradient, with each end
            // falling back to white when its string is empty.
            if (null != getBackGroundColorLists() && getBackGroundColorLists()!!.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        if ("" == getBackGroundColorLists()?.get(
                                0
                            ) && TextUtils.isEmpty(
                                getBackGroundColorLists()?.get(0)
                            )
                        ) getColor(R.color.white) else android.graphics.Color.parseColor(getBackGroundColorLists()?.get(0)),
                        if ("" == getBackGroundColorLists()?.get(
                                1
                            ) && TextUtils.isEmpty(
                                getBackGroundColorLists()?.get(1)
                            )
                        ) getColor(R.color.white) else android.graphics.Color.parseColor(getBackGroundColorLists()?.get(1))
                    )
                )
                findViewById<LinearLayout>(R.id.ll_notigi_bgk).background = gradientDrawable
            } else {
                // In this single-colour path the test uses "or", so a null or empty first colour
                // both fall back to white.
                findViewById<LinearLayout>(R.id.ll_notigi_bgk).setBackgroundColor(
                    if ("" == getBackGroundColorLists()?.get(
                            0
                        ) || TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(0)
                        )
                    ) getColor(R.color.white) else Color.parseColor(getBackGroundColorLists()?.get(0))
                )
            }
        }
        // The back arrow is tinted only when the theme gives an image colour and is not named
        // "white". An empty colour string tints it white.
        if (getThemeColor()?.navImageColor != null && !getThemeColor()?.themeName.equals("white")) {
            findViewById<ImageView>(R.id.iv_back).setColorFilter(
                    if ("" == getThemeColor()?.navImageColor && TextUtils.isEmpty(getThemeColor()?.navImageColor)) getColor(R.color.white) else Color.parseColor(getThemeColor()?.navImageColor)
            )
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Opens the FAQ page in WebViewActivity using the "faq_notification_url" value from
        // Firebase Remote Config. An empty value is passed through as an empty URL.
        findViewById<ThemeTextView>(R.id.tv_notifi_view_solution).setOnClickListener {
            val url = FirebaseRemoteConfig.getInstance().getString("faq_notification_url")
            startActivity(
                Intent(
                    this,
                    WebViewActivity::class.java
                ).putExtra(ShareConstants.WEB_URL, if (url.isNotEmpty()) url else "")
            )
        }

        val solution =
                OSportApplciation.getContext().resources.getString(R.string.notification_view_solution)
        // The message is the no-message text followed directly by the solution text, so the link
        // part always sits at the end of the string.
        val msg = OSportApplciation.getContext().resources.getString(R.string.notification_no_message) + solution
        findViewById<ThemeTextView>(R.id.tv_notifi).run {
            // LinkMovementMethod is what makes a TextView deliver touches to clickable spans in
            // its text. Without it, the span set below would not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            // The link text is appended at the end, so search from the middle of the message
            val (start, end) = msg.indexOf(
                solution,
                msg.length / 2
            ) to msg.indexOf(solution, msg.length / 2) + solution.length
            // All three spans cover the same range, so the whole link text is clickable,
            // underlined and blue, while the rest of the message keeps the theme colour.
            val spannable = SpannableString(msg).apply {
                setSpan(LinkClickableSpan(this@NotifiManagerActivity), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            text = spannable
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notifi_manager
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart, so the subscription lasts from the first start
        // until the activity is destroyed.
        unregisterEventBus(this)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * ThreadMode.MAIN delivers UpdateEvent on the main thread, so any handling added here may
     * touch views directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onGetEvent(event: UpdateEvent) {
        when (event.type) {
            "UPDATE_TYPE_REMIND" -> {

            }
        }
    }

    /**
     * Reads isOpen from the stored record for the package. A package with no record counts as
     * enabled, which is why new installs show every row switched on.
     */
    fun isPkgEnabled(pck: String): Boolean {
        return findNotificationByPkg(pck)?.run {
            isOpen
        } ?: true
    }

    /**
     * Does nothing when no record exists for pck. Nothing is created, and neither preference nor
     * the label changes. Otherwise, the stored record is replaced and the bitmask, the reset flag
     * and the select-all label are updated in that order.
     */
    fun updateNotificationSwitch(isEnable: Boolean, pck: String) {
        val element = findNotificationByPkg(pck)
        AppLogger.log("通知开关改变==  $isEnable  $pck  $notifications  ")
        if (element != null) {
            // Removes every stored record whose pkg equals pck, not just this instance, so at most
            // one record per package remains after the save below.
            element.delete { equalTo("pkg", pck) }
            AppLogger.log("通知开关改变  $isEnable  $pck    ")
            // element came out of notifications, so indexOf finds it. The new bean takes the same
            // slot, which keeps the list order and size unchanged.
            val i = notifications.indexOf(element)
            val notificationBean = NotificationBean(pck, isEnable)
            notifications[i] = notificationBean
            notificationBean.save()
            // Each package maps to a fixed position passed to NotifiConfig.updateSwitchBit, with
            // the latest stored mask as its base. Example: turning WhatsApp off stores
            // updateSwitchBit(false, 7, current mask). A package that matches no branch changes
            // only its record and leaves the mask as it was.
            when (pck) {
                // The call branch compares against NotifiConfig's call package name. It is checked
                // first, so a name equal to one of the literals below takes the call position.
                NotifiConfig.getCallPackageName() -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 1, notificationSwitch)
                    )
                }
                "com.tencent.mm" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 2, notificationSwitch)
                    )
                }
                "com.tencent.mobileqq" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 3, notificationSwitch)
                    )
                }
                "com.facebook.katana" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 4, notificationSwitch)
                    )
                }
                "com.facebook.orca" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 5, notificationSwitch)
                    )
                }
                "com.twitter.android" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 6, notificationSwitch)
                    )
                }
                "com.whatsapp" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 7, notificationSwitch)
                    )
                }
                "com.instagram.android" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 8, notificationSwitch)
                    )
                }
                "com.linkedin.android" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 9, notificationSwitch)
                    )
                }
                "com.viber.voip" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 17, notificationSwitch)
                    )
                }
                "jp.naver.line.android" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 18, notificationSwitch)
                    )
                }
                "com.skype.raider" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 19, notificationSwitch)
                    )
                }
                "org.telegram.messenger.web" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 22, notificationSwitch)
                    )
                }
                "APP_PACKAGE_OTHEER" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 10, notificationSwitch)
                    )
                }
                "com.microsoft.office.outlook" -> {
                    PrefsStore.put(
                        "notification_switch",
                        NotifiConfig.updateSwitchBit(isEnable, 12, notificationSwitch)
                    )
                }
            }

            // Clearing the flag after any single change means the next initData reads stored
            // states instead of rebuilding the reset defaults.
            PrefsStore.put(
                "is_reset", false
            )

            // The label is refreshed only when there is one record per row. Example: with 16 rows
            // and 16 records where one has isOpen false, the label becomes "all on". If the counts
            // differ, the label is left unchanged.
            val data = settingsAdapter.data
            if (notifications.isNotEmpty()) {
                if (notifications.size == data.size) {
                    notifications.forEach { notificationBean ->
                        if (notificationBean.isOpen == false) {
                            findViewById<ToolbarTextView>(R.id.ttv_selectAll).text =
                                getString(R.string.notification_all_on)
                            return
                        } else {
                            findViewById<ToolbarTextView>(R.id.ttv_selectAll).text =
                                getString(R.string.notification_all_off)
                        }
                    }
                }
            }
        }
    }

}
