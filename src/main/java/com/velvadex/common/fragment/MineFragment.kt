/*
 * Builds the profile screen: rows open the feedback screen or a web page whose address comes from
 * the app's API provider, and the version label shows the app version. Taps on that label act
 * differently depending on the recommend switch, with a tap counter held in a field for the life
 * of the fragment instance.
 */
package com.velvadex.common.fragment

import app.core.storage.core.AppPrefs
import app.core.ext.StringDecoder

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentMineLayoutBinding
import com.velvadex.common.ui.FeedActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_base.common.CommonWebActivity

class MineFragment : BaseFragment<FragmentMineLayoutBinding, BaseViewModel>(R.layout.fragment_mine_layout) {

    /**
     * Counts version-label taps made while the switch is checked and is never reset, so once past
     * the threshold every further checked tap repeats the toast and the preference write.
     */
    private var clickCount = 0

    override fun initView(savedInstanceState: Bundle?) {
        binding.llFeed.setOnClickListener {
            startActivity(Intent(requireContext(),FeedActivity::class.java))
        }
        binding.llPrivacy.setOnClickListener {
            CommonWebActivity.start(requireContext(), CommonApp.instance.createApiProvider().privacyUrl())
        }
        binding.llService.setOnClickListener {
            CommonWebActivity.start(requireContext(), CommonApp.instance.createApiProvider().userAgreementUrl())
        }
        binding.tvVersion.text = CommonApp.instance.versionName()
        // Repeated taps on the version label while the switch is on store a preference flag.
        binding.tvVersion.setOnClickListener {
            if (binding.recommendSwitch.isChecked) {
                // Post-increment compares the old value: the first checked tap compares 0, so the
                // eleventh compares 10 and is the first to pass.
                if (clickCount++ >= 10) {
                    Toast.makeText(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                    AppPrefs.store().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.text_latest_version), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
