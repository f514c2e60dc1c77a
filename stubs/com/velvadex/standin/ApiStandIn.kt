// Plain stand-in for the weather and lunar-calendar APIs: a small HTTP server on loopback only
// (127.0.0.1, port taken from the string resource `api_base_url`, values/settings.xml). The weather answers are
// made up deterministically from the requested location ("lat:lng", empty = the default place), today's date and
// the data file weather-standin.json; GET /lunar is answered by LunarEndpoint.
package com.velvadex.standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Random
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.tan

object ApiStandIn {
    private val gson = Gson()
    private val data: JsonObject by lazy {
        javaClass.getResourceAsStream("weather-standin.json")!!.reader().use { gson.fromJson(it, JsonObject::class.java) }
    }
    private val zone = ZoneId.systemDefault()

    private class Place(val name: String, val lat: Double, val lng: Double)
    private class Cond(val code: String, val text: String, val group: String)
    private class Day(val date: LocalDate, val high: Int, val low: Int, val day: Cond, val night: Cond, val rise: Int, val set: Int)

    /** Set while a server runs in this JVM: each Robolectric sandbox loads this object anew, the port is one. */
    private const val RUNNING = "com.velvadex.standin.running"

    @Synchronized
    fun start() {
        if (System.getProperty(RUNNING) != null) return
        val port = URI(CommonApp.instance.getString(R.string.api_base_url)).port
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        System.setProperty(RUNNING, "$port")
    }

    private fun handle(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split("=", limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
            key to value
        }
        val (status, body) = try {
            answer(exchange.requestURI.path, query)
        } catch (e: IllegalArgumentException) {
            400 to gson.toJson(mapOf("status" to e.message, "status_code" to 400))
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(path: String, query: Map<String, String>): Pair<Int, String> {
        if (path == "/lunar") return 200 to LunarEndpoint.respond(query)
        val place = placeOf(query["location"] ?: "")
        // Every place gets today's date in this machine's time zone, whatever its longitude,
        // whereas a real weather service answers in the place's local date.
        val date = LocalDate.now(zone)
        val today = dayOf(place, date)
        val result: Map<String, Any> = when (path) {
            "/weather/now" -> mapOf("now" to now(place, today))
            "/weather/hourly" -> mapOf("hourly" to hourly(place, date))
            "/weather/daily" -> mapOf("daily" to (0L until 15L).map { daily(place, dayOf(place, date.plusDays(it))) })
            "/air/now" -> mapOf("air" to mapOf("city" to air(place, date)))
            "/life/suggestion" -> mapOf("suggestion" to suggestion(today))
            "/geo/sun" -> mapOf("sun" to listOf(mapOf("date" to "$date", "sunrise" to hhmm(today.rise), "sunset" to hhmm(today.set))))
            else -> return 404 to gson.toJson(mapOf("status" to "Not found: $path", "status_code" to 404))
        }
        // timezone is this machine's zone id for every place, not the place's own zone as a real
        // weather service reports it.
        val location = mapOf("id" to "%.2f:%.2f".format(Locale.ROOT, place.lat, place.lng), "name" to place.name, "country" to "", "timezone" to zone.id)
        return 200 to gson.toJson(mapOf("results" to listOf(mapOf("location" to location) + result + ("last_update" to "$date"))))
    }

    /** "" → the default place; "lat:lng" → the nearest known place within half a degree, else the coordinates. */
    private fun placeOf(location: String): Place {
        val places = data.getAsJsonArray("places").map { gson.fromJson(it, Place::class.java) }
        if (location.isEmpty()) return places.first { it.name == data.get("default_place").asString }
        val parts = location.split(":").map { it.toDoubleOrNull() }
        val lat = parts.getOrNull(0)
        val lng = parts.getOrNull(1)
        require(parts.size == 2 && lat != null && lng != null && abs(lat) <= 90 && abs(lng) <= 180) { "Invalid location: $location" }
        return places.firstOrNull { abs(it.lat - lat) < 0.5 && abs(it.lng - lng) < 0.5 }
            ?: Place("%.2f, %.2f".format(Locale.ROOT, lat, lng), lat, lng)
    }

    private fun random(place: Place, date: LocalDate, salt: Int) =
        Random(((place.lat * 100).roundToInt() * 100_003L + (place.lng * 100).roundToInt()) * 1_000_003L + date.toEpochDay() * 31 + salt)

    private fun dayOf(place: Place, date: LocalDate): Day {
        val rnd = random(place, date, 0)
        val season = 12 * cos(2 * PI * (date.dayOfYear - 200) / 365) * (if (place.lat >= 0) 1 else -1)
        val base = 28 - 0.55 * abs(place.lat) + season + rnd.nextInt(7) - 3
        val high = (base + 3 + rnd.nextInt(4)).roundToInt()
        val low = (base - 3 - rnd.nextInt(4)).roundToInt()
        // day length from the latitude and the sun's declination; noon at 12:00 local time
        val declination = 23.44 * sin(2 * PI * (284 + date.dayOfYear) / 365) * PI / 180
        val hourAngle = acos((-tan(place.lat * PI / 180) * tan(declination)).coerceIn(-1.0, 1.0)) * 180 / PI
        // Half the day length is clamped to 60..659 minutes, so sunrise always falls between 01:01
        // and 11:00, and polar day or night, which real sunrise data has, never appears.
        val half = (hourAngle / 15 * 60).roundToInt().coerceIn(60, 659)
        return Day(date, high, low, condition(rnd, high), condition(rnd, low), 720 - half, 720 + half)
    }

    private fun condition(rnd: Random, temperature: Int): Cond {
        val fitting = data.getAsJsonArray("conditions").map { it.asJsonObject }
            .filter { temperature >= it.get("min_temp").asInt && temperature <= it.get("max_temp").asInt }
        return gson.fromJson(fitting[rnd.nextInt(fitting.size)], Cond::class.java)
    }

    /** Temperature at an hour: lowest at 04:00, highest at 16:00. */
    private fun temperatureAt(day: Day, hour: Int) =
        (day.low + (day.high - day.low) * (1 - cos(2 * PI * (hour - 4) / 24)) / 2).roundToInt()

    private fun condAt(day: Day, minute: Int) = if (minute >= day.rise && minute < day.set) day.day else day.night

    private fun now(place: Place, day: Day): Map<String, String> {
        val time = LocalTime.now(zone)
        val rnd = random(place, day.date, time.hour + 1)
        val cond = condAt(day, time.hour * 60 + time.minute)
        val temperature = temperatureAt(day, time.hour)
        val windScale = 1 + rnd.nextInt(6)
        return mapOf(
            "text" to cond.text, "code" to cond.code, "temperature" to "$temperature",
            "feels_like" to "${temperature - windScale / 2}", "pressure" to "${995 + rnd.nextInt(35)}",
            "humidity" to "${30 + rnd.nextInt(40) + if (cond.group == "rain" || cond.group == "snow") 25 else 0}",
            "visibility" to "${if (cond.group == "fog") 1 + rnd.nextInt(3) else 8 + rnd.nextInt(22)}",
            "wind_direction" to windDirection(rnd), "wind_scale" to "$windScale"
        )
    }

    private fun hourly(place: Place, date: LocalDate): List<Map<String, String>> {
        val start = date.atTime(LocalTime.now(zone).hour, 0).atZone(zone)
        return (0L until 24L).map { start.plusHours(it) }.map { time ->
            val day = dayOf(place, time.toLocalDate())
            val rnd = random(place, day.date, 100 + time.hour)
            val cond = condAt(day, time.hour * 60)
            mapOf(
                "time" to time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")), "text" to cond.text,
                "code" to cond.code, "temperature" to "${temperatureAt(day, time.hour)}",
                "humidity" to "${35 + rnd.nextInt(50)}", "wind_direction" to windDirection(rnd),
                "wind_speed" to "${2 + rnd.nextInt(30)}"
            )
        }
    }

    private fun daily(place: Place, day: Day): Map<String, String> {
        val rnd = random(place, day.date, 300)
        val wet = day.day.group == "rain" || day.night.group == "rain"
        return mapOf(
            "date" to "${day.date}", "text_day" to day.day.text, "code_day" to day.day.code,
            "text_night" to day.night.text, "code_night" to day.night.code, "high" to "${day.high}", "low" to "${day.low}",
            "rainfall" to if (wet) "%.1f".format(Locale.ROOT, 1 + rnd.nextInt(300) / 10.0) else "0.0",
            "wind_direction" to windDirection(rnd), "wind_scale" to "${1 + rnd.nextInt(6)}", "humidity" to "${30 + rnd.nextInt(60)}"
        )
    }

    private fun air(place: Place, date: LocalDate): Map<String, String> {
        val rnd = random(place, date, 200)
        val aqi = 15 + rnd.nextInt(220)
        val quality = data.getAsJsonArray("air_quality").map { it.asJsonObject }
            .first { aqi <= it.get("max").asInt }.get("text").asString
        return mapOf(
            "aqi" to "$aqi", "pm25" to "${aqi * 2 / 3}", "pm10" to "${aqi + rnd.nextInt(40)}", "so2" to "${2 + rnd.nextInt(20)}",
            "no2" to "${5 + rnd.nextInt(60)}", "co" to "%.1f".format(Locale.ROOT, 0.3 + rnd.nextInt(15) / 10.0), "o3" to "${20 + rnd.nextInt(150)}",
            "primary_pollutant" to if (aqi > 50) "PM2.5" else "", "quality" to quality
        )
    }

    private fun suggestion(day: Day): Map<String, Any> {
        val wet = day.day.group == "rain" || day.day.group == "snow"
        val mean = (day.high + day.low) / 2
        val levels = mapOf(
            "ac" to (mean >= 28 || mean < 5), "car_washing" to (wet || day.day.group == "sand"), "dating" to wet,
            "flu" to (day.high - day.low >= 10), "road_condition" to wet, "sport" to (wet || day.day.group == "sand"),
            "umbrella" to wet, "uv" to (day.day.group == "clear")
        ).mapValues { if (it.value) 1 else 0 } + ("dressing" to listOf(5, 15, 25).count { mean >= it })
        val texts = data.getAsJsonObject("suggestions")
        return levels.mapValues { gson.fromJson(texts.getAsJsonArray(it.key)[it.value], Map::class.java) }
    }

    private fun windDirection(rnd: Random): String =
        data.getAsJsonArray("wind_directions").let { it[rnd.nextInt(it.size())].asString }

    private fun hhmm(minute: Int) = "%02d:%02d".format(Locale.ROOT, minute / 60, minute % 60)
}
