/*
 * Shows or hides a read-only mark from one boolean: the root layout is visible when readOnly is
 * true and gone otherwise. setReadOnly sets bit 0x1 and requests a rebind, and invalidateAll sets
 * the mask to 0x2. executeBindings clears the mask under the lock and applies the visibility
 * whenever either bit was set.
 */
package com.caltetor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.BR;

public class IncludeReadOnlyMarkBindingImpl extends IncludeReadOnlyMarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public IncludeReadOnlyMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, the root layout at index 0; no views are looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private IncludeReadOnlyMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces the initial all-ones mask, so the first rebind applies the
        // visibility once.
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
    if (BR.readOnly == variableId) {
      // The value must be a non-null Boolean, because the cast unboxes it.
      setReadOnly((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReadOnly(boolean ReadOnly) {
    this.mReadOnly = ReadOnly;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.readOnly);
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
      // The mask is cleared together with the snapshot, so a setReadOnly that runs during this
      // pass marks the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean ReadOnly = mReadOnly;
    int ReadOnlyViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if((dirtyFlags & 0x3L) != 0) {
        if(ReadOnly) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // true maps to VISIBLE and false to GONE, so when the content is not read-only the mark
      // takes no space in the layout.
      ReadOnlyViewVISIBLEViewGONE = ((ReadOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs after construction (0x2) and after every setReadOnly (0x1); for example, 0x1 & 0x3 is
    // nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setVisibility(ReadOnlyViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): readOnly
      flag 1 (0x2L): null
    flag mapping end*/
}
