/*
 * A FrameLayout that builds a configurable title bar: a status-bar spacer, a bar with a left icon,
 * title, right icon and right text, and a bottom line. All XML configuration happens once in init.
 * It reads the attributes from one TypedArray, applies them to the child views of the inflated
 * binding, then recycles the array. Bar visibility is decided first, and the child settings are
 * applied only when the bar ended up visible. After construction, the public setters give callers
 * the child views directly or attach click handlers, so anything they change replaces the XML
 * values.
 */
package com.tornebex.common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.tornebex.common.R
import com.tornebex.common.databinding.ViewTitleBarLayoutBinding
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.getStatusBarHeight
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.setBold
import com.tornebex.common.ext.setTextSizeWithUnit
import lib.ui.core.ext.intervalClick
import lib.view.binding.ext.inflateBinding
import util.ext.getColorRes

class TitleBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These values are compared with the int read from tbl_visibleViewBar. They decide which of
     * titleBarViewStatusBar and titleBarFlBar are shown.
     */
    companion object {
        const val MODE_ALL = 0
        const val MODE_STATUS_BAR = 1
        const val MODE_TITLE_BAR = 2
    }

    /**
     * Created lazily on first access, which is the addView call in init, so the children exist
     * before any attribute is applied; the !! makes construction fail if inflateBinding returns
     * null.
     */
    private val binding: ViewTitleBarLayoutBinding by lazy {
        inflateBinding<ViewTitleBarLayoutBinding>(R.layout.view_title_bar_layout, this)!!
    }

    init {
        // The children come from the inflated layout, so each already has layout params that the
        // height and margin steps below read and reassign.
        addView(binding.root)
        // Every attribute read must stay inside this apply block, because the TypedArray is
        // recycled at its end and reading it afterwards is not allowed.
        context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout).apply {
            // With the default MODE_ALL, both bars are shown. Any value other than 0, 1 or 2
            // hides both, because each visibility check below matches only specific modes.
            val titleBarViewMode =
                getInt(R.styleable.TitleBarLayout_tbl_visibleViewBar, MODE_ALL)
            // 状态栏
            binding.titleBarViewStatusBar.run {
                // The isVisible setter switches between VISIBLE and GONE, so a hidden status bar
                // takes no space at all.
                isVisible = titleBarViewMode == MODE_ALL || titleBarViewMode == MODE_STATUS_BAR
                // Inside run, isVisible refers to the status bar view, so this reads back the
                // value just assigned.
                if (isVisible) {
                    val params = layoutParams
                    // The params are reassigned instead of only mutated, because setLayoutParams
                    // is what requests a new layout with the changed height.
                    params.height = context.getStatusBarHeight()
                    layoutParams = params

                    // The hasValue guard keeps the layout's own background when the attribute is
                    // absent, so the -1 fallback is never actually used here.
                    if (hasValue(R.styleable.TitleBarLayout_tbl_statusBarColor)) {
                        setBackgroundColor(getColor(R.styleable.TitleBarLayout_tbl_statusBarColor, -1))
                    }
                }
            }
            // 标题栏
            binding.titleBarFlBar.run {
                // This assignment must run before the child-content block, which reads
                // titleBarFlBar.isVisible to decide whether to configure the children at all.
                isVisible = titleBarViewMode == MODE_ALL || titleBarViewMode == MODE_TITLE_BAR
                if (isVisible) {
                    // 背景色
                    if (hasValue(R.styleable.TitleBarLayout_tbl_titleBarColor)) {
                        setBackgroundColor(getColor(R.styleable.TitleBarLayout_tbl_titleBarColor, -1))
                    }

                    // 高度
                    getDimensionPixelSize(R.styleable.TitleBarLayout_tbl_titleBarHeight, -1).apply {
                        // -1 marks "not set" and leaves the layout's height in place. For example,
                        // tbl_titleBarHeight="48dp" at density 3 becomes 144 px, and 0 is accepted
                        // as a real height.
                        if (this != -1) {
                            val params = layoutParams
                            params.height = this
                            layoutParams = params
                        }
                    }
                }
            }

            // 子内容
            binding.titleBarFlBar.run {
                // Child attributes are applied only when titleBarFlBar is visible, so in MODE_STATUS_BAR every
                // icon, title and right-text attribute is ignored.
                if (isVisible) {
                    binding.titleBarIvLeft.run {
                        // Defaults to true, so the left icon is shown unless the XML sets this
                        // attribute to false.
                        isVisible = getBoolean(R.styleable.TitleBarLayout_tbl_ivLeftVisible, true)

                        // 图标
                        getResourceId(R.styleable.TitleBarLayout_tbl_ivLeftIcon, -1).apply {
                            // Width and height are read only when an icon is given; each falls
                            // back to 0 when unset, and both are passed unchanged to the override
                            // in the load config.
                            if (this != -1) {
                                val imgWidth = getDimensionPixelSize(
                                    R.styleable.TitleBarLayout_tbl_ivLeftWidth,
                                    0
                                )
                                val imgHeight = getDimensionPixelSize(
                                    R.styleable.TitleBarLayout_tbl_ivLeftHeight,
                                    0
                                )
                                loadImage(this) {
                                    config {
                                        override(imgWidth, imgHeight)
                                    }
                                }
                            }
                        }

                        // 颜色
                        if (hasValue(R.styleable.TitleBarLayout_tbl_ivLeftColor)) {
                            // ImageView.setColorFilter(int) tints the whole drawable with this one
                            // color, so it overrides the icon's own colors.
                            setColorFilter(getColor(R.styleable.TitleBarLayout_tbl_ivLeftColor, -1))
                        }

                        // 左边距
                        getDimensionPixelSize(
                            R.styleable.TitleBarLayout_tbl_ivLeftMarginStart,
                            -1
                        ).apply {
                            // If the params are not MarginLayoutParams, the as? cast yields null
                            // and the margin is skipped silently.
                            if (this != -1) {
                                val params = layoutParams
                                (params as? ViewGroup.MarginLayoutParams)?.run {
                                    // Inside run, this is the params object, so this@apply is
                                    // needed to reach the pixel value read by
                                    // getDimensionPixelSize.
                                    marginStart = this@apply
                                    setLayoutParams(this)
                                }
                            }
                        }

                        // 左右padding
                        getDimensionPixelSize(
                            R.styleable.TitleBarLayout_tbl_ivLeftPaddingLeft,
                            -1
                        ).apply {
                            if (this != -1) {
                                // Each setPadding call keeps the other three sides from the
                                // current padding. This lets left and right be set on their own,
                                // and the right step below sees the left value already applied.
                                setPadding(this, paddingTop, paddingRight, paddingBottom)
                            }
                        }
                        getDimensionPixelSize(
                            R.styleable.TitleBarLayout_tbl_ivLeftPaddingRight,
                            -1
                        ).apply {
                            if (this != -1) {
                                setPadding(paddingLeft, paddingTop, this, paddingBottom)
                            }
                        }
                    }

                    binding.titleBarTvTitle.run {
                        // Visible by default. This only takes effect while titleBarFlBar is visible.
                        isVisible = getBoolean(R.styleable.TitleBarLayout_tbl_tvTitleVisible, true)

                        // 文字
                        if (hasValue(R.styleable.TitleBarLayout_tbl_tvTitle)) {
                            // Only replaces the layout's text when the attribute exists; a later
                            // setTvTitle call can still overwrite it.
                            text = getString(R.styleable.TitleBarLayout_tbl_tvTitle)
                        }

                        // 颜色
                        if (hasValue(R.styleable.TitleBarLayout_tbl_tvTitleColor)) {
                            setTextColor(getColor(R.styleable.TitleBarLayout_tbl_tvTitleColor, -1))
                        }

                        // 字体大小
                        getDimensionPixelSize(
                            R.styleable.TitleBarLayout_tbl_tvTitleSize,
                            -1
                        ).apply {
                            if (this != -1) {
                                // The size arrives in pixels, for example 18sp at a scaled density
                                // of 3 gives 54. Unlike size, bold is applied every time, with
                                // false when tbl_tvTitleBold is absent.
                                setTextSizeWithUnit(this)
                            }
                        }

                        // 是否显示加粗
                        setBold(
                            getBoolean(R.styleable.TitleBarLayout_tbl_tvTitleBold, false)
                        )
                    }

                    binding.titleBarIvRight.run {
                        // The right icon follows the same rules as titleBarIvLeft, with an end margin in place
                        // of a start margin.
                        isVisible = getBoolean(R.styleable.TitleBarLayout_tbl_ivRightVisible, true)

                        // 图标
                        getResourceId(R.styleable.TitleBarLayout_tbl_ivRightIcon, -1).apply {
                            if (this != -1) {
                                val imgWidth = getDimensionPixelSize(
                                    R.styleable.TitleBarLayout_tbl_ivRightWidth,
                                    0
                                )
                                val imgHeight = getDimensionPixelSize(
                                    R.styleable.TitleBarLayout_tbl_ivRightHeight,
                                    0
                                )
                                loadImage(this) {
                                    config {
                                        override(imgWidth, imgHeight)
                                    }
                                }
                            }
                        }

                        // 颜色
                        if (hasValue(R.styleable.TitleBarLayout_tbl_ivRightColor)) {
                            setColorFilter(getColor(R.styleable.TitleBarLayout_tbl_ivRightColor, -1))
                        }

                        // 右边距
                        getDimensionPixelSize(
                            R.styleable.TitleBarLayout_tbl_ivRightMarginEnd,
                            -1
                        ).apply {
                            if (this != -1) {
                                val params = layoutParams
                                (params as? ViewGroup.MarginLayoutParams)?.run {
                                    // marginEnd follows layout direction, so in a right-to-left
                                    // layout this gap ends up on the left side.
                                    marginEnd = this@apply
                                    setLayoutParams(this)
                                }
                            }
                        }

                        // 左右padding
                        getDimensionPixelSize(
                            R.styleable.TitleBarLayout_tbl_ivRightPaddingLeft,
                            -1
                        ).apply {
                            if (this != -1) {
                                setPadding(this, paddingTop, paddingRight, paddingBottom)
                            }
                        }
                        getDimensionPixelSize(
                            R.styleable.TitleBarLayout_tbl_ivRightPaddingRight,
                            -1
                        ).apply {
                            if (this != -1) {
                                setPadding(paddingLeft, paddingTop, this, paddingBottom)
                            }
                        }
                    }

                    binding.titleBarTvRight.run {
                        // Configured the same way as the title, plus an end margin and left/right
                        // padding handled like the icons.
                        isVisible = getBoolean(R.styleable.TitleBarLayout_tbl_tvRightVisible, true)

                        // 文字
                        if (hasValue(R.styleable.TitleBarLayout_tbl_tvRight)) {
                            text = getString(R.styleable.TitleBarLayout_tbl_tvRight)
                        }

                        // 颜色
                        if (hasValue(R.styleable.TitleBarLayout_tbl_tvRightColor)) {
                            setTextColor(getColor(R.styleable.TitleBarLayout_tbl_tvRightColor, -1))
                        }

                        // 字体大小
                        getDimensionPixelSize(
                            R.styleable.TitleBarLayout_tbl_tvRightSize,
                            -1
                        ).apply {
                            if (this != -1) {
                                // As with the title, the bold call after this always runs, so the
                                // right text is not bold unless tbl_tvRightBold is true.
                                setTextSizeWithUnit(this)
                            }
                        }

                        // 是否显示加粗
                        setBold(
                            getBoolean(R.styleable.TitleBarLayout_tbl_tvRightBold, false)
                        )

                        // 右边距
                        getDimensionPixelSize(
                            R.styleable.TitleBarLayout_tbl_tvRightMarginEnd,
                            -1
                        ).apply {
                            // A view whose params are not MarginLayoutParams keeps its layout
                            // margin, because the cast fails quietly.
                            if (this != -1) {
                                val params = layoutParams
                                (params as? ViewGroup.MarginLayoutParams)?.run {
                                    marginEnd = this@apply
                                    setLayoutParams(this)
                                }
                            }
                        }

                        // 左右padding
                        getDimensionPixelSize(
                            R.styleable.TitleBarLayout_tbl_tvRightPaddingLeft,
                            -1
                        ).apply {
                            if (this != -1) {
                                setPadding(this, paddingTop, paddingRight, paddingBottom)
                            }
                        }
                        getDimensionPixelSize(
                            R.styleable.TitleBarLayout_tbl_tvRightPaddingRight,
                            -1
                        ).apply {
                            if (this != -1) {
                                setPadding(paddingLeft, paddingTop, this, paddingBottom)
                            }
                        }
                    }
                }
            }

            // 底部线条
            binding.titleBarViewLine.run {
                // Hidden by default. Unlike the bars, its color and height below are applied
                // whether or not it is visible, so showing it later at runtime uses the XML
                // values.
                isVisible = getBoolean(R.styleable.TitleBarLayout_tbl_lineBotVisible, false)

                // When tbl_lineBotColor is absent, the color comes from the resource color_f2f2f2,
                // resolved through getColorRes.
                setBackgroundColor(
                    getColor(
                        R.styleable.TitleBarLayout_tbl_lineBotColor,
                        getColorRes(R.color.color_f2f2f2)
                    )
                )

                // The height is always written. The default is 1.dp, for example 3 px at
                // density 3.
                getDimensionPixelSize(
                    R.styleable.TitleBarLayout_tbl_lineBotHeight,
                    1.dp
                ).apply {
                    val params = layoutParams
                    params.height = this
                    layoutParams = params
                }
            }
        }.recycle()
    }

    /**
     * Runs the block with the left image view as receiver, for example setIvLeft { isVisible =
     * false }. Because it is called after init, its changes replace the XML configuration.
     */
    fun setIvLeft(block: (AppCompatImageView.() -> Unit)) {
        binding.titleBarIvLeft.block()
    }

    /**
     * The click is routed through the intervalClick extension and passes on the clicked view.
     */
    fun setIvLeftClick(onClick: (View) -> Unit) {
        binding.titleBarIvLeft.intervalClick {
            onClick.invoke(it)
        }
    }

    /**
     * Same pattern as setIvLeft, applied to the right icon.
     */
    fun setIvRight(block: (AppCompatImageView.() -> Unit)) {
        binding.titleBarIvRight.block()
    }

    /**
     * Same routing as setIvLeftClick: the handler receives the clicked right icon.
     */
    fun setIvRightClick(onClick: (View) -> Unit) {
        binding.titleBarIvRight.intervalClick {
            onClick.invoke(it)
        }
    }

    /**
     * Gives the block the right text view, for example to change its text or color after
     * inflation.
     */
    fun setTvRight(block: (AppCompatTextView.() -> Unit)) {
        binding.titleBarTvRight.block()
    }

    /**
     * Same as the icon click setters, applied to the right text view.
     */
    fun setTvRightClick(onClick: (View) -> Unit) {
        binding.titleBarTvRight.intervalClick {
            onClick.invoke(it)
        }
    }

    /**
     * The block runs directly on titleBarTvTitle. Text set here replaces tbl_tvTitle.
     */
    fun setTvTitle(block: (AppCompatTextView.() -> Unit)) {
        binding.titleBarTvTitle.block()
    }
}
