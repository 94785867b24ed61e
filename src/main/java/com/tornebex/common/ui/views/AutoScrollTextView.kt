/*
 * Shows a list of lines one at a time in a TextSwitcher. setTextList shows the first line at once,
 * and startScroll begins a loop in which scrollNext advances the index, switches the text and
 * reposts itself after stayDuration. startScroll and onDetachedFromWindow remove the pending step,
 * which stops the loop. setScrollTime sets both the slide animations and the pause between lines.
 */
package com.tornebex.common.ui.views

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import androidx.appcompat.widget.AppCompatTextView

/**
 * One line of text after another, each sliding up into place and staying a while; each line shown
 * hands its index to the start listener.
 */
class AutoScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextSwitcher(context, attrs) {
    /**
     * Current position in textList; always 0 right after setTextList.
     */
    private var textList: List<CharSequence> = emptyList()
    private var index = 0
    private var stayDuration = 3000L
    /**
     * One shared Runnable, so removeCallbacks can find and cancel the pending step.
     */
    private val showNext = Runnable { scrollNext() }
    private var onItemStart: ((index: Int) -> Unit)? = null

    init {
        setFactory {
            AppCompatTextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(Color.WHITE)
                textSize = 12f
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        }
        // Default animation is 500 ms, with the 3000 ms pause between lines.
        setScrollTime(500, stayDuration)
    }

    fun setTextList(list: List<CharSequence>) {
        textList = list
        index = 0
        // Shown without animation; an empty list shows no text. Scrolling does not start until
        // startScroll is called.
        setCurrentText(list.firstOrNull())
        if (list.isNotEmpty()) onItemStart?.invoke(index)
    }

    fun setScrollTime(animDuration: Long, stayDuration: Long) {
        this.stayDuration = stayDuration
        // Offsets are fractions of the view's own height: the new line enters from one height
        // below, and the old line leaves one height upward.
        inAnimation = slide(1f, 0f, animDuration)
        outAnimation = slide(0f, -1f, animDuration)
    }

    fun startScroll() {
        // Cancelling first means repeated calls never queue two loops. A single line never
        // scrolls.
        removeCallbacks(showNext)
        if (textList.size > 1) postDelayed(showNext, stayDuration)
    }

    fun setAutoScrollStart(onItemStart: (index: Int) -> Unit) {
        this.onItemStart = onItemStart
        // Reports the line already shown, so a listener set after setTextList still hears about
        // it.
        if (textList.isNotEmpty()) onItemStart(index)
    }

    private fun scrollNext() {
        if (textList.isNotEmpty()) {
            // Wraps around: with 3 lines, index 2 becomes (2 + 1) % 3 = 0.
            index = (index + 1) % textList.size
            setText(textList[index])
            onItemStart?.invoke(index)
        }
        // Reposts unconditionally, so the loop runs until the callback is removed.
        postDelayed(showNext, stayDuration)
    }

    private fun slide(fromY: Float, toY: Float, duration: Long) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { this.duration = duration }

    override fun onDetachedFromWindow() {
        // Stops the loop when the view leaves the window; startScroll must be called again after
        // it returns.
        removeCallbacks(showNext)
        super.onDetachedFromWindow()
    }
}
