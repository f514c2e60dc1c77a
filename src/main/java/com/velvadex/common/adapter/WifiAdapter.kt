/*
 * Displays a Wi-Fi list in a RecyclerView whose first row may be a header instead of a normal
 * item. getItemViewType decides whether row 0 is the header, onCreateViewHolder builds a
 * HeadViewHolder for that case, and onBindViewHolder branches on the holder's class. The header
 * shows the connected network's name and wires its buttons to CheckActivity and WifiInfoActivity,
 * while other rows bind an IWifi into the item layout and forward clicks to the listener. refresh
 * swaps in a copy of a new list and redraws every row.
 */
package com.velvadex.common.adapter

import app.core.ext.StringDecoder
import app.core.ext.bindMainFunctions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.velvadex.common.R
import com.velvadex.common.databinding.LayoutItemWifiBinding
import com.velvadex.common.databinding.LayoutWifiHeadBinding
import com.velvadex.common.ui.CheckActivity
import com.velvadex.common.ui.WifiInfoActivity
import com.velvadex.lib_base.common.CommonSimpleMultiAdapter
import com.wifi.wifimanager.IWifi

class WifiAdapter(
    context: Context,
    layoutRes: Int,
    headLayoutRes: Int,
    list: List<IWifi>,
    listener: ((v: View, position: Int, data: IWifi) -> Unit)?
) :
    CommonSimpleMultiAdapter<IWifi>(
        context,
        layoutRes,
        headLayoutRes,
        list.toMutableList(),
        listener
    ) {

    /**
     * A distinct subclass so onBindViewHolder can tell header holders from item holders by type
     * alone.
     */
    class HeadViewHolder(headBinding: ViewDataBinding) : MyViewHolder(headBinding)

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(list: List<IWifi>) {
        /**
         * Stores a mutable copy, so later changes to the caller's list do not reach the adapter.
         */
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }

    // View type 0 is the header row
    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be the header, and only when its entry's type() matches the decoded
        // marker string; every other row is view type 1.
        return if (position == 0 && list[position].type() == StringDecoder.decode(byteArrayOf(), byteArrayOf())) 0 else 1
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        if (holder is HeadViewHolder) {
            val headBinding = holder.binding as LayoutWifiHeadBinding
            // Scans the whole list, header entry included, and takes the first connected network.
            val connected = list.find { it.isConnected() }
            if (connected != null) {
                headBinding.llConnected.visibility = View.VISIBLE
                headBinding.tvWifiName.text = connected.name()
            } else {
                headBinding.llConnected.visibility = View.GONE
                headBinding.tvWifiName.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            headBinding.checkButton.setOnClickListener {
                CheckActivity.start(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            headBinding.wifiInfoButton.setOnClickListener {
                // Always opens the info screen for the first entry, not for the connected one
                // found above.
                WifiInfoActivity.start(context, list[0])
            }
            headBinding.checkIcon.setOnClickListener {
                CheckActivity.start(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            headBinding.checkMore.setOnClickListener {
                CheckActivity.start(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            headBinding.mainFuntion.bindMainFunctions()
            return
        }
        super.onBindViewHolder(holder, position)
        // The cast relies on the base class inflating layoutRes as a LayoutItemWifiBinding for
        // view type 1.
        val itemBinding = holder.binding as LayoutItemWifiBinding
        itemBinding.setWifi(list[position])
        // The click lambda captures the position at bind time.
        itemBinding.root.setOnClickListener {
            listener?.invoke(
                it,
                position,
                list[position]
            )
        }
    }


    /**
     * 头部布局
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return when (viewType) {
            0 -> {
                val headBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), R.layout.layout_wifi_head, parent, false
                )
                HeadViewHolder(headBinding = headBinding)
            }
            else -> {
                // Item rows are created by the base adapter from layoutRes.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }
}
