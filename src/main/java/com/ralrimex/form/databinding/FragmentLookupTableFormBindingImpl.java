/*
 * Concrete binding for the lookup-table form: it takes the views out of the inflated tree, keeps a
 * bit mask of changed inputs, and on each rebind pushes only the affected values into the views.
 * Bit 0x1 marks the callback, 0x2 the selection text and 0x4 a full refresh. The setters OR in
 * their bit and request a rebind; executeBindings clears the mask and applies what it saw. The two
 * buttons are wired once to click listeners whose ids route into _internalCallbackOnClick, which
 * calls the current listener if one is set.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class FragmentLookupTableFormBindingImpl extends FragmentLookupTableFormBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression get fixed slots in the bindings array:
    // header at 4, actionContainer at 5, tableview at 6, after the bound views at 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.actionContainer, 5);
    sViewsWithIds.put(R.id.tableview, 6);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLookupTableFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 is the size of the bindings array, one slot for each index 0 to 6 used by the casts
      // below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentLookupTableFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.LinearLayout) bindings[5]
          , (android.widget.RelativeLayout) bindings[0]
          , (android.widget.LinearLayout) bindings[4]
          , (com.evrencoskun.tableview.TableView) bindings[6]
          );
    // Once each view has been captured, the layout tags used to find it are no longer needed, so
    // they are cleared.
    this.fragmentContainer.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
    mCallback8 = new com.ralrimex.form.generated.callback.OnClickListener(this, 2);
    // Sets the full-refresh bit, so the first pass sets the button texts and listeners as well as
    // the selection text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the mask: 0x4 alone passes both checks in executeBindings, so
        // other bits add nothing during a full refresh.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed; executeBindings resets the mask to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare, so the caller can tell the value was
    // ignored.
    if (BR.callback == variableId) {
      setCallback((com.ralrimex.form.ui.lookuptable.LookupTableFormListener) variable);
    }
    else if (BR.selectionText == variableId) {
      setSelectionText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable com.ralrimex.form.ui.lookuptable.LookupTableFormListener Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Bit 0x1 by itself triggers no view update in executeBindings, because clicks read
      // mCallback when they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setSelectionText(@Nullable java.lang.String SelectionText) {
    this.mSelectionText = SelectionText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selectionText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the local field count is 0), so field change events never
    // cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask under the lock, so a setter that runs during the update sets a
      // fresh bit for the next pass instead of having it lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralrimex.form.ui.lookuptable.LookupTableFormListener callback = mCallback;
    java.lang.String selectionText = mSelectionText;

    // Only a full refresh sets the translated button labels and attaches the listeners, since
    // neither depends on a variable.
    if ((dirtyFlags & 0x4L) != 0) {
        com.caltetor.core.databinding.TextBinding.translateText(this.mboundView1, this.mboundView1.getResources().getString(R.string.search_lookup));
        this.mboundView1.setOnClickListener(mCallback7);
        com.caltetor.core.databinding.TextBinding.translateText(this.mboundView2, this.mboundView2.getResources().getString(R.string.clear));
        this.mboundView2.setOnClickListener(mCallback8);
    }
    // 0x6 matches a selection text change or a full refresh; after only setSelectionText the mask
    // is 0x2, so the button block is skipped and only this text is set.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, selectionText);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ralrimex.form.ui.lookuptable.LookupTableFormListener callback = mCallback;



        // mCallback is read once into a local so that the null check and the call see the same
        // listener; with no listener the click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onOpenLookupTable();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ralrimex.form.ui.lookuptable.LookupTableFormListener callback = mCallback;



        // Same pattern as case 1, but for the clear button.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onClearSelectedRows();
        }
        break;
      }
    }
  }
  // Listeners
  private com.ralrimex.form.generated.callback.OnClickListener mCallback7;
  private com.ralrimex.form.generated.callback.OnClickListener mCallback8;
}
