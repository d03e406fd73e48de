/*
 * Binds a checkable row to two independent inputs: a selectable item for the label and a boolean
 * for the check box. Each setter owns one dirty bit (0x1 for item, 0x2 for selection), and
 * invalidateAll owns 0x4. executeBindings clears the flags under the lock and then updates only
 * the views whose bits, or the invalidate bit, are set. Changing the selection therefore leaves
 * the label untouched, and the reverse also holds.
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
 * Binds one checkable row to its item and selection.
 */
public class ItemMultiSelectionListBindingImpl extends ItemMultiSelectionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Replaced by 0x4 through invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMultiSelectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the RelativeLayout root at 0, the check box at 1, and the label at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMultiSelectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.checkbox.setTag(null);
    this.itemText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 sits above both variable bits, so it satisfies both the 0x5 and 0x6 masks and
      // refreshes the label and the check box.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any of the three bits means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.caltetor.data.SelectableItem) variable);
    }
    else if (BR.isSelected == variableId) {
      // The value is unboxed, so it must be a non-null Boolean; a wrong type fails the cast.
      setIsSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.caltetor.data.SelectableItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Only the label depends on this bit, through the 0x5 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // Only the check box depends on this bit, through the 0x6 mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSelected);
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
      mDirtyFlags = 0;
    }
    com.caltetor.data.SelectableItem item = mItem;
    boolean isSelected = mIsSelected;
    // 0x5 is the item bit or the invalidate bit. For example, flags 0x2 from setIsSelected give
    // 0x2 & 0x5 = 0, so the label is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      TextBinding.setSanitizedText(this.itemText, item != null ? item.getLabel() : null);
    }
    // 0x6 is the selection bit or the invalidate bit. For example, flags 0x1 from setItem give 0x1
    // & 0x6 = 0, so the check box keeps its state.
    if ((dirtyFlags & 0x6L) != 0) {
      // Uses the library's CompoundButton adapter to apply the stored flag as the box's checked
      // state.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isSelected);
    }
  }
}
