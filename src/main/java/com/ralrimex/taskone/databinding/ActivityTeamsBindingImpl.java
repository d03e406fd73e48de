/*
 * Binds the teams layout by looking up its views by slot index and drives two included loader
 * layouts and the team list from status and resource. Each setter sets one bit in a dirty mask
 * under the instance lock and requests a rebind. executeBindings later takes a snapshot of the
 * mask, clears it and pushes only the values whose bits are set. Both loaders share this binding's
 * lifecycle owner and count toward its pending state, and they run their own pending passes at the
 * end of each pass here.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrimex.taskone.BR;
import com.caltetor.core.R;
import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.core.databinding.LoaderLargeBinding;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;

public class ActivityTeamsBindingImpl extends ActivityTeamsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 container, 1 the RelativeLayout hosting the includes, 2 list, 3 and 4 the two
    // loader_large includes, 5 app bar, 6 toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
      new String[] {"loader_large", "loader_large"},
      new int[] {3, 4},
      new int[] {R.layout.loader_large, R.layout.loader_large});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrimex.taskone.R.id.appbar, 5);
    sViewsWithIds.put(com.ralrimex.taskone.R.id.toolbar, 6);
  }
  @NonNull
  private final RelativeLayout mboundView1;
  /**
   * mboundView11 shows the status read from the resource, while mboundView12 shows the separate
   * status variable.
   */
  @NonNull
  private final LoaderLargeBinding mboundView11;
  @NonNull
  private final LoaderLargeBinding mboundView12;

  public ActivityTeamsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTeamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[5]
        , (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (Toolbar) bindings[6]
        );
    // Clears the tags mapBindings used to find these views.
    this.container.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (LoaderLargeBinding) bindings[3];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (LoaderLargeBinding) bindings[4];
    setContainedBinding(this.mboundView12);
    this.teamList.setTag(null);
    setRootTag(root);
    // Runs a full first pass so the views reflect the initial null variables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the null flag and is part of both masks in executeBindings (0x6 and 0x5), so a
        // full invalidation rebinds both loaders and the list.
        mDirtyFlags = 0x4L;
    }
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding or either included loader still has dirty bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for variable ids this layout does not declare, so callers can detect unknown
    // variables.
    if (BR.status == variableId) {
      setStatus((com.caltetor.data.Status) variable);
    }
    else if (BR.resource == variableId) {
      setResource((com.caltetor.data.Resource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable Status Status) {
    this.mStatus = Status;
    synchronized(this) {
      // Bit 0x1 is tested only through mask 0x5, so a new status rebinds just the second loader.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }
  @Override
  public void setResource(@Nullable Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      // Bit 0x2 is tested through mask 0x6, so a new resource refreshes the first loader's status
      // and the list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.resource);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView11.setLifecycleOwner(lifecycleOwner);
    this.mboundView12.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the snapshot and clears the mask under the lock, so a setter called during the pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caltetor.data.Status status = mStatus;
    com.caltetor.data.Resource resource = mResource;
    com.caltetor.data.Status resourceStatus = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // read resource.status
        if (resource != null) {
            // A null resource leaves resourceStatus null, and the first loader receives that null
            // as its status.
            resourceStatus = resource.status;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView11.setStatus(resourceStatus);
      // Example: setResource(r) sets 0x2, and 0x2 & 0x6 is nonzero, so loader 11 gets r.status and
      // the list gets r. Since 0x2 & 0x5 is zero, loader 12 is left untouched.
      ListBindingAdapter.setResource(this.teamList, resource);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView12.setStatus(status);
    }
    // Each included binding runs its own pending pass after receiving its new values above.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): resource
      flag 2 (0x4L): null
    flag mapping end*/
}
