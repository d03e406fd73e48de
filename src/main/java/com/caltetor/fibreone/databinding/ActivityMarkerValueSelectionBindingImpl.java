/*
 * Implements the marker value selection binding by recording changed variables as bits in
 * mDirtyFlags and updating only the affected views in executeBindings. Each setter stores its
 * value, sets its bit under the object lock, notifies property listeners and requests a rebind;
 * invalidateAll sets bit 0x8, which every update branch in executeBindings also tests, so the
 * first pass sets up all views. executeBindings copies and clears the mask, then sets the add
 * button's visibility, its click listener and the search hint, and passes the resource to the
 * RecyclerView. A click on the add button goes through mCallback1 to _internalCallbackOnClick,
 * which reads mCallback at click time.
 */
package com.caltetor.fibreone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.BR;
import com.caltetor.fibreone.R;

@SuppressWarnings("unchecked")
public class ActivityMarkerValueSelectionBindingImpl extends ActivityMarkerValueSelectionBinding implements com.caltetor.fibreone.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The toolbar is found by its id and stored at index 4 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityMarkerValueSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, indices 0 to 4, match the five casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMarkerValueSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.SearchView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    // Clears each view's tag now that bindings holds the references.
    this.container.setTag(null);
    this.fabAsbuiltAdd.setTag(null);
    this.recyclerView.setTag(null);
    this.search.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.caltetor.fibreone.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 & 0x9 and 0x8 & 0xc are both nonzero, so one pass refreshes
        // visibility, listener, hint and list.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or invalidateAll until executeBindings clears the mask.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for variable ids this layout does not use, so the caller can tell it was
    // ignored.
    boolean variableSet = true;
    if (BR.enableNewItem == variableId) {
      setEnableNewItem((boolean) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivityCallback) variable);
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
  public void setEnableNewItem(boolean EnableNewItem) {
    this.mEnableNewItem = EnableNewItem;
    synchronized(this) {
      // Bit 0x1 is inside the 0x9 mask that controls the add button's visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.enableNewItem);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivityCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // No branch in executeBindings tests 0x2; a new callback takes effect because the click
      // handler reads mCallback when the click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setResource(@Nullable com.caltetor.data.Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      // Bit 0x4 is inside the 0xc mask that passes the resource to the RecyclerView.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.resource);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is watched and this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setter that runs during this pass sets its bit for the
      // next pass rather than losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean enableNewItem = mEnableNewItem;
    com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivityCallback callback = mCallback;
    com.caltetor.data.Resource resource = mResource;
    int enableNewItemViewVISIBLEViewGONE = 0;

    // Runs when enableNewItem changed (0x1) or on the first pass (0x8); for example false yields
    // View.GONE, which hides the add button.
    if ((dirtyFlags & 0x9L) != 0) {
      if ((dirtyFlags & 0x9L) != 0) {
        if (enableNewItem) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }

        // read enableNewItem ? View.VISIBLE : View.GONE
        enableNewItemViewVISIBLEViewGONE = enableNewItem
            ? android.view.View.VISIBLE
            : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.fabAsbuiltAdd.setVisibility(enableNewItemViewVISIBLEViewGONE);
    }
    // Only on the first pass: attaches the click listener and sets the search hint from
    // R.string.search through TextBinding.translateHintText.
    if ((dirtyFlags & 0x8L) != 0) {
      this.fabAsbuiltAdd.setOnClickListener(mCallback1);
      com.caltetor.core.databinding.TextBinding.translateHintText(this.search, this.search.getResources().getString(R.string.search));
    }
    // 0xc combines the resource bit 0x4 with the first-pass bit 0x8, so a null resource is still
    // passed through on the first pass.
    if ((dirtyFlags & 0xcL) != 0) {
      com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
    }
  }

  /**
   * sourceId is not checked because this binding has one listener; a click before setCallback, or
   * with a null callback, does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivityCallback callback = mCallback;

    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {
      callback.onClickAddNew();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): enableNewItem
      flag 1 (0x2L): callback
      flag 2 (0x4L): resource
      flag 3 (0x8L): null
      flag 4 (0x10L): enableNewItem ? View.VISIBLE : View.GONE
      flag 5 (0x20L): enableNewItem ? View.VISIBLE : View.GONE
    flag mapping end*/
}
