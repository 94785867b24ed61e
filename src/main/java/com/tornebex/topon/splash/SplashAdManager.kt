/*
 * Tracks, per splash placementId, whether a request is in flight and which loaders are registered
 * through weak references; stored lists are shared and changed in place.
 */
package com.tornebex.topon.splash

import java.lang.ref.WeakReference

object SplashAdManager {

    private val requestingMap: MutableMap<String, Boolean> by lazy {
        mutableMapOf()
    }

    private val adLoaders: MutableMap<String, MutableList<WeakReference<SplashAdLoader>>> by lazy {
        mutableMapOf()
    }

    fun addLoader(placementId: String, loader: WeakReference<SplashAdLoader>) {
        val list = getLoaders(placementId)
        // WeakReference compares by identity, so only the same reference object counts as a
        // duplicate.
        if (!list.contains(loader)) {
            list.add(loader)
            adLoaders[placementId] = list
        }
    }

    /**
     * An unknown id yields a fresh list that is not stored; only addLoader stores it.
     */
    fun getLoaders(placementId: String): MutableList<WeakReference<SplashAdLoader>> {
        return adLoaders[placementId] ?: mutableListOf()
    }

    /**
     * Ids never set and ids set false both read as not requesting.
     */
    fun isRequesting(placementId: String): Boolean = requestingMap[placementId] == true

    fun removeLoader(placementId: String, loader: WeakReference<SplashAdLoader>) {
        val list = getLoaders(placementId)
        if (list.contains(loader)) {
            list.remove(loader)
        }
    }

    fun setRequesting(placementId: String, isRequesting: Boolean) {
        requestingMap[placementId] = isRequesting
    }
}
