package app.weather.drawer

import app.weather.model.CityInfo
import com.weather.dynamic.BaseDrawer.Type
import org.junit.Assert.assertEquals
import org.junit.Test

class WeatherDrawersTest {
    private val noon = 12 * 60

    @Test
    fun codeGroupsPickTheDrawer() {
        val types = listOf(0, 4, 9, 13, 22, 26, 30, 31, 32, 99).map { WeatherDrawers.typeOf(CityInfo(it, "06:00", "18:00"), noon) }
        assertEquals(
            listOf(Type.CLEAR_D, Type.CLOUDY_D, Type.OVERCAST_D, Type.RAIN_D, Type.SNOW_D, Type.SAND_D, Type.FOG_D,
                Type.HAZE_D, Type.WIND_D, Type.DEFAULT),
            types
        )
    }

    @Test
    fun nightIsBeforeSunriseOrFromSunsetOn() {
        val rain = CityInfo(13, "06:30", "18:45")
        assertEquals(Type.RAIN_N, WeatherDrawers.typeOf(rain, 6 * 60 + 29))
        assertEquals(Type.RAIN_D, WeatherDrawers.typeOf(rain, 6 * 60 + 30))
        assertEquals(Type.RAIN_D, WeatherDrawers.typeOf(rain, 18 * 60 + 44))
        assertEquals(Type.RAIN_N, WeatherDrawers.typeOf(rain, 18 * 60 + 45))
    }

    @Test
    fun unknownSunTimesCountAsDayAndNoCodeAsDefault() {
        assertEquals(Type.CLEAR_D, WeatherDrawers.typeOf(CityInfo(0), 23 * 60)) // sunrise/sunset never loaded
        assertEquals(Type.DEFAULT, WeatherDrawers.typeOf(CityInfo(), noon)) // a fresh page: no code yet
    }
}
