/*
 * A dialog around a LinearLayout of NumberPicker wheels, laid out side by side because
 * LinearLayout is horizontal by default. setNPicker rebuilds the wheels from the lists it gets,
 * and show opens the dialog.
 */
package com.dradanor.orunningplus.view.PickerView.view

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker

/** A dialog of up to three independent option wheels (setNPicker), on the builder's background colour. */
class OptionsPickerView(context: Context, bgColor: Int) {
    private val wheels = LinearLayout(context).apply { setBackgroundColor(bgColor) }
    private val dialog = Dialog(context).apply { setContentView(wheels) }

    fun setNPicker(options1: List<*>?, options2: List<*>?, options3: List<*>?) {
        wheels.removeAllViews()
        // Null or empty lists get no wheel, so two non-empty lists give two wheels, each half the
        // width through weight 1.
        listOf(options1, options2, options3).filter { !it.isNullOrEmpty() }.forEach { options ->
            wheels.addView(NumberPicker(wheels.context).apply {
                // Each item's toString becomes its label; 5 items give indexes 0 to 4, so maxValue
                // is 4.
                displayedValues = options!!.map { it.toString() }.toTypedArray()
                maxValue = options.size - 1
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun show() = dialog.show()
}
