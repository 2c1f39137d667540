package app.clockdial.presenter

import com.dradanor.orunningplus.bean.PrefabDialBean

/** The dial list screen: gets its presenter, then the fixed dials when they arrive (null: none). */
interface DialView {
    fun attachPresenter(presenter: DialContract)

    fun showPreviewDials(list: List<PrefabDialBean>?)
}
