// Stand-in for MPAndroidChart's chart components (com.github.mikephil.charting.components), which
// no registry here serves, under the shrunk field names the callers set: a = enabled,
// e = text colour, g = grid colour, i_2 = axis line colour; r and s are drawing switches,
// XAxis.I the label position, YAxis.N the label position, YAxis.L the top space.
package com.github.mikephil.charting.components

import android.graphics.Color
import b.l.a.a.e.f

open class ComponentBase {
    var a = true
    var e = Color.BLACK
}

open class AxisBase : ComponentBase() {
    var g = Color.GRAY
    var i_2 = Color.GRAY
    var r = true
    var s = true
    var min = 0f
    var max = 0f
    var granularity = 0f
    var labelCount = 6
    var formatter: f? = null
    var gridDash: List<Float>? = null

    fun h(min: Float) { this.min = min }
    fun g(max: Float) { this.max = max }
    fun i(granularity: Float) { this.granularity = granularity }
    fun j(count: Int) { labelCount = count }
    fun k(formatter: f) { this.formatter = formatter }
    /** Dashed grid lines: line length, space length, phase. */
    fun c(lineLength: Float, spaceLength: Float, phase: Float) { gridDash = listOf(lineLength, spaceLength, phase) }
}

class XAxis : AxisBase() {
    var I = 0
}

class YAxis : AxisBase() {
    var N = 0
    var L = 10f
}

class Legend : ComponentBase()
