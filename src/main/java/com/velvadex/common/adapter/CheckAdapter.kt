/*
 * Shows CheckBean rows through RvItemCheckLayoutBinding by forwarding its arguments to
 * CommonAdapter, and supplies no binding callback.
 */
package com.velvadex.common.adapter

import com.velvadex.common.bean.CheckBean
import com.velvadex.common.databinding.RvItemCheckLayoutBinding
import com.velvadex.lib_base.common.CommonAdapter
import android.content.Context

class CheckAdapter(
    context: Context,
    itemLayout: Int,
    brId: Int,
    list: MutableList<CheckBean>
) : CommonAdapter<CheckBean, RvItemCheckLayoutBinding>(
    context,
    itemLayout,
    brId,
    list
)
