/*
 * Sets up push messaging: it configures the push agent, registers the device and reports the
 * token, draws incoming pushes as custom notifications and handles notification clicks. After a
 * successful register, the token is kept in deviceToken and reported only once the user data
 * request succeeds. Both incoming messages and clicks parse the raw payload with parsePushData. A
 * parsed click payload is tracked by category and then passed to the callback held under
 * "EVENT_UM_PUSH", run through TaskRunner. init must run before any of this, and it uses
 * Utils.getApp(), so Utils must already hold the application.
 */
package com.tornebex.weather.live.utils

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.requestCallback
import com.tornebex.weather.common.callback.GlobalCallbackManager
import com.tornebex.weather.common.config.Config
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.UMPushResponse
import com.tornebex.weather.live.data.net.repository.DataRepository
import com.tornebex.weather.live.ext.parsePushData
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage

import lib.util.common.log.LogUtils
import app.fly.core.helper.TaskRunner
import app.event.Callback2

import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object PushHelper {

    /**
     * Tag shared by every log call in this object, including those in the nested handler classes.
     */
    private val TAG2 = PushHelper::class.java.simpleName

    /**
     * 注册成功后保存的 deviceToken
     */
    var deviceToken: String? = null

    /**
     * The message and click handlers are set on the agent before register is called, and the
     * vendor channels are registered last, after the main register call has been made.
     */
    fun init() {
        val mPushAgent = PushAgent.getInstance(Utils.getApp())

        // 通知相关
        mPushAgent.let {
            it.setResourcePackageName(CommonConfig.packageName)
            it.displayNotificationNumber = 0

            it.messageHandler = PushMessageHandler()
            it.notificationClickHandler = PushClickHandler()
        }

        // 注册推送服务
        mPushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                // The parameter has the same name as the field, so the field must be named as
                // PushHelper.deviceToken to be set.
                PushHelper.deviceToken = deviceToken
                LogUtils.d(TAG2, "deviceToken --> $deviceToken")
                reportPushToken(deviceToken)
            }

            // On failure nothing is retried or reported, and deviceToken keeps its previous value,
            // null on a first run.
            override fun onFailure(errCode: String, errDesc: String) {
                LogUtils.d(TAG2, "register failure：--> code:$errCode,desc:$errDesc")
            }
        })

        //厂商通道注册
        registerVendorChannels()
    }

    fun onAppStart(context: Context) {
        PushAgent.getInstance(context).onAppStart()
    }

    /**
     * The token is sent only when the user data request succeeds, and then twice, with types 1 and
     * 2. If that request fails, the token is dropped until reportPushToken is called again.
     */
    fun reportPushToken(token: String) {
        DataRepository.instance.getUserData(requestCallback(false) {
            onResult { t ->
                if (t.isSuccess) {
                    DataRepository.instance.reportToken(token, 1)
                    DataRepository.instance.reportToken(token, 2)
                }
            }
        })
    }

    /**
     * Every channel gets the application context. Only the Mi and OPPO channels also need
     * credentials from Config.
     */
    private fun registerVendorChannels() {
        // 小米通道
        MiPushRegistar.register(
            Utils.getApp(),
            Config.pushMiId,
            Config.pushMiKey
        )
        // 华为通道
        HuaWeiRegister.register(Utils.getApp())
        // OPPO通道
        OppoRegister.register(
            Utils.getApp(),
            Config.pushOppoKey,
            Config.pushOppoSecret
        )
        // VIVO 通道
        VivoRegister.register(Utils.getApp())
    }

    // 发送自定义的通知
    private class PushMessageHandler : UmengMessageHandler() {

        /**
         * The base handling runs first. Then the raw payload is logged and an event carrying the
         * ROM name is tracked for each message received.
         */
        override fun handleMessage(context: Context, msg: UMessage) {
            super.handleMessage(context, msg)
            LogUtils.d(TAG2, "messageHandler handleMessage:${msg.raw?.toString()}")
            AgentEvent.trackEvent10417(RomUtils.getRomInfo().name)
        }

        override fun getNotification(context: Context, msg: UMessage): Notification {
            // A null raw payload, or one that parsePushData turns into null, still gives a
            // notification, built from the fallback values in createNotification.
            return createNotification(msg.raw?.parsePushData())
        }

    }

    // 点击通知通知响应事件
    private class PushClickHandler : UmengNotificationClickHandler() {

        /**
         * Each of the three click actions runs the base behaviour first and then the same
         * processClickMessage, so tracking and the callback do not depend on which action the push
         * asked for.
         */
        override fun launchApp(context: Context, msg: UMessage) {
            super.launchApp(context, msg)
            processClickMessage(msg)
        }

        override fun openActivity(context: Context, msg: UMessage) {
            super.openActivity(context, msg)
            processClickMessage(msg)
        }

        override fun openUrl(context: Context, msg: UMessage) {
            super.openUrl(context, msg)
            processClickMessage(msg)
        }

    }

    private fun createNotification(response: UMPushResponse?): Notification {
        // Missing parts fall back separately: a response with a body but a null title shows the
        // app name above that body, and a null response gives the app name with empty text.
        val title = response?.title ?: CommonConfig.appName
        val body = response?.body ?: ""

        return NotificationUtils.getNotification(
            NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG,
            NotificationConsumer<NotificationCompat.Builder>(title, body)
        )
    }

    private class NotificationConsumer<T>(
        val title: String,
        val body: String
    ) : Utils.Consumer<NotificationCompat.Builder> {

        /**
         * The builder's own settings are applied first. setContent then replaces the standard
         * content area with the custom layout holding the title and body.
         */
        override fun accept(builder: NotificationCompat.Builder) {
            builder.run {
                setTicker(title)
                setWhen(System.currentTimeMillis())
                priority = Notification.PRIORITY_DEFAULT
                setAutoCancel(true)
                setOngoing(false)
                setDefaults(Notification.DEFAULT_ALL)
                setLargeIcon(ImageUtils.getBitmap(R.mipmap.ic_launcher))
                setSmallIcon(R.mipmap.ic_launcher)
            }

            // The package name given must be the one that holds remote_view_push_other, or the
            // layout cannot be inflated when the notification is shown.
            val contentView = RemoteViews(
                CommonConfig.packageName,
                R.layout.remote_view_push_other
            )
            contentView.setTextViewText(R.id.notification_title, title)
            contentView.setTextViewText(R.id.notification_text, body)
            builder.setContent(contentView)
        }

    }

    private class ResponseRunnable(val callback: Callback2<UMPushResponse>?, val response: UMPushResponse) :
        Runnable {

        override fun run() {
            // With no callback registered this does nothing, so a click then only produces the
            // tracking event.
            callback?.invoke(response)
        }
    }

    private fun processClickMessage(msg: UMessage) {
        LogUtils.d(TAG2, "onClickHandler:${msg.raw?.toString()}")
        // If the payload is missing or cannot be parsed, neither tracking nor the callback
        // happens.
        msg.raw?.let { data ->
            data.parsePushData()?.let { response ->

                // 按推送类别上报点击统计
                when (response.category) {
                    "10018" -> {
                        AgentEvent.trackEvent10032()
                    }
                    "10019" -> {
                        AgentEvent.trackEvent10033()
                    }

                    "10020",
                    "10024" -> {
                        AgentEvent.trackEvent10034()
                    }
                    "10025" -> {
                        AgentEvent.trackEvent10257(response.code)
                    }
                }

                // The callback is looked up at each click rather than cached, so one registered
                // later is still found.
                val pushCallback = GlobalCallbackManager.instance.getCallback<UMPushResponse>("EVENT_UM_PUSH")
                TaskRunner.execute(
                    ResponseRunnable(
                        pushCallback,
                        response
                    )
                )
            }
        }
    }

}
