/*
 * Checks the server for a newer app build, shows an update dialog, and downloads and installs the
 * APK. checkUpdate fetches or reuses a cached UpdateResponse and passes it to handleUpdate.
 * handleUpdate then picks one of three paths: the forced dialog, a download with no dialog, or an
 * optional dialog. Every install goes through installOrDownload, which reuses an APK already on
 * disk only if its package name and version code match the response. The helper observes the
 * activity's lifecycle from construction, and the destroyed flag set in onDestroy stops network
 * callbacks from acting afterwards.
 */
package com.tornebex.weather.live.utils

import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.media.AppPrefs
import lib.ui.core.base.dialog.dismissDialog
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.json2Data
import com.tornebex.common.ext.requestCallback
import com.tornebex.common.ui.views.CustomProgressBar
import com.tornebex.common.utils.hasAppStore
import com.tornebex.common.utils.openAppStore
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.UpdateResponse
import com.tornebex.weather.live.data.net.repository.DataRepository
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment
import com.tiamosu.fly.http.callback.FileCallback
import com.tiamosu.fly.http.model.Progress
import com.tiamosu.fly.http.model.Response
import com.tiamosu.navigation.page.FlyLifecycleObserver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File

class UpdateHelper(
    private val activity: FragmentActivity
) : FlyLifecycleObserver {

    /**
     * Holds the last response handled, or one seeded by setLatestResponse; when it is set,
     * checkUpdate skips the network request.
     */
    private var latestResponse: UpdateResponse? = null
    /**
     * Set once in onDestroy and checked by the asynchronous callbacks before they act.
     */
    private var destroyed = false
    private var dialog: BaseFlyDialogFragment? = null

    /**
     * Registering here means onDestroy runs when the activity is destroyed without the caller
     * wiring anything.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * noUpdate runs when there is no newer version or the request fails; a successful request
     * whose data parses to null calls neither noUpdate nor a dialog.
     */
    fun checkUpdate(noUpdate: () -> Unit = {}) {
        latestResponse?.let {
            handleUpdate(it, noUpdate)
            return
        }

        DataRepository
            .instance
            .checkAppUpdate(
                requestCallback(false) {
                    onResult {
                        if (destroyed) return@onResult
                        if (it.isSuccess) {
                            val response = it.data.json2Data<UpdateResponse>()
                            if (response == null) {
                                return@onResult
                            }
                            handleUpdate(response, noUpdate)
                        } else {
                            noUpdate.invoke()
                        }
                    }
                }
            )
    }

    private fun handleUpdate(
        response: UpdateResponse,
        noUpdate: () -> Unit = {}
    ) {
        // Cached before the version check, so later calls reuse it even when no update is offered.
        latestResponse = response
        if (!hasNewVersion(response)) {
            noUpdate.invoke()
            return
        }

        // The saved path of an earlier download, if any, lets installOrDownload install without
        // downloading again.
        val apkPath = AppPrefs.downloadApkPath ?: ""
        if (response.isupload == 1) {
            // 强制更新
            dialog = DialogHelper.showUpdateDialog(
                response,
                activity,
                { AppPrefs.lastUpdateTime = System.currentTimeMillis() },
                { _, viewInBinding ->
                    installOrDownload(apkPath, response) {
                        // In the forced dialog the progress lambda drives the dialog's own views.
                        // A negative value, which is -1 after a failed download, shows the ensure
                        // button again so the user can retry; otherwise the bar replaces both
                        // buttons.
                        val tvCancel = viewInBinding.findViewById<AppCompatTextView>(R.id.tv_cancel)
                        val tvEnsure = viewInBinding.findViewById<AppCompatTextView>(R.id.tv_ensure)
                        val customProgressBar = viewInBinding.findViewById<CustomProgressBar>(R.id.customProgressBar)
                        if (it < 0) {
                            tvEnsure.visibility = View.VISIBLE
                            customProgressBar.visibility = View.GONE
                            return@installOrDownload
                        }
                        tvCancel.visibility = View.GONE
                        tvEnsure.visibility = View.GONE
                        customProgressBar.visibility = View.VISIBLE

                        // fraction runs from 0 to 1, so 0.42 becomes 42 on the bar.
                        customProgressBar.progress = it * 100
                    }
                }
            )
        } else {
            // Optional updates are offered at most once per calendar day, keyed on the time the
            // dialog callback stores in lastUpdateTime.
            if (isCheckedToday()) {
                return
            }
            // With flag 1 the update is installed or downloaded straight away, with no dialog and
            // no progress display.
            if (response.flag == 1) {
                installOrDownload(apkPath, response)
            } else {
                dialog = DialogHelper.showUpdateDialog(
                    response,
                    activity,
                    { AppPrefs.lastUpdateTime = System.currentTimeMillis() },
                    { dialog, _ ->
                        dismissDialog(dialog)
                        // The optional dialog is already closed here; an installed app store takes
                        // precedence over downloading the APK directly.
                        if (hasAppStore()) {
                            // 立即更新
                            openAppStore()
                        } else {
                            installOrDownload(apkPath, response)
                        }
                    }
                )
            }
        }
    }

    private fun installOrDownload(
        apkPath: String,
        response: UpdateResponse,
        progressCallback: (Float) -> Unit = {}
    ) {
        // A stale APK from an older update fails the version match and is downloaded again.
        if (FileUtils.isFileExists(apkPath) && isLocalApkMatch(apkPath, response)) {
            installApk(apkPath)
        } else {
            downloadApk(response, progressCallback)
        }
    }

    /**
     * Returns null when the file cannot be parsed as a package, which isLocalApkMatch treats as no
     * match.
     */
    private fun getArchiveInfo(apkPath: String): PackageInfo? {
        return Utils.getApp()
            .packageManager
            .getPackageArchiveInfo(
                apkPath,
                PackageManager.GET_ACTIVITIES
            )
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun installApk(apkPath: String) {
        // Closes the update dialog, including the forced one, before handing off to the installer
        // or to settings.
        dismissDialog(dialog)

        // 8.0安装未知应用，需要配置权限
        val canInstallOnO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 and later require the per-app unknown-sources permission; earlier
            // versions skip this check.
            Utils.getApp().packageManager.canRequestPackageInstalls()
        } else true

        if (canInstallOnO) {
            AppUtils.installApp(apkPath)
        } else {
            // Opens this app's unknown-sources settings page; the result returns to the activity
            // under REQUEST_INSTALL, and nothing here retries the install.
            val packageURI = Uri.parse("package:${Utils.getApp().packageName}")
            val uninstallIntent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
            ActivityUtils.startActivityForResult(activity, uninstallIntent, REQUEST_INSTALL)
        }
    }

    fun isLocalApkMatch(
        apkPath: String?,
        response: UpdateResponse
    ): Boolean {
        if (apkPath == null) {
            return false
        }

        val info = getArchiveInfo(apkPath)
        // Both the package name and the version code must match; for example, a file with version
        // 12 is rejected against a response version of 13.
        return info != null && info.packageName == CommonConfig.packageName &&
                info.versionCode == response.version
    }

    /**
     * 检查是否有新版本
     */
    fun hasNewVersion(response: UpdateResponse): Boolean = with(response) {
        // Requires a download URL and a strictly higher version: a response version of 13 against
        // installed 12 gives true, and 12 against 12 gives false.
        downurl.isNotEmpty() && version > CommonConfig.versionCode
    }

    private fun isCheckedToday(): Boolean = TimeUtils.isToday(AppPrefs.lastUpdateTime)

    private fun downloadApk(
        response: UpdateResponse,
        progressCallback: (Float) -> Unit = {}
    ) {
        val apkUrl = response.downurl
        // Aliased because the parameter of onSuccess, also named response, shadows the outer one.
        val updateResponse = response

        DataRepository.instance.downloadFile(apkUrl, object : FileCallback() {
            override fun onSuccess(response: Response<File>) {
                if (destroyed) return
                val apkPath = response.body?.absolutePath

                LogUtils.dTag("dlk", "apkPath = $apkPath")
                // A null or empty path ends the callback with no toast and no progress reset.
                if (!apkPath.isNullOrEmpty()) {
                    if (isLocalApkMatch(apkPath, updateResponse)) {
                        // The path is saved only after the match succeeds, so the next check
                        // installs this file without downloading.
                        AppPrefs.downloadApkPath = apkPath
                        installApk(apkPath)
                    } else {
                        ToastUtils.showShort("下载失败~")
                        progressCallback.invoke(-1f)
                    }
                }
            }

            override fun downloadProgress(progress: Progress) {
                if (destroyed) return
                LogUtils.dTag("dlk", "precent = ${progress.fraction}")

                progressCallback.invoke(progress.fraction)
            }

            override fun onError(response: Response<File>) {
                // The toast shows even after destruction; only the progress callback is guarded.
                ToastUtils.showShort("下载失败~")
                if (!destroyed) progressCallback.invoke(-1f)
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * These lifecycle overrides only forward to the observer's default behaviour.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @MainThread
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @MainThread
    override fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        super.onLifecycleChanged(owner, event)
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

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaches from the owner's lifecycle and marks the helper destroyed, so pending request
        // and download callbacks return early.
        owner.lifecycle.removeObserver(this)
        destroyed = true
    }

    /**
     * Passing null clears the cache, so the next checkUpdate call requests again.
     */
    fun setLatestResponse(data: UpdateResponse?) {
        latestResponse = data
    }


    companion object {
        /**
         * Request code for the unknown-sources settings screen started in installApk.
         */
        const val REQUEST_INSTALL = 100
    }

}
