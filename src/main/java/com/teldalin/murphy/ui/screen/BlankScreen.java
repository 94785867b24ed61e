/*
 * Placeholder screen: it supplies layout id 0 and leaves every data, view and visibility hook of
 * BaseFragment2 empty.
 */
package com.teldalin.murphy.ui.screen;

import android.view.View;

import com.teldalin.murphy.ui.base.BaseFragment2;

/**
 * 空白页
 */
public class BlankScreen extends BaseFragment2 {
    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void onPrepareData() {

    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void onUserVisibility(boolean isVisibleToUser) {

    }
}
