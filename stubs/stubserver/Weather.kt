// Weather of the stand-in server for the app's own weather server: every value follows from the place
// and the day (a pseudo-random seed of both) over a seasonal climate of latitude and altitude, so the
// same place and day always give the same weather.
package stubserver

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.random.Random

internal enum class Sky(val dayCode: String, val nightCode: String, val wet: Boolean = false, val snow: Boolean = false) {
    CLEAR("CLEAR_DAY", "CLEAR_NIGHT"),
    PARTLY("PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT"),
    CLOUDY("CLOUDY", "CLOUDY_NIGHT"),
    HAZE("HAZE_DAY", "HAZE_NIGHT"),
    FOG("FOG_DAY", "FOG_NIGHT"),
    WIND("WIND_DAY", "WIND_NIGHT"),
    RAIN_L("RAIN_L_DAY", "RAIN_L_NIGHT", true),
    RAIN_M("RAIN_M_DAY", "RAIN_M_NIGHT", true),
    RAIN_H("RAIN_H_DAY", "RAIN_H_NIGHT", true),
    STORM("THUNDERSTORMS", "THUNDERSTORMS", true),
    SLEET("SLEET_DAY", "SLEET_NIGHT", true, true),
    SNOW_L("SNOW_L_DAY", "SNOW_L_NIGHT", true, true),
    SNOW_M("SNOW_M_DAY", "SNOW_M_NIGHT", true, true),
    SNOW_H("SNOW_H_DAY", "SNOW_H_NIGHT", true, true),
}

internal fun Double.r1() = (this * 10).roundToInt() / 10.0
private fun Double.r2() = (this * 100).roundToInt() / 100.0
private fun Double.r3() = (this * 1000).roundToInt() / 1000.0

/** PM2.5 (μg/m³) of an AQI, between the breakpoints of China's air quality index. */
private fun pm25Of(aqi: Double): Double {
    val aqiPoints = doubleArrayOf(0.0, 50.0, 100.0, 150.0, 200.0, 300.0, 400.0, 500.0)
    val pmPoints = doubleArrayOf(0.0, 35.0, 75.0, 115.0, 150.0, 250.0, 350.0, 500.0)
    val i = (1 until aqiPoints.size).firstOrNull { aqi <= aqiPoints[it] } ?: return 500.0
    return pmPoints[i - 1] + (aqi - aqiPoints[i - 1]) / (aqiPoints[i] - aqiPoints[i - 1]) * (pmPoints[i] - pmPoints[i - 1])
}

internal class Weather(private val place: Place, private val now: Instant, private val zone: ZoneId) {

    private val today = LocalDate.ofInstant(now, zone)
    private val days = HashMap<LocalDate, Day>()

    private fun random(unit: Long, salt: Int) = Random(place.key * 1_000_003L + unit * 7_919L + salt)

    fun day(date: LocalDate): Day = days.getOrPut(date) { Day(date) }

    inner class Day(val date: LocalDate) {
        private val seeded = random(date.toEpochDay(), 0)
        val start: Instant = date.atStartOfDay(zone).toInstant()

        /** -1 in mid-January, 1 in mid-July (reversed south of the equator). */
        val season = -cos(2 * PI * (date.dayOfYear - 15) / 365.25) * (if (place.latitude < 0) -1 else 1)
        private val summer = max(0.0, season)
        private val winter = max(0.0, -season)
        private val lat = abs(place.latitude)
        val mean = 28 - 0.6 * max(0.0, lat - 15) - 0.004 * place.alt + max(3.0, 3 + 0.6 * (lat - 18)) * season +
            (0.25 * noise(date.toEpochDay() - 1) + 0.5 * noise(date.toEpochDay()) + 0.25 * noise(date.toEpochDay() + 1))
        private val wetRoll = seeded.nextDouble()
        private val kindRoll = seeded.nextDouble()
        val sky: Sky = if (wetRoll < 0.1 + 0.22 * summer + (if (lat < 30) 0.12 else 0.0) - (if (place.longitude < 105 && lat > 35) 0.06 else 0.0)) {
            when {
                mean < 0 -> if (kindRoll < 0.6) Sky.SNOW_L else if (kindRoll < 0.9) Sky.SNOW_M else Sky.SNOW_H
                mean < 2.5 -> Sky.SLEET
                kindRoll < 0.55 -> Sky.RAIN_L
                kindRoll < 0.8 -> Sky.RAIN_M
                kindRoll < 0.92 || mean < 15 -> Sky.RAIN_H
                else -> Sky.STORM
            }
        } else {
            when {
                lat > 33 && winter > 0.4 && kindRoll < 0.12 -> Sky.HAZE
                kindRoll > 0.97 -> Sky.FOG
                kindRoll > 0.94 -> Sky.WIND
                kindRoll < 0.42 -> Sky.CLEAR
                kindRoll < 0.75 -> Sky.PARTLY
                else -> Sky.CLOUDY
            }
        }
        val range = seeded.nextDouble(6.0, 12.0) * (if (sky.wet) 0.55 else 1.0)
        val high = mean + range / 2
        val low = mean - range / 2
        val wind = when (sky) {
            Sky.WIND -> seeded.nextInt(39, 62)
            Sky.STORM -> seeded.nextInt(20, 45)
            else -> seeded.nextInt(4, 26)
        }
        val windDirection = seeded.nextInt(16) * 22.5
        val humidity = (0.35 + 0.25 * summer + (if (lat < 30) 0.15 else 0.0) + (if (sky.wet) 0.3 else 0.0) +
            (if (sky == Sky.FOG) 0.35 else 0.0) - (if (lat > 33) 0.1 * winter else 0.0) + seeded.nextDouble(-0.08, 0.08)).coerceIn(0.15, 0.98)
        val cloud = when {
            sky.wet -> seeded.nextDouble(0.85, 1.0)
            sky == Sky.CLEAR -> seeded.nextDouble(0.0, 0.15)
            sky == Sky.PARTLY || sky == Sky.WIND -> seeded.nextDouble(0.3, 0.65)
            else -> seeded.nextDouble(0.75, 1.0)
        }
        val aqi = when (sky) {
            Sky.HAZE -> seeded.nextInt(160, 290).toDouble()
            else -> ((25 + (if (lat > 33) 40 else 15) * winter + seeded.nextDouble(0.0, 40.0)) *
                (if (sky.wet) 0.55 else if (sky == Sky.WIND) 0.5 else 1.0)).roundToInt().coerceAtLeast(12).toDouble()
        }
        val probability = when {
            sky.wet -> seeded.nextInt(60, 96)
            sky == Sky.CLOUDY -> seeded.nextInt(10, 36)
            sky == Sky.PARTLY -> seeded.nextInt(5, 21)
            else -> seeded.nextInt(0, 9)
        }.toDouble()
        val precipitation = when (sky) {
            Sky.RAIN_L -> seeded.nextDouble(1.0, 10.0)
            Sky.RAIN_M -> seeded.nextDouble(10.0, 25.0)
            Sky.RAIN_H -> seeded.nextDouble(25.0, 50.0)
            Sky.STORM -> seeded.nextDouble(20.0, 60.0)
            Sky.SLEET, Sky.SNOW_L -> seeded.nextDouble(0.5, 2.5)
            Sky.SNOW_M -> seeded.nextDouble(2.5, 5.0)
            Sky.SNOW_H -> seeded.nextDouble(5.0, 10.0)
            else -> 0.0
        }.r1()
        val pressure = (101_300 + 1_100 * winter - 700 * summer - (if (sky.wet) 600 else 0) + seeded.nextInt(-500, 500) - 11.5 * place.alt).roundToInt().toDouble()
        val visibility = when (sky) {
            Sky.CLEAR -> seeded.nextDouble(20.0, 30.0)
            Sky.PARTLY, Sky.WIND -> seeded.nextDouble(15.0, 25.0)
            Sky.CLOUDY -> seeded.nextDouble(10.0, 20.0)
            Sky.HAZE -> seeded.nextDouble(1.0, 4.0)
            Sky.FOG -> seeded.nextDouble(0.2, 1.0)
            else -> seeded.nextDouble(3.0, 10.0)
        }.r1()
        private val wetFrom = if (sky == Sky.STORM) seeded.nextInt(13, 18) else seeded.nextInt(0, 20)
        private val wetHours = if (sky == Sky.STORM) seeded.nextInt(2, 5) else seeded.nextInt(3, 11)
        val alertRoll = seeded.nextDouble()
        val sunrise: Instant
        val sunset: Instant

        init {
            val dayOfYear = date.dayOfYear
            val declination = Math.toRadians(23.44) * sin(2 * PI * (284 + dayOfYear) / 365.0)
            val phi = Math.toRadians(place.latitude)
            val cosHour = ((sin(Math.toRadians(-0.833)) - sin(phi) * sin(declination)) / (cos(phi) * cos(declination))).coerceIn(-1.0, 1.0)
            val halfDayMinutes = 4 * Math.toDegrees(acos(cosHour))
            val yearAngle = 2 * PI * (dayOfYear - 81) / 364.0
            val noonMinutes = 720 - 4 * place.longitude - (9.87 * sin(2 * yearAngle) - 7.53 * cos(yearAngle) - 1.5 * sin(yearAngle))
            val midnightUtc = date.atStartOfDay(ZoneOffset.UTC).toInstant()
            sunrise = midnightUtc.plusSeconds(((noonMinutes - halfDayMinutes) * 60).toLong())
            sunset = midnightUtc.plusSeconds(((noonMinutes + halfDayMinutes) * 60).toLong())
        }

        fun isWetAt(time: Instant) = sky.wet && !time.isBefore(start.plusSeconds(wetFrom * 3600L)) &&
            time.isBefore(start.plusSeconds((wetFrom + wetHours) * 3600L))

        /** Minutes from [time] to the end of the wet spell, or to its start when [time] lies before it. */
        fun wetEdgeMinutes(time: Instant): Long = min(
            ChronoUnit.MINUTES.between(start.plusSeconds(wetFrom * 3600L), time),
            ChronoUnit.MINUTES.between(time, start.plusSeconds((wetFrom + wetHours) * 3600L)),
        )

        fun isDayAt(time: Instant) = !time.isBefore(sunrise) && time.isBefore(sunset)

        /** The day's sky, but cloudy outside the wet spell of a wet day. */
        fun skyAt(time: Instant) = if (isWetAt(time) || !sky.wet) sky else Sky.CLOUDY

        fun skyconAt(time: Instant) = skyAt(time).let { if (isDayAt(time)) it.dayCode else it.nightCode }

        private fun noise(epochDay: Long) = random(epochDay, 1).nextDouble(-5.0, 5.0)
    }

    private fun dayAt(time: Instant) = day(LocalDate.ofInstant(time, zone))

    /** Warmest at 15:00 and coolest at 03:00 local solar time. */
    fun temperatureAt(time: Instant): Double {
        val day = dayAt(time)
        val solarHour = ((time.epochSecond % 86_400) / 3_600.0 + place.longitude / 15 + 48) % 24
        return day.mean + day.range / 2 * cos(2 * PI * (solarHour - 15) / 24)
    }

    private fun aqiAt(time: Instant): Double {
        val day = dayAt(time)
        val hour = ChronoUnit.MINUTES.between(day.start, time) / 60.0
        return (day.aqi * (1 + 0.12 * sin(2 * PI * (hour - 14) / 24)) + random(time.epochSecond / 3_600, 2).nextDouble(-6.0, 6.0))
            .roundToInt().coerceAtLeast(5).toDouble()
    }

    private fun hourly(time: Instant): Map<String, Any> {
        val day = dayAt(time)
        val aqi = aqiAt(time)
        return mapOf(
            "time" to time.epochSecond,
            "skycon" to day.skyconAt(time),
            "temperature" to temperatureAt(time).r1(),
            "forecast" to if (day.isWetAt(time)) day.probability else (day.probability / 4).roundToInt().toDouble(),
            "aqi" to aqi,
            "pm25" to pm25Of(aqi).r1(),
            "windSpeed" to (day.wind + random(time.epochSecond / 3_600, 3).nextInt(-3, 4)).coerceAtLeast(1).toDouble(),
        )
    }

    /** Rain or snow intensity per minute for the next two hours (0 when dry, up to about 0.5). */
    private fun minutely(): List<Double> = (0 until 120).map { minute ->
        val time = now.plusSeconds(minute * 60L)
        val day = dayAt(time)
        if (!day.isWetAt(time)) return@map 0.0
        val base = when (day.sky) {
            Sky.RAIN_L, Sky.SLEET -> 0.05
            Sky.RAIN_M -> 0.13
            Sky.RAIN_H -> 0.27
            Sky.STORM -> 0.38
            Sky.SNOW_L -> 0.03
            Sky.SNOW_M -> 0.07
            else -> 0.15
        }
        val ramp = min(1.0, (day.wetEdgeMinutes(time) + 1) / 20.0)
        (base * ramp * (1 + 0.2 * sin(2 * PI * (time.epochSecond / 60) / 37.0))).r3()
    }

    private fun rainText(minutely: List<Double>): String {
        val what = if (dayAt(now).sky.snow) "雪" else "雨"
        val dryAt = minutely.indexOfFirst { it <= 0 }
        val wetAt = minutely.indexOfFirst { it > 0 }
        return when {
            minutely.first() > 0 && dryAt < 0 -> "未来两小时${what}一直下，出门记得带伞"
            minutely.first() > 0 -> "${what}将在${dryAt}分钟后停止"
            wetAt > 0 -> "${wetAt}分钟后开始下$what，出门记得带伞"
            else -> "未来两小时不会下$what，放心出门吧"
        }
    }

    private fun current(minutely: List<Double>): Map<String, Any> {
        val day = dayAt(now)
        val temperature = temperatureAt(now)
        val humidity = (day.humidity + 0.1 - 0.2 * (temperature - day.low) / max(day.range, 1.0)).coerceIn(0.1, 1.0)
        val gamma = ln(humidity) + 17.62 * temperature / (243.12 + temperature)
        val hour = hourly(now.truncatedTo(ChronoUnit.HOURS))
        val windSpeed = hour["windSpeed"] as Double
        val vapour = humidity * 6.105 * exp(17.27 * temperature / (237.7 + temperature))
        val aqi = aqiAt(now)
        val pm25 = pm25Of(aqi)
        val seeded = random(now.epochSecond / 3_600, 5)
        val moonAge = ((now.epochSecond - 947_182_440L) / 86_400.0).mod(29.530588853)
        return mapOf(
            "temperature" to temperature.r1(),
            "feel" to (temperature + 0.33 * vapour - 0.7 * windSpeed / 3.6 - 4).r1(),
            "humidity" to humidity.r2(),
            "dewPoint" to (243.12 * gamma / (17.62 - gamma)).r1(),
            "cloudrate" to day.cloud.r2(),
            "pres" to day.pressure,
            "visibility" to day.visibility,
            "windDirection" to day.windDirection,
            "windSpeed" to windSpeed,
            "skycon" to day.skyconAt(now),
            "skyconImg" to "",
            "probability" to (hour["forecast"] as Double),
            "desc" to rainText(minutely),
            "aqi" to aqi,
            "pm25" to pm25.r1(),
            "pm10" to (pm25 * seeded.nextDouble(1.3, 1.8)).r1(),
            "o3" to (40 + 110 * max(0.0, day.season) * (1 - day.cloud) + seeded.nextDouble(0.0, 30.0)).r1(),
            "so2" to seeded.nextDouble(4.0, 25.0).r1(),
            "no2" to (12 + aqi * 0.3 + seeded.nextDouble(0.0, 15.0)).r1(),
            "co" to (0.3 + aqi / 200 + seeded.nextDouble(0.0, 0.3)).r1(),
            "moonAge" to moonAge.r1(),
            "moonShape" to ((1 - cos(2 * PI * moonAge / 29.530588853)) / 2).r2(),
        )
    }

    private fun daily(date: LocalDate): Map<String, Any> {
        val day = day(date)
        return mapOf(
            "time" to day.start.epochSecond,
            "skycon" to day.sky.dayCode,
            "uppic" to day.sky.dayCode,
            "downpic" to day.sky.nightCode,
            "htemp" to day.high.r1(),
            "ltemp" to day.low.r1(),
            "aqi" to day.aqi,
            "windDirection" to day.windDirection,
            "windSpeed" to day.wind.toDouble(),
            "forecast" to day.probability,
            "precipitation" to day.precipitation,
            "pres" to day.pressure,
            "visibility" to day.visibility,
        )
    }

    /** Life indices of a day, by the names and tip codes the app maps. */
    private fun channels(date: LocalDate): List<Map<String, Any>> {
        val day = day(date)
        val next = day(date.plusDays(1))
        val drop = day(date.minusDays(1)).mean - day.mean
        val dress = listOf(28.0 to "DR_HOT1", 24.0 to "DR_HOT2", 20.0 to "DR_WARM", 16.0 to "DR_COMF", 12.0 to "DR_COOL1", 6.0 to "DR_COOL2", 0.0 to "DR_COLD1")
            .firstOrNull { day.mean >= it.first }?.second ?: "DR_COLD2"
        val uv = (4 + 5 * (day.season + 1) / 2 + (if (abs(place.latitude) < 25) 2 else 0)) * (1 - 0.8 * day.cloud)
        val coldScore = listOf(day.range >= 10, day.mean < 5, drop >= 5).count { it }
        return listOf(
            Triple("Dressing index", "穿衣", dress),
            Triple("UV index", "紫外线", if (uv < 2.5) "UV_WEAK" else if (uv < 5) "UV_MEDIUM" else if (uv < 7.5) "UV_STRONG" else "UV_V_STRONG"),
            Triple("Car Wash", "洗车", when {
                day.sky.wet -> "CW_N_SUBITABLE"
                next.sky.wet -> "CW_L_SUBITABLE"
                day.sky == Sky.HAZE || day.sky == Sky.WIND || day.sky == Sky.FOG -> "CW_M_SUBITABLE"
                else -> "CW_SUITABLE"
            }),
            Triple("Outdoor sports", "运动", when {
                day.sky.wet || day.sky == Sky.HAZE || day.aqi > 150 -> "OD_N_SUBITABLE1"
                day.high >= 35 || day.low <= -10 -> "OD_N_SUBITABLE2"
                else -> "OD_SUBITABLE"
            }),
            Triple("cold risk", "感冒", listOf("CD_LESS", "CD_EASY2", "CD_EASY1", "CD_M_SUSC")[coldScore]),
            Triple("fishing", "钓鱼", when {
                day.sky.wet -> "FH_N_SUBITABLE1"
                day.wind >= 39 -> "FH_N_SUBITABLE2"
                day.mean < 5 || day.high > 33 -> "FH_M_SUBITABLE"
                else -> "FH_SUBITABLE"
            }),
        ).mapIndexed { index, (name, tag, tip) ->
            mapOf("level" to index + 1, "name" to name, "tag" to tag, "tip" to tip, "type" to 1,
                "href" to "", "icon" to "", "title1" to "", "title2" to "", "action" to 0)
        }
    }

    /** Warnings in force today: code = type "01".."16" + level "01" (blue) .. "04" (red). */
    private fun alerts(): List<Map<String, Any>> {
        val day = day(today)
        val found = mutableListOf<Pair<String, Int>>()
        when (day.sky) {
            Sky.RAIN_H -> found += "02" to 2
            Sky.STORM -> { found += "02" to 3; found += "09" to 2 }
            Sky.SNOW_H -> found += "03" to 2
            Sky.SNOW_M -> found += "03" to 1
            Sky.HAZE -> found += "13" to if (day.aqi > 200) 3 else 2
            Sky.FOG -> found += "12" to 2
            Sky.WIND -> found += "05" to if (day.wind >= 50) 2 else 1
            else -> {}
        }
        if (day.high >= 35) found += "07" to if (day.high >= 40) 4 else if (day.high >= 37) 3 else 2
        val drop = day.mean - day(today.plusDays(1)).mean
        if (drop >= 8) found += "04" to if (drop >= 10) 3 else 2
        if (place.city?.coast == true && today.monthValue in 7..10 && day.alertRoll < 0.1) found += "01" to 2
        if (found.isEmpty() && day.alertRoll > 0.92) found += if (day.low < 0 && day.season < 0.3) "11" to 1 else "05" to 1
        val colors = listOf("蓝色", "黄色", "橙色", "红色")
        return found.mapIndexed { index, (type, level) ->
            val text = StubData.alerts.getAsJsonObject(type)
            val published = min(day.start.epochSecond + (6 + index) * 3_600L, now.epochSecond - 600)
            mapOf(
                "code" to "$type%02d".format(level),
                "title" to "${place.issuer}气象台发布${text.str("name")}${colors[level - 1]}预警信号",
                "description" to text.str("desc")!!.replace("{place}", place.name),
                "pubtimestamp" to published,
            )
        }
    }

    /** The `weather/data` answer (WeatherResponse). */
    fun response(call: Call): Map<String, Any> {
        val minutely = minutely()
        val alerts = alerts()
        val firstHour = now.truncatedTo(ChronoUnit.HOURS)
        val hourFormat = DateTimeFormatter.ofPattern("HH:mm").withZone(zone)
        return mapOf(
            "adVer" to 0,
            "timestamp" to now.epochSecond,
            "zone" to zone.id,
            "cur" to current(minutely),
            "minutely" to minutely,
            "hourly" to mapOf(
                "sunup" to hourFormat.format(day(today).sunrise),
                "sundown" to hourFormat.format(day(today).sunset),
                "list" to (0 until 48).map { hourly(firstHour.plusSeconds(it * 3_600L)) },
            ),
            "daily" to (-1L..13L).map { daily(today.plusDays(it)) },
            "channel" to channels(today),
            "channel2" to channels(today.plusDays(1)),
            "channel3" to channels(today.plusDays(2)),
            "alerts" to alerts,
            "alert" to (alerts.firstOrNull() ?: mapOf("code" to "", "title" to "", "description" to "", "pubtimestamp" to 0)),
            "warning" to alerts.take(1).map {
                mapOf("img" to call.img("warning-${it["code"]}", 640, 360), "url" to call.page("warning", it["title"] as String), "title" to it["title"])
            },
            "catad" to emptyList<Any>(),
            "topCatad" to emptyList<Any>(),
        )
    }

    /** Today in brief, for the city lists: skycon and temperature now, today's low and high. */
    fun summary(): Map<String, Any> = mapOf(
        "skycon" to day(today).skyconAt(now),
        "temp" to temperatureAt(now).r1(),
        "minTemp" to day(today).low.r1(),
        "maxTemp" to day(today).high.r1(),
    )
}
