// Plain stand-in for the dynamic-weather library's BaseDrawer (not served by any registry):
// only the drawer types, each with the background colour the stand-in DynamicWeatherView paints.
package com.weather.dynamic

open class BaseDrawer {
    enum class Type(val color: Int) {
        DEFAULT(0xFF5C8FC4.toInt()),
        CLEAR_D(0xFF3D9BE9.toInt()), CLEAR_N(0xFF0B1D3A.toInt()),
        CLOUDY_D(0xFF7FA5C8.toInt()), CLOUDY_N(0xFF2A3B52.toInt()),
        OVERCAST_D(0xFF8E99A4.toInt()), OVERCAST_N(0xFF30363D.toInt()),
        RAIN_D(0xFF4F6B84.toInt()), RAIN_N(0xFF1E2B38.toInt()),
        SNOW_D(0xFFB8CCE0.toInt()), SNOW_N(0xFF4A5868.toInt()),
        FOG_D(0xFFA9B3B8.toInt()), FOG_N(0xFF3F4649.toInt()),
        HAZE_D(0xFFB0A482.toInt()), HAZE_N(0xFF463F2F.toInt()),
        SAND_D(0xFFC9A66B.toInt()), SAND_N(0xFF4E3D22.toInt()),
        WIND_D(0xFF6FB1B8.toInt()), WIND_N(0xFF1F3F44.toInt())
    }
}
