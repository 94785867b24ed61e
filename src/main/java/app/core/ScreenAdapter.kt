package app.core

import android.app.Activity
import android.content.res.Resources
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ScreenUtils

object ScreenAdapter {
    const val designWidth = 375

    fun adaptResources(resources: Resources): Resources {
        // Adapts by width in portrait, otherwise by height, both against the 375 design
        // size.
        return if (ScreenUtils.isPortrait()) AdaptScreenUtils.adaptWidth(resources, designWidth) else AdaptScreenUtils.adaptHeight(resources, designWidth)
    }

    fun adaptActivity(activity: Activity) {
        AdaptScreenUtils.closeAdapt(activity.resources)
    }
}
