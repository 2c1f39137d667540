// Stand-in for MPAndroidChart's entries and the bases of its data and data sets
// (com.github.mikephil.charting.data), which no registry here serves: they hold what they are
// given. a_4 is an entry's y value and a data set's colours; i_2 the data sets of chart data.
package com.github.mikephil.charting.data

import android.graphics.Color
import b.l.a.a.e.f

open class Entry(val x: Float, var a_4: Float)

class BarEntry(x: Float, y: Float) : Entry(x, y)

class PieEntry(value: Float, val label: String) : Entry(0f, value)

open class DataSet<E : Entry>(val entries: List<E>, val label: String) {
    var a_4: List<Int> = listOf(Color.rgb(140, 234, 255))

    /** Sets the colours. */
    fun U0(colors: IntArray) { a_4 = colors.toList() }
}

open class ChartData<S>(val i_2: List<S>) {
    var drawValues = true
    var formatter: f? = null
    var valueTextColor = Color.BLACK
    var valueTextSize = 10f

    fun l(draw: Boolean) { drawValues = draw }
    fun m(formatter: f) { this.formatter = formatter }
    fun n(color: Int) { valueTextColor = color }
    fun o(size: Float) { valueTextSize = size }
}
