// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library.adapter.base), not
// served by any registry here: a RecyclerView adapter over a list with one row layout; convert()
// binds a row, a tap on a row goes to the item click listener.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseQuickAdapter<T, K : BaseViewHolder>(private val layoutResId: Int, data: MutableList<T>?) :
    RecyclerView.Adapter<K>() {
    var data: MutableList<T> = data ?: ArrayList()
        private set
    private var onItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

    fun setNewData(data: MutableList<T>?) {
        this.data = data ?: ArrayList()
        notifyDataSetChanged()
    }

    /** The rows' load animation is a drawing effect only: here rows show at once. */
    fun openLoadAnimation(animationType: Int) {}

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    protected abstract fun convert(helper: K, item: T)

    override fun getItemCount(): Int = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as K

    override fun onBindViewHolder(holder: K, position: Int) {
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(this, it, holder.adapterPosition) }
        convert(holder, data[position])
    }

    companion object {
        const val ALPHAIN = 0x00000001
    }
}
