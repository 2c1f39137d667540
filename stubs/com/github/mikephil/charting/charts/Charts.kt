// Stand-in for MPAndroidChart's charts (com.github.mikephil.charting.charts), which no registry
// here serves: plain Views that hold the data, axes and settings they are given and draw the
// bars or the ring of slices plainly.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

abstract class Chart<T : ChartData<*>>(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var chartData: T? = null
    private var description = Description()
    /**
     * Legend and description are kept but never drawn in this stub, unlike MPAndroidChart.
     */
    private val legend = Legend()
    val settings = HashMap<String, Any?>()
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setData(data: T) { chartData = data; invalidate() }
    fun getData(): T? = chartData
    fun setDescription(desc: Description) { description = desc }
    fun getDescription(): Description = description
    fun getLegend(): Legend = legend
}

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chart<BarData>(context, attrs) {
    private val xAxis = XAxis()
    private val axisLeft = YAxis()
    private val axisRight = YAxis()
    /**
     * Stored but never called here, as this stub handles no taps; MPAndroidChart calls it when a
     * bar is tapped.
     */
    var listener: OnChartValueSelectedListener? = null

    fun getXAxis(): XAxis = xAxis
    fun getAxisLeft(): YAxis = axisLeft
    fun getAxisRight(): YAxis = axisRight
    fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener) { listener = l }
    /**
     * Only recorded in settings; onDraw reads none of these, unlike MPAndroidChart.
     */
    fun setMaxVisibleValueCount(count: Int) { settings["maxVisibleValueCount"] = count }
    fun setPinchZoom(on: Boolean) { settings["pinchZoom"] = on }
    fun setDrawGridBackground(on: Boolean) { settings["drawGridBackground"] = on }
    fun setDrawBarShadow(on: Boolean) { settings["drawBarShadow"] = on }
    fun setScaleXEnabled(on: Boolean) { settings["scaleXEnabled"] = on }
    fun setDrawValueAboveBar(on: Boolean) { settings["drawValueAboveBar"] = on }
    /** Animation: the stand-in shows the end state at once. */
    fun animateXY(durationX: Int, durationY: Int) { settings["animate"] = durationX to durationY }

    override fun onDraw(canvas: Canvas) {
        // Draws only the first data set as bars with x labels, without axes, grid or value text.
        val set = getData()?.dataSets?.firstOrNull() ?: return
        val slot = width / (xAxis.max - xAxis.min + 0.5f).coerceAtLeast(1f)
        val text = 12 * resources.displayMetrics.density
        val top = height - 2 * text
        paint.textSize = text
        paint.textAlign = Paint.Align.CENTER
        set.entries.forEachIndexed { i, e ->
            val x = (e.x - xAxis.min) * slot
            paint.color = set.colors[i % set.colors.size]
            val h = top * (e.y / axisLeft.max.coerceAtLeast(1f)).coerceIn(0f, 1f)
            canvas.drawRect(x - slot / 4, top - h, x + slot / 4, top, paint)
            paint.color = xAxis.textColor
            canvas.drawText(xAxis.formatter?.getFormattedValue(e.x) ?: "", x, height - text / 2, paint)
        }
    }
}

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chart<PieData>(context, attrs) {
    fun setTransparentCircleRadius(percent: Float) { settings["transparentCircleRadius"] = percent }
    fun setRotationAngle(angle: Float) { settings["rotationAngle"] = angle }
    fun setHoleRadius(percent: Float) { settings["holeRadius"] = percent }
    fun setHoleColor(color: Int) { settings["holeColor"] = color }
    fun setRotationEnabled(on: Boolean) { settings["rotationEnabled"] = on }
    fun setHighlightPerTapEnabled(on: Boolean) { settings["highlightPerTap"] = on }
    fun setDrawEntryLabels(on: Boolean) { settings["drawEntryLabels"] = on }
    fun setDrawCenterText(on: Boolean) { settings["drawCenterText"] = on }
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) { settings["extraOffsets"] = listOf(left, top, right, bottom) }

    override fun onDraw(canvas: Canvas) {
        val set = getData()?.dataSets?.firstOrNull() ?: return
        val total = set.entries.sumOf { it.y.toDouble() }.toFloat()
        if (total <= 0f) return
        val r = minOf(width, height) / 2f
        val hole = (settings["holeRadius"] as Float? ?: 50f) / 100f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = r * (1 - hole)
        val ring = r * (1 + hole) / 2
        val box = RectF(width / 2f - ring, height / 2f - ring, width / 2f + ring, height / 2f + ring)
        // Unset, drawing starts at 0 degrees (three o'clock); MPAndroidChart defaults to 270
        // (top).
        var angle = settings["rotationAngle"] as Float? ?: 0f
        set.entries.forEachIndexed { i, e ->
            paint.color = set.colors[i % set.colors.size]
            canvas.drawArc(box, angle, 360 * e.y / total, false, paint)
            angle += 360 * e.y / total
        }
    }
}
