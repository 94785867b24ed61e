// Stand-in for LoadSir (com.kingja.loadsir) LoadService: wraps the registered view in a frame and shows either
// the view (success) or one callback's page in its place.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.List;

/**
 * Puts the target into a new frame at its old place in the parent, then shows a state by making
 * that view visible and all other frame children invisible; callback views join the frame on first
 * use, and unknown classes throw.
 */
public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;

    LoadService(View target, List<Callback> callbacks, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.successView = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = parent == null ? 0 : parent.indexOfChild(target);
        if (parent != null) parent.removeView(target);
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) parent.addView(loadLayout, index, params);
        if (defaultCallback != null) showCallback(defaultCallback);
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        View shown = callbackView(callback);
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        View view = callbackView(callback);
        transport.order(loadLayout.getContext(), view, find(callback));
        return this;
    }

    private Callback find(Class<? extends Callback> callback) {
        for (Callback each : callbacks) {
            if (each.getClass() == callback) return each;
        }
        throw new IllegalArgumentException(callback.getName() + " was not added to LoadSir");
    }

    private View callbackView(Class<? extends Callback> callback) {
        if (callback == SuccessCallback.class) return successView;
        View view = find(callback).getRootView(loadLayout, onReloadListener);
        if (view.getParent() == null) {
            view.setVisibility(View.INVISIBLE);
            loadLayout.addView(view);
        }
        return view;
    }
}
