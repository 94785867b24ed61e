// Routes of the stand-in server for the app's own servers, host by host: weather, tasks, stats, report
// and portal (pages, pictures, the update package).
package stubserver

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.time.format.DateTimeFormatter
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.min
import kotlin.random.Random

/** What the app changes on the server, kept in memory. */
internal class State {
    val drawTimes = HashMap<String, Int>()
    val drawLog = ArrayList<Pair<Int, Map<String, Any>>>()
    val users = HashSet<String>()
}

private const val APP_PACKAGE = "com.tornebex.weather.live"

private fun versionName(code: Int) = "${code / 100}.${code / 10 % 10}.${code % 10}"

private fun cityJson(city: City) = mapOf(
    "sid" to city.sid, "city" to city.city, "country" to "中国", "state" to city.state, "subLocality" to city.subLocality,
    "adCode" to city.adCode, "latitude" to city.latitude, "longitude" to city.longitude, "zt" to "Asia/Shanghai",
)

internal fun weatherRoutes(): Map<String, Route> = mapOf(
    "weather/data" to { call ->
        call.placeOf(call.json?.getAsJsonObject("address"))?.let { ok(Weather(it, call.now, call.zone).response(call)) }
            ?: fail(4001, "无法识别的位置")
    },
    "city/search" to ::searchCity,
    "city/get" to ::cityDetails,
    "city/get-hot" to { call ->
        ok(StubData.hotCities.map { cityJson(it) + Weather(it.toPlace(), call.now, call.zone).summary() })
    },
    "taifu/get" to { call ->
        val date = call.today.format(DateTimeFormatter.BASIC_ISO_DATE)
        ok(mapOf("url" to call.page("taifu", "台风路径 $date"), "img" to call.img("taifu-$date", 640, 400)))
    },
    "push/set" to { call ->
        val settings = call.json
        if (settings?.get("cityReqs")?.isJsonArray != true || settings.str("ztime") == null || settings.str("wtime") == null) {
            fail(400, "推送设置不完整")
        } else {
            ok(settings)
        }
    },
    "token/report" to { call ->
        call.param("token")?.let { ok(mapOf("token" to it, "push" to call.param("push"))) } ?: fail(400, "缺少参数 token")
    },
    "app/update" to ::appUpdate,
)

private fun searchCity(call: Call): Answer {
    val key = call.param("key")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: return fail(400, "缺少参数 key")
    val found = StubData.cities.filter { city ->
        listOf(city.city, city.subLocality, city.state, city.pinyin, city.pinyin.replace(" ", "")).any { it.contains(key) }
    }
    return ok(found.take(20).map(::cityJson).ifEmpty { null })
}

/** Today's weather of each city sent, answered under the sid it was sent with. */
private fun cityDetails(call: Call): Answer {
    val addresses = call.json?.get("address")?.takeIf { it.isJsonArray }?.asJsonArray ?: return fail(400, "缺少城市列表 address")
    return ok(addresses.filter { it.isJsonObject }.map { it.asJsonObject }.mapNotNull { address ->
        val latitude = address.str("latitude")?.toDoubleOrNull()
        val longitude = address.str("longitude")?.toDoubleOrNull()
        val place = findPlace(address.str("sid")?.toIntOrNull(), latitude, longitude, address.str("adCode")) ?: return@mapNotNull null
        mapOf(
            "sid" to (address.str("sid")?.toIntOrNull() ?: place.city?.sid),
            "adCode" to (address.str("adCode")?.takeIf { it != "0" && it.isNotEmpty() } ?: place.city?.adCode.orEmpty()),
            "latitude" to (latitude ?: place.latitude),
            "longitude" to (longitude ?: place.longitude),
        ) + Weather(place, call.now, call.zone).summary()
    })
}

/** Offers [StubServer.latestVersionCode], or the caller's versioncode + 1; two or more versions behind must update. */
private fun appUpdate(call: Call): Answer {
    val current = call.int("versioncode") ?: return fail(400, "缺少参数 versioncode")
    val latest = call.server.latestVersionCode ?: (current + 1)
    val remark = StubData.appConfig.getAsJsonArray("updateRemark").mapIndexed { index, line -> "${index + 1}. ${line.asString}" }
    val bid = URLEncoder.encode(call.param("bid") ?: APP_PACKAGE, "UTF-8")
    return ok(mapOf(
        "version" to latest,
        "version_str" to versionName(latest),
        "remark" to remark.joinToString("\n"),
        "downurl" to "${call.baseUrl}download/app-$latest.apk?bid=$bid",
        "isupload" to if (latest - current >= 2) 1 else 0,
        "flag" to 0,
    ))
}

internal fun taskRoutes(): Map<String, Route> = mapOf(
    "data/user" to { call ->
        val guid = call.param("guid") ?: call.param("androidid")
        if (guid == null) fail(400, "缺少设备标识 guid")
        else ok(mapOf("guid" to guid, "isNew" to if (synchronized(call.server.state) { call.server.state.users.add(guid) }) 1 else 0))
    },
    "luckdraw/rule" to { ok(StubData.json("luckydraw_rule.json")) },
    "luckdraw/getinfo" to ::luckyDrawInfo,
    "luckdraw/draw" to ::luckyDraw,
    "luckdraw/drawlog" to { call ->
        val page = (call.int("page") ?: 0).coerceAtLeast(0)
        val prizeId = call.int("popoverid")
        val log = synchronized(call.server.state) {
            call.server.state.drawLog.filter { prizeId == null || it.first == prizeId }.map { it.second }
        }
        ok(log.drop(page * 20).take(20))
    },
    "data/rl_adtasklist/get" to { call -> ok(tasks(call)) },
    "task/coin" to { call -> ok(mapOf("main_tip" to tasks(call))) },
    "toutiao/tags" to { ok(StubData.newsTags.map { mapOf("name" to it.name, "type" to it.type) }) },
    "toutiao/news" to ::news,
    "app/config" to { call -> ok(StubData.channelConfig(call.param("channel")).apply { remove("show"); remove("audit") }) },
    "version/check" to { call ->
        if (StubData.channelConfig(call.param("channel")).get("audit").asInt == 1) fail(-1, "版本审核中")
        else ok(mapOf("ver" to call.param("ver"), "audit" to 0))
    },
    "version/max" to { call -> ok(mapOf("max_version" to (call.server.latestVersionCode ?: 0))) },
    "calendar/cats" to { call ->
        ok(StubData.calendarCats.map { mapOf("title" to it.title, "icon" to call.img("cat-${it.icon}", 96, 96), "url" to call.page(it.page, it.title)) })
    },
)

private fun Call.dayStart() = today.atStartOfDay(zone).toEpochSecond()

private fun Call.drawKey(prize: Prize) = "$today:${prize.id}"

private fun Call.drawClosed(prize: Prize) = now.epochSecond >= dayStart() + prize.drawHour * 3_600

private fun Call.drawsToday(prize: Prize) = synchronized(server.state) { server.state.drawTimes[drawKey(prize)] ?: 0 }

private fun Call.drawOpen(prize: Prize) = drawsToday(prize) < prize.limit && !drawClosed(prize)

/** The floating task: the lucky draw while a draw is left today, else a page. */
private fun tasks(call: Call): List<Map<String, Any>> {
    val page = mapOf("task_id" to 0, "title" to "每日天气小知识", "href" to call.page("task", "每日天气小知识"), "icon" to call.img("task-tips", 120, 120))
    val draw = mapOf("task_id" to 5, "title" to "看视频夺宝", "href" to "", "icon" to call.img("task-luckydraw", 120, 120))
    return if (StubData.prizes.inShelve.any { call.drawOpen(it) }) listOf(draw, page) else listOf(page)
}

private fun luckyDrawInfo(call: Call): Answer {
    val prizes = StubData.prizes
    val start = call.dayStart()
    fun shelf(prize: Prize, days: Int) = mapOf(
        "id" to prize.id, "title" to prize.title, "value" to prize.value, "icon" to call.img("prize-${prize.icon}", 200, 200),
        "draw_type" to prize.drawType, "limit" to prize.limit, "today_times" to if (days == 0) call.drawsToday(prize) else 0,
        "start_time" to start + days * 86_400 + prize.startHour * 3_600, "end_time" to start + days * 86_400 + prize.drawHour * 3_600,
    )
    val random = Random(call.today.toEpochDay())
    val all = prizes.inShelve + prizes.noInShelve
    val winners = (0 until 10).map {
        mapOf(
            "name" to prizes.winners[random.nextInt(prizes.winners.size)],
            "win_prize" to all[random.nextInt(all.size)].title,
            "timestamp" to call.now.epochSecond - (it * 23L + random.nextInt(1, 20)) * 60,
        )
    }
    return ok(mapOf(
        "system_time" to call.now.epochSecond,
        "luck_user" to winners,
        "in_shelve" to prizes.inShelve.map { shelf(it, 0) },
        "no_in_shelve" to prizes.noInShelve.map { shelf(it, 1) },
    ))
}

private fun luckyDraw(call: Call): Answer {
    val id = call.int("draw_id") ?: return fail(400, "缺少参数 draw_id")
    val prize = StubData.prizes.inShelve.find { it.id == id } ?: return fail(404, "该奖品不在本期抽奖中")
    if (call.drawClosed(prize)) return fail(410, "本期已开奖，请明天再来")
    val state = call.server.state
    val times = synchronized(state) {
        val key = call.drawKey(prize)
        val used = state.drawTimes[key] ?: 0
        if (used >= prize.limit) return fail(429, "今日参与次数已用完")
        state.drawTimes[key] = used + 1
        state.drawLog.add(0, id to mapOf("title" to "参与「${prize.title}」抽奖", "draw_time" to call.now.epochSecond))
        used + 1
    }
    return ok(mapOf("draw_id" to id, "today_times" to times, "limit" to prize.limit))
}

/** 20 to 30 items a day per tag, newest first, 10 a page (page 0 first). */
private fun news(call: Call): Answer {
    val type = call.param("type") ?: return fail(400, "缺少参数 type")
    val tag = StubData.newsTags.find { it.type == type } ?: return fail(404, "没有这个新闻分类：$type")
    val page = call.int("page") ?: 0
    val count = 20 + Random(call.today.toEpochDay() + type.hashCode()).nextInt(11)
    return ok((page * 10 until min(count, page * 10 + 10)).map { index ->
        val random = Random(call.today.toEpochDay() * 31 + type.hashCode() * 17L + index)
        val title = tag.subjects[random.nextInt(tag.subjects.size)] + tag.events[random.nextInt(tag.events.size)]
        val threePictures = index % 3 == 2
        fun picture(number: Int) = call.img("news-$type-${call.today}-$index-$number", 240, 160)
        mapOf(
            "uniquekey" to "%08x".format("$type-${call.today}-$index".hashCode()),
            "title" to title,
            "category" to tag.name,
            "news_type" to type,
            "is_content" to "1",
            "author_name" to tag.authors[random.nextInt(tag.authors.size)],
            "date" to (call.now.toEpochMilli() - (index * 40L + random.nextInt(30)) * 60_000).toString(),
            "thumbnail_pic_s" to picture(1),
            "thumbnail_pic_s02" to if (threePictures) picture(2) else "",
            "thumbnail_pic_s03" to if (threePictures) picture(3) else "",
            "url" to call.page("news", title),
        )
    })
}

internal fun statsRoutes(): Map<String, Route> = mapOf(
    "version" to { call -> ok(mapOf("show" to StubData.channelConfig(call.param("channel")).get("show").asInt)) },
    "report" to { call ->
        call.json?.str("action")?.let { ok(mapOf("action" to it, "received" to call.server.receivedAll("report").size)) }
            ?: fail(400, "缺少上报内容")
    },
    "report/maxver" to { call ->
        val store = call.param("store")
        val maxVersion = call.param("maxver")
        if (store == null || maxVersion == null) fail(400, "缺少参数 store 或 maxver") else ok(mapOf("store" to store, "maxver" to maxVersion))
    },
)

internal fun reportRoutes(): Map<String, Route> = mapOf(
    "upload/equip" to { call ->
        ok(mapOf("androidid" to (call.param("androidid") ?: call.param("ANDROIDID")).orEmpty(), "oaid" to call.param("oaid").orEmpty()))
    },
    "key/action" to { call ->
        call.param("action")?.let { ok(mapOf("action" to it, "number" to (call.int("number") ?: 0))) } ?: fail(400, "缺少参数 action")
    },
)

internal fun portalRoutes(): Map<String, Route> = mapOf(
    "html/*" to ::htmlPage,
    "img/*" to ::picture,
    "download/*" to ::updatePackage,
)

/** The privacy policy (`html/newprivate`), the user agreement (`html/server`), or a page titled by `title`. */
private fun htmlPage(call: Call): Answer {
    val title = (call.param("title") ?: "详情").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    val html = when (call.path.removePrefix("html/")) {
        "newprivate" -> StubData.text("privacy.html")
        "server" -> StubData.text("agreement.html")
        else -> "<!DOCTYPE html>\n<html lang=\"zh-CN\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" " +
            "content=\"width=device-width,initial-scale=1\"><title>{{title}}</title></head>\n" +
            "<body><h2>{{title}}</h2><p>{{date}}</p><p>本页内容由本地服务生成。</p></body></html>\n"
    }
    val filled = html.replace("{{title}}", title).replace("{{date}}", call.today.toString()).replace("{{bid}}", call.param("bid") ?: APP_PACKAGE)
    return raw(filled.toByteArray(Charsets.UTF_8), "text/html; charset=utf-8")
}

/** A PNG of `w` x `h` pixels (default 160) shaded in a colour taken from its name. */
private fun picture(call: Call): Answer {
    val width = (call.int("w") ?: 160).coerceIn(1, 1024)
    val height = (call.int("h") ?: 160).coerceIn(1, 1024)
    val seed = call.path.hashCode()
    val colour = intArrayOf(seed shr 16 and 0xff, seed shr 8 and 0xff, seed and 0xff).map { 60 + it * 160 / 255 }
    val pixels = ByteArrayOutputStream()
    for (y in 0 until height) {
        pixels.write(0)
        for (x in 0 until width) colour.forEach { pixels.write(it * (3 * height - y) / (3 * height)) }
    }
    val png = ByteArrayOutputStream()
    DataOutputStream(png).run {
        write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val typed = type.toByteArray() + data
            writeInt(data.size)
            write(typed)
            writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { out -> out.write(pixels.toByteArray()) } }.toByteArray())
        chunk("IEND", ByteArray(0))
    }
    return raw(png.toByteArray(), "image/png")
}

/** `download/app-<versionCode>.apk`: a package holding a manifest placeholder with the app's package and that version. */
private fun updatePackage(call: Call): Answer {
    val version = Regex("app-(\\d+)\\.apk").matchEntire(call.path.removePrefix("download/"))?.groupValues?.get(1)?.toInt()
        ?: return fail(404, "没有这个安装包", 404)
    val manifest = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
        "    package=\"${call.param("bid") ?: APP_PACKAGE}\" android:versionCode=\"$version\" android:versionName=\"${versionName(version)}\" />\n"
    val apk = ByteArrayOutputStream()
    ZipOutputStream(apk).use {
        it.putNextEntry(ZipEntry("AndroidManifest.xml"))
        it.write(manifest.toByteArray())
        it.putNextEntry(ZipEntry("META-INF/MANIFEST.MF"))
        it.write("Manifest-Version: 1.0\nCreated-By: stubserver\n".toByteArray())
    }
    return raw(apk.toByteArray(), "application/vnd.android.package-archive")
}
