package com.tornebex.common.utils

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.tornebex.common.app.CommonConfig

private fun storeIntent(url: String, marketPackage: String? = null) =
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setPackage(marketPackage)

/**
 * Whether an app store on the device can show this app's page.
 */
fun hasAppStore(): Boolean =
    storeIntent("market://details?id=${CommonConfig.packageName}").resolveActivity(Utils.getApp().packageManager) != null

/**
 * Opens the app store at the url (by default this app's page), in the given store app if any.
 */
fun openAppStore(url: String = "market://details?id=${CommonConfig.packageName}", marketPackage: String? = null) {
    ActivityUtils.startActivity(storeIntent(url, marketPackage))
}

/**
 * The store app of a distribution channel; null for a channel without its own store.
 */
fun getMarketPackage(channel: String): String? = when (channel) {
    "huawei" -> "com.huawei.appmarket"
    "vivo" -> "com.bbk.appstore"
    "yingyongbao" -> "com.tencent.android.qqdownloader"
    else -> null
}
