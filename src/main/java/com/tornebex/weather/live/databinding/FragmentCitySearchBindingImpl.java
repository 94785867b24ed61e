/*
 * Connects the city search layout's views to the fields of FragmentCitySearchBinding. mapBindings
 * fills a sixteen-slot array from the view tree using sViewsWithIds. The private constructor then
 * casts each slot to its field type and hands the views to the base constructor. With no variables
 * or observed fields, the only state that changes is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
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

public class FragmentCitySearchBindingImpl extends FragmentCitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots run from 1 to 15 with no gaps; slot 0 is the root, which is why the public constructor
   * asks mapBindings for 16 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.citySearch_titleBar, 1);
    sViewsWithIds.put(R.id.citySearch_viewSearch, 2);
    sViewsWithIds.put(R.id.citySearch_ivSearch, 3);
    sViewsWithIds.put(R.id.citySearch_etSearch, 4);
    sViewsWithIds.put(R.id.citySearch_ivClear, 5);
    sViewsWithIds.put(R.id.citySearch_tvCancel, 6);
    sViewsWithIds.put(R.id.citySearch_groupLocation, 7);
    sViewsWithIds.put(R.id.citySearch_viewLocation, 8);
    sViewsWithIds.put(R.id.citySearch_ivLocation, 9);
    sViewsWithIds.put(R.id.citySearch_tvLocation, 10);
    sViewsWithIds.put(R.id.citySearch_tvLocationClick, 11);
    sViewsWithIds.put(R.id.citySearch_tvHotCity, 12);
    sViewsWithIds.put(R.id.citySearch_rvHistory, 13);
    sViewsWithIds.put(R.id.citySearch_flAd, 14);
    sViewsWithIds.put(R.id.citySearch_rvSearch, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor then narrows it to 0x1 through invalidateAll. Any
   * nonzero value makes hasPendingBindings return true.
   */
  private long mDirtyFlags = -1;

  public FragmentCitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentCitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base field order, not the slot order. For example, citySearchEtSearch is slot 4
    // but is passed first, and citySearchRvSearch is slot 15 but is passed eighth.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (com.tornebex.topon.views.BannerAdLayout) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.tornebex.common.ui.views.TitleBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the root's existing tag so setRootTag can attach this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writing and reading the flag under the binding's own lock keeps invalidateAll,
    // hasPendingBindings and executeBindings consistent when they run on different threads.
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
    // Nothing is stored: every id is reported as accepted, and executeBindings reads no variable,
    // so the call leaves the views unchanged.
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
