// Data files of the stand-in server for the app's own servers and the news SDK's host, read from the class
// path (stubserver/data/), and the places the weather is computed for.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

internal class City(
    val sid: Int, val state: String, val city: String, val subLocality: String, val adCode: String,
    val latitude: Double, val longitude: Double, val alt: Double, val pinyin: String, val coast: Boolean,
)

internal class Prize(
    val id: Int, val title: String, val value: Double, val icon: String, val drawType: Int, val limit: Int,
    val startHour: Int, val drawHour: Int,
)

internal class Prizes(val inShelve: List<Prize>, val noInShelve: List<Prize>, val winners: List<String>)

internal class NewsTag(val name: String, val type: String, val authors: List<String>, val subjects: List<String>, val events: List<String>)

internal class CalendarCat(val title: String, val icon: String, val page: String)

internal class MurphyChannel(val id: String, val name: String, val sources: List<String>, val subjects: List<String>, val events: List<String>)

internal object StubData {
    private val gson = Gson()

    fun text(name: String): String =
        StubData::class.java.getResourceAsStream("/stubserver/data/$name")!!.use { String(it.readBytes(), Charsets.UTF_8) }

    fun json(name: String): JsonElement = JsonParser.parseString(text(name))

    val cities: List<City> by lazy { gson.fromJson(text("cities.json"), Array<City>::class.java).toList() }
    val hotCities: List<City> by lazy { json("hot_cities.json").asJsonArray.mapNotNull { sid -> cities.find { it.sid == sid.asInt } } }
    val prizes: Prizes by lazy { gson.fromJson(text("prizes.json"), Prizes::class.java) }
    val newsTags: List<NewsTag> by lazy { gson.fromJson(text("news.json"), Array<NewsTag>::class.java).toList() }
    val calendarCats: List<CalendarCat> by lazy { gson.fromJson(text("calendar_cats.json"), Array<CalendarCat>::class.java).toList() }
    val alerts: JsonObject by lazy { json("alerts.json").asJsonObject }
    val appConfig: JsonObject by lazy { json("app_config.json").asJsonObject }
    val murphyChannels: List<MurphyChannel> by lazy { gson.fromJson(text("murphy_channels.json"), Array<MurphyChannel>::class.java).toList() }
    val murphyConfig: JsonObject by lazy { json("murphy_config.json").asJsonObject }

    /** The default settings with those of [channel] laid over them. */
    fun channelConfig(channel: String?): JsonObject = appConfig.getAsJsonObject("default").deepCopy().apply {
        appConfig.get(channel.orEmpty())?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { add(it.key, it.value) }
    }
}

/** Where the weather is computed: a city of the list, or bare coordinates; [key] seeds its weather. */
internal class Place(val key: Long, val latitude: Double, val longitude: Double, val alt: Double, val city: City?) {
    val name: String get() = city?.let { it.city + it.subLocality } ?: "当地"
    val issuer: String get() = city?.city ?: "当地"
}

internal fun City.toPlace() = Place(sid.toLong(), latitude, longitude, alt, this)

internal fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val rad = PI / 180
    val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
    return 2 * 6371 * asin(sqrt(a))
}

/** A city by sid, else by adCode, else within 50 km of the coordinates; else the coordinates alone (0,0 is no place). */
internal fun findPlace(sid: Int?, latitude: Double?, longitude: Double?, adCode: String? = null): Place? {
    val hasPoint = latitude != null && longitude != null && !(latitude == 0.0 && longitude == 0.0)
    val city = StubData.cities.find { it.sid == sid }
        ?: StubData.cities.find { it.adCode == adCode }
        ?: if (hasPoint) StubData.cities.minBy { distanceKm(it.latitude, it.longitude, latitude!!, longitude!!) }
            .takeIf { distanceKm(it.latitude, it.longitude, latitude!!, longitude!!) < 50 } else null
    if (city != null) return city.toPlace()
    if (!hasPoint) return null
    return Place(1_000_000L + (latitude!! * 10).roundToLong() * 10_000 + (longitude!! * 10).roundToLong(), latitude, longitude, 0.0, null)
}

internal fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

/** The place of a LocationResponse sent as JSON, with the query's coordinates as fallback. */
internal fun Call.placeOf(address: JsonObject?): Place? = findPlace(
    address?.str("sid")?.toIntOrNull() ?: int("sid"),
    (address?.str("latitude") ?: param("latitude"))?.toDoubleOrNull(),
    (address?.str("longitude") ?: param("longitude"))?.toDoubleOrNull(),
    address?.str("adCode"),
)
