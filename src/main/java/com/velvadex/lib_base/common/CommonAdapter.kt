package com.velvadex.lib_base.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of the data-binding layout [itemLayout] per item, the item bound to the variable [brId];
 * a tap on a row reports its binding and position to [listener].
 */
open class CommonAdapter<T, B : ViewDataBinding>(
    private val context: Context,
    private val itemLayout: Int,
    private val brId: Int,
    val items: MutableList<T>,
    private val listener: ((B, Int) -> Unit)? = null
) : RecyclerView.Adapter<DataBindingViewHolder<B>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<B> =
        DataBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), itemLayout, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DataBindingViewHolder<B>, position: Int) {
        holder.binding.setVariable(brId, items[position])
        holder.binding.executePendingBindings()
        if (listener != null) {
            holder.binding.root.setOnClickListener { listener.invoke(holder.binding, holder.bindingAdapterPosition) }
        }
    }
}
