// Stand-in for MPAndroidChart's chart components (com.github.mikephil.charting.components), which
// no registry here serves. The fields the callers set under shrunk names: r and s are drawing
// switches, XAxis.I the label position, YAxis.N the label position, YAxis.L the top space.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
}

open class AxisBase : ComponentBase() {
    var gridColor = Color.GRAY
    var axisLineColor = Color.GRAY
    var r = true
    var s = true
    var min = 0f
    var max = 0f
    var formatter: ValueFormatter? = null
    val settings = HashMap<String, Any?>()

    fun setAxisMinimum(min: Float) { this.min = min }
    fun setAxisMaximum(max: Float) { this.max = max }
    fun setGranularity(granularity: Float) { settings["granularity"] = granularity }
    fun setLabelCount(count: Int) { settings["labelCount"] = count }
    fun setValueFormatter(formatter: ValueFormatter) { this.formatter = formatter }
    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        settings["gridDash"] = listOf(lineLength, spaceLength, phase)
    }
}

class XAxis : AxisBase() {
    var I = 0
}

class YAxis : AxisBase() {
    var N = 0
    var L = 10f
}

class Legend : ComponentBase()

class Description : ComponentBase()
