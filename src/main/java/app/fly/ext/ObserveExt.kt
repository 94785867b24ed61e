package app.fly.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.fly.ext.lifecycle.resolveLifecycleOwner

/**
 * Observes the live data for as long as the page (a fragment's view) lives.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(resolveLifecycleOwner()) { block(it) }
}
