/*
 * Maps the common module's two data-binding layouts to their binding classes. getDataBinder turns
 * a layout resource id into a local code through LAYOUT_CODES and checks the root view's tag
 * before building the binding. getLayoutId goes the other way, from a tag through LayoutTagLookup.
 * collectDependencies adds the base adapters mapper for layouts this one does not know.
 */
package com.tornebex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.common.databinding.ViewStripCardBindingImpl;
import com.tornebex.common.databinding.ViewTitleBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for the common module's layouts, view_strip_card and view_title_bar_layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_CODE_1 = 1;
    private static final int LAYOUT_CODE_2 = 2;

    /**
     * Maps resource ids to local codes; SparseIntArray.get returns 0 for a missing key, which is
     * why lookups test for a value above 0.
     */
    private static final SparseIntArray LAYOUT_CODES = new SparseIntArray(2);

    static {
        LAYOUT_CODES.put(R.layout.view_strip_card, LAYOUT_CODE_1);
        LAYOUT_CODES.put(R.layout.view_title_bar_layout, LAYOUT_CODE_2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_CODES.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is what identifies the layout and its variant, so a view without one cannot
            // be matched.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CODE_1: {
                    // A tag for any other layout or variant is rejected rather than bound with the
                    // wrong class.
                    if ("layout/view_strip_card_0".equals(tag)) {
                        return new ViewStripCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_strip_card is invalid. Received: " + tag);
                }
                case LAYOUT_CODE_2: {
                    if ("layout/view_title_bar_layout_0".equals(tag)) {
                        return new ViewTitleBarLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_title_bar_layout is invalid. Received: " + tag);
                }
            }
        }
        // Returns null for ids not in LAYOUT_CODES, leaving them to other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // For the known layouts this overload only checks the first view's tag; every path that
        // does not throw returns null.
        if (LAYOUT_CODES.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpCode = LayoutTagLookup.LAYOUT_TAG_TO_ID.get(tag);
        // Unknown tags and null give 0.
        return tmpCode == null ? 0 : tmpCode;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, _all; SparseArray.get returns null for any other id.
        return BrIdLookup.BR_ID_NAMES.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class BrIdLookup {
        public static final SparseArray<String> BR_ID_NAMES = new SparseArray<>(1);

        static {
            BR_ID_NAMES.put(0, "_all");
        }
    }

    public static class LayoutTagLookup {
        public static final HashMap<String, Integer> LAYOUT_TAG_TO_ID = new HashMap<>(2);

        static {
            LAYOUT_TAG_TO_ID.put("layout/view_strip_card_0", R.layout.view_strip_card);
            LAYOUT_TAG_TO_ID.put("layout/view_title_bar_layout_0", R.layout.view_title_bar_layout);
        }
    }
}
