package com.dradanor.orunningplus.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.bean.DataColorBean
import com.vicpin.krealmextensions.queryFirst
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's fragments: inflates the layout, runs initInjector and initView, loads the
 * data once on the first resume and calls viewResume on every resume. The theme getters give ""
 * when no theme is stored.
 */
abstract class BaseFragment : Fragment() {
    lateinit var mActivity: FragmentActivity
    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initInjector()

    abstract fun initView()

    abstract fun lazyLoadData()

    abstract fun viewResume()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInjector()
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
        viewResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    val themeColor: DataColorBean?
        get() = DataColorBean().queryFirst()

    val backGroundColorLists: List<String>?
        get() = themeColor?.backGroundColorLists

    val navBackColor1: String
        get() = themeColor?.navBackColor ?: ""

    fun getgrayTextColor1(): String = themeColor?.grayTextColor ?: ""

    fun getnavTextColor1(): String = themeColor?.navTextColor ?: ""

    fun getnavImageColor1(): String = themeColor?.navImageColor ?: ""

    fun getglobalTextColor1(): String = themeColor?.globalTextColor ?: ""

    fun getHomeCellBackColor1(): String = themeColor?.homeCellBackColor ?: ""

    fun registerEventBus(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    fun unRegisterEventBus(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }
}
