/*
 * Binds the item-selection layout. It shows or hides the add button from enableNewItem, feeds the
 * list from a Resource through ListBindingAdapter, and translates the search view's hint. A single
 * shared click listener sends presses of the add button to the current callback's onClickAddNew.
 * Setters OR bits into mDirtyFlags under a lock and request a rebind. executeBindings takes and
 * clears the bits, and each view updates only when its mask matches.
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

public class ActivityItemSelectionBindingImpl extends ActivityItemSelectionBinding implements com.caltetor.core.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is located by id, in slot 4. Slots 0 to 3 come from binding tags.
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  /**
   * Built once in the constructor with source id 1. On a click it calls back into
   * _internalCallbackOnClick on this binding.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ActivityItemSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are five mapped views, so the bindings array has slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityItemSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot numbers do not follow the parameter order: the container is in slot 0, the search
    // view in 1, the list in 2, the add button in 3 and the toolbar in 4.
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.SearchView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.container.setTag(null);
    this.fabAsbuiltAdd.setTag(null);
    this.recyclerView.setTag(null);
    this.search.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.caltetor.core.generated.callback.OnClickListener(this, 1);
    // The listener is assigned before the first full pass is requested, so the pass that installs
    // it on the add button never reads an empty field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The masks used later are 0x9 for visibility, 0x8 for the click listener and the search
        // hint, and 0xc for the list. The callback bit 0x2 appears in none of them, because the
        // click handler reads mCallback at the moment of the click instead.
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
      if (BR.enableNewItem == variableId) {
        // The cast from Object unboxes the value, so passing null for this variable throws a
        // NullPointerException.
        setEnableNewItem((boolean) variable);
      }
      else if (BR.callback == variableId) {
        setCallback((com.caltetor.core.ui.common.select.ItemSelectionActivityCallback) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.enableNewItem);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable com.caltetor.core.ui.common.select.ItemSelectionActivityCallback Callback) {
    // Changing the callback updates no view. A later click simply reaches the new object.
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setResource(@Nullable com.caltetor.data.Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.resource);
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
    boolean enableNewItem = mEnableNewItem;
    com.caltetor.data.Resource resource = mResource;
    com.caltetor.core.ui.common.select.ItemSelectionActivityCallback callback = mCallback;
    int enableNewItemViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x9L) != 0) {



        if (enableNewItem) {
                    dirtyFlags |= 0x20L;
        }
        else {
                    dirtyFlags |= 0x10L;
        }
        // Example: with enableNewItem false, the add button is set to GONE, so it is hidden and
        // takes up no space in the layout.
        enableNewItemViewVISIBLEViewGONE = enableNewItem ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x9L) != 0) {

      this.fabAsbuiltAdd.setVisibility(enableNewItemViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.fabAsbuiltAdd.setOnClickListener(mCallback2);
      // This runs only on a full pass. The search view's hint is set from the translated search
      // string resource, not from any variable.
      TextBinding.translateHintText(this.search, this.search.getResources().getString(R.string.search));
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Example: setResource(r) after the first pass gives 0x4, and 0x4 & 0xc is non-zero, so the
      // list adapter is updated. setEnableNewItem alone gives 0x1, which skips this step.
      ListBindingAdapter.setResource(this.recyclerView, resource);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    com.caltetor.core.ui.common.select.ItemSelectionActivityCallback callback = mCallback;



    // sourceId is not checked, because mCallback2 is the only listener routed here. With no
    // callback set, a click does nothing.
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
