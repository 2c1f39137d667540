// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder (com.chad.library.adapter.base), not
// served by any registry here: a RecyclerView holder; b(viewId) finds a view of the row.
package com.chad.library.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <T : View> b(viewId: Int): T = itemView.findViewById(viewId)
}
