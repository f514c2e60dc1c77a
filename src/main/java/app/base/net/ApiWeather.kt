/*
 * Retrofit client for the weather service: six GET endpoints on one lazily built Service, each
 * sending the same location query and returning a Response around its bean. The first
 * getApiService() call builds Retrofit and reads api_base_url through CommonApp.instance, so
 * CommonApp.onCreate must already have run. Callers check isSuccessful and body() themselves. An
 * HTTP error status arrives as a Response, while a network failure is thrown from the suspend
 * call.
 */
package app.base.net

import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.lib_weather.bean.AirNowBean
import com.velvadex.lib_weather.bean.LifeSuggestionBean
import com.velvadex.lib_weather.bean.SunTimeBean
import com.velvadex.lib_weather.bean.WeatherDailyBean
import com.velvadex.lib_weather.bean.WeatherHourlyBean
import com.velvadex.lib_weather.bean.WeatherNowBean
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The weather API; `location` is "lat:lng" (empty: the API's default place). Base URL: string `api_base_url`. */
object ApiWeather {

    interface Service {
        @GET("weather/now")
        suspend fun fetchNowWeather(@Query("location") location: String): Response<WeatherNowBean>

        @GET("life/suggestion")
        suspend fun fetchSuggestion(@Query("location") location: String): Response<LifeSuggestionBean>

        @GET("air/now")
        suspend fun fetchAirNow(@Query("location") location: String): Response<AirNowBean>

        @GET("weather/hourly")
        suspend fun fetchHourlyWeather(@Query("location") location: String): Response<WeatherHourlyBean>

        @GET("weather/daily")
        suspend fun fetchDailyWeather(@Query("location") location: String): Response<WeatherDailyBean>

        @GET("geo/sun")
        suspend fun fetchSunTime(@Query("location") location: String): Response<SunTimeBean>
    }

    /**
     * lazy synchronizes its first run, so concurrent first callers share one Retrofit; the base
     * URL must end in a slash or baseUrl throws.
     */
    private val service by lazy {
        Retrofit.Builder()
            .baseUrl(CommonApp.instance.getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Service::class.java)
    }

    fun getApiService(): Service = service
}
