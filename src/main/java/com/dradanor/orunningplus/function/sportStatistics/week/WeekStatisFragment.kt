package com.dradanor.orunningplus.function.sportStatistics.week

import com.dradanor.orunningplus.base.BaseFragment

/** Another screen of the app, not part of this repository: only what AppUtils calls, inherited from the base. */
class WeekStatisFragment : BaseFragment() {
    override fun getLayoutId(): Int = 0

    override fun initInjector() {}

    override fun initView() {}

    override fun lazyLoadData() {}

    override fun viewResume() {}
}
