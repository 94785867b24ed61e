/*
 * Gives every activity built on this base a lazily created SharedViewModel taken from the
 * application's app-scoped ViewModel provider, so all screens that read it share one instance.
 */
package com.tornebex.weather.live.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ui.activities.CommonActivity
import com.tornebex.weather.live.domain.message.SharedViewModel
import com.tiamosu.navigation.FlyApplication

abstract class BaseActivity : CommonActivity() {

    // 从 FlyApplication 获取应用级共享的 ViewModel
    val sharedViewModel: SharedViewModel by lazy {
        // The application context is cast to FlyApplication. The branch taken depends on the
        // runtime type of this, and any other owner type throws.
        val lifecycleOwner: LifecycleOwner = this

        when (lifecycleOwner) {
            is Fragment -> (lifecycleOwner.requireActivity().applicationContext as FlyApplication).getAppViewModelProvider()[SharedViewModel::class.java]
            is AppCompatActivity -> (lifecycleOwner.applicationContext as FlyApplication).getAppViewModelProvider()[SharedViewModel::class.java]
            else -> throw IllegalStateException("${lifecycleOwner::class.java.simpleName} must impl Fragment or AppCompatActivity!")
        }
    }
}
