// Stand-in for LoadSir (com.kingja.loadsir) Callback: one page state, shown from the layout onCreateView
// names; a tap on it asks for a reload.
package com.kingja.loadsir.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    private View rootView;
    private OnReloadListener onReloadListener;

    protected abstract int onCreateView();

    public OnReloadListener obtainReloadListener() {
        return onReloadListener;
    }

    public View getRootView(ViewGroup parent, OnReloadListener listener) {
        onReloadListener = listener;
        if (rootView == null) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (onReloadListener != null) onReloadListener.onReload(v);
            });
        }
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
