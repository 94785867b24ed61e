/*
 * Reads typed values from an optional arguments Bundle that implementers supply through
 * getArguments. Each one-argument getter forwards to its two-argument sibling with a zero, false
 * or null default. That sibling returns the default whenever getArguments yields null.
 */
package app.ui.base

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

interface BundleAccessor {
    fun getDouble(name: String): Double {
        return getDouble(name, 0.0)
    }

    /**
     * May return null, and every getter here handles that case instead of throwing.
     */
    fun getArguments(): Bundle?

    fun getIntegerArrayList(name: String): ArrayList<Int>? {
        return getArguments()?.getIntegerArrayList(name)
    }

    fun getStringArrayList(name: String): ArrayList<String>? {
        return getArguments()?.getStringArrayList(name)
    }

    fun <P : Parcelable> getParcelable(name: String): P? {
        return getArguments()?.getParcelable(name)
    }

    fun getFloat(name: String): Float {
        return getFloat(name, 0f)
    }

    fun getBoolean(name: String): Boolean {
        return getBoolean(name, false)
    }

    fun getBoolean(name: String, defaultValue: Boolean): Boolean {
        return getArguments()?.getBoolean(name, defaultValue) ?: defaultValue
    }

    fun getDouble(name: String, defaultValue: Double): Double {
        return getArguments()?.getDouble(name, defaultValue) ?: defaultValue
    }

    fun getFloat(name: String, defaultValue: Float): Float {
        return getArguments()?.getFloat(name, defaultValue) ?: defaultValue
    }

    fun getInt(name: String): Int {
        return getInt(name, 0)
    }

    fun getInt(name: String, defaultValue: Int): Int {
        return getArguments()?.getInt(name, defaultValue) ?: defaultValue
    }

    fun getLong(name: String, defaultValue: Long): Long {
        return getArguments()?.getLong(name, defaultValue) ?: defaultValue
    }

    fun getLong(name: String): Long {
        return getLong(name, 0L)
    }

    fun getString(name: String): String? {
        return getString(name, null)
    }

    /**
     * The elvis covers a null bundle; for example, with no arguments, getString("k", "x") returns
     * "x".
     */
    fun getString(name: String, defaultValue: String?): String? {
        return getArguments()?.getString(name, defaultValue) ?: defaultValue
    }

    fun <S : Serializable> getSerializable(name: String): S? {
        // A missing bundle or key gives null, which fails the is-check, so the result is null.
        val material: Serializable? = getArguments()?.getSerializable(name)
        return if (material is Serializable) {
            material as S
        } else {
            null
        }
    }
}
