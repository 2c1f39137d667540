/*
 * Robolectric tests of the weekly stress detail fragment. Each test saves FreshPressureBean rows
 * for a watch address. It gives the device that address, posts a sticky "TodayDate" event and then
 * builds PressureDetailWeekActivity, so rows and date must be in place before launch. The tests
 * then read the fragment's views: the date text, the bar chart's values, colours and day labels,
 * the average and its band name, four percentage texts with their progress bars, and the pie
 * entries. After launch, changed rows or preferences only show once reload runs.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.week

import io.realm.RealmList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.widget.ProgressBar
import android.widget.TextView
import app.core.main.ViewIds
import app.core.main.event.MessageEvent
import app.device.DeviceManager
import app.util.PrefsStore
import com.dradanor.msmartfit.R
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.deleteAll
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class PressureDetailWeekFragmentTest {
    /**
     * Address given to the device in launch and the default for row; rows saved under any other
     * address are expected to be left out of the week.
     */
    private val mac = "AA:BB:CC:DD:EE:01"
    /**
     * Nullable so tearDown also works in a test that never called launch.
     */
    private var controller: ActivityController<PressureDetailWeekActivity>? = null
    private lateinit var fragment: PressureDetailWeekFragment

    @After
    fun tearDown() {
        // Tears the activity down through pause, stop and destroy; the chain is skipped when no
        // activity was built.
        controller?.pause()?.stop()?.destroy()
        // Sticky events stay in the default EventBus until removed, so without this a later test
        // could start from an old date.
        EventBus.getDefault().removeAllStickyEvents()
    }

    /** Thursday 14 March 2024; the default week (Saturday first) is 9..15 March. */
    private fun launch(day: Int = 14, month: Int = 2) {
        DeviceManager.getInstance().getDeviceInfo().bleAddress = mac
        // GregorianCalendar months are 0-based, so the default month 2 is March; the event is
        // posted before setup so it is already waiting when the screen starts.
        EventBus.getDefault().postSticky(MessageEvent("TodayDate", GregorianCalendar(2024, month, day, 12, 0).time))
        // setup drives the activity through create, start and resume.
        controller = Robolectric.buildActivity(PressureDetailWeekActivity::class.java).setup()
        // single() fails unless the activity holds exactly one fragment.
        fragment = controller!!.get().supportFragmentManager.fragments.single() as PressureDetailWeekFragment
    }

    /**
     * Takes a 1-based month and converts it for the calendar, so row(9, 20) saves 20 for 9 March
     * 2024 at 09:00.
     */
    private fun row(day: Int, value: Int, address: String = mac, month: Int = 3) =
        FreshPressureBean(GregorianCalendar(2024, month - 1, day, 9, 0).time, value, 2024, month, day, address).save()

    private fun reload() {
        // Runs loadWeekData then refreshCharts on the live fragment, the pair the tests use
        // instead of rebuilding the activity.
        fragment.loadWeekData()
        fragment.refreshCharts()
    }

    private fun text(id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()
    /**
     * Order is relax, normal, medium, high, matching the band index used in
     * bandEdgesAt30And60And80.
     */
    private fun percents() = listOf(ViewIds.tv_wrap_content2_week, ViewIds.tv_stress_normal2_week, ViewIds.tv_stress_medium2_week, ViewIds.tv_stress_high2_week).map { text(it) }
    private fun progress() = listOf(ViewIds.ver_wrap_content_week, ViewIds.ver_stress_normal_week, ViewIds.ver_stress_medium_week, ViewIds.ver_stress_high_week)
        .map { fragment.requireView().findViewById<ProgressBar>(it).progress }
    private fun bar() = fragment.requireView().findViewById<BarChart>(ViewIds.bc_distance_detail_week)
    /**
     * One entry per day in label order, with y cut to an Int.
     */
    private fun bars() = bar().getData()!!.dataSets[0].entries.map { it.y.toInt() }
    /**
     * Labels come from the x-axis formatter at positions 0 to 6, such as "3/9".
     */
    private fun labels() = (0 until 7).map { bar().getXAxis().formatter!!.getFormattedValue(it.toFloat()) }
    private fun pie() = fragment.requireView().findViewById<PieChart>(ViewIds.pie_chart_week).getData()!!.dataSets[0]
    private fun color(res: Int) = fragment.requireContext().getColor(res)

    @Test
    fun showsTheWeekOfTheWatchFromAStickyTodayDate() {
        // Day 9 averages (20 + 30) / 2 = 25 and day 11 averages 157 / 3 = 52. Of the three rows
        // saved with 99, the one on day 10 has another address and days 16 and 8 fall outside
        // 9..15, so none of them shows.
        listOf(20, 30).forEach { row(9, it) }
        listOf(40, 55, 62).forEach { row(11, it) }
        row(13, 70); row(15, 90)
        row(10, 99, "11:22:33:44:55:66"); row(16, 99); row(8, 99)
        launch()

        assertEquals("2024/03/14", text(ViewIds.tv_date_switch_time))
        assertEquals(listOf("3/9", "3/10", "3/11", "3/12", "3/13", "3/14", "3/15"), labels())
        assertEquals(listOf(25, 0, 52, 0, 70, 0, 90), bars())
        val relax = color(R.color.scale_relax)
        // Each bar takes the colour of its day's band: 25 relax, 52 normal, 70 medium, 90 high.
        // Days without rows stay relax.
        assertEquals(listOf(relax, relax, color(R.color.scale_nomal), relax, color(R.color.scale_medium), relax, color(R.color.scale_high)),
            bar().getData()!!.dataSets[0].colors)
        // (25 + 52 + 70 + 90) / 4 days = 59; each of the 7 rows counts in its own band
        assertEquals("59", text(ViewIds.tv_distance_week))
        // 59 is below 60, so the average is named Normal.
        assertEquals("Normal", text(ViewIds.tv_distance_unit_week))
        // Rows per band are 1, 3, 2 and 1 out of 7. The shares are cut, not rounded: 3 / 7 = 42.8%
        // shows as 42%, so the four add up to 98.
        assertEquals(listOf("14%", "42%", "28%", "14%"), percents())
        assertEquals(listOf(14, 42, 28, 14), progress())
        // The pie holds the row count of each day, with 0 for empty days.
        assertEquals(listOf(2f, 0f, 3f, 0f, 1f, 0f, 1f), pie().entries.map { it.y })
    }

    @Test
    fun timeFormatWeekSetsTheFirstDayOfTheWeek() {
        row(10, 40)
        launch()
        // Value 0 starts the week on Sunday 10 March, so the row on the 10th is the first bar.
        PrefsStore.put("time_format_week", 0)
        reload()
        assertEquals(listOf("3/10", "3/16"), listOf(labels().first(), labels().last()))
        assertEquals(40, bars()[0])
        // Value 1 starts the week on Monday 11 March, which leaves the row on the 10th out and
        // every bar at 0.
        PrefsStore.put("time_format_week", 1)
        reload()
        assertEquals(listOf("3/11", "3/17"), listOf(labels().first(), labels().last()))
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 0), bars())
        // Value 7 gives the same Saturday-first week as the default, which puts the 10th at index
        // 1.
        PrefsStore.put("time_format_week", 7)
        reload()
        assertEquals(listOf("3/9", "3/15"), listOf(labels().first(), labels().last()))
        assertEquals(40, bars()[1])
    }

    @Test
    fun bandEdgesAt30And60And80() {
        launch()
        val bands = listOf("Relax", "Normal", "Medium", "High")
        val colors = listOf(R.color.scale_relax, R.color.scale_nomal, R.color.scale_medium, R.color.scale_high).map { color(it) }
        // Each pair is a reading and the band index it must fall in, checked on both sides of 30,
        // 60 and 80.
        for ((value, band) in listOf(29 to 0, 30 to 1, 59 to 1, 60 to 2, 79 to 2, 80 to 3)) {
            // Clears all rows so each pass sees only its one reading.
            FreshPressureBean().deleteAll()
            row(12, value)
            reload()
            assertEquals("$value", bands[band], text(ViewIds.tv_distance_unit_week))
            // Index 3 is 12 March in the Saturday-first week of 9 to 15 March.
            assertEquals("$value", colors[band], bar().getData()!!.dataSets[0].colors[3])
            // With one row, its band gets 100% and the other three get 0%.
            assertEquals("$value", List(4) { if (it == band) "100%" else "0%" }, percents())
        }
    }

    @Test
    fun aWeekAcrossTwoMonthsShowsTheDaysOfBoth() {
        // 29 February 2024, a leap day; row takes a 1-based month, so month = 2 is February.
        row(29, 40, month = 2)
        row(1, 60)
        launch(day = 1)
        // 1 March 2024 is a Friday, so its Saturday-first week runs from 24 February to 1 March,
        // and 29 February lands at index 5.
        assertEquals(listOf("2/24", "3/1"), listOf(labels().first(), labels().last()))
        assertEquals(listOf(0, 0, 0, 0, 0, 40, 60), bars())
    }

    @Test
    fun noRowsShowZeroAndTheNormalBand() {
        // The only row is under another address, so the watch's week is empty.
        row(14, 50, "11:22:33:44:55:66")
        launch()
        assertEquals("0", text(ViewIds.tv_distance_week))
        assertEquals("Normal", text(ViewIds.tv_distance_unit_week))
        assertEquals(listOf("0%", "0%", "0%", "0%"), percents())
        assertEquals(listOf(0, 0, 0, 0), progress())
        // An empty week still draws the pie, as a single 100 slice coloured relax.
        assertEquals(listOf(100f), pie().entries.map { it.y })
        assertEquals(color(R.color.scale_relax), pie().colors[0])
    }

    @Test
    fun arrowsMoveAWeekAndReload() {
        row(14, 85)
        row(21, 45)
        launch()
        val dsv = fragment.requireView().findViewById<android.view.View>(ViewIds.dsv_week)
        // Each click on the next arrow moves the shown date by 7 days, to 21 March and a week
        // starting on the 16th.
        dsv.findViewById<CircleImageView>(ViewIds.img_date_next).performClick()
        assertEquals("2024/03/21", text(ViewIds.tv_date_switch_time))
        assertEquals("3/16", labels().first())
        assertEquals(listOf("Normal", "45"), listOf(text(ViewIds.tv_distance_unit_week), text(ViewIds.tv_distance_week)))
        dsv.findViewById<CircleImageView>(ViewIds.img_date_next).performClick()
        // A second step forward reaches 28 March, whose week has no rows.
        assertEquals(listOf("0", "Normal"), listOf(text(ViewIds.tv_distance_week), text(ViewIds.tv_distance_unit_week)))
        assertEquals(listOf("0%", "0%", "0%", "0%"), percents())
        dsv.findViewById<CircleImageView>(ViewIds.img_date_previous).performClick()
        dsv.findViewById<CircleImageView>(ViewIds.img_date_previous).performClick()
        // Two steps back return to 14 March, where the reading of 85 gives High.
        assertEquals(listOf("3/9", "2024/03/14", "High"), listOf(labels().first(), text(ViewIds.tv_date_switch_time), text(ViewIds.tv_distance_unit_week)))
    }

    @Test
    fun storedThemeColoursTextsBackgroundAndArrows() {
        // The theme row is saved before launch so the screen can read it when it starts.
        DataColorBean().apply {
            navBackColor = "#102030"; grayTextColor = "#405060"; globalTextColor = "#708090"
            navTextColor = "#A0B0C0"; navImageColor = "#D0E0F0"; themeName = "dark"
            backGroundColorLists = RealmList<String>().apply { add("#010203"); add("#040506") }
        }.save()
        launch()
        val view = fragment.requireView()
        // Global text colour goes on the average, grey on its band name and nav text colour on the
        // today label.
        assertEquals(0xFF708090.toInt(), view.findViewById<TextView>(ViewIds.tv_distance_week).currentTextColor)
        assertEquals(0xFF405060.toInt(), view.findViewById<TextView>(ViewIds.tv_distance_unit_week).currentTextColor)
        assertEquals(0xFFA0B0C0.toInt(), view.findViewById<TextView>(ViewIds.tv_date_switch_today).currentTextColor)
        val background = view.findViewById<android.view.View>(ViewIds.ll_distance_week).background as GradientDrawable
        // The two background colours from the list become the gradient on the summary block.
        assertEquals(listOf(0xFF010203.toInt(), 0xFF040506.toInt()), background.colors!!.toList())
        // The nav image colour tints the arrow through an SRC_ATOP filter.
        assertEquals(PorterDuffColorFilter(0xFFD0E0F0.toInt(), PorterDuff.Mode.SRC_ATOP), view.findViewById<CircleImageView>(ViewIds.img_date_next).colorFilter)
        // The bar chart's x-axis text and left-axis grid both use the global text colour.
        assertEquals(0xFF708090.toInt(), bar().getXAxis().textColor)
        assertEquals(0xFF708090.toInt(), bar().getAxisLeft().gridColor)
    }
}
