/*
 * Lists seven tool rows, each opening a scan or check screen with a table-decoded argument, and
 * shows an interstitial ad when the user comes back. The click handlers and onResume share one
 * flag: a click sets it before launching, and the next onResume clears it and shows the ad once.
 * Each row is filled through a private binding extension that sets the icon, title and subtitle
 * and wires the click.
 */
package com.velvadex.common.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import app.strings.StringTable

import com.anythink.sdk.AdManager
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentToolkitBinding
import com.velvadex.common.databinding.NormalListItemBinding
import com.velvadex.common.ui.CheckActivity
import com.velvadex.common.ui.ScanAppActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel

class ToolkitFragment : BaseFragment<FragmentToolkitBinding, BaseViewModel>(R.layout.fragment_toolkit) {

    // Set when a tool screen is opened; an interstitial is shown on return.
    private var pendingInterstitial = false

    override fun initView(savedInstanceState: Bundle?) {
        // The three media rows open ScanAppActivity, and the rows from networkCleanerItem down
        // open CheckActivity; each sets the flag before starting so onResume sees it after the
        // launched screen closes.
        binding.photoCleanerItem.bindItem(
            R.drawable.image_cleaner,
            getString(R.string.text_photo_cleaner),
            onClick = {
                pendingInterstitial = true
                ScanAppActivity.start(requireContext(), StringTable.decode(-3375202934610L))
            }
        )
        binding.videoCleanerItem.bindItem(
            R.drawable.video_cleaner,
            getString(R.string.text_video_cleaner),
            onClick = {
                pendingInterstitial = true
                ScanAppActivity.start(requireContext(), StringTable.decode(-2292871176018L))
            }
        )
        binding.largeFileCleanerItem.bindItem(
            R.drawable.large_file_cleaner,
            getString(R.string.text_large_cleaner),
            onClick = {
                pendingInterstitial = true
                ScanAppActivity.start(requireContext(), StringTable.decode(-3886304042834L))
            }
        )
        binding.networkCleanerItem.bindItem(
            R.drawable.device_check_icon,
            getString(R.string.text_network_cleaner),
            onClick = {
                pendingInterstitial = true
                CheckActivity.start(requireContext(), StringTable.decode(-2709483003730L))
            }
        )
        binding.phoneBoosterItem.bindItem(
            R.drawable.icon_perm_storage,
            getString(R.string.text_phone_booster),
            onClick = {
                pendingInterstitial = true
                CheckActivity.start(requireContext(), StringTable.decode(-3521231822674L))
            }
        )
        binding.securityScannerItem.bindItem(
            R.drawable.protect_check_icon,
            getString(R.string.text_security_scanner),
            onClick = {
                pendingInterstitial = true
                CheckActivity.start(requireContext(), StringTable.decode(-2576339017554L))
            }
        )
        binding.phoneCoolerItem.bindItem(
            R.drawable.little_cpu_temp,
            getString(R.string.text_phone_cooler),
            onClick = {
                pendingInterstitial = true
                CheckActivity.start(requireContext(), StringTable.decode(-3705915416402L))
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first display and on other returns, so only a flag set by a row
        // click leads to the ad, and clearing it first gives one ad per click.
        if (pendingInterstitial) {
            pendingInterstitial = false
            AdManager.showInsert(requireActivity(), CommonApp.instance.createApiProvider().insertId())
        }
    }

    /**
     * The receiver is one included row binding; no caller here passes a subtitle, so every row
     * takes the table-decoded default.
     */
    private fun NormalListItemBinding.bindItem(
        iconRes: Int,
        title: String,
        subtitle: String = StringTable.decode(-1579906604882L),
        onClick: (View) -> Unit
    ) {
        icon.setImageResource(iconRes)
        this.title.text = title
        this.subtitle.text = subtitle
        // An empty subtitle is set to GONE; a non-empty one leaves visibility as the layout set
        // it.
        if (TextUtils.isEmpty(subtitle))
            this.subtitle.visibility = View.GONE
        // Passes the tapped root view through to the caller's handler.
        this.root.setOnClickListener { onClick(it) }
    }

}
