// Plain stand-in for the lunar-calendar (almanac) API that CalendarActivity calls (GET lunar?date=...).
// Not a real almanac: the year/day stems and branches and the zodiac animal follow the date (by the Gregorian year);
// the lunar month/day, solar term and the texts are simple picks from small lists by the date.
package com.velvadex.standin

import com.google.gson.Gson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object LunarEndpoint {

    private const val STEMS = "甲乙丙丁戊己庚辛壬癸"
    private const val BRANCHES = "子丑寅卯辰巳午未申酉戌亥"
    private const val ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪"
    private const val MANSIONS = "角亢氐房心尾箕斗牛女虚危室壁奎娄胃昴毕觜参井鬼柳星张翼轸"
    private const val JIANSHEN = "建除满平定执破危成收开闭"
    private val SHA = listOf("南", "东", "北", "西")
    private val MONTHS = listOf("正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月")
    private val MONTH_NAMES = listOf("孟春", "仲春", "季春", "孟夏", "仲夏", "季夏", "孟秋", "仲秋", "季秋", "孟冬", "仲冬", "季冬")
    private val DIGITS = listOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
    private val TERMS = listOf("小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
        "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至")
    private val NAYIN = listOf("金", "火", "木", "土", "水")
    private val FITNESS = listOf("祭祀.出行.纳财", "嫁娶.开市.交易", "修造.动土.安床", "求医.治病.扫舍", "入宅.移徙.栽种")
    private val TABOO = listOf("动土.破土", "开市.安葬", "出行.嫁娶", "诸事不宜", "作灶.伐木")
    private val TAISHEN = listOf("占门床外正南", "碓磨厕外东南", "厨灶炉外正西", "仓库门外正北", "房床栖外正东")
    private val PENGZU = listOf("不开仓财物耗散", "不栽植千株不长", "不修灶必见灾殃", "不受田田主不祥", "不安床鬼祟入房")
    private val DIRECTIONS = listOf("东北", "西北", "西南", "正南", "东南")
    private val FESTIVALS = mapOf("1-1" to "元旦", "5-1" to "劳动节", "10-1" to "国庆节")
    private val LUNAR_FESTIVALS = mapOf("1-1" to "春节", "1-15" to "元宵节", "8-15" to "中秋节")

    /** Answers GET lunar: `date` is y-M-d; an empty one means today, one that does not parse gives code 250. */
    fun respond(query: Map<String, String>): String {
        val asked = query["date"].orEmpty()
        val day = if (asked.isBlank()) LocalDate.now()
        else runCatching { LocalDate.parse(asked, DateTimeFormatter.ofPattern("y-M-d")) }.getOrNull()
            ?: return Gson().toJson(mapOf("code" to 250, "msg" to "invalid date", "newslist" to emptyList<Any>()))
        val y = day.year
        val m = day.monthValue
        val d = day.dayOfMonth
        val doy = day.dayOfYear
        val yearIndex = Math.floorMod(y - 4, 60)
        val dayIndex = Math.floorMod(day.toEpochDay() + 17, 60L).toInt()
        val monthBranch = if (d < 5) Math.floorMod(m - 1, 12) else m % 12
        val monthStem = ((yearIndex % 10 % 5) * 2 + 2 + Math.floorMod(monthBranch - 2, 12)) % 10
        val lunarDay = (d - 1) % 30 + 1
        val lunarDayName = when {
            lunarDay <= 10 -> "初" + DIGITS[lunarDay - 1]
            lunarDay < 20 -> "十" + DIGITS[lunarDay - 11]
            lunarDay == 20 -> "二十"
            lunarDay < 30 -> "廿" + DIGITS[lunarDay - 21]
            else -> "三十"
        }
        val news = linkedMapOf(
            "chongsha" to "冲${ANIMALS[(dayIndex % 12 + 6) % 12]}煞${SHA[dayIndex % 12 % 4]}",
            "festival" to FESTIVALS["$m-$d"].orEmpty(),
            "fitness" to FITNESS[doy % FITNESS.size],
            "gregoriandate" to asked.ifBlank { day.toString() },
            "jianshen" to JIANSHEN[Math.floorMod(dayIndex % 12 - monthBranch, 12)].toString(),
            "jieqi" to TERMS[Math.floorMod((m - 1) * 2 + (if (d < 5) -1 else if (d < 20) 0 else 1), 24)],
            "lmonthname" to MONTH_NAMES[m - 1],
            "lubarmonth" to MONTHS[m - 1],
            "lunar_festival" to LUNAR_FESTIVALS["$m-$lunarDay"].orEmpty(),
            "lunardate" to "$y-$m-$lunarDay",
            "lunarday" to lunarDayName,
            "pengzu" to "${STEMS[dayIndex % 10]}${PENGZU[dayIndex % PENGZU.size]}",
            "shengxiao" to ANIMALS[yearIndex % 12].toString(),
            "shenwei" to "喜神${DIRECTIONS[dayIndex % 5]} 福神${DIRECTIONS[(dayIndex + 2) % 5]}",
            "suisha" to "岁煞${SHA[yearIndex % 12 % 4]}",
            "taboo" to TABOO[doy % TABOO.size],
            "taishen" to TAISHEN[dayIndex % TAISHEN.size],
            "tiangandizhiday" to "${STEMS[dayIndex % 10]}${BRANCHES[dayIndex % 12]}",
            "tiangandizhimonth" to "${STEMS[monthStem]}${BRANCHES[monthBranch]}",
            "tiangandizhiyear" to "${STEMS[yearIndex % 10]}${BRANCHES[yearIndex % 12]}",
            "wuxingjiazi" to NAYIN[dayIndex / 2 % 5],
            "wuxingnamonth" to NAYIN[(monthStem + monthBranch) / 2 % 5],
            "wuxingnayear" to NAYIN[yearIndex / 2 % 5],
            "xingsu" to MANSIONS[Math.floorMod(day.toEpochDay(), 28L).toInt()].toString()
        )
        return Gson().toJson(mapOf("code" to 200, "msg" to "success", "newslist" to listOf(news)))
    }
}
