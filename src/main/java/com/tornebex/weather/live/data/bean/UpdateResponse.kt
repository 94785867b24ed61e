package com.tornebex.weather.live.data.bean

/**
 * The answer of `app/update`: the latest version, its notes and APK address; isupload 1 forces the
 * update, flag 1 installs it silently.
 */
data class UpdateResponse(
    val version: Int = 0,
    val version_str: String = "",
    val remark: String = "",
    val downurl: String = "",
    val isupload: Int = 0,
    val flag: Int = 0,
)
