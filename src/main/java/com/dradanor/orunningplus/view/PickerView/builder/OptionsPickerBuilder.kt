/*
 * Keeps the background colour given to the chained setBgColor, white by default, and passes it to
 * a new OptionsPickerView in build.
 */
package com.dradanor.orunningplus.view.PickerView.builder

import android.content.Context
import android.graphics.Color
import com.dradanor.orunningplus.view.PickerView.view.OptionsPickerView

/** Sets up an OptionsPickerView. */
class OptionsPickerBuilder(private val context: Context) {
    private var bgColor = Color.WHITE

    fun setBgColor(color: Int): OptionsPickerBuilder = apply { bgColor = color }

    fun build(): OptionsPickerView = OptionsPickerView(context, bgColor)
}
