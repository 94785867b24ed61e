/*
 * Shows the news feed by adding a MurphyNewsFragment straight into the window's content container,
 * so the fragment is the whole screen. The base class calls initView during onCreate, after
 * skipping setContentView because the layout id is 0.
 */
package com.teldalin.murphy.sdk.content;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.teldalin.murphy.ui.base.BaseActivity;

public class MurphyNewsActivity extends BaseActivity {

    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void initView() {
        // After recreation the fragment manager restores the earlier fragment itself, and adding
        // another here would stack a second copy on top.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) != null) {
            return;
        }
        FragmentTransaction trasaction = getSupportFragmentManager().beginTransaction();
        Fragment newsFragment = new MurphyNewsFragment();
        trasaction.add(android.R.id.content, newsFragment);
        trasaction.commitAllowingStateLoss();
    }
}
