package com.velvadex.lib_weather.bean

import app.weather.drawer.WeatherDrawers

data class WeatherHourlyBean(val results: List<Result>) {
    data class Result(val location: Location, val hourly: MutableList<Hour>) {
        /** One hour; `time` is ISO-8601 ("2024-05-01T13:00:00+08:00"). */
        data class Hour(
            val time: String,
            val text: String,
            val code: String,
            val temperature: String,
            val humidity: String,
            val wind_direction: String,
            val wind_speed: String
        ) {
            val showTime: String get() = time.substring(11, 16)
            val weatherCodeImg: Int get() = WeatherDrawers.iconOf(code.toIntOrNull() ?: -1)
        }
    }
}
