package com.velvadex.lib_weather.bean

data class SunTimeBean(val results: List<Result>) {
    data class Result(val location: Location, val sun: List<Sun>) {
        /** `sunrise`/`sunset` are "HH:mm". */
        data class Sun(val date: String, val sunrise: String, val sunset: String)
    }
}
