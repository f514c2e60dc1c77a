/*
 * Shows a calendar and loads one day's entry for today and for each date the user picks, then
 * binds it to the layout. initData formats the current time with a decoded pattern, loads it, and
 * re-runs loadNews from the calendar's date-change listener. loadNews works on Dispatchers.IO. It
 * reuses or builds a Retrofit service through ApiFactory and hands the parsed fields back to the
 * main thread for binding.
 */
package com.velvadex.common.ui

import app.core.ext.StringDecoder
import app.shared.common.api.LunarApi
import app.shared.network.client.ApiFactory

import android.os.Bundle
import androidx.lifecycle.lifecycleScope

import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityCalendarBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalendarActivity : BaseActivity<ActivityCalendarBinding, BaseViewModel>(R.layout.activity_calendar) {

    override fun initData(savedInstanceState: Bundle?) {
        val date = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(System.currentTimeMillis())
        loadNews(date)
        // CalendarView months are zero-based, so month 0 is sent as 1. The parts are not
        // zero-padded.
        binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth -> loadNews("$year-${month + 1}-$dayOfMonth") }

    }

    fun loadNews(date: String) = lifecycleScope.launch(Dispatchers.IO) {
        val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val client = ApiFactory.createClient()
        // Reuse the service cached for this base URL, creating it on first use
        var api = ApiFactory.serviceCache.get(baseUrl.hashCode()) as LunarApi?
        if (api == null) {
            api = ApiFactory.createRetrofit(baseUrl, client).create(LunarApi::class.java)
            ApiFactory.serviceCache.put(baseUrl.hashCode(), api)
        }
        // execute() blocks until the response arrives, which is why the coroutine runs on
        // Dispatchers.IO. Only the first newslist entry is used.
        val bean = api.fetchCalendar(date).execute().body()
        // The UI is updated only for a non-null body with code 200. Otherwise the coroutine ends
        // quietly and the view keeps its previous values.
        if (bean != null && bean.code == 200) {
            val newslist = bean.newslist[0]
            // The first piece of shenwei becomes date, and the second is appended to a decoded
            // prefix for note, so the split needs at least two pieces.
            val split = newslist.shenwei.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Views may only be touched on the main thread, so the binding fields are set here.
            withContext(Dispatchers.Main) {
                binding.date = split[0]
                binding.note = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + split[1]
                binding.newslist = newslist
            }
        }
    }

}
