/*
 * Binds the analysis result screen by passing the Resource variable to
 * ListBindingAdapter.setResource for the RecyclerView. setResource stores the value, sets bit 0 in
 * mDirtyFlags under the lock and requests a rebind. invalidateAll sets bit 1 instead to force a
 * full refresh. executeBindings snapshots and clears the bits and calls the adapter if either bit
 * is set.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.data.Resource;

public class ActivityAnalysisResultBindingImpl extends ActivityAnalysisResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts, so no nested bindings are created.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is found by id, at slot 2; the root and the RecyclerView take slots 0 and
    // 1.
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  /**
   * All bits stay set until the constructor's invalidateAll stores 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityAnalysisResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAnalysisResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[1]
        , (Toolbar) bindings[2]
        );
    this.container.setTag(null);
    // The toolbar is not listed here, so only the root and the RecyclerView have their tags
    // cleared.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 falls within the 0x3 mask in executeBindings, so a full invalidation passes the
        // current resource to the adapter even if it never changed.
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
    if (BR.resource == variableId) {
      setResource((Resource) variable);
    }
    else {
      // Ids other than BR.resource are rejected with false and change nothing.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset happen under the lock, so a setResource call during the pass sets a new
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    Resource resource = mResource;

    // Runs on 0x1 (new resource) or 0x2 (full refresh); a null resource is still handed to the
    // adapter.
    if ((dirtyFlags & 0x3L) != 0) {
        ListBindingAdapter.setResource(this.recyclerView, resource);
    }
  }
  /* flag mapping
      flag 0 (0x1L): resource
      flag 1 (0x2L): null
    flag mapping end*/
}
