package com.tornebex.common.data.bean

/**
 * The Huawei AppGallery web search answer: layouts, each with its list of apps.
 */
data class HwMarketResponse(val layoutData: List<HwMarketLayoutData> = emptyList())

data class HwMarketLayoutData(val dataList: List<HwMarketData> = emptyList())

data class HwMarketData(val packageName: String = "", val appVersionName: String = "")
