package app.core

import android.app.Activity
import android.content.res.Resources
import com.blankj.utilcode.util.AdaptScreenUtils
import h.d.a.c.x0

object ScreenAdapter {
    const val designWidth = 375

    fun adaptResources(resources: Resources): Resources {
        // Adapts by width when x0.q() holds, otherwise by height, both against the 375 design
        // size.
        return if (x0.q()) AdaptScreenUtils.adaptWidth(resources, designWidth) else AdaptScreenUtils.adaptHeight(resources, designWidth)
    }

    fun adaptActivity(activity: Activity) {
        AdaptScreenUtils.closeAdapt(activity.resources)
    }
}
