package com.velvadex.lib_base.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of two data-binding layouts: view type 0 is the head row ([headLayoutRes]), every other
 * row uses [layoutRes]. A tap on a row reports the view, position and item to [listener].
 */
open class CommonSimpleMultiAdapter<T>(
    val context: Context,
    private val layoutRes: Int,
    private val headLayoutRes: Int,
    var list: MutableList<T>,
    val listener: ((v: View, position: Int, data: T) -> Unit)?
) : RecyclerView.Adapter<CommonSimpleMultiAdapter.MyViewHolder>() {

    open class MyViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder = MyViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(context), if (viewType == 0) headLayoutRes else layoutRes, parent, false
        )
    )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.setOnClickListener { listener?.invoke(it, position, list[position]) }
        holder.binding.executePendingBindings()
    }
}
