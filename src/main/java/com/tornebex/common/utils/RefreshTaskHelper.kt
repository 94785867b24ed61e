/*
 * Runs two repeating timers held by one app-wide object, one for a native ad callback and one for
 * a user info refresh, and stops them when an observed activity is destroyed. Each start call
 * registers this singleton on the activity's lifecycle and reuses the timer made on first use.
 * onDestroy removes the observer and stops both timers. Because the fields live in one object,
 * every activity that calls in shares the same two timers.
 */
package com.tornebex.common.utils

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.core.RepeatingTask
import ui.statusbar.StatusBarConfig
import com.tornebex.common.ui.activities.CommonActivity
import com.tiamosu.navigation.page.FlyLifecycleObserver
import java.util.concurrent.TimeUnit

object RefreshTaskHelper : FlyLifecycleObserver {

    /**
     * Created lazily on the first qualifying call and never set back to null, so every later call
     * schedules on the same instance.
     */
    private var nativeAdTimer: RepeatingTask? = null
    private var userInfoTimer: RepeatingTask? = null

    /**
     * 加载原生广告定时任务
     */
    fun refreshNativeAdTask(activity: CommonActivity, refreshTime: Int, callback: () -> Unit = {}) {
        activity.lifecycle.addObserver(this)
        // Nothing is scheduled unless refreshTime is positive and the status bar is immersive, but
        // the observer is added either way. For refreshTime 30, the value 30 is passed as both
        // time arguments, in seconds.
        if (refreshTime > 0 && StatusBarConfig.isImmersive) {
            nativeAdTimer ?: let {
                nativeAdTimer = RepeatingTask()
            }
            nativeAdTimer?.schedule(
                {
                    callback.invoke()
                },
                refreshTime.toLong(),
                refreshTime.toLong(),
                TimeUnit.SECONDS
            )
        }
    }

    /**
     * 用户信息定时刷新任务
     */
    fun CommonActivity.refreshUserInfoTask(
        refreshTime: Long = 180L,
        refreshAction: () -> Unit = {}
    ) {
        // Inside this extension `this` is the activity, so the helper has to be named to register
        // it as the observer. refreshTime is not checked for being positive here, unlike the ad
        // task.
        this.lifecycle.addObserver(this@RefreshTaskHelper)

        userInfoTimer ?: let {
            userInfoTimer = RepeatingTask()
        }
        userInfoTimer?.schedule(
            {
                refreshAction.invoke()
            },
            refreshTime,
            refreshTime,
            TimeUnit.SECONDS
        )
    }

    /**
     * The create, start, resume, pause, stop and any-event overrides only forward to the super
     * implementation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @MainThread
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @MainThread
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @MainThread
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @MainThread
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @MainThread
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @MainThread
    override fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        super.onLifecycleChanged(owner, event)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        nativeAdTimer?.stop()
        userInfoTimer?.stop()
    }

}
