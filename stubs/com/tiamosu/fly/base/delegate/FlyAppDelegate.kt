// Stand-in for the tiamosu Fly FlyAppDelegate: reads the app's ModuleInitializer classes from the
// manifest meta-data (value "ModuleInitializer"), lets them configure the EngineBuilder and register
// lifecycles, builds FlyAppComponent and forwards the Application callbacks to those lifecycles.
package com.tiamosu.fly.base.delegate

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import app.cache.SizedKeepCache
import app.fly.di.app.AppComponent
import app.fly.di.app.FlyAppComponent
import app.fly.di.module.EngineBuilder
import app.modules.ModuleInitializer
import app.ui.lifecycle.ApplicationLifecycle

class FlyAppDelegate(context: Context) : ApplicationLifecycle {
    lateinit var appComponent: AppComponent
    private val modules: List<ModuleInitializer> = parseModules(context)
    private val lifecycles = mutableListOf<ApplicationLifecycle>()

    init {
        modules.forEach { it.registerLifecycles(context, lifecycles) }
    }

    override fun attachBaseContext(context: Context) {
        lifecycles.forEach { it.attachBaseContext(context) }
    }

    override fun onCreate(application: Application) {
        val builder = EngineBuilder.Builder()
        modules.forEach { it.configureBuilder(application, builder) }
        appComponent = FlyAppComponent.builder()
            .setApplication(application)
            .setAppModule(builder.build())
            .build()
        appComponent.injectAppDelegate(this)
        appComponent.cache.put(SizedKeepCache.keyFor(ModuleInitializer::class.java.name), modules)
        application.registerComponentCallbacks(object : ComponentCallbacks2 {
            override fun onTrimMemory(level: Int) = this@FlyAppDelegate.onTrimMemory(level)
            override fun onConfigurationChanged(newConfig: Configuration) = this@FlyAppDelegate.onConfigurationChanged(newConfig)
            override fun onLowMemory() = this@FlyAppDelegate.onLowMemory()
        })
        lifecycles.forEach { it.onCreate(application) }
    }

    override fun onTerminate(application: Application) {
        lifecycles.forEach { it.onTerminate(application) }
    }

    override fun onLowMemory() {
        lifecycles.forEach { it.onLowMemory() }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        lifecycles.forEach { it.onConfigurationChanged(configuration) }
    }

    override fun onTrimMemory(level: Int) {
        lifecycles.forEach { it.onTrimMemory(level) }
    }

    private fun parseModules(context: Context): List<ModuleInitializer> {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: return emptyList()
        return metaData.keySet().filter { metaData.get(it) == "ModuleInitializer" }
            .map { Class.forName(it).getDeclaredConstructor().newInstance() as ModuleInitializer }
    }
}
