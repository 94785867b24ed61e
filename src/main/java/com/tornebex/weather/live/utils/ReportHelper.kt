/*
 * Reports user actions, always uploading the device information first. The action is sent only if
 * that upload succeeds, and its own result is ignored.
 */
package com.tornebex.weather.live.utils

import com.tornebex.common.utils.CommonReportHelper
import app.net.params.HttpParamsBuilder
import app.net.url.ApiUrls

object ReportHelper {

    /**
     * 上报设备信息
     */
    private fun uploadEquip(onResult: () -> Unit = {}) {
        val builder = HttpParamsBuilder.buildUrl(ApiUrls.UPLOAD_EQUIP_URL)

        CommonReportHelper.uploadEquip(
            builder,
            true
        ) { result ->
            if (result.isSuccess) {
                onResult()
            }
        }
    }

    /**
     * 上报行为数据
     */
    fun reportAction(action: String) {
        // One failed device upload means this action report is lost, with no retry.
        uploadEquip {
            val builder = HttpParamsBuilder.buildUrl(ApiUrls.KEY_ACTION_URL)

            CommonReportHelper.reportAction(
                builder,
                action,
                true
            ) { result ->
                // do nothing
            }
        }
    }
}
