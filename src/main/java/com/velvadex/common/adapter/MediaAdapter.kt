/*
 * Binds the same AppItem list type as AppAdapter, but through RvItemMediaLayoutBinding, forwarding
 * every argument, including the required callback, to CommonAdapter.
 */
package com.velvadex.common.adapter

import appkit.core.model.AppItem
import android.content.Context
import com.velvadex.common.databinding.RvItemMediaLayoutBinding
import com.velvadex.lib_base.common.CommonAdapter

class MediaAdapter(
    context: Context,
    itemLayout: Int,
    brId: Int,
    list: MutableList<AppItem>,
    listener: ((binding: RvItemMediaLayoutBinding, position: Int) -> Unit)
) :
    CommonAdapter<AppItem, RvItemMediaLayoutBinding>(
        context,
        itemLayout,
        brId,
        list,
        listener
    )
