package com.dradanor.orunningplus.view.them

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A TextView whose colours the screens set from the stored theme. */
class ThemeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
