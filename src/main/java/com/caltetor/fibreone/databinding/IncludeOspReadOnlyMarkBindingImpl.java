/*
 * Keeps the visibility of the read-only mark in step with readOnly. setReadOnly or invalidateAll
 * marks mDirtyFlags and requests a rebind. executeBindings later copies and clears those flags
 * under the lock, then shows the root RelativeLayout when readOnly is true and sets it to GONE
 * otherwise. Bit 0x1 means readOnly changed and 0x2 means refresh everything. Bits 0x4 and 0x8
 * only record which branch one pass took.
 */
package com.caltetor.fibreone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.BR;

public class IncludeOspReadOnlyMarkBindingImpl extends IncludeOspReadOnlyMarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * This is the layout's root, taken from slot 0 of the array mapBindings returns, and it is the
   * only view this binding changes.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public IncludeOspReadOnlyMarkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private IncludeOspReadOnlyMarkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero local fields, so nothing observable is tracked, and onFieldChange can return
    // false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the first pass apply the default false, so the mark starts out GONE.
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
    if (BR.readOnly == variableId) {
      // Unboxes the argument, so a null value throws instead of being ignored.
      setReadOnly((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReadOnly(boolean ReadOnly) {
    this.mReadOnly = ReadOnly;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells the property-change callbacks registered on this binding that readOnly changed before
    // the rebind is queued.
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
    // Copying and zeroing inside the lock means a setReadOnly that races with this pass keeps its
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean readOnly = mReadOnly;
    int readOnlyViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if((dirtyFlags & 0x3L) != 0) {
            if(readOnly) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read readOnly ? View.VISIBLE : View.GONE
        readOnlyViewVISIBLEViewGONE = ((readOnly) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // For example, setReadOnly(true) sets 0x1, and 0x1 & 0x3 is nonzero, so the root becomes
        // VISIBLE. A pass with neither bit set leaves the view alone.
        this.mboundView0.setVisibility(readOnlyViewVISIBLEViewGONE);
    }
  }
  /**
   * The field starts with every bit set, but the constructor's invalidateAll replaces that with
   * 0x2 before any pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
