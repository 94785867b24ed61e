/*
 * Base container that tracks whether it is actually visible through LocalVisibleDelegate and
 * passes each reported change to the subclass hook onVisibilityChanged. The delegate is created
 * lazily when init registers the callback. It is attached when the view joins a window and
 * detached when it leaves.
 */
package com.tornebex.topon.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tornebex.common.ui.views.LocalVisibleDelegate

/**
 * 广告容器基类
 *
 * 监听视图可见性, 向子类派发onVisibilityChanged
 *
 */
abstract class BaseAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val delegate: LocalVisibleDelegate by lazy {
        LocalVisibleDelegate(this)
    }

    init {
        // 设置基本布局参数
        val layoutParamsFrameWidthWrap = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Raising a zero minimum to 1 makes an empty wrap-content container measure at least 1x1
        // rather than 0x0.
        if (minimumHeight == 0) minimumHeight = 1
        if (minimumWidth == 0) minimumWidth = 1

        layoutParams = layoutParamsFrameWidthWrap

        // 可见性变化时通知子类
        delegate.setVisibleCallback {
            onVisibilityChanged(it)
        }
    }

    /**
     * 当前视图是否实际可见
     */
    fun isLocallyVisible() = delegate.isLocalVisible

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        delegate.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        delegate.detach()
    }

    abstract fun onVisibilityChanged(isVisible: Boolean)
}
