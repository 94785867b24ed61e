// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library) BaseMultiTypeDelegate: maps item types
// to layouts for BaseDelegateMultiAdapter.
package com.chad.library.adapter.base.delegate;

import android.util.SparseIntArray;

import java.util.List;

/**
 * A type never registered with addItemType gives layout 0 here, while the library throws
 * IllegalArgumentException.
 */
public abstract class BaseMultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public abstract int getItemType(List<T> data, int position);

    public BaseMultiTypeDelegate<T> addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
