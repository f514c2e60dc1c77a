// Plain stand-in for the dynamic-weather library's DynamicWeatherView (not served by any registry):
// no animation; it paints the background colour of the drawer type it is given.
package com.weather.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DynamicWeatherView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var type = BaseDrawer.Type.DEFAULT
        private set

    init {
        setBackgroundColor(type.color)
    }

    fun setDrawerType(type: BaseDrawer.Type) {
        this.type = type
        setBackgroundColor(type.color)
    }

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}
}
