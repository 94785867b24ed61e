// Routes of the stand-in server for the Murphy news SDK's host: its config (lock-screen switch, weather
// keys, ad slots), channels, news pages and the lock screen's weather (location, current conditions,
// daily forecasts, indices), the weather computed with the server's weather model. Weather calls carry
// apikey and sign = md5(value + apikey + secret) with the keys of the config.
package stubserver

import java.math.BigInteger
import java.security.MessageDigest
import kotlin.math.min
import kotlin.random.Random

/** Text and weather code (the SDK's icon names: 01 sunny … 29 rain and snow) of each sky. */
private val skyTexts = mapOf(
    Sky.CLEAR to ("晴" to "01"), Sky.PARTLY to ("多云" to "03"), Sky.CLOUDY to ("阴" to "07"), Sky.HAZE to ("霾" to "05"),
    Sky.FOG to ("雾" to "11"), Sky.WIND to ("大风" to "32"), Sky.RAIN_L to ("小雨" to "12"), Sky.RAIN_M to ("中雨" to "13"),
    Sky.RAIN_H to ("大雨" to "18"), Sky.STORM to ("雷阵雨" to "15"), Sky.SLEET to ("雨夹雪" to "29"), Sky.SNOW_L to ("小雪" to "19"),
    Sky.SNOW_M to ("中雪" to "22"), Sky.SNOW_H to ("大雪" to "23"),
)

internal fun murphyRoutes(): Map<String, Route> = mapOf(
    "murphy/config" to { call -> call.ofApp { ok(StubData.murphyConfig) } },
    "murphy/channels" to { call -> call.ofApp { ok(StubData.murphyChannels.map { mapOf("id" to it.id, "name" to it.name) }) } },
    "murphy/news" to { call -> call.ofApp { murphyNews(call) } },
    "murphy/stats" to { call ->
        call.param("event")?.let { ok(mapOf("event" to it, "received" to call.server.receivedAll("murphy/stats").size)) }
            ?: fail(400, "缺少参数 event")
    },
    "murphy/weather/location" to { call ->
        call.signed("q") { q ->
            pointPlace(q)?.let {
                ok(mapOf(
                    "Key" to (it.city?.sid?.toString() ?: q),
                    "LocalizedName" to (it.city?.subLocality ?: it.name),
                    "AdministrativeArea" to mapOf("LocalizedName" to it.city?.city.orEmpty()),
                ))
            } ?: fail(404, "无法识别的位置：$q")
        }
    },
    "murphy/weather/current" to { call ->
        call.weatherOf { place, weather ->
            val day = weather.day(call.today)
            val (text, code) = skyTexts.getValue(day.skyAt(call.now))
            listOf(mapOf(
                "LocalObservationDateTime" to call.now.toString(),
                "WeatherText" to text,
                "LocalSource" to mapOf("WeatherCode" to code),
                "Temperature" to mapOf("Metric" to temperature(weather.temperatureAt(call.now))),
                "MobileLink" to call.page("murphy-weather", "${place.name} 实况天气"),
            ))
        }
    },
    "murphy/weather/daily" to { call ->
        call.weatherOf { place, weather ->
            mapOf("DailyForecasts" to (0L until 5L).map { offset ->
                val day = weather.day(call.today.plusDays(offset))
                val (text, code) = skyTexts.getValue(day.sky)
                mapOf(
                    "Date" to day.date.toString(),
                    "Day" to mapOf("IconPhrase" to text, "LocalSource" to mapOf("WeatherCode" to code)),
                    "Temperature" to mapOf("Maximum" to temperature(day.high), "Minimum" to temperature(day.low)),
                    "MobileLink" to call.page("murphy-weather", "${place.name} ${day.date} 天气预报"),
                )
            })
        }
    },
    "murphy/weather/indices" to { call ->
        call.weatherOf { place, weather ->
            val day = weather.day(call.today)
            val dressing = when {
                day.mean >= 26 -> "炎热"
                day.mean >= 18 -> "舒适"
                day.mean >= 8 -> "较冷"
                else -> "寒冷"
            }
            val carWash = if (day.sky.wet || weather.day(call.today.plusDays(1)).sky.wet) "不宜" else "适宜"
            listOf("穿衣指数" to dressing, "洗车指数" to carWash).map { (name, category) ->
                mapOf("Name" to name, "Category" to category, "MobileLink" to call.page("murphy-indices", "${place.name} $name：$category"))
            }
        }
    },
)

private fun Call.ofApp(answer: () -> Answer) = if (param("appId") == null) fail(400, "缺少参数 appId") else answer()

private fun temperature(celsius: Double) = mapOf("Value" to celsius.r1(), "Unit" to "C")

/** Answers only a call whose apikey and sign match the weather keys of the config. */
private fun Call.signed(name: String, answer: (String) -> Answer): Answer {
    val keys = StubData.murphyConfig.getAsJsonObject("sdkConfigApiDTO").getAsJsonObject("sdkLockScreenConfig")
        .getAsJsonObject("sdkLockScreenWeatherConfig")
    val value = param(name) ?: return fail(400, "缺少参数 $name")
    if (param("apikey") != keys.str("apiKey")) return fail(401, "apikey 无效")
    val digest = MessageDigest.getInstance("MD5").digest((value + keys.str("apiKey") + keys.str("secret")).toByteArray())
    return if (param("sign") == "%032x".format(BigInteger(1, digest))) answer(value) else fail(401, "签名错误")
}

/** The place of "latitude,longitude", or null. */
private fun pointPlace(text: String): Place? {
    val point = text.split(',').mapNotNull { it.trim().toDoubleOrNull() }
    return if (point.size == 2) findPlace(null, point[0], point[1]) else null
}

/** The weather of the place a location Key names: a city sid, or "latitude,longitude". */
private fun Call.weatherOf(answer: (Place, Weather) -> Any): Answer = signed("key") { key ->
    val place = key.toIntOrNull()?.let { findPlace(it, null, null) } ?: pointPlace(key)
    place?.let { ok(answer(it, Weather(it, now, zone))) } ?: fail(404, "没有这个位置：$key")
}

/** 30 to 40 items a day per channel, newest first, 10 a page (page 0 first). */
private fun murphyNews(call: Call): Answer {
    val channel = StubData.murphyChannels.find { it.id == call.param("channel") } ?: return fail(404, "没有这个频道：${call.param("channel")}")
    val page = (call.int("page") ?: 0).coerceAtLeast(0)
    val count = 30 + Random(call.today.toEpochDay() + channel.id.hashCode()).nextInt(11)
    return ok((page * 10 until min(count, page * 10 + 10)).map { index ->
        val random = Random(call.today.toEpochDay() * 31 + channel.id.hashCode() * 17L + index)
        val title = channel.subjects[random.nextInt(channel.subjects.size)] + channel.events[random.nextInt(channel.events.size)]
        mapOf(
            "id" to "%08x".format("${channel.id}-${call.today}-$index".hashCode()),
            "title" to title,
            "source" to channel.sources[random.nextInt(channel.sources.size)],
            "time" to call.now.toEpochMilli() - (index * 35L + random.nextInt(30)) * 60_000,
            "imageUrl" to call.img("murphy-${channel.id}-${call.today}-$index", 220, 148),
            "url" to call.page("murphy-news", title),
        )
    })
}
