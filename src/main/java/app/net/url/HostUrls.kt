package app.net.url

import com.tornebex.weather.common.config.Configurator

object HostUrls {
    const val AD_BASE_URL = "http://alpha.example/"

    const val WEB_BASE_URL = "http://bravo.example:8088/"

    const val WR_BASE_URL = "http://charlie.example:8080/"

    const val COIN_BASE_URL = "http://delta.example:8088/"

    private val HOSTS = listOf(AD_BASE_URL, WEB_BASE_URL, WR_BASE_URL, COIN_BASE_URL)

    /**
     * Sends a URL on one of the hosts above to the server setting (Configurator.serverUrl) when it
     * is set; any other URL, or every URL while the setting is empty, stays as written.
     */
    fun resolve(url: String): String {
        val serverUrl = Configurator.serverUrl
        val host = HOSTS.firstOrNull { url.startsWith(it) }
        return if (serverUrl.isEmpty() || host == null) url else serverUrl + url.removePrefix(host)
    }
}
