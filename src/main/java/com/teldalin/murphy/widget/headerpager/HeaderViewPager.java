/*
 * Scrolls itself vertically to collapse its first child, the header, over a second child that
 * fills the visible height. onMeasure sets maxScroll, the distance the header can collapse.
 * scrollTo clamps every scroll to 0..maxScroll and reports it. The nested-scroll callbacks take
 * vertical movement from a scrolling child before the child uses it. setScrollableView supplies
 * the view whose top position decides when the header may expand.
 */
package com.teldalin.murphy.widget.headerpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;

/**
 * 头部可收起的布局：第一个子 View 为头部，第二个为内容（可用负的 topMargin 压在头部上）。
 * 内容里的列表上滑时先收起头部；列表回到顶部后下滑再展开头部。
 */
public class HeaderViewPager extends LinearLayout implements NestedScrollingParent2 {

    public interface HeaderScrollerListener {
        void onHeaderScrolled(int currentScroll, int maxScroll);
    }

    public interface ScrollableContainer {
        View getScrollableView();
    }

    private HeaderScrollerListener headerScrollerListener;
    private ScrollableContainer scrollableContainer;
    private boolean forbidHeaderScroll;
    /**
     * Stays 0 until onMeasure sees two children.
     */
    private int maxScroll;

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHeaderScrollerListener(HeaderScrollerListener listener) {
        this.headerScrollerListener = listener;
    }

    public void setScrollableView(ScrollableContainer container) {
        this.scrollableContainer = container;
    }

    public void setForbidHeaderScroll(boolean forbid) {
        this.forbidHeaderScroll = forbid;
    }

    public boolean isHeaderCollapsed() {
        return getScrollY() >= maxScroll;
    }

    /**
     * 头部按内容高度测量，内容与本布局可见高度相同；总高度多出 maxScroll 供头部收起
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        View content = getChildAt(1);
        if (header == null || content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        MarginLayoutParams params = (MarginLayoutParams) content.getLayoutParams();
        // A negative top margin shortens the collapse: a 300 px header with margin -40 gives
        // maxScroll 260.
        maxScroll = Math.max(0, header.getMeasuredHeight() + params.topMargin);
        content.measure(getChildMeasureSpec(widthMeasureSpec, params.leftMargin + params.rightMargin, params.width),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // The extra maxScroll of height is what lets scrolling by maxScroll bring the whole
        // content into view.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + maxScroll);
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy ends up here too, so nested scrolling cannot push past either end.
        int scrollY = Math.max(0, Math.min(y, maxScroll));
        super.scrollTo(x, scrollY);
        if (headerScrollerListener != null && maxScroll > 0) {
            headerScrollerListener.onHeaderScrolled(scrollY, maxScroll);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return !forbidHeaderScroll && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        View scrollable = scrollableContainer == null ? null : scrollableContainer.getScrollableView();
        // Uses the registered scrollable view when there is one, otherwise the child that started
        // the scroll.
        boolean listAtTop = !(scrollable == null ? target : scrollable).canScrollVertically(-1);
        // Upward drags collapse the header first; downward drags expand it only once the list
        // cannot scroll further up.
        if ((dy > 0 && getScrollY() < maxScroll) || (dy < 0 && getScrollY() > 0 && listAtTop)) {
            int before = getScrollY();
            scrollBy(0, dy);
            // Reports only the distance actually moved, so the child scrolls the rest: at scrollY
            // 250, maxScroll 260 and dy 30, 10 is consumed and 20 goes to the list.
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    }
}
