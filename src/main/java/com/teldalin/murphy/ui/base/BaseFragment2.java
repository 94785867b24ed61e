/*
 * A fragment base that inflates its layout from getContentLayoutId, calls initView once the view
 * exists, and calls onPrepareData once: the first time the view exists and the user-visible hint
 * is true. After that, visibility changes from setUserVisibleHint, onResume and onPause are passed
 * to onUserVisibility. Before preparation none of them reach the subclass. Navigation helpers
 * start activities from the fragment and apply transitions on the host activity.
 */
package com.teldalin.murphy.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment2 extends Fragment {
    public View mParentView;
    /**
     * Set once by initPrepareDate and never cleared, so onPrepareData runs at most once per
     * instance.
     */
    private boolean isPrepared;

    public BaseFragment2() {
    }

    public abstract int getContentLayoutId();

    public abstract void initView(View view);

    public abstract void onUserVisibility(boolean isVisibleToUser);

    public abstract void onPrepareData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 falls back to the Fragment default, which with this no-argument
        // constructor gives no view, so initView is not called.
        return this.getContentLayoutId() != 0 ? inflater.inflate(this.getContentLayoutId(), container, false) : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initView so subclass code, such as callbacks that test mParentView, sees the
        // view as existing.
        this.mParentView = view;
        this.initView(view);
        // Covers the case where the hint was already true before the view existed.
        this.initPrepareDate();
    }

    private synchronized void initPrepareDate() {
        // For example, a fragment whose hint is false when its view is created stays unprepared
        // until setUserVisibleHint(true) arrives.
        if (this.mParentView != null && !this.isPrepared && this.getUserVisibleHint()) {
            this.onPrepareData();
            this.isPrepared = true;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Preparing first means the first visible hint both loads the data and then reports
        // visibility.
        this.initPrepareDate();
        this.updateUserVisibility(isVisibleToUser);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the current hint on resume, so a hidden page stays reported as hidden.
        this.updateUserVisibility(this.getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        this.updateUserVisibility(false);
    }

    private void updateUserVisibility(boolean isVisibleToUser) {
        if (this.isPrepared) {
            this.onUserVisibility(isVisibleToUser);
        }

    }

    //============跳转=============

    /**
     * @param enterAnim:         Set next activity in the push resource animation
     * @param exitAnim           :Set parent activity into the pop-up resource
     */
    public void openNextPage(Class<?> nextActivityClass, int enterAnim, int exitAnim) {
        this.startActivity(new Intent(this.getActivity(), nextActivityClass));
        if (enterAnim != 0 || exitAnim != 0) {
            // The transition belongs to the host activity, so getActivity must be non-null here,
            // meaning the fragment is attached.
            this.getActivity().overridePendingTransition(enterAnim, exitAnim);
        }
    }

    public void openNextPage(Class<?> nextActivityClass, Bundle bundle, int enterAnim, int exitAnim) {
        Intent intent = new Intent(this.getActivity(), nextActivityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.startActivity(intent);
        if (enterAnim != 0 || exitAnim != 0) {
            this.getActivity().overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * @param enterAnim         :Set next activity in the push resource animation
     * @param exitAnim          :Set parent activity into the pop-up resource
     */
    public void openNextPageResult(Class<?> nextActivityClass, int requestCode, int enterAnim, int exitAnim) {
        this.startActivityForResult(new Intent(this.getActivity(), nextActivityClass), requestCode);
        if (enterAnim != 0 || exitAnim != 0) {
            this.getActivity().overridePendingTransition(enterAnim, exitAnim);
        }
    }

    public void openNextPageResult(Class<?> nextActivityClass, int requestCode, Bundle bundle, int enterAnim, int exitAnim) {
        Intent intent = new Intent(this.getActivity(), nextActivityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting through the fragment sends the result to this fragment's onActivityResult with
        // requestCode.
        this.startActivityForResult(intent, requestCode);
        if (enterAnim != 0 || exitAnim != 0) {
            this.getActivity().overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
