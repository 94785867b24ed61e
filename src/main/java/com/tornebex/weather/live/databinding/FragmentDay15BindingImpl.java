/*
 * Connects the fragment_day_15 views to FragmentDay15Binding. mapBindings fills a five-slot array,
 * with the root in slot 0 and the four ids in slots 1 to 4. The private constructor then casts
 * each slot into the base fields. The binding holds no variables, so executeBindings only clears
 * mDirtyFlags.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public class FragmentDay15BindingImpl extends FragmentDay15Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's slot must match the index the private constructor reads; for example,
   * day15_indicator maps to slot 3, which becomes day15Indicator.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.day15_ivBg, 1);
    sViewsWithIds.put(R.id.day15_titleBar, 2);
    sViewsWithIds.put(R.id.day15_indicator, 3);
    sViewsWithIds.put(R.id.day15_viewpager, 4);
  }

  private long mDirtyFlags = -1;

  public FragmentDay15BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDay15BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 becomes the base field day15Root.
    super(bindingComponent, root, 0
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (com.tornebex.common.ui.views.TitleBarLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    // Clears the root tag after super has assigned day15Root; setRootTag then attaches this
    // binding.
    this.day15Root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pending binding pass rather than running it, so the flag stays
    // set until executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any id and keeps nothing, so setting a variable neither fails nor changes the
      // views.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int index, final Object oldValue, int fieldId) {
    return false;
  }
}
