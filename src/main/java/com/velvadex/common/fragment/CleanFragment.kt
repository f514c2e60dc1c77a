/*
 * Fills seven list rows on the main screen, giving each an icon, a title, a summary and a click
 * action. Each action starts one of three activities with a decoded string argument. CheckActivity
 * backs four rows, ScanAppActivity two, and ScanJunkActivity one. Titles, summaries and arguments
 * all come from StringTable keys. bindItem applies one row's data to its NormalListItemBinding and
 * routes clicks through invokeClick.
 */
package com.velvadex.common.fragment

import app.strings.StringTable

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentMainCleanBinding
import com.velvadex.common.databinding.NormalListItemBinding
import com.velvadex.common.ui.CheckActivity
import com.velvadex.common.ui.ScanAppActivity
import com.velvadex.common.ui.ScanJunkActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel

class CleanFragment : BaseFragment<FragmentMainCleanBinding, BaseViewModel>(R.layout.fragment_main_clean) {

    /**
     * Passes the clicked view on to the row's action; the !! means a null view would throw here
     * instead of inside the action.
     */
    private fun invokeClick(onClick: (View) -> Unit, view: View?) {
        onClick.invoke(view!!)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The arguments are the row binding, the icon resource, the decoded title, the decoded
        // summary, and a trailing lambda that runs on click.
        bindItem(
            binding.firstItem,
            R.drawable.device_check_icon,
            StringTable.decode(-7841968922450L),
            StringTable.decode(-7889213562706L)
        ) {
            CheckActivity.start(requireContext(), StringTable.decode(-3942138617682L))
        }
        bindItem(
            binding.secondItem,
            R.drawable.rubish_clean_icon,
            StringTable.decode(-7983702843218L),
            StringTable.decode(-8013767614290L)
        ) {
            ScanJunkActivity.start(requireContext(), StringTable.decode(-3834764435282L))
        }
        bindItem(
            binding.thirdItem,
            R.drawable.app_junk,
            StringTable.decode(-8125436763986L),
            StringTable.decode(-8172681404242L)
        ) {
            ScanAppActivity.start(requireContext(), StringTable.decode(-2245626535762L))
        }
        bindItem(
            binding.fourthItem,
            R.drawable.save_power_icon,
            StringTable.decode(-4955750899538L),
            StringTable.decode(-5002995539794L)
        ) {
            ScanAppActivity.start(requireContext(), StringTable.decode(-4169771884370L))
        }
        bindItem(
            binding.fifthItem,
            R.drawable.icon_perm_storage,
            StringTable.decode(-5097484820306L),
            StringTable.decode(-5127549591378L)
        ) {
            CheckActivity.start(requireContext(), StringTable.decode(-7811904151378L))
        }
        bindItem(
            binding.sixthItem,
            R.drawable.protect_check_icon,
            StringTable.decode(-5290758348626L),
            StringTable.decode(-5269283512146L)
        ) {
            CheckActivity.start(requireContext(), StringTable.decode(-4212721557330L))
        }
        bindItem(
            binding.seventhItem,
            R.drawable.little_cpu_temp,
            StringTable.decode(-5415312400210L),
            StringTable.decode(-5411017432914L)
        ) {
            CheckActivity.start(requireContext(), StringTable.decode(-3263533784914L))
        }
    }


    /**
     * Public so that other code can bind a row in the same way; it has to be called after the
     * binding exists.
     */
    fun bindItem(
        item: NormalListItemBinding,
        icon: Int,
        title: String,
        summary: String,
        onClick: (view: View) -> Unit
    ) {
        item.icon.setImageResource(icon)
        item.title.text = title
        item.subtitle.text = summary
        // GONE also removes the subtitle's space in the layout. Nothing here sets the subtitle
        // back to VISIBLE, so if a row is bound again with a non-empty summary it stays hidden.
        if (TextUtils.isEmpty(summary)) item.subtitle.visibility = View.GONE
        // The click is set on the row's root, so a tap anywhere on the row runs the action.
        item.root.setOnClickListener { invokeClick(onClick, it) }
    }


}
