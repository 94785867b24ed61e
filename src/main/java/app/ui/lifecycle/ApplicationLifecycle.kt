/*
 * Mirrors Application callbacks for creation, context attachment, configuration and memory events.
 * All six are abstract, so implementers must provide each one.
 */
package app.ui.lifecycle

import android.app.Application
import android.content.Context
import android.content.res.Configuration

interface ApplicationLifecycle {

    fun onCreate(application: Application)

    fun attachBaseContext(context: Context)

    fun onLowMemory()

    fun onTerminate(application: Application)

    fun onConfigurationChanged(configuration: Configuration)

    fun onTrimMemory(level: Int)
}
