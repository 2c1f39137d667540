/*
 * Draws a stroked ring sized to the view's shorter side, with an optional icon centred in a square
 * half that side wide. setIconAndColor swaps both the icon and the ring colour and asks for a
 * redraw.
 */
package com.dradanor.orunningplus.view.Progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/** A ring in one colour with an icon in its middle. */
class ProgressCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    var icon: Drawable? = null
        private set

    fun setIconAndColor(iconRes: Int, color: Int) {
        icon = ContextCompat.getDrawable(context, iconRes)
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height)
        // The stroke is a tenth of the side. The radius leaves room for it because a stroke is
        // centred on its path: side 100 gives stroke 10, radius 45, outer edge 50.
        paint.strokeWidth = size / 10f
        canvas.drawCircle(width / 2f, height / 2f, (size - paint.strokeWidth) / 2, paint)
        icon?.run {
            // The icon reaches size/4 on each side of the centre, so a 100 by 100 view gives
            // bounds from 25 to 75.
            setBounds(width / 2 - size / 4, height / 2 - size / 4, width / 2 + size / 4, height / 2 + size / 4)
            draw(canvas)
        }
    }
}
