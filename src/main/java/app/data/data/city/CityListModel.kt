/*
 * Keeps the saved cities as one JSON string under a single key and exposes them as LiveData that
 * reloads whenever that key changes. add and remove read the current list, build a new one and
 * write it back. The change listener then pushes the result to active observers. Observers are
 * refreshed on activation as well, so changes made while none were listening still arrive.
 */
package app.data.data.city

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvadex.lib_weather.bean.ManagerCity

/** The cities saved in the city manager (SharedPreferences, as JSON); [cityList] follows every change. */
class CityListModel(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private val cities = object : LiveData<List<ManagerCity>>() {
        // Kept in a field because SharedPreferences holds listeners only weakly; callbacks arrive
        // on the main thread, where setting value is allowed.
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY) value = savedCities()
        }

        override fun onActive() {
            value = savedCities()
            prefs.registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    fun cityList(): LiveData<List<ManagerCity>> = cities

    /**
     * A missing key reads as [], which gives an empty list.
     */
    private fun savedCities(): List<ManagerCity> =
        Gson().fromJson(prefs.getString(KEY, null) ?: "[]", object : TypeToken<List<ManagerCity>>() {}.type)

    /**
     * Equality is ManagerCity.equals, so a city equal to a saved one is not added again.
     */
    fun add(city: ManagerCity) {
        if (city !in savedCities()) save(savedCities() + city)
    }

    /**
     * List minus drops only the first equal entry.
     */
    fun remove(city: ManagerCity) = save(savedCities() - city)

    private fun save(list: List<ManagerCity>) = prefs.edit().putString(KEY, Gson().toJson(list)).apply()

    private companion object {
        const val PREFS = "weather_cities"
        const val KEY = "cities"
    }
}
