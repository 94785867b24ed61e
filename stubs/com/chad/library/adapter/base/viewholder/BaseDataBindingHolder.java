// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library) BaseDataBindingHolder: binds the item view
// with DataBindingUtil.bind.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private final BD dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    @Nullable
    public BD getDataBinding() {
        return dataBinding;
    }
}
