/*
 * Builds and shows a permission reminder dialog whose message names the denied permissions in
 * user-facing groups. showPermissionDialog calls buildMessage to turn raw permission strings into
 * a deduplicated, ordered list of group labels joined into one sentence. It then wires the two
 * buttons to PositiveClickListener and NegativeClickListener, which dismiss the dialog before
 * running the caller's callbacks. An empty list, or a list holding only unrecognized permissions,
 * falls back to a fixed generic message.
 */
package com.tornebex.common.utils.permission

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AlertDialog

object PermissionDialog {

    /**
     * Returns the dialog text, with groups appearing in the order in which their first permission
     * occurs in the list.
     */
    private fun buildMessage(permissions: List<String>): String {
        // An empty list yields a fixed failure prompt that names no group.
        if (permissions.isEmpty()) return "获取权限失败，请手动授予权限"

        val builder = java.lang.StringBuilder()

        // Map each permission to its display group, without duplicates
        val groups = mutableListOf<String>()
        // A permission that matches no branch is skipped silently and adds nothing to the message.
        permissions.forEach {
            when (it) {
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION" -> {
                    // 定位组
                    val permission = if (permissions.contains("android.permission.ACCESS_FINE_LOCATION") || permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) "定位权限" else "后台定位权限"
                    // All three location permissions share one label. It is the general location
                    // label if fine or coarse location is in the list, otherwise the
                    // background-only label. So [ACCESS_BACKGROUND_LOCATION] alone names
                    // background location, while [ACCESS_FINE_LOCATION,
                    // ACCESS_BACKGROUND_LOCATION] names general location once.
                    if (!groups.contains(permission)) {
                        groups.add(permission)
                    }
                }
                "android.permission.ANSWER_PHONE_CALLS",
                "android.permission.READ_PHONE_NUMBERS",
                "android.permission.READ_PHONE_STATE",
                "android.permission.CALL_PHONE",
                "android.permission.USE_SIP",
                "com.android.voicemail.permission.ADD_VOICEMAIL" -> {
                    // 电话组
                    if (!groups.contains("电话权限")) {
                        groups.add("电话权限")
                    }
                }
                "android.permission.CAMERA" -> {
                    // 拍照组
                    if (!groups.contains("相机权限")) {
                        groups.add("相机权限")
                    }
                }
                "android.permission.READ_CONTACTS",
                "android.permission.WRITE_CONTACTS",
                "android.permission.GET_ACCOUNTS" -> {
                    // 联系人组
                    if (!groups.contains("通讯录权限")) {
                        groups.add("通讯录权限")
                    }
                }
                "android.permission.READ_CALL_LOG",
                "android.permission.WRITE_CALL_LOG",
                "android.permission.PROCESS_OUTGOING_CALLS" -> {
                    // 通话组
                    val groupName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        "通话记录权限"
                    } else {
                        "电话权限"
                    }
                    // Below API level Q, call-log permissions reuse the phone label, so this check
                    // keeps a list like [READ_PHONE_STATE, READ_CALL_LOG] from naming the phone
                    // group twice.
                    if (!groups.contains(groupName)) {
                        groups.add(groupName)
                    }
                }
                "android.permission.BODY_SENSORS" -> {
                    // 传感器组
                    if (!groups.contains("身体传感器权限")) {
                        groups.add("身体传感器权限")
                    }
                }
                "android.permission.READ_CALENDAR",
                "android.permission.WRITE_CALENDAR" -> {
                    // 日历组
                    if (!groups.contains("日历权限")) {
                        groups.add("日历权限")
                    }
                }
                "android.permission.RECORD_AUDIO" -> {
                    // 麦克风组
                    if (!groups.contains("麦克风权限")) {
                        groups.add("麦克风权限")
                    }
                }
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.MANAGE_EXTERNAL_STORAGE" -> {
                    // 存储组
                    if (!groups.contains("存储权限")) {
                        groups.add("存储权限")
                    }
                }
                "android.permission.READ_SMS",
                "android.permission.RECEIVE_MMS",
                "android.permission.RECEIVE_SMS",
                "android.permission.RECEIVE_WAP_PUSH",
                "android.permission.SEND_SMS" -> {
                    // 短信组
                    if (!groups.contains("短信权限")) {
                        groups.add("短信权限")
                    }
                }
                "android.permission.ACTIVITY_RECOGNITION" -> {
                    // 身体运动组
                    if (!groups.contains("健身运动权限")) {
                        groups.add("健身运动权限")
                    }
                }

                // 通知栏
                "android.permission.NOTIFICATION_SERVICE" -> {
                    if (!groups.contains("通知栏权限")) {
                        groups.add("通知栏权限")
                    }
                }

                "android.permission.REQUEST_INSTALL_PACKAGES" -> {
                    if (!groups.contains("安装应用权限")) {
                        groups.add("安装应用权限")
                    }
                }
                "android.permission.SYSTEM_ALERT_WINDOW" -> {
                    if (!groups.contains("悬浮窗权限")) {
                        groups.add("悬浮窗权限")
                    }
                }
                "android.permission.WRITE_SETTINGS" -> {
                    if (!groups.contains("系统设置权限")) {
                        groups.add("系统设置权限")
                    }
                }
            }
        }

        // Groups is empty here only when every permission was unrecognized, which leads to the
        // generic message below.
        if (groups.isNotEmpty()) {
            groups.forEach {
                when {
                    // The first label goes in without a separator and each later one is prefixed
                    // with 、, so [CAMERA, RECORD_AUDIO, CAMERA] gives the camera and microphone
                    // labels joined by one separator.
                    builder.isEmpty() -> builder.append(it)
                    else -> builder.append("、").append(it)
                }
            }

            // append returns the builder itself, so the template inserts the joined labels
            // followed by a single trailing space.
            return "获取权限失败，请手动授予${builder.append(" ")}"
        }

        return "使用此功能需要先授予权限"
    }

    /**
     * Both callbacks default to no-ops, and each runs only after its button's listener has
     * dismissed the dialog.
     */
    fun showPermissionDialog(
        context: Context,
        permissions: List<String>,
        onNegativeAction: () -> Unit = {},
        onPositiveAction: () -> Unit = {}
    ) {
        // setCancelable(false) keeps back presses and outside touches from closing the dialog, so
        // the user has to choose one of the two buttons.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("授权提醒")
            .setMessage(buildMessage(permissions))
            .setPositiveButton("前往授权", PositiveClickListener(onPositiveAction))
            .setNegativeButton("取消", NegativeClickListener(onNegativeAction))
            .show()
    }
}
