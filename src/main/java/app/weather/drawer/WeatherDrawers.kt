/*
 * Turns a city's weather code and its sunrise and sunset into a BaseDrawer.Type. dayTypeOf picks a
 * daytime type from ranges of codes. typeOf then switches that type to its night variant, by name,
 * when the minute falls before sunrise or at or after sunset. iconOf uses only the daytime type,
 * so icons do not change at night.
 */
package app.weather.drawer

import app.weather.model.CityInfo
import com.velvadex.common.R
import com.weather.dynamic.BaseDrawer
import java.util.Calendar

/** Maps a weather code (the API's condition codes) and day/night to a background drawer type and an icon. */
object WeatherDrawers {

    fun typeOf(info: CityInfo, minuteOfDay: Int = nowMinute()): BaseDrawer.Type {
        val day = dayTypeOf(info.code)
        // DEFAULT has no night variant, so unknown codes such as -1 or 99 skip the time check.
        if (day == BaseDrawer.Type.DEFAULT) return day
        val rise = minuteOf(info.sunrise)
        val set = minuteOf(info.sunset)
        // Night applies only when both times parse. With sunrise 06:30 (390) and sunset 18:45
        // (1125), 19:00 (1140) and 06:29 (389) are night and 12:00 is day; times that do not parse
        // keep the day type.
        val night = rise != null && set != null && (minuteOfDay < rise || minuteOfDay >= set)
        // Swaps the trailing D for N, so CLEAR_D becomes CLEAR_N; valueOf throws
        // IllegalArgumentException if BaseDrawer.Type has no such name.
        return if (night) BaseDrawer.Type.valueOf(day.name.dropLast(1) + "N") else day
    }

    fun iconOf(code: Int): Int = when (dayTypeOf(code)) {
        BaseDrawer.Type.CLEAR_D -> R.drawable.weather_clear
        BaseDrawer.Type.CLOUDY_D, BaseDrawer.Type.OVERCAST_D -> R.drawable.weather_cloudy
        BaseDrawer.Type.RAIN_D -> R.drawable.weather_rain
        BaseDrawer.Type.SNOW_D -> R.drawable.weather_snow
        BaseDrawer.Type.FOG_D, BaseDrawer.Type.HAZE_D -> R.drawable.weather_fog
        BaseDrawer.Type.SAND_D, BaseDrawer.Type.WIND_D -> R.drawable.weather_wind
        else -> R.drawable.weather_unknown
    }

    private fun dayTypeOf(code: Int): BaseDrawer.Type = when (code) {
        in 0..3 -> BaseDrawer.Type.CLEAR_D
        in 4..8 -> BaseDrawer.Type.CLOUDY_D
        9 -> BaseDrawer.Type.OVERCAST_D
        in 10..20 -> BaseDrawer.Type.RAIN_D
        in 21..25 -> BaseDrawer.Type.SNOW_D
        in 26..29 -> BaseDrawer.Type.SAND_D
        30 -> BaseDrawer.Type.FOG_D
        31 -> BaseDrawer.Type.HAZE_D
        in 32..36 -> BaseDrawer.Type.WIND_D
        else -> BaseDrawer.Type.DEFAULT
    }

    /** "HH:mm" → minute of the day, null when the text is not a time. */
    private fun minuteOf(time: String): Int? {
        val parts = time.split(":")
        val hour = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: return null
        // No range check: 6:5 gives 365 and 25:00 gives 1500, and any parts after the minutes,
        // such as seconds, are ignored.
        return hour * 60 + minute
    }

    /**
     * Reads the wall clock in the default time zone.
     */
    private fun nowMinute() = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
}
