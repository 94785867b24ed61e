/*
 * Keeps one process-wide map from tag objects to Callback2 values. It is weakly keyed, so an entry
 * disappears once its tag is unreachable elsewhere.
 */
package com.tornebex.weather.common.callback

import app.event.Callback2
import java.util.WeakHashMap

class GlobalCallbackManager {

    companion object {
        val instance: GlobalCallbackManager by lazy {
            GlobalCallbackManager()
        }

        private val CALLBACKS: WeakHashMap<Any, Callback2<*>?> by lazy {
            WeakHashMap<Any, Callback2<*>?>()
        }
    }

    fun putCallback(
        tag: Any,
        callback: Callback2<*>?
    ) {
        CALLBACKS[tag] = callback
    }

    fun <T> getCallback(tag: Any): Callback2<T>? {
        // The cast cannot check T, so a wrong T only fails later, at the caller.
        return CALLBACKS[tag] as? Callback2<T>?
    }

    fun removeCallback(tag: Any) {
        CALLBACKS.remove(tag)
    }
}
