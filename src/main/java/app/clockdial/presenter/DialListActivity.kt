package app.clockdial.presenter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dradanor.msmartfit.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.PrefabDialBean

/** The watch's dial slots, one row each (slot image, dial id, preview); a tapped row is saved as the chosen dial. */
class DialListActivity : BaseActivity(), DialView {
    private lateinit var presenter: DialContract
    private var dials: List<DialItem> = emptyList()
    private var resumedBefore = false

    override fun getLayoutId() = R.layout.activity_dial_list

    override fun initView() = initToolbar(getString(R.string.dial_list_title), false)

    override fun initData() {
        DialListPresenter(this)
        dials = presenter.getDialList()
        showDials()
    }

    override fun attachPresenter(presenter: DialContract) {
        this.presenter = presenter
    }

    /** The fixed dials arrived: fixed-dial slots take their previews. */
    override fun showPreviewDials(list: List<PrefabDialBean>?) {
        for (item in dials.filter { it.dialType == 0 }) {
            list?.firstOrNull { it.id == item.dialID.toString() }?.let { item.previewPath = it.dialPreviewPath }
        }
        showDials()
    }

    override fun onResume() {
        super.onResume()
        if (resumedBefore && presenter.findChangedDial(dials) != null) showDials()
        resumedBefore = true
    }

    override fun onDestroy() {
        presenter.release()
        super.onDestroy()
    }

    private fun showDials() {
        val box = findViewById<LinearLayout>(R.id.ll_dials) ?: return
        box.removeAllViews()
        val pad = (8 * resources.displayMetrics.density).toInt()
        for (item in dials) {
            val row = LinearLayout(this)
            row.setPadding(pad, pad, pad, pad)
            row.addView(ImageView(this).apply { setImageResource(item.imageRes) })
            row.addView(TextView(this).apply {
                setPadding(pad, 0, 0, 0)
                text = getString(R.string.dial_row, item.index + 1, item.dialID,
                        item.previewPath.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.dial_no_preview))
            })
            row.setOnClickListener { presenter.saveDialId(item.dialID) }
            box.addView(row)
        }
    }
}
