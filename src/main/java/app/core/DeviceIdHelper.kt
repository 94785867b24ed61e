/*
 * Resolves a device ID from three sources: the value cached in CacheStore, a hidden file on
 * external storage, and the library's unique device ID. ensureDeviceId reconciles the cache and
 * the file, and when they differ the file's value wins. getDeviceId returns the cached ID directly
 * when there is one. The file is only touched below Android Q with storage permission; otherwise
 * every file read gives null and every write gives false, so only the cache is used.
 */
package app.core

import android.os.Build
import app.fly.core.helper.FileHelper
import com.tornebex.common.utils.PermissionHelper
import com.hjq.permissions.Permission
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.util.UUID

object DeviceIdHelper {
    private const val devicesDirName = "devices"
    private const val deviceFileName = ".device"

    /**
     * 生成新的设备 ID 并保存
     */
    private fun generateAndSaveNewId() {
        // A random UUID with the dashes removed, so 32 hex characters. It is cached but never
        // written to the file.
        val newDeviceId = UUID.randomUUID().toString().replace("-", "")
        CacheStore.deviceId = newDeviceId
    }

    /**
     * 获取 SD 卡上的设备标识文件
     */
    private fun getDeviceFile(): File? {
        // Both conditions must hold. On Q and above, or without storage permission, callers get
        // null and skip every file step.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            && PermissionHelper.isGranted(*Permission.Group.STORAGE)
        ) {
            // Falls back to the app's external files directory when the SD card path is blank.
            val sdcard = SDCardUtils.getSDCardPathByEnvironment().ifBlank {
                Utils.getApp().getExternalFilesDir(null)?.absolutePath
            }
            File(FileHelper.prepareDir(File(sdcard, devicesDirName)), deviceFileName).also {
                LogUtils.dTag("appdev", "z=============:" + it.absolutePath)
            }
        } else {
            null
        }
    }

    /**
     * 从 SD 卡读取设备 ID
     */
    private fun readDeviceIdFromFile(): String? {
        return getDeviceFile()?.let { FileIOUtils.readFile2String(it) }
    }

    /**
     * 将设备 ID 写入 SD 卡
     */
    private fun writeDeviceIdToFile(deviceId: String): Boolean {
        // The inner return leaves writeDeviceIdToFile with the write result; the elvis only
        // supplies false when there is no file.
        return getDeviceFile()?.let {
            return FileIOUtils.writeFileFromString(it, deviceId).also { result ->
                LogUtils.dTag("appdev", "设备标识码文件保存" + (if (result) "成功" else "失败") + '~')
            }
        } ?: false
    }

    /**
     * 保存设备 ID 到本地
     */
    private fun saveDeviceId(deviceId: String) {
        CacheStore.deviceId = deviceId
    }

    /**
     * 获取设备 ID
     */
    fun getDeviceId(isCreateNew: Boolean = false): String {
        // A non-blank cached ID short-circuits everything, so the file is not checked on this
        // path.
        CacheStore.deviceId?.takeIf { it.isNotBlank() }?.let {
            return it
        }

        // With isCreateNew, a missing ID becomes a random UUID instead of the file or device
        // value.
        if (isCreateNew) {
            generateAndSaveNewId()
        } else {
            ensureDeviceId()
        }

        // An empty string comes back only if no source produced an ID.
        return CacheStore.deviceId ?: ""
    }

    /**
     * 确保设备 ID 存在且保存在两个地方
     */
    fun ensureDeviceId() {
        val currentId = CacheStore.deviceId?.takeIf { it.isNotBlank() }
        if (currentId != null) {
            val idOnSd = readDeviceIdFromFile()
            LogUtils.dTag("appdev", "deviceIdBySd:$idOnSd")
            when {
                // A blank or missing file is filled from the cache, so both places hold the same
                // ID.
                idOnSd.isNullOrBlank() -> {
                    writeDeviceIdToFile(currentId)
                }

                // When both exist but differ, the file's ID overwrites the cache. For example,
                // cache "a1" and file "b2" leave both holding "b2".
                idOnSd != currentId -> {
                    saveDeviceId(idOnSd)
                }
            }
            return
        }

        // With nothing cached, the file's ID is preferred before the unique device ID is used.
        var newDeviceId = readDeviceIdFromFile()
        if (newDeviceId.isNullOrBlank()) {
            newDeviceId = DeviceUtils.getUniqueDeviceId()
        }
        // The same ID goes to the cache and to the file, with the file write silently doing
        // nothing when getDeviceFile returns null.
        newDeviceId?.let {
            saveDeviceId(it)
            writeDeviceIdToFile(it)
        }
    }
}
