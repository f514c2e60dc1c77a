package com.velvadex.lib_weather.bean

import app.weather.drawer.WeatherDrawers
import java.text.SimpleDateFormat
import java.util.Locale

data class WeatherDailyBean(val results: List<Result>) {
    data class Result(val location: Location, val daily: MutableList<Daily>, val last_update: String) {
        /** One day; `date` is "yyyy-MM-dd". */
        data class Daily(
            val date: String,
            val text_day: String,
            val code_day: String,
            val text_night: String,
            val code_night: String,
            val high: String,
            val low: String,
            val rainfall: String,
            val wind_direction: String,
            val wind_scale: String,
            val humidity: String
        ) {
            val showDate: String get() = date.substring(5).replace('-', '/')
            val shortWeek: String
                get() = SimpleDateFormat("EEE", Locale.getDefault())
                    .format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)
            val weatherCodeDayImg: Int get() = WeatherDrawers.iconOf(code_day.toIntOrNull() ?: -1)
        }
    }
}
