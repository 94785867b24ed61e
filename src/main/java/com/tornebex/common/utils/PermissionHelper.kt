/*
 * Wraps XXPermissions runtime permission requests in a builder and adds an optional
 * explain-and-retry dialog. newBuilder enables scoped storage handling and returns a Builder bound
 * to a LifecycleOwner. permission() collects names and request() starts the system request. The
 * library's onGranted and onDenied callbacks fill shared local lists, and a closure waits until
 * both halves of a partial result arrive before it reports once to the caller. After that report,
 * a caller-supplied explain hook may show PermissionDialog, whose positive action either asks
 * again or opens the settings page.
 */
package com.tornebex.common.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ext.toActivity
import com.tornebex.common.utils.permission.PermissionDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.blankj.utilcode.util.Utils

class PermissionHelper {
    companion object {
        const val REQUEST_CODE: Int = 0x401

        /**
         * Checks against the application context from Utils, so no Activity is needed.
         */
        fun isGranted(vararg permission: String): Boolean {
            return XXPermissions.isGranted(Utils.getApp(), permission)
        }

        fun newBuilder(owner: LifecycleOwner): Builder {
            // Sets a global XXPermissions flag on every call, not only for the returned builder.
            XXPermissions.setScopedStorage(true)
            return Builder(owner)
        }
    }

    class Builder constructor(private val owner: LifecycleOwner) {
        /**
         * Duplicates are kept, and the same list is requested again when the dialog retries.
         */
        private val permissionList: MutableList<String> by lazy { arrayListOf() }
        private var onExplainRequestReason: (() -> Boolean)? = null
        private var onForwardToSettings: (() -> Boolean)? = null

        fun onExplainRequestReason(onExplainRequestReason: () -> Boolean) = apply {
            this.onExplainRequestReason = onExplainRequestReason
        }

        fun onForwardToSettings(onForwardToSettings: () -> Boolean) = apply {
            this.onForwardToSettings = onForwardToSettings
        }

        fun permission(vararg permission: String): Builder {
            permissionList.addAll(permission)
            return this
        }

        /**
         * Each call creates fresh result lists and flags, so a retry from the dialog starts clean.
         * It still requests the whole permissionList, including permissions already granted.
         */
        fun request(requestCallback: (grantedList: List<String>, deniedList: List<String>, isGrantedAll: Boolean, isDeniedNever: Boolean) -> Unit) {
            val grantedList: MutableList<String> = mutableListOf()
            val deniedList: MutableList<String> = mutableListOf()
            var isResultWait = true
            var isGrantedAll = false
            var isDeniedNever = false

            // Example: request 3 permissions and the user allows 2. onGranted fires with 2 items,
            // and since 2 ≠ 3 that call only clears isResultWait. The following onDenied with 1
            // item then takes the else branch with both lists filled. If all 3 are allowed, the
            // single onGranted has 3 items and reports at once.
            val onResult = { onResultPermissionList: List<String> ->
                // 首次回调的权限数与申请数不同时，等待另一次回调后再统一处理
                if (isResultWait && onResultPermissionList.size != permissionList.size) {
                    isResultWait = false
                } else {
                    // The caller always receives the result before any dialog is shown.
                    requestCallback.invoke(grantedList, deniedList, isGrantedAll, isDeniedNever)

                    // The explain hook runs on every result, even when everything was granted. Its
                    // true return only matters when something was denied.
                    onExplainRequestReason?.invoke()?.let {
                        if (!isGrantedAll && it) {
                            PermissionDialog.showPermissionDialog(
                                context = owner.toActivity(),
                                permissions = deniedList,
                                onPositiveAction = {
                                    if (isDeniedNever) {
                                        //如果用户选择了授权后不再询问，
                                        // 处理没有权限和不再询问的情况
                                        val invoke = onForwardToSettings?.invoke() ?: false
                                        // An unset onForwardToSettings counts as false, so the
                                        // dialog action ends here. The settings page below opens
                                        // only for an Activity or Fragment owner, while the
                                        // request itself goes through owner.toActivity().
                                        if (!invoke) return@showPermissionDialog

                                        //当不允许重新询问时，引导用户去设置页面：
                                        //onForwardToSettings 返回 false 时由调用方自行处理，否则跳转到权限设置页
                                        when (owner) {
                                            is Activity -> XXPermissions.startPermissionActivity(
                                                owner,
                                                deniedList
                                            )

                                            is Fragment -> XXPermissions.startPermissionActivity(
                                                owner,
                                                deniedList
                                            )
                                        }
                                    } else {
                                        // Re-runs the whole request with the same callback, so
                                        // requestCallback fires again for the retry.
                                        request(requestCallback)
                                    }
                                }
                            )
                        }
                    }
                }
            }

            XXPermissions.with(owner.toActivity())
                .permission(permissionList)
                .request(object : OnPermissionCallback {
                    // 当所有权限都允许之后，会回调这个方法，其中 all 等于 true
                    // 如果只有部分权限被允许，其中 all 就为 false
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Both callbacks may fire for one request. Each appends to its list and
                        // overwrites its flag before onResult decides whether to report.
                        grantedList.addAll(permissions)
                        isGrantedAll = all
                        onResult(permissions)
                    }

                    // 有权限被拒绝时回调
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        deniedList.addAll(permissions)
                        isDeniedNever = never
                        onResult(permissions)
                    }
                })
        }
    }

    /**
     * Holds optional result and dialog lambdas for callers, and each setter function replaces the
     * previously stored lambda.
     */
    class PermissionCallbacks {
        var onResult: ((onResultPermissionList: List<String>, onResultGrantedList: List<String>, onResultIsGrantedAll: Boolean, onResultIsDeniedNever: Boolean) -> Boolean)? =
            null
        var onDeniedAskPositive: ((deniedList: List<String>, onResultIsDeniedNever: Boolean) -> Boolean)? =
            null
        var onDeniedAskNegative: ((deniedList: List<String>, onResultIsDeniedNever: Boolean) -> Unit)? =
            null

        fun onDeniedAskPositive(onDeniedAskPositive: (deniedList: List<String>, onResultIsDeniedNever: Boolean) -> Boolean) {
            this.onDeniedAskPositive = onDeniedAskPositive
        }

        fun onDeniedAskNegative(onDeniedAskNegative: (deniedList: List<String>, onResultIsDeniedNever: Boolean) -> Unit) {
            this.onDeniedAskNegative = onDeniedAskNegative
        }

        fun onResult(onResult: (onResultPermissionList: List<String>, onResultGrantedList: List<String>, onResultIsGrantedAll: Boolean, onResultIsDeniedNever: Boolean) -> Boolean) {
            this.onResult = onResult
        }
    }
}
