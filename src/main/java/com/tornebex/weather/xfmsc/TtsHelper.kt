/*
 * Drives text-to-speech through the speech SDK. Constructing the class registers the app id from
 * Config with SpeechUtility, and the synthesizer is created lazily on first access. startSpeaking
 * and synthesizeToUri each build a Callbacks holder from a configuration lambda and wrap it in a
 * SynthesizerListener that forwards every SDK event to whichever handlers were set. The pause,
 * resume, stop and speaking-state calls all act on that same synthesizer, and release destroys it
 * so that the next access creates a fresh one. The shared object comes from the lazy companion
 * property.
 */
package com.tornebex.weather.xfmsc

import android.os.Bundle
import com.tornebex.weather.common.config.Config
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.iflytek.cloud.SpeechUtility
import lib.util.common.log.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * <p> 文件描述：语音合成 辅助工具类
 * <p> 全局单例
 */
class TtsHelper {

    /**
     * This runs in the constructor, before the getter below can first be read, so SpeechUtility is
     * set up before createSynthesizer is reached.
     */
    init {
        // 初始化
        SpeechUtility.createUtility(Utils.getApp(), "appid=" + Config.xfId)
    }

    /**
     * The field stays null until the first read, and the getter then creates the synthesizer, so
     * every member below triggers creation on first use, including after release. If
     * createSynthesizer yields null, the getter returns null, the ?. calls do nothing, and the
     * next read tries again.
     */
    private var synthesizer: SpeechSynthesizer? = null
        get() {
            if (field == null) {
                // The init result code is only logged (0 as success, anything else as failure),
                // and no caller is told.
                field = SpeechSynthesizer.createSynthesizer(Utils.getApp(), InitListener { code ->
                    if (code == 0) {
                        LogUtils.d("tts_log", "tts初始化成功")
                    } else {
                        LogUtils.d("tts_log", "tts初始化失败")
                    }
                })
            }
            return field
        }

    /**
     * Goes through the getter, so setting a parameter is enough to create the synthesizer.
     */
    private fun setParam(key: String, value: String) {
        synthesizer?.setParameter(key, value)
    }

    fun release() {
        // Destroys the current synthesizer and then clears the field, so a later call builds a new
        // one through the getter instead of touching the destroyed instance.
        synthesizer?.destroy()
        synthesizer = null
    }

    fun getParam(key: String) {
        synthesizer?.getParameter(key)
    }

    fun isSpeaking(): Boolean {
        // Reports false when no synthesizer could be obtained.
        return synthesizer?.isSpeaking ?: false
    }

    /**
     * 暂停播放。
     */
    fun pauseSpeaking() {
        synthesizer?.pauseSpeaking()
    }

    /**
     * 恢复播放。
     */
    fun resumeSpeaking() {
        synthesizer?.resumeSpeaking()
    }


    /**
     * 合成并播放。
     * @param speakerMan 发音人，默认 x2_chongchong
     * @param speakerSpeed 语速
     * @param synthesizerCallback 配置合成回调
     */
    fun startSpeaking(
        text: String,
        speakerMan: String = "x2_chongchong",
        speakerSpeed: String = "40",
        synthesizerCallback: Callbacks.() -> Unit = {}
    ) {
        // Voice and speed are set on the shared synthesizer rather than passed with the text, and
        // synthesizeToUri sets neither of them. With the defaults, this applies voice
        // x2_chongchong at speed 40.
        setParam(SpeechConstant.VOICE_NAME, speakerMan)
        setParam(SpeechConstant.SPEED, speakerSpeed)
        // The configuration lambda runs once here against a fresh Callbacks. For example, {
        // onCompleted { e -> ... } } fills only onCompleted and leaves the other handlers null, so
        // events of those kinds are dropped. The holder is nullable so that completion can detach
        // it.
        var element: Callbacks? = Callbacks().apply(synthesizerCallback)
        synthesizer?.startSpeaking(text, object : SynthesizerListener {
            // 开始播放
            override fun onSpeakBegin() {
                element?.onSpeakBegin?.invoke()
            }

            /**
             * 缓冲进度回调
             * @param percent 缓冲进度
             * @param beginPos 缓冲音频在文本中开始位置
             * @param endPos 缓冲音频在文本中结束位置
             * @param info  附加信息
             */
            override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
                element?.onBufferProgress?.invoke(percent, beginPos, endPos, info)
            }

            /**
             * 播放进度回调.
             * @param percent 播放进度
             * @param beginPos 播放音频在文本中开始位置
             * @param endPos 播放音频在文本中结束位置
             */
            override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
                element?.onSpeakProgress?.invoke(percent, beginPos, endPos)
            }

            override fun onSpeakPaused() {
                element?.onSpeakPaused?.invoke()
            }

            override fun onSpeakResumed() {
                element?.onSpeakResumed?.invoke()
            }

            /**
             * 播放完成，之后不再分发回调
             */
            override fun onCompleted(error: SpeechError?) {
                element?.onCompleted?.invoke(error)
                // Clearing the holder after completion means any event the SDK delivers afterwards
                // for this session is ignored, and the listener no longer keeps the caller's
                // lambdas reachable.
                element = null
            }

            /**
             * 会话事件回调
             */
            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
                element?.onEvent?.invoke(eventType, arg1, arg2, obj)
            }
        })
    }

    /**
     * 停止播放。
     */
    fun stopSpeaking() {
        synthesizer?.stopSpeaking()
    }

    /**
     * 合成音频并保存到 uri，不进行播放。
     */
    fun synthesizeToUri(
        text: String,
        uri: String,
        synthesizerCallback: Callbacks.() -> Unit = {}
    ) {
        // Uses the same forwarding as startSpeaking, but with whatever voice and speed the
        // synthesizer already holds from earlier calls.
        var element: Callbacks? = Callbacks().apply(synthesizerCallback)
        synthesizer?.synthesizeToUri(text, uri, object : SynthesizerListener {
            override fun onSpeakBegin() {
                element?.onSpeakBegin?.invoke()
            }

            /**
             * 缓冲进度回调
             * @param percent 缓冲进度
             * @param beginPos 缓冲音频在文本中开始位置
             * @param endPos 缓冲音频在文本中结束位置
             * @param info  附加信息
             */
            override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
                element?.onBufferProgress?.invoke(percent, beginPos, endPos, info)
            }

            /**
             * 播放进度回调.
             * @param percent 播放进度
             * @param beginPos 播放音频在文本中开始位置
             * @param endPos 播放音频在文本中结束位置
             */
            override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
                element?.onSpeakProgress?.invoke(percent, beginPos, endPos)
            }

            override fun onSpeakPaused() {
                element?.onSpeakPaused?.invoke()
            }

            override fun onSpeakResumed() {
                element?.onSpeakResumed?.invoke()
            }

            /**
             * 合成完成，之后不再分发回调
             */
            override fun onCompleted(error: SpeechError?) {
                element?.onCompleted?.invoke(error)
                // Detaches the handlers after completion, as in startSpeaking.
                element = null
            }

            /**
             * 会话事件回调
             */
            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
                element?.onEvent?.invoke(eventType, arg1, arg2, obj)
            }
        })
    }

    /**
     * Holds the optional handlers for one session. Each handler can be set either by assigning its
     * property or through the function of the same name, both of which are reachable inside the
     * receiver lambda of startSpeaking and synthesizeToUri.
     */
    class Callbacks {

        /**
         * 开始播放。
         */
        var onSpeakBegin: (() -> Unit)? = null

        /**
         * 缓冲进度回调。
         * [percent] 缓冲进度。
         * [beginPos] 缓冲音频在文本中开始位置。
         * [endPos] 缓冲音频在文本中结束位置。
         * [info]   附加信息。
         */
        var onBufferProgress: ((percent: Int, beginPos: Int, endPos: Int, info: String?) -> Unit)? =
            null

        var onSpeakPaused: (() -> Unit)? = null

        var onSpeakResumed: (() -> Unit)? = null

        /**
         * 播放进度回调。
         * [percent] 为播放进度。
         * [beginPos] 为播放音频在文本中开始位置。
         * [endPos] 为播放音频在文本中结束位置。
         */
        var onSpeakProgress: ((percent: Int, beginPos: Int, endPos: Int) -> Unit)? = null

        /**
         * 完成回调，[error] 为 SDK 返回的错误信息。
         */
        var onCompleted: ((error: SpeechError?) -> Unit)? = null

        /**
         * 会话事件回调。
         */
        var onEvent: ((eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) -> Unit)? = null

        /**
         * These functions let a handler be given with trailing-lambda syntax. Each one only stores
         * the lambda, replacing any handler set earlier for the same event.
         */
        fun onBufferProgress(onBufferProgress: (percent: Int, beginPos: Int, endPos: Int, info: String?) -> Unit) {
            this.onBufferProgress = onBufferProgress
        }

        fun onCompleted(onCompleted: (error: SpeechError?) -> Unit) {
            this.onCompleted = onCompleted
        }

        fun onEvent(onEvent: (eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) -> Unit) {
            this.onEvent = onEvent
        }

        fun onSpeakBegin(onSpeakBegin: () -> Unit) {
            this.onSpeakBegin = onSpeakBegin
        }

        fun onSpeakPaused(onSpeakPaused: () -> Unit) {
            this.onSpeakPaused = onSpeakPaused
        }

        fun onSpeakProgress(onSpeakProgress: (percent: Int, beginPos: Int, endPos: Int) -> Unit) {
            this.onSpeakProgress = onSpeakProgress
        }

        fun onSpeakResumed(onSpeakResumed: () -> Unit) {
            this.onSpeakResumed = onSpeakResumed
        }

    }


    companion object {
        /**
         * Uses lazy in its default synchronized mode, so the first access from any thread creates
         * the shared helper and, through its constructor, runs the SpeechUtility setup once.
         */
        val instance: TtsHelper by lazy {
            TtsHelper()
        }
    }
}
