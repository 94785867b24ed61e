/*
 * Process-wide registry keyed by placement ID. It tracks weakly held InsertAdLoader instances and
 * a flag for whether a request is in flight; both maps are created on first use.
 */
package com.tornebex.topon.insert

import java.lang.ref.WeakReference

object InsertAdManager {

    /** 加载器 */
    private val adLoaders: MutableMap<String, MutableList<WeakReference<InsertAdLoader>>> by lazy { mutableMapOf() }

    /** 是否正在请求 */
    private val requestingMap: MutableMap<String, Boolean> by lazy { mutableMapOf() }

    fun addLoader(placementId: String, loader: WeakReference<InsertAdLoader>) {
        val loaders = getLoaders(placementId)
        // contains compares WeakReference objects by identity, so removing a loader needs the same
        // reference object that was added.
        if (!loaders.contains(loader)) {
            loaders.add(loader)
            // Storing the list back is needed because getLoaders returns a fresh, unregistered
            // list for an unknown placement.
            adLoaders[placementId] = loaders
        }
    }

    fun removeLoader(placementId: String, loader: WeakReference<InsertAdLoader>) {
        val loaders = getLoaders(placementId)
        if (loaders.contains(loader)) {
            loaders.remove(loader)
        }
    }

    fun getLoaders(placementId: String): MutableList<WeakReference<InsertAdLoader>> =
        adLoaders[placementId] ?: mutableListOf()

    /**
     * A placement with no recorded flag reports false.
     */
    fun isRequesting(placementId: String) = requestingMap[placementId] == true

    fun setRequesting(placementId: String, isRequesting: Boolean) {
        requestingMap[placementId] = isRequesting
    }
}
