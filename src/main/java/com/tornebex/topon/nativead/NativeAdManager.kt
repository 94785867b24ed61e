/*
 * Keeps, per placement id, weak references to native ad loaders and a flag telling whether a
 * request for that placement is running. getLoaders hands out the stored list itself, so changes
 * to it stay in the map; addLoader stores the list when it is new.
 */
package com.tornebex.topon.nativead

import java.lang.ref.WeakReference

/**
 * 原生广告加载管理器
 */
object NativeAdManager {

    private val adLoaders by lazy {
        mutableMapOf<String, MutableList<WeakReference<NativeAdLoader>>>()
    }

    private val requestingMap by lazy {
        mutableMapOf<String, Boolean>()
    }

    fun addLoader(placementId: String, loader: WeakReference<NativeAdLoader>) {
        val loaders = getLoaders(placementId)
        if (!loaders.contains(loader)) {
            loaders.add(loader)
            // Needed the first time a placement is seen: getLoaders then returns a fresh list that
            // is not yet in the map.
            adLoaders[placementId] = loaders
        }
    }

    fun removeLoader(placementId: String, loader: WeakReference<NativeAdLoader>) {
        val loaders = getLoaders(placementId)
        if (loaders.contains(loader)) {
            loaders.remove(loader)
        }
    }

    fun getLoaders(placementId: String): MutableList<WeakReference<NativeAdLoader>> {
        return adLoaders[placementId] ?: mutableListOf()
    }

    /**
     * False for a placement whose flag was never set.
     */
    fun isRequesting(placementId: String) = requestingMap[placementId] == true

    fun setRequesting(placementId: String, isRequesting: Boolean) {
        requestingMap[placementId] = isRequesting
    }
}
