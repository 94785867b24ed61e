package com.tornebex.common.ext

import android.content.Context
import android.content.res.Resources
import app.core.ScreenAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.roundToInt

/** dp to px. */
val Int.dp: Int
    get() = SizeUtils.dp2px(toFloat())

/** dp to px. */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** sp to px. */
fun spToPx(value: Int): Int = SizeUtils.sp2px(value.toFloat())

fun screenWidth(): Int = ScreenUtils.getScreenWidth()

fun screenHeight(): Int = ScreenUtils.getScreenHeight()

fun Context.getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()

/**
 * A size of the 375 dp wide design scaled to this screen's width.
 */
fun Int.adaptSize(): Int =
    (this * screenWidth() / (ScreenAdapter.designWidth * Resources.getSystem().displayMetrics.density)).roundToInt()
