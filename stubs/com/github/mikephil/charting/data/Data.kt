// Stand-in for MPAndroidChart's entries, data and data sets (com.github.mikephil.charting.data),
// which no registry here serves: they hold what they are given.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class Entry(val x: Float, var y: Float)

class BarEntry(x: Float, y: Float) : Entry(x, y)

class PieEntry(value: Float, val label: String) : Entry(0f, value)

open class DataSet<E : Entry>(val entries: List<E>, val label: String) {
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))

    fun setColors(colors: IntArray) { this.colors = colors.toList() }
}

open class ChartData<S>(val dataSets: List<S>) {
    val settings = HashMap<String, Any?>()

    fun setDrawValues(draw: Boolean) { settings["drawValues"] = draw }
    fun setValueFormatter(formatter: ValueFormatter) { settings["valueFormatter"] = formatter }
    fun setValueTextColor(color: Int) { settings["valueTextColor"] = color }
    fun setValueTextSize(size: Float) { settings["valueTextSize"] = size }
}

class BarData(sets: List<BarDataSet>) : ChartData<BarDataSet>(sets) {
    var barWidth = 0.85f
}

class BarDataSet(entries: List<BarEntry>, label: String) : DataSet<BarEntry>(entries, label) {
    var isHighlightEnabled = true
}

class PieData(set: PieDataSet) : ChartData<PieDataSet>(listOf(set))

/** Pie data set: z value line part, x and w value positions, e automatic slice spacing. */
class PieDataSet(entries: List<PieEntry>, label: String) : DataSet<PieEntry>(entries, label) {
    var z = 0f
    var x = 0
    var w = 0
    var e = false
    var sliceSpace = 0f
}
