package com.dradanor.orunningplus.function.details.pecificDetails.day

import com.dradanor.orunningplus.base.BaseFragment

/** Another screen of the app, not part of this repository: only what AppUtils calls, inherited from the base. */
class PressureDetailDayFragment : BaseFragment() {
    override fun getLayoutId(): Int = 0

    override fun initInjector() {}

    override fun initView() {}

    override fun lazyLoadData() {}

    override fun viewResume() {}
}
