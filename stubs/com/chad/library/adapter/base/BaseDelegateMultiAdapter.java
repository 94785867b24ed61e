// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library) BaseDelegateMultiAdapter: item type and
// layout come from a BaseMultiTypeDelegate.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * With no delegate set, type and layout lookups throw NullPointerException here, while the library
 * throws IllegalStateException.
 */
public abstract class BaseDelegateMultiAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    private BaseMultiTypeDelegate<T> multiTypeDelegate;

    public BaseDelegateMultiAdapter(List<T> data) {
        super(0, data);
    }

    public void setMultiTypeDelegate(BaseMultiTypeDelegate<T> delegate) {
        multiTypeDelegate = delegate;
    }

    public BaseMultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return multiTypeDelegate.getItemType(getData(), position);
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = multiTypeDelegate.getLayoutId(viewType);
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }
}
