package com.velvadex.lib_weather.bean

/** A city the user saved in the city manager. */
data class ManagerCity(val name: String, val lat: Double, val lng: Double)
