/*
 * Base application whose onCreate installs the crash guard, runs the subclass's initModules, gives
 * WebView a per-process data directory, then calls initApp to set up MMKV and logging. The
 * companion holds one main-thread Handler that all callers share.
 */
package com.tornebex.common.app

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

import androidx.annotation.CallSuper

import app.core.CrashGuard

import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV
import com.tiamosu.fly.base.BaseFlyApplication

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils

/**
 * 基础基类。
 *
 * 说明：
 * - 初始化 WebView/MMKV/Log 等基础设施
 */
abstract class CommonApp : BaseFlyApplication() {

    companion object {
        /**
         * Created on the first read of globalHandler; work posted to it runs on the main thread.
         */
        private val globalHandlerLazy = lazy {
            Handler(Looper.getMainLooper())
        }

        val globalHandler by globalHandlerLazy
    }

    override fun onCreate() {
        super.onCreate()

        CrashGuard.install()

        initModules()

        setWebViewDataDirectorySuffix()

        // onCreate runs in each process, so overrides can use this flag to skip work meant only
        // for the main process.
        initApp(ProcessUtils.isMainProcess())
    }

    /**
     * Overrides must call super, otherwise MMKV and logging stay uninitialized.
     */
    @CallSuper
    open fun initApp(isMainProcess: Boolean) {
        initMmkv()
        initLog()
    }

    /**
     * 非默认进程中为 WebView 设置独立的数据目录后缀
     */
    open fun setWebViewDataDirectorySuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9.0 及以上
            val processName = ProcessUtils.getCurrentProcessName()
            // Only secondary processes get their process name as a suffix. A failure is printed
            // and not rethrown, so startup goes on.
            if (applicationContext.packageName != processName) { // 判断不等于默认进程名称
                try {
                    WebView.setDataDirectorySuffix(processName)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    open fun initLog(logEnable: Boolean = true) {
        // 两项日志开关均由 logEnable 控制
        LogUtils.getConfig()
            .setLogSwitch(logEnable)
            .setConsoleSwitch(logEnable)
    }

    open fun initMmkv() {
        // MMKV's root directory is the delegate's cache path plus "/mmkv", and its native library
        // is loaded through ReLinker.
        MMKV.initialize(
            this,
            getDelegate().cacheFile.absolutePath + "/mmkv",
            object : MMKV.LibLoader {
                override fun loadLibrary(libName: String) {
                    ReLinker.loadLibrary(this@CommonApp, libName)
                }
            })
    }

    /**
     * Runs before initApp, so MMKV and logging are not set up yet inside it.
     */
    abstract fun initModules()
}
