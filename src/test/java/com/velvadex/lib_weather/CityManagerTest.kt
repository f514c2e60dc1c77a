/*
 * Follows cities from the Weather tab's add button through CityManagerActivity and back to the
 * pager. The picker dialog adds cities and a row's remove button drops one. On returning to
 * MainActivity, the ViewPager has one page per saved city after the default location. It reuses
 * WeatherTabTest's openWeatherTab and idle, and its helpers read the picker dialog's list and the
 * manager's ListView.
 */
package com.velvadex.lib_weather

import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velvadex.common.R
import com.velvadex.common.fragment.WeatherCityFragment
import com.velvadex.common.fragment.WeatherTabTest.Companion.idle
import com.velvadex.common.fragment.WeatherTabTest.Companion.openWeatherTab
import com.velvadex.common.ui.MainActivity
import com.velvadex.lib_weather.bean.ManagerCity
import com.velvadex.standin.ApiStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CityManagerTest {

    @Test
    fun addedAndRemovedCitiesBecomeTheWeatherPages() {
        ApiStandIn.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val weather = openWeatherTab(main)
        assertEquals(1, weather.binding.weatherViewpager.adapter!!.itemCount) // only the default location
        weather.binding.ivAdd.performClick()
        // The add button only starts the manager; its intent is taken from the activity's shadow
        // and used below to build the manager screen.
        val intent = shadowOf(weather.requireActivity()).nextStartedActivity
        assertEquals(CityManagerActivity::class.java.name, intent.component!!.className)

        // MainActivity is paused and stopped while the manager runs, then restarted and resumed
        // afterwards, which is when the pages are expected to follow the saved list.
        main.pause().stop()
        val manager = Robolectric.buildActivity(CityManagerActivity::class.java, intent).setup().get()
        pick(manager, "Shanghai")
        pick(manager, "London")
        assertEquals(listOf("Shanghai", "London"), shown(manager))
        // Row 0 is Shanghai, the first city picked, so removing it leaves London.
        row(manager, 0).findViewById<Button>(R.id.bt_remove_city).performClick()
        idle()
        assertEquals(listOf("London"), shown(manager))
        manager.finish()
        main.restart().resume()
        idle()
        assertEquals(2, weather.binding.weatherViewpager.adapter!!.itemCount)
        assertEquals(2, weather.binding.indicator.count)
        // London is now the only saved city, so it is the second page, tag f1, with the
        // coordinates given here.
        val page = weather.childFragmentManager.findFragmentByTag("f1") as WeatherCityFragment
        assertEquals(ManagerCity("London", 51.51, -0.13), page.city)
    }

    /**
     * Opens the picker dialog, finds the position whose adapter item equals name, and clicks it as
     * a user would; first throws if the name is not offered.
     */
    private fun pick(manager: CityManagerActivity, name: String) {
        manager.findViewById<Button>(R.id.bt_add_city).performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == name }
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        idle()
    }

    private fun row(manager: CityManagerActivity, i: Int) = manager.findViewById<ListView>(R.id.lv_cities).getChildAt(i)

    /**
     * Reads only the rows the ListView has created as child views.
     */
    private fun shown(manager: CityManagerActivity): List<String> {
        val list = manager.findViewById<ListView>(R.id.lv_cities)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_city_name).text.toString() }
    }
}
