/*
 * Drives the Weather tab of MainActivity under Robolectric against the local HTTP server that
 * ApiStandIn starts. Each city page's display is compared with the JSON that server returns for
 * the same request. The companion's openWeatherTab, loadedPage and idle are shared with other
 * tests: they pick the tab, then advance the paused main looper until a pager page has resumed and
 * its daily list has an adapter. Uncaught exceptions on the test thread are collected rather than
 * ending the run, and the earlier handler is put back after each test.
 */
package com.velvadex.common.fragment

import android.os.Looper
import app.data.data.city.CityListModel
import com.google.gson.JsonParser
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityMainBinding
import com.velvadex.common.ui.MainActivity
import com.velvadex.lib_weather.bean.ManagerCity
import com.velvadex.standin.ApiStandIn
import com.weather.dynamic.BaseDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WeatherTabTest {

    /**
     * Captured when the test instance is built, so restoreHandler can put back whatever handler
     * the thread had before the test replaced it.
     */
    private val thread = Thread.currentThread()
    private val handler = thread.uncaughtExceptionHandler

    /**
     * Runs before each test; start returns at once when a server is already up in this JVM, so
     * calling it every time starts only one.
     */
    @Before
    fun startStandIn() = ApiStandIn.start()

    @After
    fun restoreHandler() = thread.setUncaughtExceptionHandler(handler)

    @Test
    fun weatherTabShowsOnePagePerCityWithItsOwnWeather() {
        val uncaught = mutableListOf<Throwable>()
        // Errors thrown by the pages' posted work are collected here instead of failing the test,
        // and their types are checked near the end.
        thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        // Saving a city before the activity starts makes it the second page, after the default
        // location.
        CityListModel(RuntimeEnvironment.getApplication()).add(ManagerCity("Tokyo", 35.68, 139.69))
        val weather = openWeatherTab()
        val pager = weather.binding.weatherViewpager
        assertEquals(2, pager.adapter!!.itemCount) // the default location + the saved city
        // The indicator needs one dot per page.
        assertEquals(2, weather.binding.indicator.count)

        val first = loadedPage(weather, 0)
        // An empty location is the server's default place, so this reads the first page's own
        // current temperature back from the server.
        assertEquals(standIn("weather/now", "", "now").get("temperature").asString, first.binding.nowTemp.text.toString())
        val air = standIn("air/now", "", "air").getAsJsonObject("city")
        // The page joins quality and AQI with two spaces.
        assertEquals("${air.get("quality").asString}  ${air.get("aqi").asString}", first.binding.airAqiText.text.toString())
        // 24 and 15 match the server's lists of 24 hours from the current hour and 15 days from
        // today.
        assertEquals(24, first.binding.rvHourly.adapter!!.itemCount)
        assertEquals(15, first.binding.rvDaily.adapter!!.itemCount)
        assertEquals("Beijing", first.cityName)

        // The second page is created only once it becomes current, so loadedPage waits for it.
        pager.currentItem = 1
        val second = loadedPage(weather, 1)
        assertEquals(1, weather.binding.indicator.index)
        assertEquals("Tokyo", second.cityName)
        // The location is the saved city's latitude and longitude joined by a colon, the form the
        // server parses.
        assertEquals(standIn("weather/now", "35.68:139.69", "now").get("temperature").asString, second.binding.nowTemp.text.toString())
        // The Tokyo coordinates seed the server's random differently from the default place, so a
        // different air reading is expected.
        assertNotEquals(first.binding.airAqiText.text.toString(), second.binding.airAqiText.text.toString())

        // As written the sunrise/sunset split uses the hidden (empty) delimiter: "06:12".split("") starts with "",
        // toInt() throws (uncaught, once per page), so the life index, the drawer type and the report to the parent never happen.
        assertEquals(listOf(NumberFormatException::class.java, NumberFormatException::class.java), uncaught.map { it.javaClass })
        assertEquals("", second.binding.tvUmbrella.text.toString())
        assertEquals(BaseDrawer.Type.DEFAULT, second.drawType)
        assertEquals(BaseDrawer.Type.DEFAULT, weather.binding.dynamicView.type)
        // Moving back to the first page updates the indicator and the title from the page that is
        // already loaded.
        pager.currentItem = 0
        idle()
        assertEquals(0, weather.binding.indicator.index)
        assertEquals("Beijing", weather.binding.tvCity.text.toString()) // the page change shows the loaded name
    }

    /** The stand-in's own answer, read directly: `results[0].<key>`. */
    private fun standIn(path: String, location: String, key: String) = JsonParser.parseString(
        URL(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "$path?location=" + URLEncoder.encode(location, "UTF-8")).readText()
    ).asJsonObject.getAsJsonArray("results")[0].asJsonObject.getAsJsonObject(key)

    companion object {
        // Advances the paused main looper 50 ms five times, sleeping 10 ms each round so work on
        // other threads, such as HTTP replies, can post back before the next advance: 250 ms of
        // looper time and 50 ms of sleep per call.
        fun idle() = repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }

        /** The main screen as the launcher opens it, with the Weather tab picked. */
        fun openWeatherTab(
            controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
        ): WeatherFragment {
            // Tab index 3 is taken as the Weather tab. single() fails unless exactly one
            // WeatherFragment is attached after selecting it.
            val main = controller.get()
            (main.binding as ActivityMainBinding).tabLayout.getTabAt(3)!!.select()
            idle()
            return main.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().single()
        }

        fun loadedPage(weather: WeatherFragment, position: Int): WeatherCityFragment {
            // Up to 500 rounds of idle, that is 125 s of looper time and 25 s of sleep, before
            // giving up. A page counts as loaded once it is resumed and its daily list has an
            // adapter, and one more idle lets its remaining work run.
            repeat(500) {
                // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which
                // equals the position while the adapter keeps the default ids.
                val page = weather.childFragmentManager.findFragmentByTag("f$position") as WeatherCityFragment?
                if (page != null && page.isResumed && page.binding.rvDaily.adapter != null) return page.also { idle() }
                idle()
            }
            error("page $position did not load")
        }
    }
}
