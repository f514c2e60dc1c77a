package com.velvadex.standin

import app.base.net.ApiWeather
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's weather service (Retrofit, base URL from `api_base_url`) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ApiStandInTest {
    private val api get() = ApiWeather.getApiService()

    @Before
    fun startStandIn() = ApiStandIn.start()

    @Test
    fun answersFollowTheLocation() = runBlocking {
        val tokyo = api.fetchDailyWeather("35.68:139.69").body()!!.results[0]
        val london = api.fetchDailyWeather("51.51:-0.13").body()!!.results[0]
        assertEquals("Tokyo", tokyo.location.name)
        assertEquals("London", london.location.name)
        assertEquals(15, tokyo.daily.size)
        assertNotEquals(tokyo.daily.map { it.high }, london.daily.map { it.high })
        assertEquals(tokyo, api.fetchDailyWeather("35.68:139.69").body()!!.results[0]) // same place, same day: same answer
        assertEquals("-12.30, 45.60", api.fetchAirNow("-12.3:45.6").body()!!.results[0].location.name) // no known place near
    }

    @Test
    fun emptyLocationIsTheDefaultPlace() = runBlocking {
        assertEquals("Beijing", api.fetchNowWeather("").body()!!.results[0].location.name)
        val sun = api.fetchSunTime("").body()!!.results[0].sun[0]
        assertTrue(sun.sunrise.matches(Regex("\\d\\d:\\d\\d")) && sun.sunrise < sun.sunset)
    }

    @Test
    fun badLocationIsRejected() = runBlocking {
        val answer = api.fetchNowWeather("north:pole")
        assertEquals(400, answer.code())
        assertNull(answer.body()) // WeatherCityFragment skips the block when code() != 200
        assertEquals(400, api.fetchSuggestion("91:0").code())
    }
}
