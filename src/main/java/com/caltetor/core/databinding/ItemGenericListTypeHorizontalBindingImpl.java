/*
 * Shows a ListItem in a horizontal row. setItem stores the item, sets dirty bit 0x1, notifies
 * BR.item observers and requests a rebind. executeBindings then fills text through
 * TextBinding.translateText and value through TextBinding.setSanitizedText. The dirty bits are
 * read and reset inside a synchronized block, so an item set while a pass runs marks the binding
 * dirty again and is drawn on the next pass.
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
 * Binds one horizontal row of a generic list.
 */
public class ItemGenericListTypeHorizontalBindingImpl extends ItemGenericListTypeHorizontalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemGenericListTypeHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses three slots: the root at 0, text at 1 and value at 2. All are found by tag, since no
    // view is mapped by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGenericListTypeHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones initial flags with the full-refresh bit, so the first pass draws the
      // row even with no item set.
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
    if (BR.item == variableId) {
      setItem((com.caltetor.core.ui.common.list.ListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.caltetor.core.ui.common.list.ListItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 bit, and one pass clears both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
    com.caltetor.core.ui.common.list.ListItem item = mItem;
    // For example, 0x2 right after construction or 0x1 after setItem both pass the 0x3 test.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item, both views are still handed to TextBinding, each with a null value.
      TextBinding.translateText(this.text, item != null ? item.getText() : null);
      TextBinding.setSanitizedText(this.value, item != null ? item.getValue() : null);
    }
  }
}
