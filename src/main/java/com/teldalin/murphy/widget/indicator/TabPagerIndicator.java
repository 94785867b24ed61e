/*
 * Keeps a row of tab labels in step with a ViewPager. setViewPager builds one TextView per adapter
 * page inside tabsLayout and listens to the pager. Taps and page changes both go through select,
 * which restyles the tabs, centres the chosen one and triggers a redraw. dispatchDraw paints the
 * underline beneath the tab at selectedPosition. Page events are passed on to the listener given
 * by setOnPageChangeListener.
 */
package com.teldalin.murphy.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的频道标签条：每页一个标签，点击切页，选中的标签加粗变色、下方画线并滚到中间。
 */
public class TabPagerIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int SELECTED_COLOR = 0xFF2F80ED;
    /**
     * The single child of the scroll view; its TextView children are the tabs and are cast as such
     * in select.
     */
    private final LinearLayout tabsLayout;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int selectedPosition;

    public TabPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsLayout = new LinearLayout(context);
        addView(tabsLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Removing first keeps this indicator from being added twice when setViewPager runs again.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        tabsLayout.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int padding = dp(14);
        // A pager without an adapter gets no tabs.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            // The tap only changes the pager's page; the tab styling follows through
            // onPageSelected.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        select(pager.getCurrentItem());
    }

    public void setCurrentItem(int position) {
        if (viewPager != null) viewPager.setCurrentItem(position);
        // Selects directly as well, so the tabs update even when no pager is attached.
        select(position);
    }

    private void select(int position) {
        selectedPosition = position;
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabsLayout.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_COLOR : 0xFF666666);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? 17 : 15);
        }
        View selected = tabsLayout.getChildAt(position);
        // Scrolls so the tab's centre meets the view's centre: a tab with left 400 and width 100
        // in a 600 px view gives scroll x 150.
        if (selected != null) smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View selected = tabsLayout.getChildAt(selectedPosition);
        if (selected != null) {
            // Drawn after the children so it lies over them; the 14 dp insets match the tab
            // padding, so the 3 dp bar spans the label's text width.
            canvas.drawRect(selected.getLeft() + dp(14), getHeight() - dp(3), selected.getRight() - dp(14), getHeight(), indicatorPaint);
        }
    }

    private int dp(int value) {
        // Truncates to whole pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
        // The outside listener is called after the tabs are restyled.
        if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
    }
}
