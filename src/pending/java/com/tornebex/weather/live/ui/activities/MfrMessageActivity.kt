package com.tornebex.weather.live.ui.activities

import android.content.Intent
import androidx.core.os.bundleOf
import app.event.Callback2
import com.tornebex.weather.common.callback.GlobalCallbackManager
import com.tornebex.weather.live.data.bean.UMPushResponse
import com.tornebex.weather.live.ext.parsePushData
import com.umeng.message.UmengNotifyClickActivity
import org.json.JSONObject
import app.fly.core.helper.TaskRunner
import com.blankj.utilcode.util.ActivityUtils
import lib.util.common.log.LogUtils

/**
 * 推送消息点击响应
 */
class MfrMessageActivity : UmengNotifyClickActivity() {

    companion object {
        const val TAG = "MfrMessageActivity"
    }

    /**
     * A missing or unparseable "body" leaves messageObj null, and the null is still forwarded in
     * both branches.
     */
    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)

        val messageJson = intent?.getStringExtra("body")
        var messageObj: UMPushResponse? = null

        messageJson?.let {
            try {
                messageObj = JSONObject(messageJson).parsePushData()
            } catch (e: Exception) {
                LogUtils.d(TAG, "$TAG --- error:${e.message}")
            }
        }

        LogUtils.d(TAG, "$TAG --- onMessage:$messageObj")

        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            LogUtils.d(TAG, "$TAG --- MainActivity")
            ActivityUtils.startActivity(MainActivity::class.java)
            // Nothing is delivered when no callback is registered under EVENT_UM_PUSH.
            GlobalCallbackManager.instance.getCallback<UMPushResponse>("EVENT_UM_PUSH")?.let {
                TaskRunner.execute(PushMessageTask(it, messageObj))
            }
        } else {
            // The message travels to SplashActivity in the bundle under UM_PUSH_MSG.
            LogUtils.d(TAG, "$TAG --- SplashActivity")
            //唤醒APP并处理跳转
            ActivityUtils.startActivity(
                bundleOf("UM_PUSH_MSG" to messageObj),
                SplashActivity::class.java
            )
        }
    }

    class PushMessageTask(
        private val callback: Callback2<UMPushResponse>,
        private val response: UMPushResponse?
    ) : Runnable {

        override fun run() {
            callback.invoke(response)
        }
    }
}
