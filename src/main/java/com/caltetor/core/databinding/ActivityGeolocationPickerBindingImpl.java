/*
 * Ties the geolocation picker layout to one bindable status value through a dirty-flag word. The
 * constructor maps four views and calls invalidateAll. After that, setStatus sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings later takes and clears
 * the flags under the same lock.
 */
package com.caltetor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.BR;
import com.caltetor.core.R;

/**
 * Binds the geolocation picker; its views take no bound values.
 */
public class ActivityGeolocationPickerBindingImpl extends ActivityGeolocationPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots of the bindings array: the autocomplete container goes to slot 1, the
    // place picker container to slot 2 and the toolbar to slot 3. Slot 0 is the root
    // CoordinatorLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.autocompleteFragmentContainer, 1);
    sViewsWithIds.put(R.id.placePickerContainer, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }
  /**
   * All bits are set, so everything counts as pending until the constructor's invalidateAll writes
   * 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityGeolocationPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityGeolocationPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than status returns false and changes nothing. A value that is not a Status
    // makes the cast throw ClassCastException.
    if (BR.status == variableId) {
      setStatus((com.caltetor.data.Status) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable com.caltetor.data.Status Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setStatus made during the rebind
    // sets a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caltetor.data.Status status = mStatus;
  }
}
