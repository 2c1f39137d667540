package com.dradanor.orunningplus.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dradanor.msmartfit.R
import com.dradanor.orunningplus.bean.DataColorBean
import com.vicpin.krealmextensions.queryFirst
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's screens: sets the layout, then runs initView, initInfo and initData in that
 * order, and gives the stored theme.
 */
abstract class BaseActivity : FragmentActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        initInfo()
        initData()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initInfo() {}

    abstract fun initData()

    override fun onClick(v: View) {}

    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /** Shows the title in the layout's toolbar_title; the back icon, when shown, closes the screen. */
    fun initToolbar(title: String, showBack: Boolean) {
        findViewById<TextView>(R.id.toolbar_title)?.text = title
        findViewById<View>(R.id.iv_back)?.run {
            visibility = if (showBack) View.VISIBLE else View.GONE
            setOnClickListener { finish() }
        }
    }

    fun getThemeColor(): DataColorBean? = DataColorBean().queryFirst()

    fun getBackGroundColorLists(): List<String>? = getThemeColor()?.backGroundColorLists

    fun registerEventBus(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    fun unregisterEventBus(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }
}
