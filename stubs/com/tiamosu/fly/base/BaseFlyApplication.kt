// Stand-in for the tiamosu Fly BaseFlyApplication: starts blankj Utils and the FlyAppDelegate, which
// builds the app's object graph (app.fly.di.app.FlyAppComponent) and runs the app's modules.
package com.tiamosu.fly.base

import android.content.Context
import app.fly.di.app.AppComponent
import app.ui.ContentHost
import com.blankj.utilcode.util.Utils
import com.tiamosu.fly.base.delegate.FlyAppDelegate
import com.tiamosu.navigation.FlyApplication

abstract class BaseFlyApplication : FlyApplication(), ContentHost {
    private lateinit var appDelegate: FlyAppDelegate

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appDelegate = FlyAppDelegate(base)
        appDelegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        appDelegate.onCreate(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        appDelegate.onTerminate(this)
    }

    override fun getDelegate(): AppComponent = appDelegate.appComponent
}
