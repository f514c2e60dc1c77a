package com.velvadex.common.ui

import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityMainBinding
import com.velvadex.common.fragment.BarFragment
import com.velvadex.common.fragment.CleanFragment
import com.velvadex.common.fragment.MagnifierFragment
import com.velvadex.common.fragment.MineFragment
import com.velvadex.common.fragment.ToolkitFragment
import com.velvadex.common.fragment.WeatherFragment
import com.velvadex.common.fragment.WifiFragment
import com.velvadex.lib_base.bases.BaseViewModel

/** The main screen: Clean, Wi-Fi, Toolkit, Weather, Tools, Font and Mine tabs. */
class MainActivity : CommonMainActivity<ActivityMainBinding, BaseViewModel>() {

    override fun initViews() {
        fragments = listOf(
            CleanFragment(), WifiFragment(), ToolkitFragment(), WeatherFragment(),
            MagnifierFragment(), BarFragment(), MineFragment()
        )
        titles = listOf(
            R.string.tab_clean, R.string.tab_wifi, R.string.tab_toolkit, R.string.tab_weather,
            R.string.tab_tools, R.string.tab_font, R.string.tab_mine
        ).map { getString(it) }
        unselectedIcons = listOf(
            R.drawable.ic_tab_clean_off, R.drawable.ic_tab_wifi_off, R.drawable.ic_tab_toolkit_off,
            R.drawable.ic_tab_weather_off, R.drawable.ic_tab_tools_off, R.drawable.ic_tab_font_off,
            R.drawable.ic_tab_mine_off
        )
        selectedIcons = listOf(
            R.drawable.ic_tab_clean_on, R.drawable.ic_tab_wifi_on, R.drawable.ic_tab_toolkit_on,
            R.drawable.ic_tab_weather_on, R.drawable.ic_tab_tools_on, R.drawable.ic_tab_font_on,
            R.drawable.ic_tab_mine_on
        )
    }
}
