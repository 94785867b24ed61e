/*
 * Typed get and put pairs over MMKV's default instance, which the getter fetches on every access
 * rather than caching. Objects are written as Gson JSON text under the key, so getObject and
 * fromJson read back what putObject wrote; a missing key gives null.
 */
package com.tornebex.common.utils

import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.tiamosu.fly.integration.gson.GsonFactory

/**
 * The app's key-value store: MMKV's default instance, objects kept as JSON text.
 */
object MmkvHelper {
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun getString(key: String): String? = mmkv.decodeString(key)

    fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = mmkv.decodeBool(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int = mmkv.decodeInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long = mmkv.decodeLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    /**
     * A Class carries no generic arguments, so use fromJson, whose reified TypeToken keeps element
     * types such as List<T>.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? = getString(key)?.let { GsonFactory.gson.fromJson(it, clazz) }

    inline fun <reified T> fromJson(key: String): T? =
        getString(key)?.let { GsonFactory.gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    fun putObject(key: String, value: Any?) {
        // A null value is passed on as a null string rather than serialized.
        putString(key, value?.let { GsonFactory.toJson(it) })
    }
}
