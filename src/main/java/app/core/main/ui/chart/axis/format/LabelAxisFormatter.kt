package app.core.main.ui.chart.axis.format

import b.l.a.a.e.f

/** An x-axis formatter that shows labels[index] for the bar at index, "" past the labels. */
class LabelAxisFormatter(private val labels: Array<String?>) : f() {
    override fun getFormattedValue(value: Float): String = labels.getOrNull(value.toInt()) ?: ""
}
