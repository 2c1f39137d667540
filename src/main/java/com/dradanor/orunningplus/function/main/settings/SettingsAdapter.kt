package com.dradanor.orunningplus.function.main.settings

import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.msmartfit.R
import com.dradanor.orunningplus.bean.SettingItem

/** Settings rows; a switch change sets the row's isEnable, then reaches the row's listener. */
class SettingsAdapter(layoutResId: Int, data: MutableList<SettingItem>) :
    BaseQuickAdapter<SettingItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: SettingItem) {
        helper.getView<ImageView>(R.id.iv_setting_icon).setImageResource(item.iconRes)
        helper.getView<TextView>(R.id.tv_setting_title).text = item.title
        helper.getView<Switch>(R.id.sw_setting).run {
            visibility = if (item.hasSwitch) View.VISIBLE else View.GONE
            // A recycled row must not report the state it is given as a change.
            setOnCheckedChangeListener(null)
            isChecked = item.isEnable
            setOnCheckedChangeListener { button, isChecked ->
                item.isEnable = isChecked
                item.listener.onCheckedChanged(button, isChecked)
            }
        }
    }
}
