/*
 * Binds the folders screen layout to its views and runs its one binding step. mapBindings fills
 * six slots: the root at 0, the search box at 1, the included home crumb binding at 2, the crumb
 * and content lists at 3 and 4, and the load view at 5. One dirty bit, set by invalidateAll, makes
 * the next executeBindings set the search hint. Invalidation, pending checks, rebinds and the
 * lifecycle owner are all passed on to the home crumb.
 */
package com.ralrimex.fileone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.fileone.R;

/**
 * No data variables of its own: the first pass gives the search box its hint, then only the
 * included home crumb has work to do.
 */
public class FragmentFoldersBindingImpl extends FragmentFoldersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 6 matches the slot count given to mapBindings, and the include at index 0 places
    // the home crumb binding in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"list_item_crumb_home"},
        new int[] {2},
        new int[] {R.layout.list_item_crumb_home});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search, 1);
    sViewsWithIds.put(R.id.crumbs, 3);
    sViewsWithIds.put(R.id.contents, 4);
    sViewsWithIds.put(R.id.load, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentFoldersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the slot array, indexed as the static
    // block sets up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentFoldersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[3]
        , (ListItemCrumbHomeBinding) bindings[2]
        , (ConstraintLayout) bindings[5]
        , (SearchView) bindings[1]
        );
    // Registers the home crumb as a child binding, so it rebinds along with this one.
    setContainedBinding(this.home);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    home.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (home.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are declared, so every id is ignored, yet the call still reports success.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      home.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means an invalidateAll arriving mid-pass sets
    // the bit again for the next pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The bit is set only by invalidateAll, at construction or on a full invalidation, so the hint
    // is not reapplied on other passes.
    if ((dirtyFlags & 0x1L) != 0) {
      com.caltetor.core.databinding.TextBinding.translateHintText(this.search, this.search.getResources().getString(R.string.search));
    }
    // Runs on every pass, whether or not this binding's own bit was set.
    executeBindingsOn(home);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
