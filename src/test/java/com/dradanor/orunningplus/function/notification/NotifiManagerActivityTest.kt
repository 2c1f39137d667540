/*
 * Robolectric tests of the notification switch screen, driven through NotifiScreen and its
 * extension functions. A test may open several activities. All of them stay alive until the @After
 * close destroys them, which lets a reopened screen be compared with the state the first one
 * stored. The tests check the 16 rows, the isOpen flag stored per package, the
 * "notification_switch" bit mask, the "is_reset" flag, the select-all label, the FAQ link and the
 * colours of a stored theme.
 */
package com.dradanor.orunningplus.function.notification

import io.realm.RealmList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.core.common.constant.ShareConstants
import app.core.common.ui.notification.LinkClickableSpan
import app.util.NotifiConfig
import app.util.PrefsStore
import com.dradanor.msmartfit.R
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.deleteAll
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Properties

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotifiManagerActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list of opened
     * screens.
     */
    private val screen = NotifiScreen()

    @After
    fun close() = screen.close()

    @Test
    fun firstOpenShowsEveryAppOnAndASwitchChangeIsStoredAndShownOnReopen() {
        val a = screen.open()
        assertEquals(16, a.settingsAdapter.itemCount)
        assertEquals(listOf("Calls", "WhatsApp", "Outlook", "Telegram", "Other"), listOf(0, 7, 13, 14, 15).map { a.title(it) })
        assertTrue((0 until 16).all { a.switch(it).isChecked && a.row(it).findViewById<ImageView>(R.id.iv_setting_icon).drawable != null })
        // With every switch on, the label offers "All off"; once any switch is off it reads "All
        // on".
        assertEquals("All off", a.label())

        // Turning WhatsApp off stores false for com.whatsapp and clears is_reset.
        a.switch(7).performClick()
        assertFalse(stored("com.whatsapp"))
        assertFalse(PrefsStore.getBoolean("is_reset", true))
        assertEquals("All on", a.label())
        // A second activity, opened from the same stored state, shows the switch still off.
        val again = screen.open()
        assertFalse(again.switch(7).isChecked)
        assertEquals("All on", again.label())
    }

    @Test
    fun eachChangeSetsItsBitOnTheStoredValueAndTheLabelFollowsTheRecords() {
        // 0x7FFFFF sets bits 0 to 22. Each toggle clears one of them: row 7 clears bit 7 (giving
        // 0x7FFF7F), row 0 clears bit 1, row 13 clears bit 12 and row 14 clears bit 22.
        var expected = 0x7FFFFF
        PrefsStore.put("notification_switch", expected)
        val a = screen.open()
        fun toggle(row: Int, bit: Int) {
            a.switch(row).performClick()
            expected = expected and (1 shl bit).inv()
            assertEquals(expected, PrefsStore.getInt("notification_switch", 0))
        }
        toggle(7, 7)
        toggle(0, 1) // calls: WhatsApp's bit stays cleared
        assertFalse(stored(NotifiConfig.getCallPackageName()))
        toggle(13, 12) // Outlook
        toggle(14, 22) // Telegram
        assertFalse(stored("org.telegram.messenger.web"))
        assertEquals("All on", a.label())
        // Clicking the same four rows again turns them back on, which restores every bit.
        listOf(7, 0, 13, 14).forEach { a.switch(it).performClick() }
        assertEquals("All off", a.label())
        assertEquals(0x7FFFFF, PrefsStore.getInt("notification_switch", 0))
    }

    @Test
    fun viewSolutionAndTheHintLinkOpenTheFaqPageAndBackCloses() {
        // The expected URL is read from the defaults properties file on the test classpath.
        val url = Properties().apply { load(NotifiManagerActivityTest::class.java.getResourceAsStream("/remote_config_defaults.properties")) }
            .getProperty("faq_notification_url")
        val a = screen.open()
        a.findViewById<View>(R.id.tv_notifi_view_solution).performClick()
        // nextStartedActivity returns the intent Robolectric recorded for the click.
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals(url, intent.getStringExtra(ShareConstants.WEB_URL))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The first child of the web page's content view must be a WebView that loaded that URL.
        assertEquals(url, shadowOf(web.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)

        val hint = a.findViewById<TextView>(R.id.tv_notifi).text as Spanned
        // single() requires exactly one link span in the hint text.
        val link = hint.getSpans(0, hint.length, LinkClickableSpan::class.java).single()
        assertEquals("View solution", hint.substring(hint.getSpanStart(link), hint.getSpanEnd(link)))
        // The span's onClick is called directly with the hint view and must start the same page.
        link.onClick(a.findViewById(R.id.tv_notifi))
        assertEquals(url, shadowOf(a).nextStartedActivity.getStringExtra(ShareConstants.WEB_URL))

        a.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun aStoredThemeColoursTheScreenAndTheWhiteOneKeepsToolbarAndBackIcon() {
        fun store(name: String) = DataColorBean().apply {
            themeName = name; navBackColor = "#102030"; globalTextColor = "#405060"; navImageColor = "#708090"
            backGroundColorLists = RealmList<String>().apply { add("#111111"); add("#222222") }
        }.save()
        fun colours(a: NotifiManagerActivity) = listOf(
            (a.findViewById<View>(R.id.toolbar).background as ColorDrawable).color,
            *listOf(R.id.toolbar_title, R.id.tv_notifi, R.id.ttv_selectAll).map { a.findViewById<TextView>(it).currentTextColor }.toTypedArray()
        )
        // With no stored theme, the back icon carries no colour filter.
        assertNull(screen.open().findViewById<ImageView>(R.id.iv_back).colorFilter)

        store("dark")
        val dark = screen.open()
        // In the dark theme, the toolbar takes navBackColor and all three texts take the global
        // text colour.
        assertEquals(listOf(0xFF102030, 0xFF405060, 0xFF405060, 0xFF405060).map { it.toInt() }, colours(dark))
        assertArrayEquals(intArrayOf(0xFF111111.toInt(), 0xFF222222.toInt()), (dark.findViewById<View>(R.id.ll_notigi_bgk).background as GradientDrawable).colors)
        assertNotNull(dark.findViewById<ImageView>(R.id.iv_back).colorFilter)

        // Clears the theme rows so the screen finds only the next one.
        DataColorBean().deleteAll()
        store("white")
        val white = screen.open()
        // In the white theme, the toolbar stays white, the title and hint keep fixed greys, and
        // only the select-all label takes the stored text colour.
        assertEquals(listOf(0xFFFFFFFF, 0xFF222222, 0xFF666666, 0xFF405060).map { it.toInt() }, colours(white))
        assertNull(white.findViewById<ImageView>(R.id.iv_back).colorFilter)

        DataColorBean().deleteAll()
        // A theme without a background list leaves a plain white background.
        DataColorBean().apply { navBackColor = "#102030"; globalTextColor = "#405060" }.save()
        assertEquals(0xFFFFFFFF.toInt(), (screen.open().findViewById<View>(R.id.ll_notigi_bgk).background as ColorDrawable).color)
    }
}
