/*
 * Gives activities a fixed startup order in onCreate: status-bar immersion, then initData, then
 * setContentView when getContentLayoutId is non-zero, then initView. It also draws a loading/error
 * overlay inflated into the content container on demand, and offers navigation helpers that apply
 * a transition only when one is given. The overlay fields are filled by onStartLoading;
 * onLoadingError, onLoadingSuccess and isLoadingVisibility do nothing or report false until it has
 * run.
 */
package com.teldalin.murphy.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import lib.feed.core.util.ImmersionUtils;
import lib.sdk.core.util.ResourceHelper;

public abstract class BaseActivity extends FragmentActivity {
    private TextView mDetailsErrorButton;
    private TextView mDetailsErrorText;
    private View mDetailsErrorView;
    private View mDetailsLoadingLayout;
    private View mDetailsLoadingView;
    /**
     * Top padding, in pixels, taken from the px_80 dimension and applied by setStatusBarImmerse
     * when the bar is not immersed.
     */
    private int mStatusBarHeight;
    /**
     * Result of ImmersionUtils.setImmersion; when false, setStatusBarImmerse leaves the padding
     * unchanged.
     */
    private boolean isSupportImmersion;

    public abstract int getContentLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState, Intent intent);

    public abstract void initView();

    /**
     * 是否沉浸状态栏
     */
    public boolean isStatusBarImmerse() {
        return false;
    }

    public boolean isImmersionDark() {
        return false;
    }

    public boolean isLoadingVisibility() {
        return mDetailsLoadingLayout != null && mDetailsLoadingLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Swaps the spinner for error text inside the overlay. The retry button appears only when a
     * listener is given, and tapping it runs the listener and then shows the spinner again through
     * onStartLoading.
     */
    public void onLoadingError(int textResId, final View.OnClickListener retryListener) {
        if (this.mDetailsLoadingLayout != null) {
            this.mDetailsLoadingView.setVisibility(View.GONE);
            this.mDetailsErrorView.setVisibility(View.VISIBLE);
            this.mDetailsErrorText.setText(textResId);
            if (retryListener != null) {
                this.mDetailsErrorButton.setVisibility(View.VISIBLE);
                this.mDetailsErrorButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (retryListener != null) {
                            retryListener.onClick(view);
                            onStartLoading();
                        }

                    }
                });
            } else {
                this.mDetailsErrorButton.setVisibility(View.GONE);
            }

        }
    }

    public void onLoadingSuccess() {
        if (this.mDetailsLoadingLayout != null) {
            this.mDetailsLoadingLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the overlay in its loading state, creating it on the first call.
     */
    public void onStartLoading() {
        ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
        // Inflates only when the content container has no view with this id, so later calls reuse
        // the overlay and the fields that point into it.
        if (contentView.findViewById(ResourceHelper.getId(getApplicationContext(), "murphy_details_loading_layout")) == null) {
            // Passing the container with attachToRoot false gives the overlay layout params for
            // that container; addView below does the attaching.
            this.mDetailsLoadingLayout = LayoutInflater.from(this).inflate(ResourceHelper.getLayoutId(getApplicationContext(), "murphy_detail_loading_layout"), contentView, false);
            this.mDetailsLoadingView = this.mDetailsLoadingLayout.findViewById(ResourceHelper.getId(getApplicationContext(), "details_loading_view"));
            this.mDetailsErrorView = this.mDetailsLoadingLayout.findViewById(ResourceHelper.getId(getApplicationContext(), "details_loading_error_view"));
            this.mDetailsErrorText = (TextView) this.mDetailsLoadingLayout.findViewById(ResourceHelper.getId(getApplicationContext(), "details_loading_error_text"));
            this.mDetailsErrorButton = (TextView) this.mDetailsLoadingLayout.findViewById(ResourceHelper.getId(getApplicationContext(), "details_loading_retry_btn"));
            contentView.addView(this.mDetailsLoadingLayout);
        }

        // Every call resets the overlay to spinner visible and error hidden, even after an earlier
        // error.
        this.mDetailsLoadingLayout.setVisibility(View.VISIBLE);
        this.mDetailsLoadingView.setVisibility(View.VISIBLE);
        this.mDetailsErrorView.setVisibility(View.GONE);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStatusBarHeight = ResourceHelper.getDimensionPixelSize(getApplicationContext(), "px_80");
        // Must run before setStatusBarImmerse, which reads isSupportImmersion.
        isSupportImmersion = ImmersionUtils.setImmersion(this, isImmersionDark(), 0);
        setStatusBarImmerse(isStatusBarImmerse());
        // initData runs before any layout is set, so it may only prepare state, not look up views.
        initData(savedInstanceState, this.getIntent());
        int contentLayoutId = getContentLayoutId();
        // A layout id of 0 lets the subclass fill the content itself, as MurphyNewsActivity does
        // with a fragment.
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId);
        }
        initView();
    }

    //============跳转=============
    public void openNextPage(Class<?> nextActivityClass, int enterAnim, int exitAnim) {
        this.startActivity(new Intent(this, nextActivityClass));
        // A 0 animation means none for that side; the transition is overridden when at least one
        // side has an animation.
        if (enterAnim != 0 || exitAnim != 0) {
            this.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    public void openNextPage(Class<?> nextActivityClass, Bundle bundle, int enterAnim, int exitAnim) {
        Intent intent = new Intent(this, nextActivityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.startActivity(intent);
        if (enterAnim != 0 || exitAnim != 0) {
            this.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    public void openNextPageResult(Class<?> nextActivityClass, int requestCode, int enterAnim, int exitAnim) {
        this.startActivityForResult(new Intent(this, nextActivityClass), requestCode);
        if (enterAnim != 0 || exitAnim != 0) {
            this.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * The bundle, when given, is copied into the intent's extras, and the result comes back
     * through this activity's onActivityResult with requestCode.
     */
    public void openNextPageResult(Class<?> nextActivityClass, int requestCode, Bundle bundle, int enterAnim, int exitAnim) {
        Intent intent = new Intent(this, nextActivityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.startActivityForResult(intent, requestCode);
        if (enterAnim != 0 || exitAnim != 0) {
            this.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * true drops the top padding so content runs under the status bar; false pads the top by
     * mStatusBarHeight. Bottom padding is kept and left and right are set to 0.
     */
    public void setStatusBarImmerse(boolean isTrue) {
        if (isSupportImmersion) {
            View contentView = findViewById(android.R.id.content);
            int paddingBottom = contentView.getPaddingBottom();
            if (isTrue) {
                contentView.setPadding(0, 0, 0, paddingBottom);
            } else {
                contentView.setPadding(0, mStatusBarHeight, 0, paddingBottom);
            }
        }
    }
}
