/*
 * Activity that receives WeChat callbacks; all of its handling is inherited from
 * WXCallbackActivity.
 */
package com.pelrilia.weather.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
