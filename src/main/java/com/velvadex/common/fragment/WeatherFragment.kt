/*
 * Shows a swipeable pager of per-city weather pages over an animated background view. On each
 * resume it re-subscribes to CityListModel's city list. When a rebuild is pending, it makes one
 * page with no city plus one page per city, then ties the title, indicator and background drawer
 * to the selected page. The needsRefresh flag starts true, is cleared after a build, and is set
 * again when the add button opens CityManagerActivity.
 */
package com.velvadex.common.fragment

import app.data.data.city.CityListModel
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentWeatherLayoutBinding
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_weather.CityManagerActivity
import com.velvadex.lib_weather.bean.ManagerCity
import com.weather.dynamic.BaseDrawer

class WeatherFragment : BaseFragment<FragmentWeatherLayoutBinding,BaseViewModel> (R.layout.fragment_weather_layout){
    private val cityFragments = mutableListOf<WeatherCityFragment>()
    val weatherViewModel by lazy {
        CityListModel(requireContext())
    }

    private var cities = mutableListOf<ManagerCity>()
    private var needsRefresh = true
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onResume() {
        super.onResume()
        binding.dynamicView.onResume()
        
        // 监听城市列表变化，在生命周期内保持活跃
        weatherViewModel.cityList().removeObservers(this)
        // Observers are removed first so repeated resumes leave one observer on the list.
        weatherViewModel.cityList().observe(this) { citiesList ->
            if (citiesList.isNotEmpty() && cities == citiesList) {
                return@observe
            }
            if (needsRefresh) {
                needsRefresh = false
                cities.clear()
                cities.addAll(citiesList)
                cityFragments.clear()

                // Page 0 has no city, so three cities give four pages and the indicator starts at
                // index 0 of 4.
                cityFragments.add(WeatherCityFragment())
                for (city in citiesList) {
                    cityFragments.add(WeatherCityFragment(city))
                }

                binding.indicator.setup(cityFragments.size, 0)
                binding.weatherViewpager.setAdapter(object : FragmentStateAdapter(this) {
                    override fun createFragment(position: Int): Fragment {
                        return cityFragments[position]
                    }

                    override fun getItemCount(): Int {
                        return cityFragments.size
                    }
                })
                // The limit equals the page count, so every page stays created while swiping.
                binding.weatherViewpager.setOffscreenPageLimit(cityFragments.size)
                binding.weatherViewpager.setUserInputEnabled(true)
                // Removing the old callback keeps one listener per rebuild.
                pageCallback?.let { binding.weatherViewpager.unregisterOnPageChangeCallback(it) }
                binding.weatherViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.tvCity.text = cityFragments[position].cityName
                        binding.indicator.setIndex(position)
                        cityFragments[position].scrollToTop()
                        binding.dynamicView.setDrawerType(cityFragments[position].drawType)
                    }
                }.also { pageCallback = it })
                binding.ivAdd.setOnClickListener {
                    // Arms a rebuild for the list delivered after returning from the city manager.
                    needsRefresh = true
                    val intent = Intent(requireContext(), CityManagerActivity::class.java)
                    startActivity(intent)
                }
            }

        }
    }

    override fun onPause() {
        super.onPause()
        binding.dynamicView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.dynamicView.onDestroy()
    }

    fun updateWeather(cityName: String, type: BaseDrawer.Type) {
        binding.tvCity.text = cityName
        binding.dynamicView.setDrawerType(type)
    }

    override fun initData(savedInstanceState: Bundle?) {
        
        
    }
}
