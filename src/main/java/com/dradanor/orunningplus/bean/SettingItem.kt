package com.dradanor.orunningplus.bean

import android.widget.CompoundButton

/** One row of a settings list: icon, title and, when hasSwitch, a switch showing isEnable. */
class SettingItem(
    val iconRes: Int,
    val title: String,
    val hasSwitch: Boolean,
    var isEnable: Boolean,
    val listener: CompoundButton.OnCheckedChangeListener
)
