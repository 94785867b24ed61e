/*
 * Connects the fragment_weather layout to the view fields of FragmentWeatherBinding. mapBindings
 * walks the view tree once and fills a thirteen-slot array from the id table. The private
 * constructor casts slots 1 to 12 into the superclass and keeps slot 0, the root
 * LinearLayoutCompat, as mboundView0. With no variables or observed fields, mDirtyFlags is the
 * only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it
 * under the instance lock.
 */
package com.tornebex.weather.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornebex.weather.live.R;

/**
 * Binding for fragment_weather. It maps 12 id-bearing views and declares no variables or expressions.
 */
public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run 1 to 12 in layout order, with slot 0 taken by the root; that is why mapBindings
    // below gets size 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.weather_clTitleBar, 1);
    sViewsWithIds.put(R.id.weather_clTop, 2);
    sViewsWithIds.put(R.id.weather_viewAddWeather, 3);
    sViewsWithIds.put(R.id.weather_tvCityTitle, 4);
    sViewsWithIds.put(R.id.weather_llIndicator, 5);
    sViewsWithIds.put(R.id.weather_ivShare, 6);
    sViewsWithIds.put(R.id.weather_clNewsSticky, 7);
    sViewsWithIds.put(R.id.weather_ivNewsStickyBack, 8);
    sViewsWithIds.put(R.id.weather_tvNewsStickyTitle, 9);
    sViewsWithIds.put(R.id.weather_tvNewsStickyTip, 10);
    sViewsWithIds.put(R.id.weather_smartRefresh, 11);
    sViewsWithIds.put(R.id.weather_vp, 12);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * All bits are set until invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is cast from its slot in field-name order: weather_clNewsSticky in slot 7
    // comes first, weather_clTitleBar in slot 1 second, and weather_vp in slot 12 last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, though nothing is stored, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
