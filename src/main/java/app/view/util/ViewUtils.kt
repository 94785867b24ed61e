/*
 * Provides null-tolerant helpers for moving views between containers and a function that merges
 * parameter maps. The attach helpers do nothing when the view or the container is null, or when
 * the view is already in the container. Otherwise they detach the view from any previous parent
 * before adding it, because addView throws when the child still has a parent. mergeCustomParams
 * turns a response object into a string map through a Gson round trip, then overlays the caller's
 * map on top of it.
 */
package app.view.util

import android.view.View
import android.view.ViewGroup
import com.tornebex.topon.data.CustomKeyResponse
import com.google.gson.reflect.TypeToken
import com.tiamosu.fly.integration.gson.GsonFactory

/**
 * 将view添加到容器上，添加前清空容器，只保留一层子元素
 *
 * @param view 当前待添加的view（为空时不处理）
 * @param params 当前添加view的参数（可空）
 */
fun ViewGroup?.attachAsOnlyChild(
    view: View?, params: ViewGroup.LayoutParams? = null
) {
    // The indexOfChild check stops a view that is already present from being removed along with
    // the others and then added again.
    if (view != null && this != null && indexOfChild(view) == -1) {
        removeAllChildren()
        view.detachFromParent()
        if (params != null) {
            addView(view, params)
        } else {
            addView(view)
        }
    }
}

/**
 * 将view添加到容器上
 *
 * @param view 当前待添加的view（为空时不处理）
 * @param params 当前添加view的参数（可空）
 */
fun ViewGroup?.attachView(
    view: View?, params: ViewGroup.LayoutParams? = null
) {
    if (view != null && this != null && indexOfChild(view) == -1) {
        view.detachFromParent()
        if (params != null) {
            addView(view, params)
        } else {
            addView(view)
        }
    }
}

/**
 * 合并标准参数class和支持动态化配置的参数map
 * @param customKeyResponse 标准参数class
 * @param customMap 动态化配置的参数map
 * @return 合并后的参数map
 */
fun mergeCustomParams(
    customKeyResponse: CustomKeyResponse?,
    customMap: Map<String, String>?
): Map<String, Any> {
    val allCustomMap = mutableMapOf<String, Any>()
    val customMapFromInterface = GsonFactory
        .toJson(customKeyResponse)
        ?.let {
            var map: Map<String, String>? = null
            try {
                // The anonymous TypeToken subclass keeps the generic Map type available to Gson at
                // runtime.
                val type = object : TypeToken<Map<String, String>>() {}.type
                // If parsing throws, the stack trace is printed and map stays null, so only
                // customMap contributes to the result.
                map = GsonFactory.gson.fromJson(it, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            map
        }

    if (!customMapFromInterface.isNullOrEmpty()) {
        allCustomMap.putAll(customMapFromInterface)
    }

    if (!customMap.isNullOrEmpty()) {
        // Applied second, so on a duplicate key the value from customMap replaces the one from the
        // response.
        allCustomMap.putAll(customMap)
    }

    return allCustomMap
}

/**
 * 移除容器的所有子元素
 */
fun ViewGroup?.removeAllChildren() {
    if (this != null && childCount != 0) {
        removeAllViews()
    }
}

/**
 * view脱离容器
 */
fun View?.detachFromParent() {
    val parent = this?.parent
    // A null receiver yields a null parent, which fails the type check, so nothing is removed.
    if (parent is ViewGroup) {
        parent.removeView(this)
    }
}
