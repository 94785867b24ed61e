/*
 * Connects the fragment_lucky_draw view tree to the eight typed view fields of its parent binding.
 * The public constructor has mapBindings walk the root into a nine-slot array, and the private
 * constructor hands those slots to the parent in the parent's own parameter order. After
 * construction only the dirty-flag methods do any work. invalidateAll marks the binding dirty,
 * executeBindings clears it, and hasPendingBindings reports whether that clear is still owed.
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
 * Binding for fragment_lucky_draw. It maps 8 id-bearing views and declares no variables or expressions.
 */
public class FragmentLuckyDrawBindingImpl extends FragmentLuckyDrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is the slot in the bindings array where mapBindings stores the view with that id.
    // The private constructor reads the same slot numbers, so renumbering here means changing its
    // casts too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.luckyDraw_ivBg1, 1);
    sViewsWithIds.put(R.id.luckyDraw_titleBar, 2);
    sViewsWithIds.put(R.id.luckyDraw_tvActivityRule, 3);
    sViewsWithIds.put(R.id.luckyDraw_tvHistory, 4);
    sViewsWithIds.put(R.id.luckyDraw_scrollTv, 5);
    sViewsWithIds.put(R.id.luckyDraw_ivBg2, 6);
    sViewsWithIds.put(R.id.luckyDraw_llShelve, 7);
    sViewsWithIds.put(R.id.luckyDraw_llNoShelve, 8);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll lowers it to 1 before
   * construction finishes.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLuckyDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the root in slot 0 plus the eight ids above, so the array has room for the
    // highest slot, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentLuckyDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not in slot order. For example, the second
    // argument is the luckyDraw_ivBg2 view from slot 6, and the title bar from slot 2 comes sixth.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (com.tornebex.common.ui.views.AutoScrollTextView) bindings[5]
        , (com.tornebex.common.ui.views.TitleBarLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, because this layout has no expressions to push into views. After
    // this, hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
