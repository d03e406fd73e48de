/*
 * Binds the checklist layout. Three setters store status, title and resource, each setting one
 * dirty bit under the instance lock and requesting a rebind. executeBindings takes a snapshot of
 * the bits and clears them. It then shows the progress bar only while status is LOADING, writes
 * the title into the name view and hands the resource to the list adapter. There are no included
 * layouts or observed fields, so pending state is just the local mask.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;

public class ActivityTicketChecklistBindingImpl extends ActivityTicketChecklistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 to 3 (container, name, list, loginProgress) are found through their layout tags,
    // which are cleared below. Slots 4 to 6 are found by these ids and are never bound.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.ready, 5);
    sViewsWithIds.put(R.id.progress, 6);
  }

  public ActivityTicketChecklistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, matching the highest index, 6, used in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTicketChecklistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[1]
        , (LinearProgressIndicator) bindings[6]
        , (RelativeLayout) bindings[5]
        , (RecyclerView) bindings[2]
        , (Toolbar) bindings[4]
        );
    this.container.setTag(null);
    this.loginProgress.setTag(null);
    this.name.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Runs a full first pass so the views reflect the initial null variables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the null flag and appears in masks 0x9, 0xa and 0xc, so a full invalidation binds
        // all three views.
        mDirtyFlags = 0x8L;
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
    if (BR.status == variableId) {
      setStatus((com.caltetor.data.Status) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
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
      // Bit 0x1 is tested only through mask 0x9, which controls progress bar visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x2 is tested through mask 0xa, so only the name text is rewritten.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setResource(@Nullable Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      // Bit 0x4 is tested through mask 0xc, so only the list adapter receives the resource.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.resource);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask under the lock lets setters called during this pass mark the next one.
      mDirtyFlags = 0;
    }
    com.caltetor.data.Status status = mStatus;
    java.lang.String title = mTitle;
    com.caltetor.data.Resource resource = mResource;
    boolean statusIsLoading = false;
    int loginProgressVisibility = 0;

    if ((dirtyFlags & 0x9L) != 0) {
        // read status == Status.LOADING
        statusIsLoading = status == Status.LOADING;
      if((dirtyFlags & 0x9L) != 0) {
        if(statusIsLoading) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // read status == Status.LOADING ? View.VISIBLE : View.GONE
        loginProgressVisibility = ((statusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
      // Example: setStatus(Status.LOADING) sets 0x1, and 0x1 & 0x9 is nonzero, so the bar becomes
      // VISIBLE. Masks 0xa and 0xc do not match, so name and list are left as they were.
      this.loginProgress.setVisibility(loginProgressVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextBinding.setSanitizedText(this.name, title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ListBindingAdapter.setResource(this.recyclerView, resource);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): title
      flag 2 (0x4L): resource
      flag 3 (0x8L): null
      flag 4 (0x10L): status == Status.LOADING ? View.VISIBLE : View.GONE
      flag 5 (0x20L): status == Status.LOADING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
