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
                h.d.a.c.i0.G(TAG, "$TAG --- error:${e.message}")
            }
        }

        h.d.a.c.i0.G(TAG, "$TAG --- onMessage:$messageObj")

        if (h.d.a.c.a.V(MainActivity::class.java)) {
            h.d.a.c.i0.G(TAG, "$TAG --- MainActivity")
            h.d.a.c.a.I0(MainActivity::class.java)
            // Nothing is delivered when no callback is registered under EVENT_UM_PUSH.
            GlobalCallbackManager.instance.getCallback<UMPushResponse>("EVENT_UM_PUSH")?.let {
                TaskRunner.execute(PushMessageTask(it, messageObj))
            }
        } else {
            // The message travels to SplashActivity in the bundle under UM_PUSH_MSG.
            h.d.a.c.i0.G(TAG, "$TAG --- SplashActivity")
            //唤醒APP并处理跳转
            h.d.a.c.a.C0(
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
