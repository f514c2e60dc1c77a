package com.velvadex.lib_weather.bean

import app.weather.drawer.WeatherDrawers

data class WeatherNowBean(val results: List<Result>) {
    data class Result(val location: Location, val now: Now, val last_update: String) {
        data class Now(
            val text: String,
            val code: String,
            val temperature: String,
            val feels_like: String,
            val pressure: String,
            val humidity: String,
            val visibility: String,
            val wind_direction: String,
            val wind_scale: String
        ) {
            val weatherCodeImg: Int get() = WeatherDrawers.iconOf(code.toIntOrNull() ?: -1)
        }
    }
}
