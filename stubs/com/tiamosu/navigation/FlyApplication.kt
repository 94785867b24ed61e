// Stand-in for the tiamosu navigation FlyApplication: an Application that owns the app-wide
// ViewModelStore, so pages share ViewModels through getAppViewModelProvider().
package com.tiamosu.navigation

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class FlyApplication : Application(), ViewModelStoreOwner {
    private val appViewModelStore = ViewModelStore()

    private val viewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    fun getAppViewModelProvider(): ViewModelProvider = viewModelProvider
}
