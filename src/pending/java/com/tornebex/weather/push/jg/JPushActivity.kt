package com.tornebex.weather.push.jg

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.tornebex.weather.common.callback.GlobalCallbackManager
import com.tornebex.weather.live.data.bean.UMPushResponse
import com.tornebex.weather.live.ui.activities.MainActivity
import com.tornebex.weather.live.ui.activities.SplashActivity
import lib.util.common.log.LogUtils
import org.json.JSONObject

/**
 * 极光推送厂商通道通知点击后打开的页面：解析消息后跳转到应用内
 */
class JPushActivity : Activity() {

    companion object {
        const val TAG = "JPushActivity"
        const val KEY_MESSAGE = "JMessageExtra"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = intent?.data?.toString() ?: intent?.getStringExtra(KEY_MESSAGE)
        val response = message?.let { runCatching { parseMessage(JSONObject(it)) }.getOrNull() }
        LogUtils.d(TAG, "$TAG --- onCreate:$response")

        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            ActivityUtils.startActivity(MainActivity::class.java)
            GlobalCallbackManager.instance.getCallback<UMPushResponse>("EVENT_UM_PUSH")?.invoke(response)
        } else {
            ActivityUtils.startActivity(
                bundleOf(SplashActivity.UM_PUSH_MSG_KEY to response),
                SplashActivity::class.java
            )
        }
        finish()
    }

    private fun parseMessage(message: JSONObject): UMPushResponse {
        val extras = message.optJSONObject("n_extras") ?: JSONObject()
        return UMPushResponse(
            msgId = message.optString("msg_id"),
            title = message.optString("n_title"),
            body = message.optString("n_content"),
            category = extras.optString("category"),
            href = extras.optString("href"),
            timestamp = extras.optLong("timestamp"),
            code = extras.optInt("code"),
        )
    }
}
