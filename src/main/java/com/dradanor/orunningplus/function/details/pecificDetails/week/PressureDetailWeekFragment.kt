/*
 * Shows one week of stress readings for the bound watch as a colored bar chart, a pie chart, an
 * average value with its stress band, and four band percentages. selectedDate is the shared state:
 * the date selector's listener and the sticky "TodayDate" event both write it. loadWeekData turns
 * it into seven axis labels. refreshCharts then queries the rows again and builds the text, the
 * progress bars and both charts from the same seven day slots. Both methods pick the week start
 * the same way, from the stored week preference, so that bar i and label i refer to the same day.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.week

import io.realm.Sort
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.core.data.time.DateUtil
import app.core.main.ViewIds
import app.core.main.config.UserConfig
import app.core.main.event.MessageEvent
import app.core.main.ui.chart.axis.format.LabelAxisFormatter
import app.util.NotifiConfig
import app.util.PrefsStore
import app.core.main.util.TimeUtil
import app.util.AppUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.msmartfit.R
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.vicpin.krealmextensions.querySorted
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment registers itself as the bar chart's value-selection listener, but both callbacks
 * are empty and highlighting is switched off on every bar data set, so tapping a bar changes
 * nothing.
 */
class PressureDetailWeekFragment : BaseFragment(), OnChartValueSelectedListener {

    /**
     * Slot i holds the label for the week start plus i days; loadWeekData rewrites all seven in
     * place, and entries stay null until it first runs.
     */
    private val weekLabels = arrayOfNulls<String>(7)
    /**
     * Cleared and refilled by loadWeekData with one entry per row of selectedDate's year and
     * month; the bars drawn in refreshCharts come from a separate list built there.
     */
    private val barEntries: MutableList<BarEntry> = mutableListOf()

    init {
        // reads the user's distance goal; the value is not kept
        UserConfig.getInstance().getUserInfo().distanceGoal
    }

    /**
     * Any day inside a week selects that whole week. It starts as the current time, and the date
     * selector and onGetEvent replace it.
     */
    var selectedDate: Date = Date()

    override fun getLayoutId(): Int = R.layout.fragment_pressure_week

    override fun initInjector() {}

    /**
     * Wires the date selector and applies theme colors; data is loaded separately, by lazyLoadData
     * or the selector listener.
     */
    override fun initView() {
        requireView().findViewById<DateSelectView>(ViewIds.dsv_week).setListener(object :
            DateSelectView.onDateChageListener {
            override fun OnChage(nextTime: Date) {
                selectedDate = nextTime
                // Labels are rebuilt before the charts because refreshCharts hands weekLabels to a
                // new axis formatter on every call.
                loadWeekData()
                refreshCharts()
            }
        })


        // Theming runs only when navBackColor1 is set; otherwise every view keeps the colors from
        // its layout.
        if (navBackColor1 != "") {
            var notifiConfig = NotifiConfig.helper
            // Value and title texts go through applyPressureWeekColor. The range, percentage and
            // unit texts below get the gray text color directly.
            AppUtils.applyPressureWeekColor(this, notifiConfig, requireView().findViewById<ThemeTextView>(ViewIds.tv_distance_week))
            AppUtils.applyPressureWeekColor(this, notifiConfig, requireView().findViewById<ThemeTextView>(ViewIds.tv_proportion_week))
            AppUtils.applyPressureWeekColor(this, notifiConfig, requireView().findViewById<ThemeTextView>(ViewIds.tv_goal_proportion_week))
            AppUtils.applyPressureWeekColor(this, notifiConfig, requireView().findViewById<ThemeTextView>(ViewIds.tv_wrap_content_week))
            AppUtils.applyPressureWeekColor(this, notifiConfig, requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_normal_week))
            AppUtils.applyPressureWeekColor(this, notifiConfig, requireView().findViewById<ThemeTextView>(ViewIds.tv_distance_goal_proportion_week))
            AppUtils.applyPressureWeekColor(this, notifiConfig, requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_relax_chart_week))
            AppUtils.applyPressureWeekColor(this, notifiConfig, requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_normal_chart_week))
            AppUtils.applyPressureWeekColor(this, notifiConfig, requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_medium_chart_week))
            AppUtils.applyPressureWeekColor(this, notifiConfig, requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_medium_high_week))
            AppUtils.applyPressureWeekColor(this, notifiConfig, requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_medium_week))
            AppUtils.applyPressureWeekColor(this, notifiConfig, requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_high_week))
            requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_relax_scope_week).setTextColor(notifiConfig.parseColor(getgrayTextColor1()))
            requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_normal_scope_week).setTextColor(notifiConfig.parseColor(getgrayTextColor1()))
            requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_medium_scope_week).setTextColor(notifiConfig.parseColor(getgrayTextColor1()))
            requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_high_scope_week).setTextColor(notifiConfig.parseColor(getgrayTextColor1()))
            requireView().findViewById<ThemeTextView>(ViewIds.tv_wrap_content2_week).setTextColor(notifiConfig.parseColor(getgrayTextColor1()))
            requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_normal2_week).setTextColor(notifiConfig.parseColor(getgrayTextColor1()))
            requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_medium2_week).setTextColor(notifiConfig.parseColor(getgrayTextColor1()))
            requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_high2_week).setTextColor(notifiConfig.parseColor(getgrayTextColor1()))
            requireView().findViewById<ThemeTextView>(ViewIds.tv_home_stress_week).setTextColor(notifiConfig.parseColor(getgrayTextColor1()))
            requireView().findViewById<ThemeTextView>(ViewIds.tv_distance_unit_week).setTextColor(notifiConfig.parseColor(getgrayTextColor1()))
            // These two texts live inside the DateSelectView, so they are found through that view
            // rather than through the fragment's root.
            requireView().findViewById<DateSelectView>(ViewIds.dsv_week).findViewById<ThemeTextView>(ViewIds.tv_date_switch_today).setTextColor(notifiConfig.parseColor(getnavTextColor1()))
            requireView().findViewById<DateSelectView>(ViewIds.dsv_week).findViewById<ThemeTextView>(ViewIds.tv_date_switch_time).setTextColor(notifiConfig.parseColor(getnavTextColor1()))
            // Exactly two colors make a left-to-right gradient from the first color to the second.
            // Any other list size paints the first color as a solid background.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val colorArray = IntArray(2)
                colorArray.set(0, notifiConfig.parseColor(backGroundColorLists?.get(0)))
                colorArray.set(1, notifiConfig.parseColor(backGroundColorLists?.get(1)))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray)
                requireView().findViewById<LinearLayout>(ViewIds.ll_distance_week).setBackground(gradientDrawable)
            } else {
                requireView().findViewById<LinearLayout>(ViewIds.ll_distance_week).setBackgroundColor(notifiConfig.parseColor(backGroundColorLists?.get(0)))
            }
        }

        // The previous and next arrows are tinted only when a nav image color is set and the
        // theme's name is not "white".
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white") {
                val previousImageColor = getnavImageColor1()
                requireView().findViewById<DateSelectView>(ViewIds.dsv_week).findViewById<CircleImageView>(ViewIds.img_date_previous).setColorFilter(
                    if (previousImageColor == "" && TextUtils.isEmpty(previousImageColor)) com.just.agentweb.R.color.white
                    else Color.parseColor(previousImageColor))
                val nextImageColor = getnavImageColor1()
                requireView().findViewById<DateSelectView>(ViewIds.dsv_week).findViewById<CircleImageView>(ViewIds.img_date_next).setColorFilter(
                    if (nextImageColor != "" || !TextUtils.isEmpty(nextImageColor)) Color.parseColor(nextImageColor)
                    else com.just.agentweb.R.color.white)
            }
        }
    }

    /**
     * First load of the page, in the same order as the date listener: labels first, then the
     * charts.
     */
    override fun lazyLoadData() {
        loadWeekData()
        refreshCharts()
    }

    fun loadWeekData() {
        barEntries.clear()
        // The helpers restrict rows to the bound device's macAddress and to the year and month
        // fields relative to selectedDate, and the results come back sorted by date ascending.
        val rows = FreshPressureBean().querySorted("date", Sort.ASCENDING) {
            AppUtils.queryByBleAddress(this, "macAddress")
            AppUtils.queryDateFieldYear(selectedDate, this, "year")
            AppUtils.queryDateFieldAlt(selectedDate, this, "month")
        }
        for (row in rows) {
            val date2 = row.date
            val index = DateUtil.xValue(date2)
            barEntries.add(BarEntry(index, row.pressureValue.toFloat()))
        }
        val fmt = TimeUtil.formatter
        // The Monday start is only a default, because every branch below overwrites it. For
        // "time_format_week" (default 2), 0 gives Sunday, 1 gives Monday and any other value gives
        // Saturday.
        var cursor = fmt.weekStartMonday(selectedDate)
        if (PrefsStore.getInt("time_format_week", 2) == 0) {
            cursor = fmt.weekStartSunday(selectedDate)
        } else if (PrefsStore.getInt("time_format_week", 2) == 1) {
            cursor = fmt.weekStartMonday(selectedDate)
        } else {
            cursor = fmt.weekStartSaturday(selectedDate)
        }
        // Builds month/day text for seven consecutive days from the week start. A week whose start
        // falls two days before a month ends gets two labels from that month and five from the
        // next.
        for (i in 0 until 7) {
            weekLabels[i] = "${fmt.monthPart(cursor)}" + "/" + "${fmt.dayPart(cursor)}"
            cursor = fmt.nextDay(cursor)
        }

    }

    /**
     * Recomputes every figure on the page from the database each call and keeps no result between
     * calls, apart from what is pushed into the views and charts.
     */
    fun refreshCharts() {
        // Holds one color per day, at index i for slot i. The bar and pie data sets share this
        // list, so bar i and slice i always get the same band color.
        var colors = ArrayList<Int>()
        var pieEntries: MutableList<PieEntry> = mutableListOf()
        var weekValidDays = 0

        var barValues: MutableList<BarEntry> = mutableListOf()
        var dayAverages = ArrayList<Int>()
        var weekList: MutableList<FreshPressureBean> = mutableListOf()
        // Only the device filter is applied here, so rows from any month are read and matched to
        // each day in the loop below.
        val rows = FreshPressureBean().querySorted("date", Sort.ASCENDING) {
            AppUtils.queryByBleAddress(this, "macAddress")

        }
        var dayList: MutableList<FreshPressureBean> = mutableListOf()
        val fmt = TimeUtil.formatter
        var cursor = fmt.weekStartMonday(selectedDate)

        // This must pick the same week start as loadWeekData, or the bars would sit under the
        // labels of other days.
        if (PrefsStore.getInt("time_format_week", 2) == 0) {
            cursor = fmt.weekStartSunday(selectedDate)
        } else if (PrefsStore.getInt("time_format_week", 2) == 1) {
            cursor = fmt.weekStartMonday(selectedDate)
        } else {
            cursor = fmt.weekStartSaturday(selectedDate)
        }
        // The day is read before the cursor is moved on, so slot i matches rows of the week
        // start plus i days, in step with the labels built in loadWeekData. The rows of the watch
        // are not limited to one month, so a week that spans two months finds both.
        for (i in 0 until 7) {
            val year = DateUtil.year(cursor)
            val month = DateUtil.month(cursor)
            val day = DateUtil.day(cursor)
            // Each of the seven days scans every row of the device, so the work grows with the
            // device's full history, not with the week.
            for (r in rows) {
                if (r.year == year && r.month == month && r.day == day) {
                    dayList.add(r)
                    weekList.add(r)
                }
            }
            // The sum and the average are integers. Rows of 40, 55 and 70 give a total of 165 and
            // an average of 165 / 3 = 55.
            var dayTotal = 0
            for (r in dayList) {
                dayTotal += r.pressureValue
            }
            // A day counts as valid only when its sum is above zero. A day with no rows, or with
            // rows that are all 0, adds 0 to dayAverages and is not counted.
            if (dayTotal > 0) {
                dayAverages.add(dayTotal / dayList.size)
                weekValidDays += 1
                // The slice value is the number of rows of this day.
                pieEntries.add(PieEntry(dayList.size.toFloat(), ""))
            } else {
                pieEntries.add(PieEntry(0f, ""))
                dayAverages.add(dayTotal)
            }
            // This gives the same value already added to dayAverages, reused as the bar height for
            // slot i.
            val value = if (dayTotal > 0) dayTotal / dayList.size else 0
            barValues.add(BarEntry(i.toFloat(), value.toFloat()))
            // The bands are: below 30 relax, below 60 normal, below 80 medium, and 80 or more
            // high. A day without data has value 0, so its bar gets the relax color.
            if (value < 30) {
                colors.add(i, ContextCompat.getColor(OSportApplciation.instance.context, R.color.scale_relax))
            } else if (value < 60) {
                colors.add(i, ContextCompat.getColor(OSportApplciation.instance.context, R.color.scale_nomal))
            } else if (value < 80) {
                colors.add(i, ContextCompat.getColor(OSportApplciation.instance.context, R.color.scale_medium))
            } else {
                colors.add(i, ContextCompat.getColor(OSportApplciation.instance.context, R.color.scale_high))
            }
            // dayList is reused for every day, so it is emptied here before the next day collects
            // its rows.
            dayList.clear()
            cursor = fmt.nextDay(cursor)
        }
        // The weekly figure is the mean of the valid days' averages. Averages of 55 and 40 on two
        // days, with five empty days, give point = 95 and avg = 95 / 2 = 47, which is in the
        // normal band.
        var point = 0
        for (v in dayAverages) point += v
        if (weekValidDays != 0 && point > 0) {
            val tvDistanceWeek = requireView().findViewById<ThemeTextView>(ViewIds.tv_distance_week)
            // The builder from appendStringToView receives the average, and the result becomes the
            // view's text.
            val builder = AppUtils.appendStringToView(tvDistanceWeek, "tv_distance_week", "")
            val avg = point / weekValidDays
            tvDistanceWeek.text = builder.append(avg).toString()
            if (avg < 30) {

                AppUtils.setTextFromResource(OSportApplciation.instance, R.string.stress_relax, "getContext().resources.getString(id)", requireView().findViewById<ThemeTextView>(ViewIds.tv_distance_unit_week))
            } else if (avg < 60) {
                AppUtils.setTextFromResource(OSportApplciation.instance, R.string.stress_normal, "getContext().resources.getString(id)", requireView().findViewById<ThemeTextView>(ViewIds.tv_distance_unit_week))
            } else if (avg < 80) {
                AppUtils.setTextFromResource(OSportApplciation.instance, R.string.stress_medium, "getContext().resources.getString(id)", requireView().findViewById<ThemeTextView>(ViewIds.tv_distance_unit_week))
            } else {
                AppUtils.setTextFromResource(OSportApplciation.instance, R.string.stress_high, "getContext().resources.getString(id)", requireView().findViewById<ThemeTextView>(ViewIds.tv_distance_unit_week))
            }

        } else {
            // With no valid day the value shows 0 and the unit text shows the normal band.
            requireView().findViewById<ThemeTextView>(ViewIds.tv_distance_week).text = "0"
            requireView().findViewById<ThemeTextView>(ViewIds.tv_distance_unit_week).text = OSportApplciation.instance.context.resources.getString(R.string.stress_normal)
        }
        var stressRelax = 0
        var stressNormal = 0
        var stressMedium = 0
        var stressHigh = 0
        // Each row is counted in the band of its own value.
        if (weekValidDays != 0 && point > 0) {
            for (r in weekList) {
                if (r.pressureValue < 30) {
                    stressRelax += 1
                } else if (r.pressureValue < 60) {
                    stressNormal += 1
                } else if (r.pressureValue < 80) {
                    stressMedium += 1
                } else {
                    stressHigh += 1
                }
            }
        }
        // Each percentage is count * 100 / total with integer division, so the four figures can
        // add up to less than 100. Three rows, one each in relax, normal and high, show 33%, 33%,
        // 0% and 33%.
        if (weekList.size != 0) {
            if (stressRelax != 0) {
                val relaxPercent = stressRelax * 100 / weekList.size
                requireView().findViewById<ProgressBar>(ViewIds.ver_wrap_content_week).setProgress(relaxPercent)
                AppUtils.setTextIntChar(requireView().findViewById<ThemeTextView>(ViewIds.tv_wrap_content2_week), "tv_wrap_content2_week", relaxPercent, '%')
            } else {
                requireView().findViewById<ProgressBar>(ViewIds.ver_wrap_content_week).setProgress(0)
                requireView().findViewById<ThemeTextView>(ViewIds.tv_wrap_content2_week).text = "0%"
            }
            if (stressNormal != 0) {
                val normalPercent = stressNormal * 100 / weekList.size
                requireView().findViewById<ProgressBar>(ViewIds.ver_stress_normal_week).setProgress(normalPercent)
                AppUtils.setTextIntChar(requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_normal2_week), "tv_stress_normal2_week", normalPercent, '%')
            } else {
                requireView().findViewById<ProgressBar>(ViewIds.ver_stress_normal_week).setProgress(0)
                requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_normal2_week).text = "0%"
            }
            if (stressMedium != 0) {
                val mediumPercent = stressMedium * 100 / weekList.size
                requireView().findViewById<ProgressBar>(ViewIds.ver_stress_medium_week).setProgress(mediumPercent)
                AppUtils.setTextIntChar(requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_medium2_week), "tv_stress_medium2_week", mediumPercent, '%')
            } else {
                requireView().findViewById<ProgressBar>(ViewIds.ver_stress_medium_week).setProgress(0)
                requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_medium2_week).text = "0%"
            }
            if (stressHigh != 0) {
                val highPercent = stressHigh * 100 / weekList.size
                requireView().findViewById<ProgressBar>(ViewIds.ver_stress_high_week).setProgress(highPercent)
                AppUtils.setTextIntChar(requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_high2_week), "tv_stress_high2_week", highPercent, '%')
            } else {
                requireView().findViewById<ProgressBar>(ViewIds.ver_stress_high_week).setProgress(0)
                requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_high2_week).text = "0%"
            }
        } else {

            // No rows at all for the week. Every bar and text is reset, and the pie is replaced by
            // one full slice.
            requireView().findViewById<ProgressBar>(ViewIds.ver_wrap_content_week).setProgress(0)
            requireView().findViewById<ProgressBar>(ViewIds.ver_stress_normal_week).setProgress(0)
            requireView().findViewById<ProgressBar>(ViewIds.ver_stress_medium_week).setProgress(0)
            requireView().findViewById<ProgressBar>(ViewIds.ver_stress_high_week).setProgress(0)
            requireView().findViewById<ThemeTextView>(ViewIds.tv_wrap_content2_week).text = "0%"
            requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_normal2_week).text = "0%"
            requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_medium2_week).text = "0%"
            requireView().findViewById<ThemeTextView>(ViewIds.tv_stress_high2_week).text = "0%"
            requireView().findViewById<ThemeTextView>(ViewIds.tv_distance_week).text = "0"
            pieEntries.clear()
            // That single slice takes the first color in the list. The first color is the relax
            // color, because every day had value 0 and fell in the lowest band.
            pieEntries.add(PieEntry(100f, ""))
            AppUtils.addColorToList(OSportApplciation.instance, R.color.scale_relax, colors)
            requireView().findViewById<ThemeTextView>(ViewIds.tv_distance_unit_week).text = OSportApplciation.instance.context.resources.getString(R.string.stress_normal)
        }

        val bc_distance_detail_week = requireView().findViewById<BarChart>(ViewIds.bc_distance_detail_week)
        var max = 0
        for (entry in barValues) {
            val y = entry.y
            if (y > 0) {
                val v = y.toInt()
                max += v
                if (max <= 0) {
                    max = v
                }
            }
        }
        // One data set holds the seven daily averages, colored per bar from the shared list. A bar
        // width of 0.5 leaves half of each x unit empty.
        val barDataSet = BarDataSet(barValues, "")
        barDataSet.colors = colors
        val barDataSets = ArrayList<BarDataSet>()
        barDataSets.add(barDataSet)
        val barData = AppUtils.createChartData(barDataSets, 10f)
        barData.barWidth = 0.5f
        bc_distance_detail_week.setData(barData)

        val barData2 = bc_distance_detail_week.getData() as BarData
        // Highlighting is disabled on every data set of the chart's data, so taps select nothing.
        for (set1 in barData2.dataSets) {
            set1.isHighlightEnabled = false
        }

        bc_distance_detail_week.animateXY(1000, 1000)
        bc_distance_detail_week.invalidate()
        val barChart = requireView().findViewById<BarChart>(ViewIds.bc_distance_detail_week)
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setScaleXEnabled(false)
        barChart.setDrawValueAboveBar(true)
        val desc = barChart.getDescription()
        desc.isEnabled = false
        val barChart_xAxis = AppUtils.configureBarChartXAxis(barChart, 60, false, false, "barChart.xAxis")
        barChart_xAxis.I = 2
        barChart_xAxis.s = false
        // With granularity 1 and seven labels, each integer x from 0 to 6 gets exactly one tick.
        // The formatter maps x = i to weekLabels[i], and the minimum of -0.5 keeps the first bar
        // from being cut at the edge.
        barChart_xAxis.setGranularity(1f)
        barChart_xAxis.setLabelCount(7)
        barChart_xAxis.setAxisMaximum(6f)
        barChart_xAxis.setAxisMinimum(-0.5f)
        // Axis label and line colors follow the theme's global text color, when one is set.
        if (getglobalTextColor1() != "") {
            val xAxisTextColor = getglobalTextColor1()
            barChart_xAxis.textColor = if (xAxisTextColor == "" && TextUtils.isEmpty(xAxisTextColor)) com.just.agentweb.R.color.white else Color.parseColor(xAxisTextColor)
            val xAxisLineColor = getglobalTextColor1()
            barChart_xAxis.axisLineColor = if (xAxisLineColor == "" && TextUtils.isEmpty(xAxisLineColor)) com.just.agentweb.R.color.white else Color.parseColor(xAxisLineColor)
        }
        barChart_xAxis.setValueFormatter(LabelAxisFormatter(weekLabels))
        // The left axis is fixed from -0.5 to 100, so bar heights compare across weeks instead of
        // rescaling to each week's maximum. Its grid lines are dashed, with 5-unit dashes and
        // 5-unit gaps.
        val left = barChart.getAxisLeft()
        left.setLabelCount(5)
        left.r = false
        left.N = 1
        left.L = 30f
        left.setAxisMinimum(-0.5f)
        left.setAxisMaximum(100f)
        left.enableGridDashedLine(5f, 5f, 0f)
        if (getglobalTextColor1() != "") {
            val leftTextColor = getglobalTextColor1()
            left.textColor = if (leftTextColor == "" && TextUtils.isEmpty(leftTextColor)) com.just.agentweb.R.color.white else Color.parseColor(leftTextColor)
            // The grid and axis line colors are read from themeColor's globalTextColor field, not
            // through the getter used for the label color.
            val gridColor = themeColor?.globalTextColor
            left.gridColor = if (gridColor == "" && TextUtils.isEmpty(gridColor)) com.just.agentweb.R.color.white else Color.parseColor(gridColor)
            val lineColor = themeColor?.globalTextColor
            left.axisLineColor = if (lineColor != "" || !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else com.just.agentweb.R.color.white
        }
        left.isEnabled = true
        val right = barChart.getAxisRight()
        // Only the left axis is shown, and the legend is hidden because the band colors are
        // explained by the texts on the page.
        right.isEnabled = false
        barChart.getLegend().isEnabled = false



        // Each slice is one day, sized by that day's row count and colored by its average band.
        // Two days with 4 and 2 rows fill two thirds and one third of the ring.
        val pieChart = requireView().findViewById<PieChart>(ViewIds.pie_chart_week)
        val dataSet_bodyCondition = PieDataSet(pieEntries, "Label")
        dataSet_bodyCondition.colors = colors
        val pieData = PieData(dataSet_bodyCondition)
        val desc1 = Description()
        desc1.isEnabled = false
        pieChart.setDescription(desc1)
        pieChart.setTransparentCircleRadius(0f)
        pieChart.setRotationAngle(-15f)
        pieChart.setHoleRadius(70f)
        pieChart.setHoleColor(Color.TRANSPARENT)
        dataSet_bodyCondition.z = 80f
        dataSet_bodyCondition.x = 0
        dataSet_bodyCondition.w = 2
        // Slices are separated by a 2-unit gap, and value labels are not drawn on them.
        dataSet_bodyCondition.sliceSpace = 2f
        dataSet_bodyCondition.e = true
        pieChart.getLegend().isEnabled = false
        pieChart.setExtraOffsets(0f, 0f, 0f, 0f)
        pieChart.setRotationEnabled(false)
        pieChart.setHighlightPerTapEnabled(false)
        pieChart.setDrawEntryLabels(false)
        pieChart.setDrawCenterText(false)

        pieData.setDrawValues(false)
        pieData.setValueFormatter(ValueFormatter())
        pieData.setValueTextSize(10f)
        pieData.setValueTextColor(Color.DKGRAY)
        pieChart.setData(pieData)

        // postInvalidate asks for a redraw with the newly set pie data.
        pieChart.postInvalidate()

        weekList.clear()

    }

    override fun onNothingSelected() {}

    override fun onValueSelected(e: Entry, h: Highlight) {}

    override fun viewResume() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Because the subscription is sticky, the last posted event is delivered again right after
     * registration in onStart. POSTING mode runs this handler on the thread that posted the event.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {

        if (event.key == "TodayDate") {
            // A "TodayDate" event must carry a Date, or this cast throws.
            selectedDate = event.value as Date
            // The selector shows the new week, but this handler itself does not call loadWeekData
            // or refreshCharts.
            requireView().findViewById<DateSelectView>(ViewIds.dsv_week).setWeekTime(selectedDate)
            NotifiConfig.helper.refresh(OSportApplciation.instance.context)
        }

    }

    /**
     * Registration is paired with onStop, so events reach the fragment only while it is started.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }
}
