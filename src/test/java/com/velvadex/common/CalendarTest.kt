package com.velvadex.common

import android.os.Looper
import android.widget.CalendarView
import android.widget.TextView
import com.google.gson.Gson
import com.velvadex.common.bean.CalendarBean
import com.velvadex.common.databinding.ActivityCalendarBindingImpl
import com.velvadex.common.fragment.MagnifierFragment
import com.velvadex.common.ui.CalendarActivity
import com.velvadex.standin.ApiStandIn
import com.velvadex.standin.LunarEndpoint
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    private lateinit var calendar: CalendarActivity

    @Before
    fun openCalendarFromTheToolsTab() {
        ApiStandIn.start()
        openTab<MagnifierFragment>(4).binding.calendarLl.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        calendar = Robolectric.buildActivity(CalendarActivity::class.java, intent).setup().get()
    }

    private fun text(view: ActivityCalendarBindingImpl.() -> TextView) =
        (calendar.binding as ActivityCalendarBindingImpl).view().text.toString()

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun almanac(date: String) =
        Gson().fromJson(LunarEndpoint.respond(mapOf("date" to date)), CalendarBean::class.java).newslist[0]

    @Test
    fun showsTodaysAlmanac_thenThePickedDate() {
        // The date pattern is hidden, so "today" is asked for as an empty date: the API's default day.
        val today = almanac("")
        waitFor { text { tvLunarDate }.isNotEmpty() }
        assertEquals("${today.lubarmonth} ${today.lunarday}", text { tvLunarDate })
        assertEquals(today.taishen, text { tvTaishen })
        // The split delimiter is hidden too: split("") gives ["", first char, ...], so the date label is empty
        // and the note is the first character of shenwei.
        assertEquals("", text { tvDate })
        assertEquals(today.shenwei.substring(0, 1), text { tvNote })

        val listener = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }
            .get(calendar.binding.calendarView).let { delegate ->
                delegate.javaClass.getDeclaredField("mOnDateChangeListener").apply { isAccessible = true }
                    .get(delegate) as CalendarView.OnDateChangeListener
            }
        listener.onSelectedDayChange(calendar.binding.calendarView, 2024, 1, 10) // 10 February 2024
        waitFor { text { tvShengxiao }.endsWith("龙") }
        // year, month and day stems and branches and the zodiac animal, joined by a hidden (empty) separator
        assertEquals("甲辰丙寅甲辰龙", text { tvShengxiao })
        assertEquals("正月 初一", text { tvLunarDate })
        assertEquals(almanac("2024-2-10").fitness, text { tvFitness })
    }

    @Test
    fun anAnswerOtherThan200LeavesTheScreenAsItWas() {
        waitFor { text { tvLunarDate }.isNotEmpty() }
        val shown = text { tvShengxiao }
        val job = calendar.loadNews("2024-13-45")
        waitFor { job.isCompleted }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, text { tvShengxiao })
    }
}
