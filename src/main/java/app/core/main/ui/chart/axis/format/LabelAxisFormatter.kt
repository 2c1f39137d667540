package app.core.main.ui.chart.axis.format

import com.github.mikephil.charting.formatter.ValueFormatter

/** An x-axis formatter that shows labels[index] for the bar at index, "" past the labels. */
class LabelAxisFormatter(private val labels: Array<String?>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = labels.getOrNull(value.toInt()) ?: ""
}
