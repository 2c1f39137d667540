// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter): turns a
// value into a label.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
