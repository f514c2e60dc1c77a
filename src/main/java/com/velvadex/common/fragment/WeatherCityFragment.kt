/*
 * Loads weather for one location and shows it in this fragment's data-binding layout. loadWeather
 * runs six fetches one after another: current conditions, air quality, hourly, daily, sun times
 * and life suggestions. Each fetch writes to the views only when the HTTP status is 200 and a body
 * with results exists. The current-conditions and sun fetches also fill the shared cityInfo, which
 * then picks the drawer type. The city name and drawer type go to the parent WeatherFragment, and
 * initView starts all of this once the fragment is resumed.
 */
package com.velvadex.common.fragment

import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.net.ApiWeather
import app.core.ext.BR
import app.core.ext.StringDecoder
import app.weather.drawer.WeatherDrawers
import app.weather.model.CityInfo
import app.widget.sun.model.SunTime

import com.velvadex.common.R
import com.velvadex.common.adapter.TempDailyAdapter
import com.velvadex.common.adapter.TempHourlyAdapter
import com.velvadex.common.databinding.FragmentCityWeatherLayoutBinding
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_weather.bean.ManagerCity
import com.weather.dynamic.BaseDrawer

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * When city is null, initView calls loadWeather with its default argument instead of the city's
 * coordinates.
 */
class WeatherCityFragment(val city: ManagerCity? = null) :
    BaseFragment<FragmentCityWeatherLayoutBinding, BaseViewModel>(R.layout.fragment_city_weather_layout) {

    private val weatherApi = ApiWeather.getApiService()
    /**
     * Filled by applyNowWeather (code) and applySunTimes (sunrise, sunset), then read by
     * WeatherDrawers.typeOf, so both fetches must run before the drawer type is chosen.
     */
    val cityInfo = CityInfo()
    /**
     * Set only when the current-weather fetch succeeds; otherwise the parent receives the empty
     * initial value.
     */
    var cityName: String = ""

    /**
     * Stays DEFAULT until loadWeather finishes its fetches; only this class can change it.
     */
    var drawType = BaseDrawer.Type.DEFAULT
        private set


    private suspend fun applyNowWeather(lngAndLat: String) {
        // A non-200 status, a null body or null results skips the update without error; an empty
        // results list would throw from get(0).
        weatherApi.fetchNowWeather(lngAndLat)
            .takeIf { it.code() == 200 }
            ?.body()
            ?.results
            ?.get(0)
            ?.let { result ->
                val now = result.now
                binding.setNow(now)
                binding.ivWeatherIcon.setImageResource(now.weatherCodeImg)
                val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.CHINA)
                val date = sdf.format(System.currentTimeMillis())
                binding.tvUpdateTime.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date
                // The numeric weather code feeds drawer selection; toInt throws if the code is not
                // a whole number.
                cityInfo.code = now.code.toInt()
                cityName = result.location.name
            }
    }

    private suspend fun applyLifeSuggestion(lngAndLat: String) {
        weatherApi.fetchSuggestion(lngAndLat)
            .takeIf { it.code() == 200 }
            ?.body()
            ?.results
            ?.get(0)
            ?.let { result ->
                binding.setSuggestion(result.suggestion)
            }
    }

    private suspend fun applyAirQuality(lngAndLat: String) {
        weatherApi.fetchAirNow(lngAndLat)
            .takeIf { it.code() == 200 }
            ?.body()
            ?.results
            ?.get(0)
            ?.let { result ->
                binding.setCity(result.air.city)
            }
    }

    private suspend fun applyHourlyWeather(lngAndLat: String) {
        weatherApi.fetchHourlyWeather(lngAndLat)
            .takeIf { it.code() == 200 }
            ?.body()
            ?.results
            ?.get(0)
            ?.let { result ->
                // 初始化24小时天气详情
                val hourArray = result.hourly
                // Index of the first hour whose showTime matches the decoded string, or -1 when
                // none does.
                val offsetIndex =
                    hourArray.indexOfFirst {
                        return@indexOfFirst it.showTime == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                binding.rvHourly.apply {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    ).apply {
                        // The scroll request is stored on the manager before the adapter is
                        // attached and takes effect at the next layout.
                        scrollToPositionWithOffset(offsetIndex, 0)
                    }
                    adapter =
                        TempHourlyAdapter(
                            requireContext(),
                            R.layout.item_hour_24,
                            BR.hour,
                            hourArray
                        )
                }
            }
    }


    private suspend fun initDaily(lngAndLat: String) {
        weatherApi.fetchDailyWeather(lngAndLat)
            .takeIf { it.code() == 200 }
            ?.body()
            ?.results
            ?.get(0)
            ?.let { result ->
                // 初始化每天的天气详情
                binding.rvDaily.apply {
                    // Turning off vertical scrolling lets the daily list move with the enclosing
                    // scrollView instead of scrolling on its own.
                    layoutManager = object : LinearLayoutManager(requireContext()) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    adapter =
                        TempDailyAdapter(
                            requireContext(), R.layout.item_day_15_list, BR.daily, result.daily
                        )
                    // find returns null when no day's shortWeek matches, so the binding may
                    // receive null.
                    binding.setDaily(result.daily.find {
                        return@find it.shortWeek == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    })
                }
            }
    }

    private suspend fun applySunTimes(lngAndLat: String) {
        weatherApi.fetchSunTime(lngAndLat)
            .takeIf { it.code() == 200 }
            ?.body()
            ?.results
            ?.get(0)
            ?.let { result ->
                val sunTime = result.sun[0]
                // Each time string is split into hour and minute parts; for example, parts "06"
                // and "12" give SunTime(6, 12). Fewer than two parts throws at index 1.
                val sunriseParts = sunTime.sunrise.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val sunriseHour = sunriseParts[0].toInt()
                val sunriseMinute = sunriseParts[1].toInt()
                val sunsetParts = sunTime.sunset.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val sunsetHour = sunsetParts[0].toInt()
                val sunsetMinute = sunsetParts[1].toInt()
                binding.sunView.apply {
                    sunriseTime = SunTime(sunriseHour, sunriseMinute)
                    sunsetTime = SunTime(sunsetHour, sunsetMinute)
                    startAnimate()
                }
                // The raw strings are kept so WeatherDrawers.typeOf can weigh day and night when
                // loadWeather picks the drawer.
                cityInfo.sunrise = sunTime.sunrise
                cityInfo.sunset = sunTime.sunset
            }
    }

    /**
     * Public, so a parent can bring this page back to its top.
     */
    fun scrollToTop(){
        binding.scrollView.smoothScrollTo(0,0)
    }

    /**
     * Does nothing unless the parent fragment is a WeatherFragment.
     */
    private fun notifyParentFragment() {
        val fragment = parentFragment
        if (fragment is WeatherFragment) {
            fragment.updateWeather(cityName,drawType)
        }
    }

    /**
     * Each step suspends until its request completes, so a slow fetch delays all later ones and
     * the parent notification.
     */
    suspend fun loadWeather(cityLatAndLng: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        applyNowWeather(cityLatAndLng)
        applyAirQuality(cityLatAndLng)
        applyHourlyWeather(cityLatAndLng)
        initDaily(cityLatAndLng)
        applySunTimes(cityLatAndLng)
        applyLifeSuggestion(cityLatAndLng)
        // Runs after every fetch, so it sees whichever cityInfo fields succeeded; failed fetches
        // leave earlier values in place.
        drawType = WeatherDrawers.typeOf(cityInfo)
        notifyParentFragment()
        loopFlow()
    }

    private fun loopFlow() {
        val viewList = listOf(
            binding.flFirst,
            binding.flSecond,
            binding.flThird,
            binding.flFourth,
            binding.flFifth
        )
        // Bound to the fragment's lifecycle, so it is cancelled when that lifecycle is destroyed;
        // with five views it runs for about 25 seconds, and each loadWeather call starts a new
        // one.
        this.lifecycleScope.launch {
            // waits five seconds for each frame in turn
            viewList.forEach {
                delay(5000)
            }

        }



    }


    override fun initView(savedInstanceState: Bundle?) {
        // The block runs only while the fragment is at least resumed and suspends when it drops
        // below that state.
        this.lifecycleScope.launchWhenResumed {
            if (city == null) {
                loadWeather()
            } else {
                // Builds the argument as latitude, a colon, then longitude, from the ManagerCity
                // fields.
                loadWeather("${city.lat}:${city.lng}")
            }
        }

    }
}
