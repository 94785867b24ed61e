/*
 * Wraps a news SDK in one process-wide object. init configures the SDK with the application from
 * Utils.getApp() and requests the channel list. Only a non-empty list marks the object initialized
 * and caches that list. Until then, startNews and showNewsFragment return without doing anything,
 * so init must be called first and must have received at least one channel.
 */
package com.tornebex.weather.murphy

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.teldalin.murphy.http.model.news.ChannelInfo
import com.teldalin.murphy.sdk.MurphyNewsMobs
import com.teldalin.murphy.sdk.NewsSdkConfig
import com.teldalin.murphy.sdk.content.MurphyNewsFragment
import com.teldalin.murphy.sdk.content.NewsChannelCallBack
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.Utils

/**
 * <p> 文件描述：Murphy
 * <p> 资讯SDK使用
 */
object Murphy {

    private var initialized = false

    private var channelList: List<ChannelInfo> = emptyList()


    /**
     * 初始化SDK，已初始化时直接回调已取得的频道列表
     * @param appKey 应用标识
     * @param appSecret 应用密钥
     * @param isDebug 是否Debug，
     * @param onCallback 获取到非空频道列表时回调
     */
    fun init(
        appKey: String,
        appSecret: String,
        isDebug: Boolean = false,
        onCallback: (List<ChannelInfo>) -> Unit = {}
    ) {
        // Once a non-empty list has been received, later calls skip SDK setup and hand the cached
        // list straight to onCallback.
        if (initialized) return onCallback(channelList)
        val config =
            NewsSdkConfig.Builder().appId(appKey).appSecret(appSecret).isDebug(isDebug).build()
        MurphyNewsMobs.init(Utils.getApp(), config)
        MurphyNewsMobs.getNewsChannelList(
            Utils.getApp(),
            object : NewsChannelCallBack {
                override fun onUpdateChannel(mChannelList: MutableList<ChannelInfo>) {
                    // An empty list leaves initialized false and never invokes onCallback, so the
                    // next init call repeats the whole setup and request.
                    if (mChannelList.size > 0) {
                        initialized = true
                        channelList = mChannelList
                        onCallback(mChannelList)
                    }
                }
            }
        )
    }


    /**
     * 启动资讯Activity
     */
    fun startNews(context: Context) {
        if (!initialized) return
        MurphyNewsMobs.startMurphyNews(context)
    }

    /**
     * 将资讯Fragment添加到指定容器，嵌入APP使用
     */
    fun showNewsFragment(fragmentManager: FragmentManager, containerId: Int) {
        if (!initialized) return
        // Any exception thrown while adding the fragment is caught and discarded, so the caller
        // gets no signal that nothing was shown.
        runCatching {
            FragmentUtils.add(fragmentManager, MurphyNewsFragment(), containerId)
        }
    }
}
