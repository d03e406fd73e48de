/*
 * Implements the link selection binding by tracking two bits in mDirtyFlags: 0x1 for a new
 * resource and 0x2 for the first pass set by invalidateAll. setResource stores the value, sets its
 * bit under the object lock, notifies property listeners and requests a rebind. executeBindings
 * copies and clears the mask, passes the resource to the RecyclerView when either bit is set, and
 * sets the search hint only on the first pass.
 */
package com.caltetor.fibreone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.BR;
import com.caltetor.fibreone.R;

@SuppressWarnings("unchecked")
public class FragmentLinkSelectionBindingImpl extends FragmentLinkSelectionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The swipe refresh layout is found by its id and stored at index 3 of the bindings array.
    sViewsWithIds.put(R.id.swipeRefreshView, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentLinkSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, indices 0 to 3, cover the root RelativeLayout and the three views passed to the
    // parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentLinkSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.SearchView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
    // The root layout is kept here and not on the parent type, since no caller needs it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.search.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 rather than ORing; 0x2 & 0x3 is nonzero, so the first pass also passes the
        // resource, even when it is still null.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is ignored and reported by returning false.
    if (BR.resource == variableId) {
      setResource((com.caltetor.data.Resource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResource(@Nullable com.caltetor.data.Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.resource);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is watched and this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear under the lock, so a setResource call during this pass sets its bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    com.caltetor.data.Resource resource = mResource;

    // 0x3 combines the resource bit and the first-pass bit; for example, a mask of 0x1 after
    // setResource updates the list but skips the hint.
    if ((dirtyFlags & 0x3L) != 0) {
      com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
    }
    // Only on the first pass: sets the search hint from R.string.search through
    // TextBinding.translateHintText.
    if ((dirtyFlags & 0x2L) != 0) {
      com.caltetor.core.databinding.TextBinding.translateHintText(this.search, this.search.getResources().getString(R.string.search));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): resource
      flag 1 (0x2L): null
    flag mapping end*/
}
