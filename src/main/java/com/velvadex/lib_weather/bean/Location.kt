package com.velvadex.lib_weather.bean

/** The `location` block every weather answer carries. */
data class Location(val id: String, val name: String, val country: String, val timezone: String)
