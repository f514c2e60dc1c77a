/*
 * Binds a mutable list of AppItem rows to RvItemAppLayoutBinding by handing every constructor
 * argument, including the required per-item callback, to CommonAdapter.
 */
package com.velvadex.common.adapter

import appkit.core.model.AppItem
import android.content.Context
import com.velvadex.common.databinding.RvItemAppLayoutBinding
import com.velvadex.lib_base.common.CommonAdapter

class AppAdapter(
    context: Context,
    itemLayout: Int,
    brId: Int,
    list: MutableList<AppItem>,
    listener: ((binding: RvItemAppLayoutBinding, position: Int) -> Unit)
) :
    CommonAdapter<AppItem, RvItemAppLayoutBinding>(
        context,
        itemLayout,
        brId,
        list,
        listener
    )
