// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library) OnItemChildClickListener: clicks on the
// views named by addChildClickViewIds.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
