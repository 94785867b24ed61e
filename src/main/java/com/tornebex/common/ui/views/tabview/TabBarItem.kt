/*
 * Builds a tab-bar entry as a FrameLayout that wraps a centered vertical LinearLayout holding an
 * icon, a label, or both, in the order chosen by the type constants. The init block reads the
 * TabBarItem styleable attributes into fields, then setupViews creates both child views and
 * arranges them. After that the fields remain the source of truth. Every selection change runs
 * updateTextColor and updateIcon to switch image and colors between the normal and selected sets.
 * setIcons and setTextColors change those fields and repaint for the current state, while
 * configIcon and configText hand out the child views for direct tweaks.
 */
package com.tornebex.common.ui.views.tabview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.tornebex.common.R
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage

class TabBarItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        // 图标在文字上面
        const val TYPE_ICON_ABOVE_TEXT = 0

        // 文字在图标上面
        const val TYPE_TEXT_ABOVE_ICON = 1

        // 只有图标
        const val TYPE_ICON_ONLY = 2

        // 只有文字
        const val TYPE_TEXT_ONLY = 3
    }


    /**
     * Created in setupViews during construction, so they are non-null for any call made after the
     * constructor returns.
     */
    private var iconView: AppCompatImageView? = null
    private var textView: AppCompatTextView? = null

    @DrawableRes
    private var iconNormal = -1

    @DrawableRes
    private var iconSelected = -1

    @ColorInt
    private var iconNormalColor = -1

    @ColorInt
    private var iconSelectedColor = -1
    /**
     * A color attribute can legitimately be -1 (opaque white), so these flags, not the -1 default,
     * decide whether a tint is applied.
     */
    private var hasIconNormalColor = false
    private var hasIconSelectedColor = false
    private var iconWidth = 12
    private var iconHeight = 12

    private var textSize = 12f

    @ColorInt
    private var textNormalColor = -1

    @ColorInt
    private var textSelectedColor = -1

    //TAB位置
    var tabPosition: Int = -1

    //默认文字
    private var text: String? = null

    //是否字体加粗
    private var textBold = false

    //图标和文字的间距
    private var drawablePadding = 0

    //是否选中
    private var selected = false

    //图标和文字的排布方式
    private var type = 0

    init {
        // Attributes are read only once here; later changes go through the public setters.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabBarItem)

        // 获取自定义属性
        iconNormal = typedArray.getResourceId(R.styleable.TabBarItem_tbi_iconNormal, -1)
        iconNormalColor = typedArray.getColor(R.styleable.TabBarItem_tbi_iconNormalColor, -1)
        hasIconNormalColor = typedArray.hasValue(R.styleable.TabBarItem_tbi_iconNormalColor)

        iconSelected = typedArray.getResourceId(R.styleable.TabBarItem_tbi_iconSelected, -1)
        iconSelectedColor = typedArray.getColor(R.styleable.TabBarItem_tbi_iconSelectedColor, -1)
        hasIconSelectedColor = typedArray.hasValue(R.styleable.TabBarItem_tbi_iconSelectedColor)

        // Read as whole pixels; with no attribute the icon is a 12.dp square.
        iconWidth = typedArray.getDimensionPixelSize(R.styleable.TabBarItem_tbi_iconWidth, 12.dp)
        iconHeight = typedArray.getDimensionPixelSize(R.styleable.TabBarItem_tbi_iconHeight, 12.dp)

        text = typedArray.getString(R.styleable.TabBarItem_tbi_text)
        // Stored in pixels, which is why setupViews applies it with COMPLEX_UNIT_PX rather than as
        // sp.
        textSize = typedArray.getDimensionPixelSize(R.styleable.TabBarItem_tbi_textSize, 12.dp).toFloat()

        textNormalColor = typedArray.getColor(R.styleable.TabBarItem_tbi_textNormalColor, Color.GRAY)
        textSelectedColor = typedArray.getColor(R.styleable.TabBarItem_tbi_textSelectedColor, Color.WHITE)

        textBold = typedArray.getBoolean(R.styleable.TabBarItem_tbi_textBold, false)
        drawablePadding = typedArray.getDimensionPixelSize(R.styleable.TabBarItem_tbi_drawablePadding, 0)

        selected = typedArray.getBoolean(R.styleable.TabBarItem_tbi_selected, false)

        // Maps to the TYPE_ constants; any other value leaves the inner layout empty because
        // setupViews matches no branch.
        type = typedArray.getInt(R.styleable.TabBarItem_tbi_type, 0)

        // Recycled before setupViews, since everything it needs has already been copied into
        // fields.
        typedArray.recycle()

        setupViews(context)
    }

    private fun setupViews(context: Context) {
        //设置根布局
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER //设置内部元素居中
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER // 外层父布局的 居中
                }
        }

        //<editor-fold desc="配置图标">
        iconView = AppCompatImageView(context).apply {
            // Fixed size from iconWidth and iconHeight, so the image is scaled into that box
            // rather than sized by its content.
            layoutParams = LayoutParams(iconWidth, iconHeight)

            if (iconNormal != -1) {
                loadImage(iconNormal)
            }
        }
        //</editor-fold>

        //<editor-fold desc="配置文本">
        textView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            text = this@TabBarItem.text
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TabBarItem.textSize)

            // Opaque white equals -1, so a white normal color is not applied here; setSelected at
            // the end of setupViews sets the text color again anyway.
            if (textNormalColor != -1) {
                setTextColor(textNormalColor)
            }

            if (textBold) {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)   // 设置为 粗体
            }
        }
        //</editor-fold>

        //<editor-fold desc="根据 type 改变 位置">
        when (type) {
            // 图标在文字上面
            TYPE_ICON_ABOVE_TEXT -> {
                layout.addView(iconView)
                layout.addView(textView)
                // The margin goes on the second child only, putting drawablePadding between icon
                // and text; reassigning layoutParams makes the view lay out again with it.
                textView?.let {
                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        topMargin = drawablePadding
                        it.layoutParams = this
                    }
                }
            }
            // 文字在图标上面
            TYPE_TEXT_ABOVE_ICON -> {
                layout.addView(textView)
                layout.addView(iconView)
                // Same spacing rule with the order reversed, so the gap sits above the icon.
                iconView?.let {
                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        topMargin = drawablePadding
                        it.layoutParams = this
                    }
                }
            }
            // 只有图标
            TYPE_ICON_ONLY -> {
                // The text view is still created and kept, so configText and setTextColors act on
                // a view that is not shown.
                layout.addView(iconView)
            }
            // 只有文字
            TYPE_TEXT_ONLY -> {
                layout.addView(textView)
            }
        }
        //</editor-fold>

        // 整体排布 到 view 上
        addView(layout)

        // 选中状态
        setSelected(selected)
    }

    // <editor-fold desc="配置图标 ICON">
    private fun updateIcon(selected: Boolean = isSelected) {
        // Defaults to the current isSelected so the setters repaint the present state;
        // setSelectedStatus passes the new state explicitly.
        if (selected) {
            if (iconSelected != -1) {
                iconView?.loadImage(iconSelected)
            }

            if (hasIconSelectedColor) {
                iconView?.setColorFilter(iconSelectedColor)
            }
        } else {
            if (iconNormal != -1) {
                iconView?.loadImage(iconNormal)
            }

            if (hasIconNormalColor) {
                iconView?.setColorFilter(iconNormalColor)
            } else {
                // Clearing removes a tint left over from the selected state when no normal tint is
                // configured.
                iconView?.clearColorFilter()
            }
        }
    }

    /**
     * 配置图标
     */
    fun configIcon(block: AppCompatImageView.() -> Unit): TabBarItem {
        // Returns this so several configuration calls can be chained.
        iconView?.apply(block)
        return this
    }

    /**
     * 设置图标
     */
    fun setIcons(
        @DrawableRes iconNormalResId: Int = -1,
        @DrawableRes iconSelectedResId: Int = -1
    ) {
        // -1 means keep the current resource, so one drawable can change alone; for example
        // setIcons(iconSelectedResId = r) replaces only the selected image.
        if (iconNormalResId != -1) iconNormal = iconNormalResId
        if (iconSelectedResId != -1) iconSelected = iconSelectedResId
        updateIcon()
    }
    // </editor-fold>

    // <editor-fold desc="配置文字">
    private fun updateTextColor(selected: Boolean = isSelected) {
        if (selected) {
            // Unlike setupViews, there is no -1 check here, so white is applied as well.
            textView?.setTextColor(textSelectedColor)
        } else {
            textView?.setTextColor(textNormalColor)
        }
    }

    /**
     * 配置文字
     */
    fun configText(block: AppCompatTextView.() -> Unit): TabBarItem {
        textView?.apply(block)
        return this
    }

    /**
     * 设置文字颜色
     */
    fun setTextColors(
        @ColorInt normalColor: Int? = null,
        @ColorInt selectedColor: Int? = null
    ) {
        // null keeps the current color; -1 is opaque white here.
        normalColor?.let { textNormalColor = it }
        selectedColor?.let { textSelectedColor = it }
        updateTextColor()
    }
    // </editor-fold>

    // <editor-fold desc="重写selected方法">
    override fun setSelected(selected: Boolean) {
        // Visuals are updated before the View state changes, so icon and text already match when
        // super records the flag.
        setSelectedStatus(selected)
        super.setSelected(selected)
    }

    /**
     * 设置选中状态
     */
    fun setSelectedStatus(selected: Boolean) {
        // Changes only the visuals; the view's own selected flag stays as it was, unlike
        // setSelected.
        updateTextColor(selected)
        updateIcon(selected)
    }
    // </editor-fold>

}
