/*
 * Keeps the QMS list views in step with one Resource variable through a two-bit dirty mask:
 * setResource sets 0x1 and invalidateAll replaces the mask with 0x2. executeBindings passes the
 * resource to the list adapter helper when either bit is set. It sets the translated search hint
 * only on a full refresh, as that text depends on no variable.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.Resource;
import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class FragmentQmsBindingImpl extends FragmentQmsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // swipeRefreshView has an id but no expressions; it takes slot 3 of the four that mapBindings
    // fills.
    sViewsWithIds.put(R.id.swipeRefreshView, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentQmsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentQmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.SearchView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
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
      // After construction the mask is 0x2, so the first pass both hands the resource, still null,
      // to the list helper and sets the hint.
      mDirtyFlags = 0x2L;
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
    // Any other id returns false, so the caller can tell this layout has no such variable.
    if (BR.resource == variableId) {
      setResource((com.caltetor.data.Resource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResource(@Nullable Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.resource);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock keeps a concurrent setResource from being lost, because
    // it sets 0x1 again for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.caltetor.data.Resource resource = mResource;

    // 0x3 is the resource bit 0x1 or the full-refresh bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {

      com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      com.caltetor.core.databinding.TextBinding.translateHintText(this.search, this.search.getResources().getString(R.string.search));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
