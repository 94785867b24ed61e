/*
 * Reports named analytics events to Umeng. Each public trackEvent method pairs one numeric event
 * ID with a lambda that builds a label string, then hands both to the private sendEvent. sendEvent
 * checks AppPrefs.isInitializedUm() before it runs the lambda, so no label is built while
 * analytics is not initialized, including labels that come from calls such as AgentEvent10167().
 * The label is sent as the single map entry "key_<id>", with the ID as the event string, and then
 * written to the debug log. The shortcut methods at the end each forward to one trackEvent method
 * and so report under that method's ID.
 */
package com.tornebex.weather.live.utils

import app.media.AppPrefs
import com.umeng.analytics.MobclickAgent
import com.blankj.utilcode.util.Utils
import lib.util.common.log.LogUtils

/**
 * Singleton that holds only constants and functions with no mutable state, so calls can come in
 * any order and from any caller. Every public trackEvent method goes through sendEvent, so
 * changing the guard, the key format or the logging there changes every event at once.
 */
object AgentEvent {


    /**
     * IDs are plain Ints that Umeng receives as decimal text, so 10001 is sent as "10001" and also
     * becomes the key "key_10001". The list is not contiguous (nothing exists between 10019 and
     * 10021), so IDs cannot be derived by arithmetic.
     */
    private const val EVENT_ID_10001 = 10001
    private const val EVENT_ID_10002 = 10002
    private const val EVENT_ID_10003 = 10003
    private const val EVENT_ID_10004 = 10004
    private const val EVENT_ID_10005 = 10005
    private const val EVENT_ID_10006 = 10006
    private const val EVENT_ID_10007 = 10007
    private const val EVENT_ID_10008 = 10008
    private const val EVENT_ID_10009 = 10009
    private const val EVENT_ID_10010 = 10010
    private const val EVENT_ID_10011 = 10011
    private const val EVENT_ID_10012 = 10012
    private const val EVENT_ID_10013 = 10013
    private const val EVENT_ID_10014 = 10014
    private const val EVENT_ID_10015 = 10015
    private const val EVENT_ID_10016 = 10016
    private const val EVENT_ID_10017 = 10017
    private const val EVENT_ID_10018 = 10018
    private const val EVENT_ID_10019 = 10019
    private const val EVENT_ID_10021 = 10021
    private const val EVENT_ID_10023 = 10023
    private const val EVENT_ID_10024 = 10024
    private const val EVENT_ID_10025 = 10025
    private const val EVENT_ID_10026 = 10026
    private const val EVENT_ID_10027 = 10027
    private const val EVENT_ID_10028 = 10028
    private const val EVENT_ID_10029 = 10029
    private const val EVENT_ID_10030 = 10030
    private const val EVENT_ID_10031 = 10031
    private const val EVENT_ID_10032 = 10032
    private const val EVENT_ID_10033 = 10033
    private const val EVENT_ID_10034 = 10034
    private const val EVENT_ID_10035 = 10035
    private const val EVENT_ID_10036 = 10036
    private const val EVENT_ID_10037 = 10037
    private const val EVENT_ID_10038 = 10038
    private const val EVENT_ID_10039 = 10039
    private const val EVENT_ID_10040 = 10040
    private const val EVENT_ID_10041 = 10041
    private const val EVENT_ID_10042 = 10042
    private const val EVENT_ID_10043 = 10043
    private const val EVENT_ID_10044 = 10044
    private const val EVENT_ID_10045 = 10045
    private const val EVENT_ID_10046 = 10046
    /**
     * The numbering jumps here from 10046 to 10055. Each constant is an independent name, not the
     * start of a range.
     */
    private const val EVENT_ID_10055 = 10055
    private const val EVENT_ID_10056 = 10056
    private const val EVENT_ID_10057 = 10057
    private const val EVENT_ID_10058 = 10058
    private const val EVENT_ID_10059 = 10059
    private const val EVENT_ID_10060 = 10060
    private const val EVENT_ID_10061 = 10061
    private const val EVENT_ID_10062 = 10062
    private const val EVENT_ID_10063 = 10063
    private const val EVENT_ID_10064 = 10064
    private const val EVENT_ID_10065 = 10065
    private const val EVENT_ID_10066 = 10066
    private const val EVENT_ID_10067 = 10067
    private const val EVENT_ID_10068 = 10068
    private const val EVENT_ID_10069 = 10069
    private const val EVENT_ID_10070 = 10070
    private const val EVENT_ID_10071 = 10071
    private const val EVENT_ID_10078 = 10078
    private const val EVENT_ID_10079 = 10079
    private const val EVENT_ID_10080 = 10080
    private const val EVENT_ID_10081 = 10081
    private const val EVENT_ID_10083 = 10083
    private const val EVENT_ID_10084 = 10084
    private const val EVENT_ID_10085 = 10085
    private const val EVENT_ID_10099 = 10099
    private const val EVENT_ID_10100 = 10100
    private const val EVENT_ID_10101 = 10101
    private const val EVENT_ID_10102 = 10102
    private const val EVENT_ID_10103 = 10103
    private const val EVENT_ID_10104 = 10104
    private const val EVENT_ID_10105 = 10105
    /**
     * From here the IDs fall into separate bands (101xx, 102xx, 103xx, 104xx, and 109xx further
     * down). Every band is reported in exactly the same way.
     */
    private const val EVENT_ID_10167 = 10167
    private const val EVENT_ID_10168 = 10168
    private const val EVENT_ID_10169 = 10169
    private const val EVENT_ID_10170 = 10170
    private const val EVENT_ID_10171 = 10171
    private const val EVENT_ID_10172 = 10172
    private const val EVENT_ID_10173 = 10173
    private const val EVENT_ID_10174 = 10174
    private const val EVENT_ID_10175 = 10175
    private const val EVENT_ID_10176 = 10176
    private const val EVENT_ID_10177 = 10177
    private const val EVENT_ID_10180 = 10180
    private const val EVENT_ID_10181 = 10181
    private const val EVENT_ID_10182 = 10182
    private const val EVENT_ID_10183 = 10183
    private const val EVENT_ID_10184 = 10184
    private const val EVENT_ID_10185 = 10185
    private const val EVENT_ID_10212 = 10212
    private const val EVENT_ID_10213 = 10213
    private const val EVENT_ID_10214 = 10214
    private const val EVENT_ID_10232 = 10232
    private const val EVENT_ID_10242 = 10242
    private const val EVENT_ID_10243 = 10243
    private const val EVENT_ID_10244 = 10244
    private const val EVENT_ID_10245 = 10245
    private const val EVENT_ID_10257 = 10257
    private const val EVENT_ID_10269 = 10269
    private const val EVENT_ID_10270 = 10270
    private const val EVENT_ID_10272 = 10272
    private const val EVENT_ID_10273 = 10273
    private const val EVENT_ID_10274 = 10274
    private const val EVENT_ID_10275 = 10275
    private const val EVENT_ID_10276 = 10276
    private const val EVENT_ID_10277 = 10277
    private const val EVENT_ID_10278 = 10278
    private const val EVENT_ID_10279 = 10279
    private const val EVENT_ID_10280 = 10280
    private const val EVENT_ID_10281 = 10281
    private const val EVENT_ID_10294 = 10294
    private const val EVENT_ID_10295 = 10295
    private const val EVENT_ID_10296 = 10296
    private const val EVENT_ID_10297 = 10297
    private const val EVENT_ID_10298 = 10298
    private const val EVENT_ID_10299 = 10299
    private const val EVENT_ID_10300 = 10300
    private const val EVENT_ID_10303 = 10303
    private const val EVENT_ID_10304 = 10304
    private const val EVENT_ID_10305 = 10305
    private const val EVENT_ID_10309 = 10309
    private const val EVENT_ID_10310 = 10310
    private const val EVENT_ID_10311 = 10311
    private const val EVENT_ID_10312 = 10312
    private const val EVENT_ID_10339 = 10339
    private const val EVENT_ID_10340 = 10340
    private const val EVENT_ID_10341 = 10341
    private const val EVENT_ID_10342 = 10342
    private const val EVENT_ID_10357 = 10357
    private const val EVENT_ID_10359 = 10359
    private const val EVENT_ID_10360 = 10360
    private const val EVENT_ID_10361 = 10361
    private const val EVENT_ID_10362 = 10362
    private const val EVENT_ID_10363 = 10363
    private const val EVENT_ID_10364 = 10364
    private const val EVENT_ID_10365 = 10365
    private const val EVENT_ID_10366 = 10366
    private const val EVENT_ID_10367 = 10367
    private const val EVENT_ID_10368 = 10368
    private const val EVENT_ID_10369 = 10369
    private const val EVENT_ID_10370 = 10370
    private const val EVENT_ID_10391 = 10391
    private const val EVENT_ID_10401 = 10401
    private const val EVENT_ID_10402 = 10402
    private const val EVENT_ID_10403 = 10403
    private const val EVENT_ID_10404 = 10404
    private const val EVENT_ID_10405 = 10405
    private const val EVENT_ID_10406 = 10406
    private const val EVENT_ID_10407 = 10407
    private const val EVENT_ID_10408 = 10408
    private const val EVENT_ID_10409 = 10409
    private const val EVENT_ID_10410 = 10410
    private const val EVENT_ID_10411 = 10411
    private const val EVENT_ID_10412 = 10412
    private const val EVENT_ID_10413 = 10413
    private const val EVENT_ID_10414 = 10414
    private const val EVENT_ID_10415 = 10415
    private const val EVENT_ID_10416 = 10416
    private const val EVENT_ID_10417 = 10417
    /**
     * The 1099x IDs get no special handling. Their value matters only as the event string and as
     * the suffix of the map key.
     */
    private const val EVENT_ID_10993 = 10993
    private const val EVENT_ID_10994 = 10994
    private const val EVENT_ID_10995 = 10995
    private const val EVENT_ID_10996 = 10996

    /**
     * Reports the event to Umeng as "key_<event>" -> value; skipped until analytics is initialized.
     */
    private fun sendEvent(event: Int, eventName: () -> String) {
        // This check runs before the lambda, so neither the label construction nor the Umeng call
        // happens until analytics is initialized. An event fired earlier is simply returned from
        // here and not retried by this method.
        if (!AppPrefs.isInitializedUm()) {
            return
        }
        // The label is built lazily, only after the guard has passed. Nothing here catches
        // exceptions, so anything thrown by a label builder reaches the caller of the trackEvent
        // method.
        val key = eventName.invoke()

        // A new single-entry map is made on every call, with the ID embedded in the key. For
        // example, trackEvent10004("sdkA", "p1") produces {"key_10004"="sdkA-p1"}.
        val map = mutableMapOf(
            "key_${event}" to key
        )
        // Umeng receives the ID as the event string and the map as attributes. The application
        // context comes from Utils.getApp(), so callers never pass a Context.
        MobclickAgent.onEvent(Utils.getApp(), event.toString(), map)
        // The log line is written after sending, so it appears only for events that passed the
        // initialization check.
        LogUtils.d("AgentEvent", "event:${event}   map:${map}")
    }

    /**
     * 10001 	1.转移到后台时
     */
    fun trackEvent10001() = sendEvent(EVENT_ID_10001) {
        "转移到后台"
    }

    /**
     * 10002 	2.再次进入前台时
     */
    fun trackEvent10002() = sendEvent(EVENT_ID_10002) {
        "再次进入前台"
    }

    /**
     * showTime and placementId are joined with a hyphen and no escaping. For example, "3" and "p1"
     * give "3-p1". If placementId itself contains a hyphen, the label cannot be split back into
     * its two parts unambiguously.
     */
    fun trackEvent10003(
        showTime: String, placementId: String
    ) = sendEvent(EVENT_ID_10003) {
        "${showTime}-${placementId}"
    }

    /**
     * 10004
     * 	天气预报界面 广告位 加载失败
     */
    fun trackEvent10004(
        adSdk: String, placementId: String
    ) = sendEvent(EVENT_ID_10004) {
        "${adSdk}-${placementId}"
    }

    /**
     * 10005
     * 	天气预报界面 天气列表界面按钮
     */
    fun trackEvent10005() = sendEvent(EVENT_ID_10005) {
        "按钮"
    }

    /**
     * The template yields placementId unchanged. The value under key_10006 is therefore exactly
     * the string passed in, including an empty one.
     */
    fun trackEvent10006(placementId: String) = sendEvent(EVENT_ID_10006) {
        "${placementId}"
    }


    /**
     * This uses the same "showTime-placementId" format as trackEvent10003, so the two events
     * differ only by their event ID.
     */
    fun trackEvent10007(showTime: String,
                        placementId: String) = sendEvent(EVENT_ID_10007) {
        "${showTime}-${placementId}"
    }


    /**
     * 10008 	天气预报界面 广告位 内容点击
     */
    fun trackEvent10008(adSdk: String, placementId: String) = sendEvent(EVENT_ID_10008) {
        "${adSdk}-${placementId}"
    }


    /**
     * 10009 	天气预报界面或天气视屏页-点击暂无无界天气
     */
    fun trackEvent10009() = sendEvent(EVENT_ID_10009) {
        "点击暂无无界天气"
    }

    /**
     * 10010 	天气预报界面-天气列表自动请求失败
     */
    fun trackEvent10010() = sendEvent(EVENT_ID_10010) {
        "天气列表自动请求失败"
    }

    /**
     * 10011 	天气视频页面-广告位-点击暂停播放
     */
    fun trackEvent10011() = sendEvent(EVENT_ID_10011) {
        "点击暂停播放"
    }

    /**
     * 10012 	天气视频页面-广告位-恢复播放视频
     */
    fun trackEvent10012() = sendEvent(EVENT_ID_10012) {
        "恢复播放视频"
    }

    /**
     * 10013 	1 天气视频界面 视频播放结束，展示广告再次播放
     */
    fun trackEvent10013() = sendEvent(EVENT_ID_10013) {
        "视频播放结束，展示广告再次播放"
    }

    /**
     * 10014 	2 天气视频 点击免费电影 拉起电影详情页
     */
    fun trackEvent10014() = sendEvent(EVENT_ID_10014) {
        "点击免费电影"
    }

    /**
     * 10015 	3 天气预报 点击 免费电影 监测点击
     */
    fun trackEvent10015() = sendEvent(EVENT_ID_10015) {
        "监测点击"
    }

    /**
     * 10016 	天气视频页面-广告位-广告加载失败
     */
    fun trackEvent10016() = sendEvent(EVENT_ID_10016) {
        "广告位-广告加载失败"
    }

    /**
     * 10017	天气视频页面-广告位-其他错误
     */
    fun trackEvent10017() = sendEvent(EVENT_ID_10017) {
        "其他错误"
    }

    /**
     * 10018	天气视频页面-广告位-视屏失败,展示模板广告
     */
    fun trackEvent10018() = sendEvent(EVENT_ID_10018) {
        "其他错误"
    }

    /**
     * 10019	11、赠送免费影视-点击-点击赠送免费影视
     */
    fun trackEvent10019() = sendEvent(EVENT_ID_10019) {
        "赠送免费影视"
    }

    /**
     * 10021	12、赠送免费影视-参数回传-回传
     */
    fun trackEvent10021() = sendEvent(EVENT_ID_10021) {
        "回传"
    }

    /**
     * 10023	13、天气视频页面-广告位-视频播放回报时长
     */
    fun trackEvent10023() = sendEvent(EVENT_ID_10023) {
        "视频播放回报时长"
    }


    /**
     * 10024 	14、小组件-点击拉起-监测点击
     */
    fun trackEvent10024() = sendEvent(EVENT_ID_10024) {
        "监测点击"
    }

    /**
     * 10025 	15 小组件-广告位-广告数据返回时间
     */
    fun trackEvent10025() = sendEvent(EVENT_ID_10025) {
        "广告位-广告数据返回时间"
    }

    /**
     * 10026 	16、小组件-广告展示-展示时长

     */
    fun trackEvent10026() = sendEvent(EVENT_ID_10026) {
        "展示时长"
    }

    /**
     * 10027 	17、小组件-广告加载错误-广告加载错误
     */
    fun trackEvent10027() = sendEvent(EVENT_ID_10027) {
        "广告加载错误"
    }


    /**
     * 10167 1.天气预报界面天气视频按钮
     */
    fun trackEvent10167() = sendEvent(EVENT_ID_10167) {
        // The label is whatever AgentEvent10167() returns, which must be a String for sendEvent.
        // It is called only once the Umeng initialization check has passed.
        AgentEvent10167()
    }


    /**
     * 10339 55.播放天气列表或者下拉播放天气视频按钮
     */
    fun trackEvent10339() = sendEvent(EVENT_ID_10339) {
        "天气视频播放按钮"
    }


    /**
     * 10028	1.打开应用左右屏小组件
     */
    fun trackEvent10028() = sendEvent(EVENT_ID_10028) {
        "打开应用左右屏小组件"
    }

    /**
     * 10168	2.退出应用左右屏小组件
     */
    fun trackEvent10168() = sendEvent(EVENT_ID_10168) {
        // As with 10167, the label comes from a call, here AgentEvent10168(), and it is evaluated
        // lazily inside sendEvent rather than when trackEvent10168 is called.
        AgentEvent10168()
    }

    /**
     * 10340	56.删除应用左右屏小组件
     */
    fun trackEvent10340() = sendEvent(EVENT_ID_10340) {
        "删除应用左右屏小组件"
    }

    /**
     * 10029	第一次打开天气视频直接弹出此窗体-直接关闭
     */
    fun trackEvent10029() = sendEvent(EVENT_ID_10029) {
        "第一次打开天气视频直接弹出此窗体-直接关闭"
    }

    /**
     * 10169	第一次打开天气视频直接弹出此窗体-仍然再上升
     */
    fun trackEvent10169() = sendEvent(EVENT_ID_10169) {
        AgentEvent10169()
    }

    /**
     * 10341	57.通过不再上升按钮关闭天气视频按钮
     */
    fun trackEvent10341() = sendEvent(EVENT_ID_10341) {
        "通过不再上升按钮关闭天气视频按钮"
    }

    /**
     * 10030	第一次打开天气后台视频直接弹出此窗体-直接关闭
     */
    fun trackEvent10030() = sendEvent(EVENT_ID_10030) {
        "第一次打开天气后台视频直接弹出此窗体-直接关闭"
    }

    /**
     * 10170	第一次打开天气后台视频直接弹出此窗体-仍然再上升
     */
    fun trackEvent10170() = sendEvent(EVENT_ID_10170) {
        // From 10170 through 10185, these 101xx events take their labels from an Event101xx() call
        // instead of a string literal. The call still only happens after the guard.
        Event10170()
    }

    /**
     * 10342	58.通过不再上升按钮关闭天气后台按钮
     */
    fun trackEvent10342() = sendEvent(EVENT_ID_10342) {
        "通过不再上升按钮关闭天气后台按钮"
    }

    /**
     * 10031	第一次开启过切换城市系统环境变量开关领取红包
     */
    fun trackEvent10031( cityNum: String) = sendEvent(EVENT_ID_10031) {
        "${cityNum}"
    }

    /**
     * 10171	第一次开启过切换城市系统环境变量开关-非领取红包
     */
    fun trackEvent10171() = sendEvent(EVENT_ID_10171) {
        // This takes no arguments, so every report of 10171 carries the same kind of label:
        // whatever Event10171() returns at send time.
        Event10171()
    }

    /**
     * 10357	59.关闭切换城市系统环境变量系统开关（非领取红包）
     */
    fun trackEvent10357() = sendEvent(EVENT_ID_10357) {
        "关闭切换城市系统环境变量系统开关"
    }

    /**
     * 10032	第一次开启发现天气障碍红包
     */
    fun trackEvent10032() = sendEvent(EVENT_ID_10032) {
        "第一次开启发现天气障碍红包"
    }

    /**
     * 10172	第一次开启发现天气障碍-非领取红包
     */
    fun trackEvent10172() = sendEvent(EVENT_ID_10172) {
        Event10172()
    }

    /**
     * 10359	60.弹窗领取额外红包按钮（天气障碍弹窗）（异常调用 红包）
     */
    fun trackEvent10359() = sendEvent(EVENT_ID_10359) {
        "弹窗领取额外红包按钮（天气障碍弹窗）"
    }

    /**
     * 10033	第一次开启发现天气障碍领取24小时红包
     */
    fun trackEvent10033() = sendEvent(EVENT_ID_10033) {
        "第一次开启发现天气障碍领取24小时红包"
    }

    /**
     * 10173	第一次开启发现天气障碍-非领取红包
     */
    fun trackEvent10173() = sendEvent(EVENT_ID_10173) {
        Event10173()
    }

    /**
     * 10360	61.弹窗领取24小时红包按钮（天气障碍弹窗）（异常调用 红包）
     */
    fun trackEvent10360() = sendEvent(EVENT_ID_10360) {
        "弹窗领取24小时红包按钮（天气障碍弹窗）"
    }

    /**
     * 10034	第一次开启发现天气障碍输了5次以上红包
     */
    fun trackEvent10034() = sendEvent(EVENT_ID_10034) {
        "第一次开启发现天气障碍输了5次以上红包"
    }

    /**
     * 10174	第一次开启发现天气障碍-非领取红包
     */
    fun trackEvent10174() = sendEvent(EVENT_ID_10174) {
        Event10174()
    }

    /**
     * 10361	62.弹窗领取额外红包按钮（输了5次以上，第四次通过弹窗领取额外红包）（天气障碍弹窗异常调用 红包）
     */
    fun trackEvent10361() = sendEvent(EVENT_ID_10361) {
        "弹窗领取额外红包按钮（输了5次以上，第四次通过弹窗领取额外红包）（天气障碍弹窗异常调用 红包）"
    }

    /**
     * 10035	第一次开启发现天气障碍输了10次以上红包
     */
    fun trackEvent10035() = sendEvent(EVENT_ID_10035) {
        "第一次开启发现天气障碍输了10次以上红包"
    }

    /**
     * 10175	第一次开启发现天气障碍-非领取红包
     */
    fun trackEvent10175() = sendEvent(EVENT_ID_10175) {
        Event10175()
    }

    /**
     * 10362	63.弹窗领取额外红包按钮（输了10次以上，第九次通过弹窗领取额外红包）（天气障碍弹窗异常调用 红包）
     */
    fun trackEvent10362() = sendEvent(EVENT_ID_10362) {
        "弹窗领取额外红包按钮（输了10次以上，第九次通过弹窗领取额外红包）（天气障碍弹窗异常调用 红包）"
    }

    /**
     * 10036	第一次开启发现天气就要降雨了红包
     */
    fun trackEvent10036() = sendEvent(EVENT_ID_10036) {
        "第一次开启发现天气就要降雨了红包"
    }

    /**
     * 10176	第一次开启发现天气就要降雨了-非领取红包
     */
    fun trackEvent10176() = sendEvent(EVENT_ID_10176) {
        Event10176()
    }

    /**
     * 10363	64.弹窗领取额外红包按钮（天气就要降雨了弹窗）（天气就要降雨了弹窗异常调用 红包）
     */
    fun trackEvent10363() = sendEvent(EVENT_ID_10363) {
        "弹窗领取额外红包按钮（天气就要降雨了弹窗）（天气就要降雨了弹窗异常调用 红包）"
    }

    /**
     * 10037	第一次开启发现天气就要降雨了领取24小时红包
     */
    fun trackEvent10037() = sendEvent(EVENT_ID_10037) {
        "第一次开启发现天气就要降雨了领取24小时红包"
    }

    /**
     * 10177	第一次开启发现天气就要降雨了-非领取红包
     */
    fun trackEvent10177() = sendEvent(EVENT_ID_10177) {
        Event10177()
    }

    /**
     * 10364	65.弹窗领取24小时红包按钮（天气就要降雨了弹窗）（天气就要降雨了弹窗异常调用 红包）
     */
    fun trackEvent10364() = sendEvent(EVENT_ID_10364) {
        "弹窗领取24小时红包按钮（天气就要降雨了弹窗）（天气就要降雨了弹窗异常调用 红包）"
    }

    /**
     * 10038	第一次开启发现天气就要降雨了输了5次以上红包
     */
    fun trackEvent10038() = sendEvent(EVENT_ID_10038) {
        "第一次开启发现天气就要降雨了输了5次以上红包"
    }

    /**
     * 10180	第一次开启发现天气就要降雨了-非领取红包
     */
    fun trackEvent10180() = sendEvent(EVENT_ID_10180) {
        Event10180()
    }

    /**
     * 10365	66.弹窗领取额外红包按钮（输了5次以上，第四次通过弹窗领取额外红包）（天气就要降雨了弹窗异常调用 红包）
     */
    fun trackEvent10365() = sendEvent(EVENT_ID_10365) {
        "弹窗领取额外红包按钮（输了5次以上，第四次通过弹窗领取额外红包）（天气就要降雨了弹窗异常调用 红包）"
    }

    /**
     * 10039	第一次开启you发现天气就要降雨了输了10次以上红包
     */
    fun trackEvent10039() = sendEvent(EVENT_ID_10039) {
        "第一次开启you发现天气就要降雨了输了10次以上红包"
    }

    /**
     * 10181	第一次开启you发现天气就要降雨了-非领取红包
     */
    fun trackEvent10181() = sendEvent(EVENT_ID_10181) {
        Event10181()
    }

    /**
     * 10366	67.弹窗领取额外红包按钮（输了5次以上，第四次通过弹窗领取额外红包）（天气就要降雨了弹窗异常调用 红包）
     */
    fun trackEvent10366() = sendEvent(EVENT_ID_10366) {
        "弹窗领取额外红包按钮（输了5次以上，第四次通过弹窗领取额外红包）（天气就要降雨了弹窗异常调用 红包）"
    }

    /**
     * 10040	第一次开启you发现天气就要降雨产生了系统提示红包
     */
    fun trackEvent10040() = sendEvent(EVENT_ID_10040) {
        "第一次开启you发现天气就要降雨产生了系统提示红包"
    }

    /**
     * 10182	第一次开启you发现天气就要降雨产生了系统提示-非领取红包
     */
    fun trackEvent10182() = sendEvent(EVENT_ID_10182) {
        Event10182()
    }

    /**
     * 10367	68.弹窗领取额外红包按钮（系统进行弹窗时，用户主动领取系统弹窗红包）（封装环境开关异常调用 红包）
     */
    fun trackEvent10367() = sendEvent(EVENT_ID_10367) {
        "弹窗领取额外红包按钮（系统进行弹窗时，用户主动领取系统弹窗红包）（封装环境开关异常调用 红包）"
    }

    /**
     * 10041	第一次开启you关于通过温度障碍的红包
     */
    fun trackEvent10041() = sendEvent(EVENT_ID_10041) {
        "第一次开启you关于通过温度障碍的红包"
    }

    /**
     * 10183	第一次开启you关于通过温度障碍的-非领取红包
     */
    fun trackEvent10183() = sendEvent(EVENT_ID_10183) {
        Event10183()
    }

    /**
     * 10368	69.弹窗领取额外红包按钮（温度障碍弹窗）（异常调用 红包）
     */
    fun trackEvent10368() = sendEvent(EVENT_ID_10368) {
        "弹窗领取额外红包按钮（温度障碍弹窗）（异常调用 红包）"
    }

    /**
     * 10042	第一次开启you关于通过温度障碍的输了5次以上的红包
     */
    fun trackEvent10042() = sendEvent(EVENT_ID_10042) {
        // The 10042–10046 labels come from AgentEvent100xx() calls, while the neighbouring 101xx
        // events use Event101xx(). Both are plain calls evaluated inside the guarded lambda.
        AgentEvent10042()
    }

    /**
     * 10184	第一次开启you关于通过温度障碍的输了5次以上的-非领取红包
     */
    fun trackEvent10184() = sendEvent(EVENT_ID_10184) {
        Event10184()
    }

    /**
     * 10369	70.弹窗领取额外红包按钮（输了5次以上，第四次通过弹窗领取额外红包）（温度障碍弹窗异常调用 红包）
     */
    fun trackEvent10369() = sendEvent(EVENT_ID_10369) {
        "弹窗领取额外红包按钮（输了5次以上，第四次通过弹窗领取额外红包）（温度障碍弹窗异常调用 红包）"
    }

    /**
     * 10043	第一次开启you关于通过温度障碍的输了10次以上的红包
     */
    fun trackEvent10043() = sendEvent(EVENT_ID_10043) {
        AgentEvent10043()
    }

    /**
     * 10185	第一次开启you关于通过温度障碍的输了10次以上的-非领取红包
     */
    fun trackEvent10185() = sendEvent(EVENT_ID_10185) {
        Event10185()
    }

    /**
     * 10370	71.弹窗领取额外红包按钮（输了10次以上，第九次通过弹窗领取额外红包）（温度障碍弹窗异常调用 红包）
     */
    fun trackEvent10370() = sendEvent(EVENT_ID_10370) {
        "弹窗领取额外红包按钮（输了10次以上，第九次通过弹窗领取额外红包）（温度障碍弹窗异常调用 红包）"
    }

    /**
     * 10044	第一次开启you关于通过温度障碍的领取24小时红包
     */
    fun trackEvent10044() = sendEvent(EVENT_ID_10044) {
        AgentEvent10044()
    }

    /**
     * 10212	@天气预报界面画面广告加载失败
     */
    fun trackEvent10212(adSdk: String,
                        adType: String, errorTime: String) = sendEvent(EVENT_ID_10212) {
        // This is a two-step call. Event10212(adSdk, adType, errorTime) produces a value, and the
        // trailing () invokes it to get the label String. The lambda captures the three arguments,
        // but neither step runs until the initialization check passes.
        Event10212(adSdk, adType, errorTime)()
    }

    /**
     * 10391	72.弹窗领取24小时红包按钮（温度障碍弹窗）（异常调用 红包）
     */
    fun trackEvent10391() = sendEvent(EVENT_ID_10391) {
        "弹窗领取24小时红包按钮（温度障碍弹窗）（异常调用 红包）"
    }


    /**
     * 10045	第一次开启you关于通过温度已经达到最高或者最低的红包
     */
    fun trackEvent10045() = sendEvent(EVENT_ID_10045) {
        AgentEvent10045()
    }

    /**
     * 10213	@开屏界面广告加载失败
     */
    fun trackEvent10213(adSdk: String,
                        adType: String, errorTime: String) = sendEvent(EVENT_ID_10213) {
        // This uses the same two-step construction and the same three arguments as 10212, but
        // reports under 10213.
        Event10213(adSdk, adType, errorTime)()
    }

    /**
     * 10401	73.开屏界面-广告数据返回时间
     */
    fun trackEvent10401(time: Long) = sendEvent(EVENT_ID_10401) {
        "${time}"
    }


    /**
     * 10046	第一次开启you关于通过温度已经达到最高或者最低的-非领取红包
     */
    fun trackEvent10046() = sendEvent(EVENT_ID_10046) {
        AgentEvent10046()
    }

    /**
     * 10214	@天气预报信息流广告加载失败
     */
    fun trackEvent10214(adSdk: String,
                        adType: String, errorTime: String) = sendEvent(EVENT_ID_10214) {
        // The third event with the adSdk/adType/errorTime triple. Callers must pick the right one
        // of 10212, 10213 and 10214, because the arguments alone do not tell them apart.
        Event10214(adSdk, adType, errorTime)()
    }

    /**
     * 10402	74.开屏界面-广告展示-展示时长
     */
    fun trackEvent10402() = sendEvent(EVENT_ID_10402) {
        "展示时长"
    }

    fun trackEvent10232(title: String) = sendEvent(EVENT_ID_10232) {
        // The title is passed to Event10232 and the result is invoked to get the label. sendEvent
        // does not check the label's content, so whatever String results is sent, an empty one
        // included.
        Event10232(title)()
    }

    /**
     * 10403	75.开屏界面-广告加载错误-广告加载错误
     */
    fun trackEvent10403() = sendEvent(EVENT_ID_10403) {
        "广告加载错误"
    }

    /**
     * 10055	1.天气预报界面中间广告位-点击
     */
    fun trackEvent10055() = sendEvent(EVENT_ID_10055) {
        // The 10055–10059 labels come from AgentEvent100xx() calls with no arguments, so nothing
        // from the call site reaches the label.
        AgentEvent10055()
    }

    /**
     * 10056	2.天气预报界面底部未加载广告（预加载）
     */
    fun trackEvent10056() = sendEvent(EVENT_ID_10056) {
        AgentEvent10056()
    }

    /**
     * 10057	3.天气预报界面广告加载失败
     */
    fun trackEvent10057() = sendEvent(EVENT_ID_10057) {
        AgentEvent10057()
    }

    /**
     * 10058	4.天气预报界面画面广告-点击
     */
    fun trackEvent10058() = sendEvent(EVENT_ID_10058) {
        AgentEvent10058()
    }

    /**
     * 10059	5.天气预报界面画面广告-点击
     */
    fun trackEvent10059() = sendEvent(EVENT_ID_10059) {
        AgentEvent10059()
    }

    fun trackEvent10242() = sendEvent(EVENT_ID_10242) {
        // Events 10242–10245 and 10269–10281 use Event102xx() calls for their labels. Only 10273
        // and 10274 pass a title through, and 10257 passes jumpType.
        Event10242()
    }

    fun trackEvent10243() = sendEvent(EVENT_ID_10243) {
        Event10243()
    }

    /**
     * 10244	6.天气预报界面画面广告播放失败
     */
    fun trackEvent10244() = sendEvent(EVENT_ID_10244) {
        Event10244()
    }

    fun trackEvent10245() = sendEvent(EVENT_ID_10245) {
        Event10245()
    }

    /**
     * 10404	76.天气列表任意位置点击广告
     */
    fun trackEvent10404() = sendEvent(EVENT_ID_10404) {
        "天气列表任意位置点击广告"
    }

    fun trackEvent10257(jumpType: Int) = sendEvent(EVENT_ID_10257) {
        // The Int jumpType is handed to Event10257, and the returned value is invoked to produce
        // the String label. sendEvent itself never sees the Int.
        Event10257(jumpType)()
    }

    /**
     * 10405	77.点击广告启动逻辑
     */
    fun trackEvent10405() = sendEvent(EVENT_ID_10405) {
        "点击广告启动逻辑"
    }

    fun trackEvent10269() = sendEvent(EVENT_ID_10269) {
        Event10269()
    }

    /**
     * 10406	78.有道协议禁用时断流处理
     */
    fun trackEvent10406() = sendEvent(EVENT_ID_10406) {
        "有道协议禁用时断流处理"
    }

    fun trackEvent10270() = sendEvent(EVENT_ID_10270) {
        Event10270()
    }

    /**
     * 10407	79.更新窗体-点击立即更新
     */
    fun trackEvent10407() = sendEvent(EVENT_ID_10407) {
        "更新窗体-点击立即更新"
    }

    /**
     * Events 10060–10071 and 10078–10085 take their labels from AgentEvent100xx() calls,
     * interleaved in this file with the 102xx events. All of them take no arguments except 10068.
     */
    fun trackEvent10060() = sendEvent(EVENT_ID_10060) {
        AgentEvent10060()
    }

    fun trackEvent10272() = sendEvent(EVENT_ID_10272) {
        Event10272()
    }

    /**
     * 10408	80.酒店广告
     */
    fun trackEvent10408() = sendEvent(EVENT_ID_10408) {
        "酒店广告"
    }

    fun trackEvent10061() = sendEvent(EVENT_ID_10061) {
        AgentEvent10061()
    }

    fun trackEvent10273(title: String) = sendEvent(EVENT_ID_10273) {
        Event10273(title)()
    }

    /**
     * 10409	81.动态桌面点击拉起
     */
    fun trackEvent10409() = sendEvent(EVENT_ID_10409) {
        "动态桌面点击拉起"
    }

    fun trackEvent10062() = sendEvent(EVENT_ID_10062) {
        AgentEvent10062()
    }

    fun trackEvent10274(title: String) = sendEvent(EVENT_ID_10274) {
        Event10274(title)()
    }

    /**
     * 10410	82.天气预报界面中间广告位-点击
     */
    fun trackEvent10410() = sendEvent(EVENT_ID_10410) {
        // From 10410 on, the labels come from EventName104xx() calls. Only 10413 and 10417 take an
        // argument, title and brand respectively.
        EventName10410()
    }

    fun trackEvent10275() = sendEvent(EVENT_ID_10275) {
        Event10275()
    }

    /**
     * 10411	83.底部tips曝光
     */
    fun trackEvent10411() = sendEvent(EVENT_ID_10411) {
        EventName10411()
    }

    fun trackEvent10276() = sendEvent(EVENT_ID_10276) {
        Event10276()
    }

    /**
     * 10412	84.用户点击底部tips
     */
    fun trackEvent10412() = sendEvent(EVENT_ID_10412) {
        EventName10412()
    }

    fun trackEvent10063() = sendEvent(EVENT_ID_10063) {
        AgentEvent10063()
    }

    fun trackEvent10277() = sendEvent(EVENT_ID_10277) {
        Event10277()
    }

    /**
     * 10413	85.用户点击变身限时任务
     */
    fun trackEvent10413(title: String) = sendEvent(EVENT_ID_10413) {
        EventName10413(title)()
    }

    fun trackEvent10064() = sendEvent(EVENT_ID_10064) {
        AgentEvent10064()
    }

    fun trackEvent10278() = sendEvent(EVENT_ID_10278) {
        Event10278()
    }

    /**
     * 10414	86.天气预报界面中间广告位拉起小程序
     */
    fun trackEvent10414() = sendEvent(EVENT_ID_10414) {
        EventName10414()
    }

    fun trackEvent10065() = sendEvent(EVENT_ID_10065) {
        AgentEvent10065()
    }

    fun trackEvent10279() = sendEvent(EVENT_ID_10279) {
        Event10279()
    }

    fun trackEvent10993() = sendEvent(EVENT_ID_10993) {
        // This is declared among the 104xx events but reported under 10993. Where a method sits in
        // the file has no effect on the ID it sends.
        EventName10993()
    }

    fun trackEvent10415() = sendEvent(EVENT_ID_10415) {
        EventName10415()
    }

    fun trackEvent10066() = sendEvent(EVENT_ID_10066) {
        AgentEvent10066()
    }

    fun trackEvent10280() = sendEvent(EVENT_ID_10280) {
        Event10280()
    }

    fun trackEvent10994() = sendEvent(EVENT_ID_10994) {
        EventName10994()
    }

    fun trackEvent10416() = sendEvent(EVENT_ID_10416) {
        EventName10416()
    }

    fun trackEvent10067() = sendEvent(EVENT_ID_10067) {
        AgentEvent10067()
    }

    fun trackEvent10281() = sendEvent(EVENT_ID_10281) {
        Event10281()
    }

    fun trackEvent10995() = sendEvent(EVENT_ID_10995) {
        EventName10995()
    }

    fun trackEvent10417(brand: String) = sendEvent(EVENT_ID_10417) {
        EventName10417(brand)()
    }

    fun trackEvent10068(citySize: String = "") = sendEvent(EVENT_ID_10068) {
        // citySize defaults to an empty string. A caller that omits it still reports 10068, with
        // AgentEvent10068("") supplying the label.
        AgentEvent10068(citySize)()
    }

    fun trackEvent10294(placementId: String) = sendEvent(EVENT_ID_10294) {
        // Here placementId goes through Event10294 to become the label, whereas the following
        // 10295–10297 send placementId as it is.
        Event10294(placementId)()
    }

    /**
     * 10996	90.检测到断流处理
     */
    fun trackEvent10996() = sendEvent(EVENT_ID_10996) {
        EventName10996()
    }

    fun trackEvent10069() = sendEvent(EVENT_ID_10069) {
        AgentEvent10069()
    }

    /**
     * The label equals placementId unchanged. Events 10296 and 10297 do the same, so these three
     * differ only by event ID.
     */
    fun trackEvent10295(placementId: String) = sendEvent(EVENT_ID_10295) {
        "${placementId}"
    }

    fun trackEvent10070() = sendEvent(EVENT_ID_10070) {
        AgentEvent10070()
    }

    fun trackEvent10296(placementId: String) = sendEvent(EVENT_ID_10296) {
        "${placementId}"
    }

    fun trackEvent10071() = sendEvent(EVENT_ID_10071) {
        AgentEvent10071()
    }

    fun trackEvent10297(placementId: String) = sendEvent(EVENT_ID_10297) {
        "${placementId}"
    }

    fun trackEvent10078() = sendEvent(EVENT_ID_10078) {
        AgentEvent10078()
    }

    /**
     * The label is fixed prefix text, then ": ", then placementId. With "p1" it ends in ": p1"; an
     * empty placementId leaves the label ending in ": ". Events 10299, 10300 and 10303 follow the
     * same pattern with longer prefixes.
     */
    fun trackEvent10298(placementId: String) = sendEvent(EVENT_ID_10298) {
        "天气视频结束页，广告Banner低价机票: ${placementId}"
    }

    fun trackEvent10079() = sendEvent(EVENT_ID_10079) {
        AgentEvent10079()
    }

    fun trackEvent10299(placementId: String) = sendEvent(EVENT_ID_10299) {
        "天气视频结束页，广告Banner低价机票-被点击拉起页面: ${placementId}"
    }

    fun trackEvent10080() = sendEvent(EVENT_ID_10080) {
        AgentEvent10080()
    }

    fun trackEvent10300(placementId: String) = sendEvent(EVENT_ID_10300) {
        "天气视频结束页，广告Banner低价机票-被点击拉起页面后广告被关闭: ${placementId}"
    }

    fun trackEvent10081() = sendEvent(EVENT_ID_10081) {
        AgentEvent10081()
    }

    /**
     * This sits among the 100xx AgentEvent calls. Within this object, nothing else calls
     * trackEvent10101.
     */
    fun trackEvent10101() = sendEvent(EVENT_ID_10101) {
        AgentEvent10101()
    }

    /**
     * trackEvent10083 is also reached through clickWeatherTab, so calling both for one tap reports
     * 10083 twice.
     */
    fun trackEvent10083() = sendEvent(EVENT_ID_10083) {
        AgentEvent10083()
    }

    fun trackEvent10303(placementId: String) = sendEvent(EVENT_ID_10303) {
        "天气视频结束页，广告Banner低价机票-被点击拉起页面后再次重新返回应用: ${placementId}"
    }

    fun trackEvent10084() = sendEvent(EVENT_ID_10084) {
        AgentEvent10084()
    }

    /**
     * Unlike 10298–10303, the colon here has no space after it, so "p1" gives the prefix plus
     * ":p1". Event 10305 uses the same colon format.
     */
    fun trackEvent10304(placementId: String) = sendEvent(EVENT_ID_10304) {
        "误点:${placementId}"
    }

    fun trackEvent10085() = sendEvent(EVENT_ID_10085) {
        AgentEvent10085()
    }

    fun trackEvent10305(placementId: String) = sendEvent(EVENT_ID_10305) {
        "离屏:${placementId}"
    }

    /**
     * 10099	1.push到达
     */
    fun trackEvent10099() = sendEvent(EVENT_ID_10099) {
        AgentEvent10099()
    }

    /**
     * 10100	2.push展示
     */
    fun trackEvent10100(showTime: String) = sendEvent(EVENT_ID_10100) {
        // showTime goes to AgentEvent10100, and its result is invoked to get the label. This is
        // the same two-step form as the Event102xx calls that take arguments.
        AgentEvent10100(showTime)()
    }

    fun trackEvent10102(adSdk: String,
                        clickTime: String, click_source: String) = sendEvent(EVENT_ID_10102) {
        // The three Strings go to AgentEvent10102 in the order adSdk, clickTime, click_source.
        // Because all three share a type, swapped arguments at a call site would still compile.
        AgentEvent10102(adSdk, clickTime, click_source)()
    }

    /**
     * 10309	15.push下载
     */
    fun trackEvent10309(placementId: String) = sendEvent(EVENT_ID_10309) {
        "${placementId}"
    }

    /**
     * 10103	17.push开关开启
     */
    fun trackEvent10103() = sendEvent(EVENT_ID_10103) {
        AgentEvent10103()
    }

    /**
     * 10310	18.push安装
     */
    fun trackEvent10310(placementId: String) = sendEvent(EVENT_ID_10310) {
        "${placementId}"
    }

    /**
     * 10104	20.push取消授权
     */
    fun trackEvent10104() = sendEvent(EVENT_ID_10104) {
        AgentEvent10104()
    }

    /**
     * 10311	21.app安装
     */
    fun trackEvent10311() = sendEvent(EVENT_ID_10311) {
        "app安装"
    }

    /**
     * 10105	23.全部广告sdk离屏
     */
    fun trackEvent10105(adSdk: String) = sendEvent(EVENT_ID_10105) {
        // adSdk is the only input, and the label comes from invoking the result of
        // AgentEvent10105(adSdk).
        AgentEvent10105(adSdk)()
    }

    /**
     * 10312	24.appid变更后，共同push离屏
     */
    fun trackEvent10312() = sendEvent(EVENT_ID_10312) {
        "appid变更后，共同push离屏-被点击拉起页面: "
    }

    // ---------------- 页面直接调用的事件名 ----------------

    fun clickWeatherTab() = trackEvent10083()

    /**
     * Each shortcut is a one-line forward, so the event reported is decided entirely by the
     * trackEvent method on the right-hand side.
     */
    fun clickNewsTab() = trackEvent10084()

    fun clickSettingTab() = trackEvent10085()

    /**
     * onAqiClick reports under 10169, the same ID as trackEvent10169, so analytics cannot tell the
     * two sources apart.
     */
    fun onAqiClick() = trackEvent10169()

    /**
     * onTodayClick, onTomorrowClick and onDailyWeatherClick map to 10182, 10183 and 10184
     * respectively.
     */
    fun onTodayClick() = trackEvent10182()

    fun onTomorrowClick() = trackEvent10183()

    fun onDailyWeatherClick() = trackEvent10184()

    /**
     * 顶部实况区点击（滚动到逐小时天气），记为 10181 实况天气
     */
    fun onTopViewClick() = trackEvent10181()

    /**
     * 语音播报中再次点击停止，记为 10339 播放按钮
     */
    fun onBroadcastStop() = trackEvent10339()

    /**
     * 首页新闻列表吸顶，记为 10411 首页_新闻
     */
    fun onNewsStickyFixed() = trackEvent10411()

    /**
     * This reports 10412. No argument is passed through, so the label is whatever EventName10412()
     * returns.
     */
    fun newsHotExit() = trackEvent10412()

    /**
     * The title is forwarded unchanged to trackEvent10273, and luckyDrawItemHistoryClick does the
     * same for 10274.
     */
    fun luckyDrawItemJoinClick(title: String) = trackEvent10273(title)

    fun luckyDrawItemHistoryClick(title: String) = trackEvent10274(title)

    /**
     * The remaining lucky-draw shortcuts map in order onto 10275 through 10281, and none of them
     * take parameters.
     */
    fun luckyDrawContinueClick() = trackEvent10275()

    fun luckyDrawConfirmCloseClick() = trackEvent10276()

    fun luckyDrawBackStayClick() = trackEvent10277()

    fun luckyDrawBackLeaveClick() = trackEvent10278()

    fun luckyDrawRuleClick() = trackEvent10279()

    fun luckyDrawHistoryClick() = trackEvent10280()

    fun luckyDrawGuideJoinClick() = trackEvent10281()
}
