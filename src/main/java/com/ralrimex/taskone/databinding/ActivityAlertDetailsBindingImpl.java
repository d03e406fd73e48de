/*
 * Fills the alert details screen by putting the alert's subject and description into two TextViews
 * and passing the Status to an included large-loader binding. Each setter stores its variable,
 * sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views each bit affects. Bit 0 is alert, bit 1
 * is status, and bit 2, set by invalidateAll, forces a full refresh. The nested loader binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrimex.taskone.BR;
import com.caltetor.core.R;
import com.caltetor.core.databinding.LoaderLargeBinding;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.AlertEntity;

public class ActivityAlertDetailsBindingImpl extends ActivityAlertDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The bindings array has seven slots; slot 1 (the RelativeLayout) contains the loader_large
    // include, which is placed at slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
      new String[] {"loader_large"},
      new int[] {4},
      new int[] {R.layout.loader_large});
    // The app bar and toolbar are found by id and mapped to slots 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrimex.taskone.R.id.appbar, 5);
    sViewsWithIds.put(com.ralrimex.taskone.R.id.toolbar, 6);
  }

  @NonNull
  private final RelativeLayout mboundView1;

  @NonNull
  private final LoaderLargeBinding mboundView11;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * All bits start set, so the object counts as dirty until the constructor's invalidateAll
   * replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityAlertDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityAlertDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the CoordinatorLayout root, and each cast must match the slot numbers assigned in
    // the static block.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[5]
        , (CoordinatorLayout) bindings[0]
        , (Toolbar) bindings[6]
        );
    this.container.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (LoaderLargeBinding) bindings[4];
    // Registers the included loader as a child binding of this one.
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both masks in executeBindings (0x5 and 0x6) include 0x4, so a full invalidation
        // refreshes the texts and the loader status.
        mDirtyFlags = 0x4L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even with no dirty bits of its own, this binding reports pending work while the loader has
    // any.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.alert == variableId) {
      setAlert((AlertEntity) variable);
    }
    else if (BR.status == variableId) {
      setStatus((Status) variable);
    }
    else {
      // An unknown id leaves all state untouched and returns false, so the caller can tell the
      // variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlert(@Nullable AlertEntity Alert) {
    this.mAlert = Alert;
    synchronized(this) {
      // OR keeps bits already pending; for example, setAlert after setStatus gives 0x3, so the
      // next pass updates both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.alert);
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable Status Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a setter racing with this pass sets a fresh bit and
    // requests another rebind, so the change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String alertAlertSubject = null;
    AlertEntity alert = mAlert;
    Status status = mStatus;
    java.lang.String alertAlertDescription = null;

    // Mask 0x5 means alert changed or a full refresh. With setAlert alone (0x1) this test passes
    // while 0x1 & 0x6 is 0, so the loader is skipped. A null alert leaves both strings null.
    if ((dirtyFlags & 0x5L) != 0) {
                if (alert != null) {
                    // read alert.alertSubject
                    alertAlertSubject = alert.getAlertSubject();
                    // read alert.alertDescription
                    alertAlertDescription = alert.getAlertDescription();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView11.setStatus(status);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, alertAlertSubject);
        TextViewBindingAdapter.setText(this.mboundView3, alertAlertDescription);
    }
    // Runs the loader's own pending bindings now, so it stays in step with this pass.
    executeBindingsOn(mboundView11);
  }
  /* flag mapping
      flag 0 (0x1L): alert
      flag 1 (0x2L): status
      flag 2 (0x4L): null
    flag mapping end*/
}
