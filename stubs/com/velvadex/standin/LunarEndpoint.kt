// Stand-in for the lunar-calendar (almanac) API that CalendarActivity calls (GET lunar?date=...): the almanac of
// the asked date is computed by the served lunar library (cn.6tail:lunar, com.nlf.calendar).
package com.velvadex.standin

import com.google.gson.Gson
import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.abs

object LunarEndpoint {

    /** Answers GET lunar: `date` is y-M-d; an empty one means today, one that does not parse gives code 250. */
    fun respond(query: Map<String, String>): String {
        val asked = query["date"].orEmpty()
        val day = if (asked.isBlank()) LocalDate.now()
        else runCatching { LocalDate.parse(asked, DateTimeFormatter.ofPattern("y-M-d")) }.getOrNull()
            ?: return Gson().toJson(mapOf("code" to 250, "msg" to "invalid date", "newslist" to emptyList<Any>()))
        val solar = Solar.fromYmd(day.year, day.monthValue, day.dayOfMonth)
        val lunar = solar.lunar
        val news = linkedMapOf(
            "chongsha" to "冲${lunar.dayChongShengXiao}煞${lunar.daySha}",
            "festival" to solar.festivals.joinToString(" "),
            "fitness" to lunar.dayYi.joinToString("."),
            "gregoriandate" to asked.ifBlank { day.toString() },
            "jianshen" to lunar.zhiXing,
            "jieqi" to lunar.getPrevJieQi(true).name,
            "lmonthname" to lunar.season,
            "lubarmonth" to "${lunar.monthInChinese}月",
            "lunar_festival" to lunar.festivals.joinToString(" "),
            "lunardate" to "${lunar.year}-${abs(lunar.month)}-${lunar.day}",
            "lunarday" to lunar.dayInChinese,
            "pengzu" to "${lunar.pengZuGan} ${lunar.pengZuZhi}",
            "shengxiao" to lunar.yearShengXiao,
            "shenwei" to "喜神${lunar.dayPositionXiDesc} 福神${lunar.dayPositionFuDesc}",
            "suisha" to "岁煞${LunarUtil.SHA[lunar.yearZhi]}",
            "taboo" to lunar.dayJi.joinToString("."),
            "taishen" to lunar.dayPositionTai,
            "tiangandizhiday" to lunar.dayInGanZhi,
            "tiangandizhimonth" to lunar.monthInGanZhi,
            "tiangandizhiyear" to lunar.yearInGanZhi,
            "wuxingjiazi" to lunar.dayNaYin,
            "wuxingnamonth" to lunar.monthNaYin,
            "wuxingnayear" to lunar.yearNaYin,
            "xingsu" to "${lunar.xiu}${lunar.zheng}${lunar.animal}"
        )
        return Gson().toJson(mapOf("code" to 200, "msg" to "success", "newslist" to listOf(news)))
    }
}
