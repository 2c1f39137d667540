package com.dradanor.orunningplus.function.plan

import com.dradanor.orunningplus.base.BaseActivity

/** Another screen of the app, not part of this repository: only what AppUtils calls, inherited from the base. */
class IntroductoryRunningPlanActivity : BaseActivity() {
    override fun getLayoutId(): Int = 0

    override fun initView() {}

    override fun initData() {}
}
