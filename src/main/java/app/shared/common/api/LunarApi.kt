/*
 * Returns a Retrofit Call, so the caller picks execute() or enqueue() for the date query.
 */
package app.shared.common.api

import com.velvadex.common.bean.CalendarBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The lunar-calendar (almanac) API: one day's almanac for `date`. */
interface LunarApi {
    @GET("lunar")
    fun fetchCalendar(@Query("date") date: String): Call<CalendarBean>
}
