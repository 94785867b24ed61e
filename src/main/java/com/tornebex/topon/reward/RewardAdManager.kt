package com.tornebex.topon.reward

import java.lang.ref.WeakReference

object RewardAdManager {

    // 正在请求广告的 placementId 集合
    private val requestingMap: MutableMap<String, Boolean> by lazy {
        mutableMapOf()
    }

    // 注册广告的 Loader
    private val adLoaders: MutableMap<String, MutableList<WeakReference<RewardAdLoader>>> by lazy {
        mutableMapOf()
    }

    /**
     * 添加监听器到对应 placementId 的监听器集合中
     */
    fun addLoader(placementId: String, loader: WeakReference<RewardAdLoader>) {
        // 获取对应 id 的集合，如果没有，那么先创建
        val list: MutableList<WeakReference<RewardAdLoader>> = getLoaders(placementId)

        // 判断是否已包含监听器，如果没有，那么添加到集合中，如果已包含，那么就忽略
        if (!list.contains(loader)) {
            // contains compares WeakReference instances by identity, so a second reference to the
            // same loader is added as a new entry.
            list.add(loader)
            // 更新集合
            adLoaders[placementId] = list
        }
    }

    /**
     * 根据 placementId 获取对应监听器集合，如果没有，创建并返回
     */
    fun getLoaders(placementId: String): MutableList<WeakReference<RewardAdLoader>> {
        // A missing id gets a new list that is not stored in the map. Only addLoader saves it, so
        // changes made to it elsewhere are lost.
        return adLoaders[placementId] ?: mutableListOf()
    }

    /**
     * 获取该 placementId 对应是否处于 请求加载中 状态
     *
     * @param placementId 请求广告的id
     */
    fun isRequesting(placementId: String): Boolean = requestingMap[placementId] == true

    /**
     * 移除指定 placementId 的监听器
     */
    fun removeLoader(placementId: String, loader: WeakReference<RewardAdLoader>) {
        // 判断是否存在对应 id 的集合，没有直接忽略
        val list: MutableList<WeakReference<RewardAdLoader>> = getLoaders(placementId)
        // 判断是否包含监听器，没有忽略，有那么从集合中，删除监听器
        if (list.contains(loader)) {
            // For an unknown id this removes from a throwaway list and has no effect.
            list.remove(loader)
        }
    }

    /**
     * 设置 placementId 的请求状态
     *
     * @param placementId id
     * @param isRequesting 是否请求状态
     */
    fun setRequesting(placementId: String, isRequesting: Boolean) {
        // Setting false keeps the key, and isRequesting reads unknown ids as false.
        requestingMap[placementId] = isRequesting
    }

}
