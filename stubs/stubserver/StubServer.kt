// Stands in for the app's own servers (the weather, tasks, stats, report and portal hosts, and the Murphy
// news SDK's host): one local HTTP server answers every call by its path alone, in the envelope the app
// parses, {"code":200,"msg":"ok","data":<json>}, a failure being a non-200 code with a message. Each answer
// is computed from the request, the clock and the data files under stubserver/data (class path).
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One request as the server received it: [params] joins the query and a form body. */
class Received(val method: String, val params: Map<String, String>, val body: String)

class Call(val server: StubServer, val path: String, val params: Map<String, String>, val body: String, val baseUrl: String) {
    val now: Instant = server.clock.instant()
    val zone: ZoneId = server.clock.zone
    val today: LocalDate = LocalDate.ofInstant(now, zone)
    val json: JsonObject? by lazy { runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() }

    fun param(name: String): String? = params[name]?.takeIf { it.isNotEmpty() }
    fun int(name: String): Int? = param(name)?.toIntOrNull()
    fun img(name: String, width: Int = 160, height: Int = 160) = "${baseUrl}img/$name.png?w=$width&h=$height"
    fun page(name: String, title: String) = "${baseUrl}html/$name?title=${URLEncoder.encode(title, "UTF-8")}"
}

class Answer(
    val code: Int, val msg: String, val data: Any?,
    val raw: ByteArray? = null, val type: String = "application/json; charset=utf-8", val status: Int = 200,
)

fun ok(data: Any?) = Answer(200, "ok", data)
fun fail(code: Int, msg: String, status: Int = 200) = Answer(code, msg, null, status = status)
fun raw(bytes: ByteArray, type: String) = Answer(200, "ok", null, bytes, type)

typealias Route = (Call) -> Answer

class StubServer private constructor(private val http: HttpServer, private val pool: ExecutorService) {

    val baseUrl = "http://127.0.0.1:${http.address.port}/"

    /** Time of every answer (weather day, lucky-draw day, timestamps); tests may fix it. */
    @Volatile
    var clock: Clock = Clock.systemDefaultZone()

    /** Latest version code offered by `app/update` and `version/max`; null offers the caller's versioncode + 1. */
    @Volatile
    var latestVersionCode: Int? = System.getenv("STUB_LATEST_VERSION_CODE")?.toIntOrNull()

    internal val state = State()
    private val calls = ConcurrentHashMap<String, MutableList<Received>>()
    private val failures = ConcurrentHashMap<String, Answer>()

    // Paths are unique across hosts; a route keyed "prefix/*" answers every path under prefix/.
    private val routes: Map<String, Route> =
        weatherRoutes() + taskRoutes() + statsRoutes() + reportRoutes() + portalRoutes() + murphyRoutes()

    /** The last request received on [path] (e.g. "push/set"), or null. */
    fun received(path: String): Received? = calls[path]?.lastOrNull()

    fun receivedAll(path: String): List<Received> = calls[path].orEmpty().toList()

    /** Answers every later call on [path] with [code] and [msg]. */
    fun fail(path: String, code: Int = 500, msg: String = "服务器繁忙，请稍后再试") {
        failures[path] = fail(code, msg)
    }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.path.trim('/')
            val params = LinkedHashMap<String, String>()
            parseQuery(exchange.requestURI.rawQuery, params)
            val body = String(exchange.requestBody.readBytes(), Charsets.UTF_8)
            if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) {
                parseQuery(body, params)
            }
            calls.getOrPut(path) { CopyOnWriteArrayList() }.add(Received(exchange.requestMethod, params, body))
            val base = exchange.requestHeaders.getFirst("Host")?.let { "http://$it/" } ?: baseUrl

            val route = routes[path] ?: routes[path.substringBefore('/') + "/*"]
            val answer = failures[path] ?: route?.let {
                try {
                    it(Call(this, path, params, body, base))
                } catch (e: Exception) {
                    fail(500, "服务器内部错误：${e.message}", 500)
                }
            } ?: fail(404, "接口不存在：$path", 404)
            val bytes = answer.raw ?: gson.toJson(JsonObject().apply {
                addProperty("code", answer.code)
                addProperty("msg", answer.msg)
                add("data", gson.toJsonTree(answer.data))
            }).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", answer.type)
            exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    private fun parseQuery(query: String?, into: MutableMap<String, String>) {
        query?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    companion object {
        private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        fun start(port: Int = 0): StubServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val pool = Executors.newCachedThreadPool()
            http.executor = pool
            val server = StubServer(http, pool)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }
    }
}

/** Runs the server on the port given as first argument (default 8080) until the process ends. */
fun main(args: Array<String>) {
    val server = StubServer.start(args.firstOrNull()?.toInt() ?: 8080)
    println("stub server at ${server.baseUrl}")
}
