/*
 * Builds the data binding for the city manager screen. mapBindings walks the inflated view tree
 * and fills an eight-slot array: slot 0 holds the root and slots 1 to 7 hold the views listed in
 * sViewsWithIds. The private constructor then casts each slot into the base class fields. The
 * binding carries no variables or observed fields, so executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

public class FragmentCityManagerBindingImpl extends FragmentCityManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its array slot. Each slot number must match the index the private
   * constructor reads, or a view lands in the wrong field or its cast throws ClassCastException.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cityManager_titleBar, 1);
    sViewsWithIds.put(R.id.cityManager_viewSearch, 2);
    sViewsWithIds.put(R.id.cityManager_ivSearch, 3);
    sViewsWithIds.put(R.id.cityManager_tvComplete, 4);
    sViewsWithIds.put(R.id.cityManager_tvEdit, 5);
    sViewsWithIds.put(R.id.cityManager_rv, 6);
    sViewsWithIds.put(R.id.cityManager_flAd, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentCityManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 covers the root in slot 0 plus the seven mapped slots, 1 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentCityManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tornebex.topon.views.BannerAdLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.tornebex.common.ui.views.TitleBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's existing tag before setRootTag stores this binding on the root, so later
    // lookups from the root view return this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
