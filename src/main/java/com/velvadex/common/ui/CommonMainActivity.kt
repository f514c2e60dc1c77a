/*
 * Serves as the base for a tabbed main screen. A subclass fills fragments, titles and both icon
 * lists in initViews. initData then builds a ViewPager2 with one page per fragment and a TabLayout
 * whose tabs mirror those pages. Tab icons switch between the selected and unselected lists as
 * selection changes. After the tabs are wired, interstitial, rewarded and native ads are preloaded
 * with IDs from the app's API provider.
 */
package com.velvadex.common.ui

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.anythink.sdk.AdManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityMainBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

abstract class CommonMainActivity<BD : ViewBinding, VM : BaseViewModel> :
    BaseActivity<BD, VM>(R.layout.activity_main) {

    /**
     * The four lists are indexed by page position, so titles and both icon lists need at least as
     * many entries as fragments.
     */
    lateinit var fragments: List<Fragment>
    lateinit var titles: List<String>
    lateinit var unselectedIcons: List<Int>
    lateinit var selectedIcons: List<Int>

    override fun initData(savedInstanceState: Bundle?) {
        // This must run first, because the adapter and the mediator below read the lateinit lists
        // that it sets.
        initViews()
        // The cast relies on the subclass binding being ActivityMainBinding, which matches the
        // activity_main layout given to the base class.
        val binding = this.binding as ActivityMainBinding
        binding.viewPager.adapter = object : FragmentStateAdapter(this@CommonMainActivity) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Every page is kept alive off-screen, and swiping is turned off, so pages change only
        // through the tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.isUserInputEnabled = false
        // The two false flags turn off adapter auto-refresh and smooth scrolling. The callback
        // runs once per tab on attach: it selects tab 0 and picks each icon by comparing its
        // position with the pager's current item.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            if (position == 0) {
                binding.tabLayout.selectTab(tab)
            }
            tab.setIcon(if (binding.viewPager.currentItem == position) selectedIcons[position] else unselectedIcons[position])
            tab.text = titles[position]
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Both callbacks choose the icon from tab.isSelected, so the icon follows the
                // state the tab reports when the event fires.
                tab?.setIcon(if (tab.isSelected) selectedIcons[tab.position] else unselectedIcons[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.setIcon(if (tab.isSelected) selectedIcons[tab.position] else unselectedIcons[tab.position])
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Each ad type gets its own ID from CommonApp.instance.createApiProvider().
        AdManager.loadInsert(this, CommonApp.instance.createApiProvider().insertId())
        AdManager.loadReward(this, CommonApp.instance.createApiProvider().rewardId())
        AdManager.loadNativeAd(this, CommonApp.instance.createApiProvider().nativeId())
    }

    abstract fun initViews()


}
