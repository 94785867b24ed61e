/*
 * A horizontal strip row built on FrameLayout, with a left icon, a title, a dot, a description
 * text with its own icon, a right icon, and optional top and bottom divider lines. All of these
 * are styled once in init from the StripCardView XML attributes. The binding is inflated lazily,
 * and init forces that inflation by adding its root, then reads one TypedArray section by section
 * and recycles it. The set* methods act on the same bound children, so calling one after
 * construction overrides whatever init applied from XML.
 */
package com.tornebex.common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.tornebex.common.R
import com.tornebex.common.databinding.ViewStripCardBinding
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.setBold
import com.tornebex.common.ext.setTextSizeWithUnit
import lib.view.binding.ext.inflateBinding
import util.ext.getColorRes

/**
 * 标题、描述、右侧图标布局
 */
class StripCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Because the binding is lazy, the layout is only inflated on first access, which happens at
     * addView in init. If inflateBinding returns null, the `!!` throws, so construction fails
     * instead of leaving a card with no children.
     */
    private val binding by lazy { inflateBinding<ViewStripCardBinding>(R.layout.view_strip_card, this)!! }

    /**
     * 左侧 icon
     */
    fun setIvLeft(block: AppCompatImageView.() -> Unit) {
        // The lambda runs with the left image view as its receiver, so callers can set any member
        // directly, e.g. setIvLeft { setImageResource(id) }.
        binding.stripCardIvLeft.block()
    }

    /**
     * 标题
     */
    fun setTvTitle(block: AppCompatTextView.() -> Unit) {
        binding.stripCardTvTitle.block()
    }

    /**
     * 圆点
     */
    fun setIvDot(block: AppCompatImageView.() -> Unit) {
        binding.stripCardIvDot.block()
    }

    /**
     * 描述
     */
    fun setTvDesc(block: AppCompatTextView.() -> Unit) {
        binding.stripCardTvDesc.block()
    }

    /**
     * 描述 icon
     */
    fun setIvDesc(block: AppCompatImageView.() -> Unit) {
        binding.stripCardIvDesc.block()
    }

    /**
     * 描述区域
     */
    fun setViewDesc(block: View.() -> Unit) {
        // This description area is exposed only as a View, so the lambda can reach plain View
        // members only, such as visibility or click listeners.
        binding.stripCardViewDesc.block()
    }

    /**
     * 最右侧 图标
     */
    fun setIvRight(block: AppCompatImageView.() -> Unit) {
        binding.stripCardIvRight.block()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order; binding is safe to
     * use here because it is lazy.
     */
    init {
        // The first access inflates the binding, and the root then becomes this FrameLayout's
        // child before any of the styling below runs.
        addView(binding.root)

        // When the view is built in code, attrs is null, so every section falls back to its
        // defaults. This overload takes no defStyleAttr, so defStyleAttr is not used as a default
        // style here.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StripCardView)

        binding.stripCardViewTop.apply {
            val visible = typedArray.getBoolean(R.styleable.StripCardView_scv_lineTopVisible, false)
            // The top line stays hidden unless scv_lineTopVisible is explicitly true.
            visibility = if (!visible) View.GONE else View.VISIBLE
            setBackgroundColor(
                typedArray.getColor(
                    R.styleable.StripCardView_scv_lineTopColor,
                    getColorRes(R.color.color_f2f2f2)
                )
            )
            // The params are assigned back so the new height, 1dp when unset, goes through
            // setLayoutParams and triggers a new layout.
            layoutParams = layoutParams.apply {
                height = typedArray.getDimensionPixelSize(
                    R.styleable.StripCardView_scv_lineTopHeight,
                    1.dp
                )
            }
            // -1 marks the margin as unset, so the margin from the layout file is kept. A
            // dimension that resolves to exactly -1px is treated the same way.
            val marginStart = typedArray.getDimensionPixelSize(
                R.styleable.StripCardView_scv_lineTopMarginStart,
                -1
            )
            // If the child's params are not MarginLayoutParams, the `as?` cast yields null and the
            // margin is silently skipped.
            if (marginStart != -1) {
                (layoutParams as? MarginLayoutParams)?.apply {
                    this.marginStart = marginStart
                    // MarginLayoutParams has no layoutParams member, so this name refers to the
                    // view's property. Reassigning it makes the view apply the changed margin.
                    layoutParams = this
                }
            }

            val marginEnd = typedArray.getDimensionPixelSize(
                R.styleable.StripCardView_scv_lineTopMarginEnd,
                -1
            )
            if (marginEnd != -1) {
                (layoutParams as? MarginLayoutParams)?.apply {
                    this.marginEnd = marginEnd
                    layoutParams = this
                }
            }
        }

        // The bottom line follows the same rules as the top line, using its own lineBot
        // attributes: hidden by default, f2f2f2 colour, 1dp height, and a margin only when it is
        // set.
        binding.stripCardViewBot.apply {
            val visible =
                typedArray.getBoolean(R.styleable.StripCardView_scv_lineBotVisible, false)
            visibility = if (!visible) View.GONE else View.VISIBLE
            setBackgroundColor(
                typedArray.getColor(
                    R.styleable.StripCardView_scv_lineBotColor,
                    getColorRes(R.color.color_f2f2f2)
                )
            )
            layoutParams = layoutParams.apply {
                height = typedArray.getDimensionPixelSize(
                    R.styleable.StripCardView_scv_lineBotHeight,
                    1.dp
                )
            }

            val marginStart = typedArray.getDimensionPixelSize(
                R.styleable.StripCardView_scv_lineBotMarginStart,
                -1
            )
            if (marginStart != -1) {
                (layoutParams as? MarginLayoutParams)?.apply {
                    this.marginStart = marginStart
                    layoutParams = this
                }
            }

            val marginEnd = typedArray.getDimensionPixelSize(
                R.styleable.StripCardView_scv_lineBotMarginEnd,
                -1
            )
            if (marginEnd != -1) {
                (layoutParams as? MarginLayoutParams)?.apply {
                    this.marginEnd = marginEnd
                    layoutParams = this
                }
            }
        }

        binding.stripCardIvLeft.apply {
            val visible =
                typedArray.getBoolean(R.styleable.StripCardView_scv_ivLeftVisible, true)
            val icon = typedArray.getResourceId(R.styleable.StripCardView_scv_ivLeftIcon, -1)

            // The icon is shown only when the visible flag is true (the default) and
            // scv_ivLeftIcon gave a resource; a missing icon reads as -1.
            visibility = if (!visible || icon == -1) View.GONE else View.VISIBLE

            // Sizes that are not set reach override as 0.
            val width = typedArray.getDimensionPixelSize(R.styleable.StripCardView_scv_ivLeftWidth, 0)
            val height = typedArray.getDimensionPixelSize(R.styleable.StripCardView_scv_ivLeftHeight, 0)
            loadImage(
                icon
            ) {
                config { override(width, height) }
            }

            // hasValue is checked first because the -1 fallback is the ARGB int 0xFFFFFFFF, opaque
            // white. Without the check, every icon lacking a colour attribute would be tinted
            // white.
            if (typedArray.hasValue(R.styleable.StripCardView_scv_ivLeftColor)) {
                setColorFilter(typedArray.getColor(R.styleable.StripCardView_scv_ivLeftColor, -1))
            }

            val marginStart = typedArray.getDimensionPixelSize(
                R.styleable.StripCardView_scv_ivLeftMarginStart,
                -1
            )
            // The left icon only supports a start margin; its end spacing comes from the layout
            // file.
            if (marginStart != -1) {
                (layoutParams as? MarginLayoutParams)?.apply {
                    this.marginStart = marginStart
                    layoutParams = this
                }
            }
        }

        binding.stripCardTvTitle.apply {
            // The title is visible unless scv_tvTitleVisible is false.
            visibility =
                if (typedArray.getBoolean(R.styleable.StripCardView_scv_tvTitleVisible, true)) View.VISIBLE else View.GONE
            // The text is replaced only when the attribute exists, so any text set in the layout
            // file survives otherwise.
            if (typedArray.hasValue(R.styleable.StripCardView_scv_tvTitle)) {
                text = typedArray.getString(R.styleable.StripCardView_scv_tvTitle)
            }
            if (typedArray.hasValue(R.styleable.StripCardView_scv_tvTitleColor)) {
                setTextColor(
                    typedArray.getColor(
                        R.styleable.StripCardView_scv_tvTitleColor,
                        -1
                    )
                )
            }

            // The size is read as a pixel dimension, so 14sp is passed on in pixels; -1 means
            // unset, and the layout's own size is kept.
            val textSize = typedArray.getDimensionPixelSize(
                R.styleable.StripCardView_scv_tvTitleSize,
                -1
            )
            if (textSize != -1) {
                this.setTextSizeWithUnit(textSize)
            }

            val bold = typedArray.getBoolean(R.styleable.StripCardView_scv_tvTitleBold, false)
            // setBold is called even without the attribute, in which case it receives false.
            this.setBold(bold)

            val marginStart = typedArray.getDimensionPixelSize(
                R.styleable.StripCardView_scv_tvTitleMarginStart,
                -1
            )
            if (marginStart != -1) {
                (layoutParams as? MarginLayoutParams)?.apply {
                    this.marginStart = marginStart
                    layoutParams = this
                }
            }
        }

        // The description icon uses the same visible-and-icon rule as the left icon, but takes an
        // end margin instead of a start margin.
        binding.stripCardIvDesc.apply {
            val visible =
                typedArray.getBoolean(R.styleable.StripCardView_scv_ivDescVisible, true)
            val icon = typedArray.getResourceId(R.styleable.StripCardView_scv_ivDescIcon, -1)

            visibility = if (!visible || icon == -1) View.GONE else View.VISIBLE

            val width = typedArray.getDimensionPixelSize(R.styleable.StripCardView_scv_ivDescWidth, 0)
            val height = typedArray.getDimensionPixelSize(R.styleable.StripCardView_scv_ivDescHeight, 0)

            loadImage(
                icon
            ) {
                config { override(width, height) }
            }

            if (typedArray.hasValue(R.styleable.StripCardView_scv_ivDescColor)) {
                setColorFilter(typedArray.getColor(R.styleable.StripCardView_scv_ivDescColor, -1))
            }

            val marginEnd = typedArray.getDimensionPixelSize(
                R.styleable.StripCardView_scv_ivDescMarginEnd,
                -1
            )
            if (marginEnd != -1) {
                (layoutParams as? MarginLayoutParams)?.apply {
                    this.marginEnd = marginEnd
                    layoutParams = this
                }
            }
        }

        // The description text mirrors the title: visible by default, text and colour only when
        // present, bold always applied. Its spacing is an end margin.
        binding.stripCardTvDesc.apply {
            val visible = typedArray.getBoolean(R.styleable.StripCardView_scv_tvDescVisible, true)
            visibility = if (!visible) View.GONE else View.VISIBLE

            if (typedArray.hasValue(R.styleable.StripCardView_scv_tvDesc)) {
                text = typedArray.getString(R.styleable.StripCardView_scv_tvDesc)
            }

            if (typedArray.hasValue(R.styleable.StripCardView_scv_tvDescColor)) {
                setTextColor(
                    typedArray.getColor(
                        R.styleable.StripCardView_scv_tvDescColor,
                        -1
                    )
                )
            }

            val textSize = typedArray.getDimensionPixelSize(
                R.styleable.StripCardView_scv_tvDescSize,
                -1
            )
            if (textSize != -1) {
                this.setTextSizeWithUnit(textSize)
            }

            val bold = typedArray.getBoolean(R.styleable.StripCardView_scv_tvDescBold, false)
            this.setBold(bold)

            val marginEnd = typedArray.getDimensionPixelSize(
                R.styleable.StripCardView_scv_tvDescMarginEnd,
                -1
            )
            if (marginEnd != -1) {
                (layoutParams as? MarginLayoutParams)?.apply {
                    this.marginEnd = marginEnd
                    layoutParams = this
                }
            }
        }

        // Unlike the other icons, the dot's visibility ignores whether an icon is given; it is
        // hidden by default and shown only when scv_ivDotVisible is true.
        binding.stripCardIvDot.apply {
            val visible = typedArray.getBoolean(R.styleable.StripCardView_scv_ivDotVisible, false)
            visibility = if (!visible) View.GONE else View.VISIBLE

            val icon = typedArray.getResourceId(R.styleable.StripCardView_scv_ivDot, -1)
            // The dot image is loaded only when scv_ivDot is set, as a square of scv_ivDotSize on
            // both sides, 0 when unset.
            if (icon != -1) {

                val size = typedArray.getDimensionPixelSize(R.styleable.StripCardView_scv_ivDotSize, 0)
                loadImage(
                    icon
                ) {
                    config { override(size, size) }
                }
            }

            val marginEnd = typedArray.getDimensionPixelSize(
                R.styleable.StripCardView_scv_ivDotMarginEnd,
                -1
            )
            if (marginEnd != -1) {
                (layoutParams as? MarginLayoutParams)?.apply {
                    this.marginEnd = marginEnd
                    layoutParams = this
                }
            }
        }

        // The right icon follows the left icon's rules, with the visible flag defaulting to true
        // and the icon required, but it takes an end margin.
        binding.stripCardIvRight.apply {
            val visible =
                typedArray.getBoolean(R.styleable.StripCardView_scv_ivRightVisible, true)
            val icon = typedArray.getResourceId(R.styleable.StripCardView_scv_ivRightIcon, -1)

            visibility = if (!visible || icon == -1) View.GONE else View.VISIBLE

            val width = typedArray.getDimensionPixelSize(R.styleable.StripCardView_scv_ivRightWidth, 0)
            val height = typedArray.getDimensionPixelSize(R.styleable.StripCardView_scv_ivRightHeight, 0)
            loadImage(
                icon
            ) {
                config { override(width, height) }
            }

            if (typedArray.hasValue(R.styleable.StripCardView_scv_ivRightColor)) {
                setColorFilter(typedArray.getColor(R.styleable.StripCardView_scv_ivRightColor, -1))
            }

            val marginEnd = typedArray.getDimensionPixelSize(
                R.styleable.StripCardView_scv_ivRightMarginEnd,
                -1
            )
            if (marginEnd != -1) {
                (layoutParams as? MarginLayoutParams)?.apply {
                    this.marginEnd = marginEnd
                    layoutParams = this
                }
            }
        }

        // The TypedArray is recycled only after every section has read from it; reading a recycled
        // instance throws, so any new attribute must be read above this line.
        typedArray.recycle()
    }

}
