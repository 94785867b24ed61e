// Stand-in for Tencent MMKV (its native library cannot load on the JVM): a key-value store kept in a
// properties file under the root dir given to initialize(), so values survive a restart of the app.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {

    interface LibLoader {
        fun loadLibrary(libName: String)
    }

    private val values = Properties().apply {
        if (file.exists()) file.inputStream().use { load(it) }
    }

    @Synchronized
    private fun put(key: String, value: String?): Boolean {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        file.parentFile?.mkdirs()
        file.outputStream().use { values.store(it, null) }
        return true
    }

    fun encode(key: String, value: String?): Boolean = put(key, value)

    fun encode(key: String, value: Boolean): Boolean = put(key, value.toString())

    fun encode(key: String, value: Int): Boolean = put(key, value.toString())

    fun encode(key: String, value: Long): Boolean = put(key, value.toString())

    fun decodeString(key: String, defaultValue: String? = null): String? = values.getProperty(key) ?: defaultValue

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        values.getProperty(key)?.toBooleanStrictOrNull() ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int = 0): Int = values.getProperty(key)?.toIntOrNull() ?: defaultValue

    fun decodeLong(key: String, defaultValue: Long = 0L): Long = values.getProperty(key)?.toLongOrNull() ?: defaultValue

    companion object {
        private var rootDir: String? = null
        private var defaultInstance: MMKV? = null

        /** The native library is not loaded: the loader is kept for the caller's sake only. */
        @JvmStatic
        fun initialize(context: Context, rootDir: String, loader: LibLoader?): String {
            this.rootDir = rootDir
            defaultInstance = null
            return rootDir
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV {
            val dir = checkNotNull(rootDir) { "You should Call MMKV.initialize() first." }
            return defaultInstance ?: MMKV(File(dir, "mmkv.default")).also { defaultInstance = it }
        }
    }
}
