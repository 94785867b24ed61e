package com.tornebex.common.utils.umeng

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The UMeng share platforms the app signs in or shares with, and the app each needs installed.
 */
enum class UMPlatform(val packageName: String, val thirdParty: SHARE_MEDIA) {
    WECHAT("com.tencent.mm", SHARE_MEDIA.WEIXIN),
    CIRCLE("com.tencent.mm", SHARE_MEDIA.WEIXIN_CIRCLE),
}
