package com.tornebex.weather.live.utils

import com.tornebex.common.utils.CommonReportHelper
import app.net.params.HttpParamsBuilder

object ReportHelper {

    /**
     * 上报设备信息
     */
    private fun uploadEquip(onResult: () -> Unit = {}) {
        val builder = HttpParamsBuilder.buildUrl("http://report.example:8088/upload/equip")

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
        uploadEquip {
            val builder = HttpParamsBuilder.buildUrl("http://report.example:8088/key/action")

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
