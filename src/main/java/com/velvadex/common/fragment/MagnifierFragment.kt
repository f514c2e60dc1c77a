/*
 * Every click builds an explicit Intent from requireContext() and starts that activity, so the
 * rows work only while the fragment is attached. initView sets the listeners through binding, so
 * it must run once the layout is inflated. No state is kept.
 */
package com.velvadex.common.fragment

import android.content.Intent
import android.os.Bundle
import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentMagnifierLayoutBinding
import com.velvadex.common.ui.CalendarActivity
import com.velvadex.common.ui.FontSizeActivity
import com.velvadex.common.ui.MagnifierPictureActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel

/** The Tools tab: calendar, font size and picture magnifier rows (the camera and light rows have no screen). */
class MagnifierFragment : BaseFragment<FragmentMagnifierLayoutBinding, BaseViewModel>(R.layout.fragment_magnifier_layout) {

    override fun initView(savedInstanceState: Bundle?) {
        binding.calendarLl.setOnClickListener { startActivity(Intent(requireContext(), CalendarActivity::class.java)) }
        binding.fontLl.setOnClickListener { startActivity(Intent(requireContext(), FontSizeActivity::class.java)) }
        binding.pictureLl.setOnClickListener { startActivity(Intent(requireContext(), MagnifierPictureActivity::class.java)) }
    }
}
