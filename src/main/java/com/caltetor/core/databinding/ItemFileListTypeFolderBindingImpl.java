/*
 * Writes the name of a FileItem into the folder row. setItem stores the item, sets dirty bit 0x1,
 * notifies BR.item observers and requests a rebind. executeBindings then passes the name, or null
 * when there is no item, to TextBinding.setSanitizedText. The constructor's invalidateAll sets bit
 * 0x2, so the first pass runs even before any item arrives.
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
 * Binds one folder row to its folder.
 */
public class ItemFileListTypeFolderBindingImpl extends ItemFileListTypeFolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by ID. Both the root and folderName are found through their tags and
    // fill the two slots of the bindings array.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFileListTypeFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFileListTypeFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.folderName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value with the full-refresh bit only.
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
      setItem((com.caltetor.core.ui.common.files.FileItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.caltetor.core.ui.common.files.FileItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is OR-ed in, so a pending invalidateAll bit survives and both are consumed in one
      // pass.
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
    com.caltetor.core.ui.common.files.FileItem item = mItem;
    // Mask 0x3 covers both the item bit and the full-refresh bit. Once a pass has cleared the
    // flags and no new setItem has arrived, nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextBinding.setSanitizedText(this.folderName, item != null ? item.getName() : null);
    }
  }
}
