/*
 * Receives the result of ChannelRepository.requestChannels, as passed in through
 * MurphyNewsMobs.getNewsChannelList.
 */
package com.teldalin.murphy.sdk.content;

import com.teldalin.murphy.http.model.news.ChannelInfo;

import java.util.List;

/**
 * 频道列表回调，在主线程；请求失败时为空列表
 */
public interface NewsChannelCallBack {
    void onUpdateChannel(List<ChannelInfo> channelList);
}
