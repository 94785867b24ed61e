/*
 * Frees image memory held by Glide when the system reports memory pressure; the other lifecycle
 * hooks do nothing. Low memory clears the whole memory cache, while every trim level is passed on
 * to Glide's own trim.
 */
package app.lifecycle

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import app.image.glide.GlideApp
import app.ui.lifecycle.ApplicationLifecycle
import com.blankj.utilcode.util.Utils

class MemoryTrimCallbacks : ApplicationLifecycle {

    override fun onTerminate(application: Application) {
    }

    override fun onCreate(application: Application) {
    }

    override fun attachBaseContext(context: Context) {
    }

    override fun onConfigurationChanged(configuration: Configuration) {
    }

    override fun onLowMemory() {
        GlideApp.get(Utils.getApp()).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        // The UI-hidden level means the app's screens are no longer visible, so the memory cache
        // is also cleared in full before the trim.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            GlideApp.get(Utils.getApp()).clearMemory()
        }
        GlideApp.get(Utils.getApp()).trimMemory(level)
    }
}
