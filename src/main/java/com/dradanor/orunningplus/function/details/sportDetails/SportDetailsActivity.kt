package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.orunningplus.base.BaseActivity

/** Another screen of the app, not part of this repository: only what AppUtils calls, inherited from the base. */
class SportDetailsActivity : BaseActivity() {
    override fun getLayoutId(): Int = 0

    override fun initView() {}

    override fun initData() {}
}
