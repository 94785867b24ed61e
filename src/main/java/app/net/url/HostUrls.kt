package app.net.url

object HostUrls {
    const val AD_BASE_URL = "http://alpha.example/"

    const val WEB_BASE_URL = "http://bravo.example:8088/"

    const val WR_BASE_URL = "http://charlie.example:8080/"

    const val COIN_BASE_URL = "http://delta.example:8088/"
}
