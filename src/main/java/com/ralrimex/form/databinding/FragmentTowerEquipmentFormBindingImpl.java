/*
 * Concrete binding for the tower-equipment form. It captures the views, keeps a dirty mask (0x1
 * page text, 0x2 callback, 0x4 full refresh) and in executeBindings updates only what the mask
 * names. Six click listeners are created once with ids 1 to 6 and attached on a full refresh. Each
 * click enters _internalCallbackOnClick, which maps the id to one LookupTableCallback method and
 * calls it only if a callback is set. Setters and executeBindings share the mask under the
 * binding's own lock, so changes made during an update are kept for the next pass.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class FragmentTowerEquipmentFormBindingImpl extends FragmentTowerEquipmentFormBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without bound expressions get the slots after the bound ones: actionContainer at 7 and
    // tableview at 8.
    sViewsWithIds.put(R.id.actionContainer, 7);
    sViewsWithIds.put(R.id.tableview, 8);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageButton mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageButton mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageButton mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTowerEquipmentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 9 is the bindings array size, one slot for each index 0 to 8.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentTowerEquipmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.LinearLayout) bindings[7]
          , (android.widget.Button) bindings[1]
          , (android.widget.RelativeLayout) bindings[0]
          , (com.evrencoskun.tableview.TableView) bindings[8]
          );
    // The layout tags used to locate each bound view are cleared once the view is captured.
    this.addEquipment.setTag(null);
    this.fragmentContainer.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatImageButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatImageButton) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new com.ralrimex.form.generated.callback.OnClickListener(this, 3);
    mCallback17 = new com.ralrimex.form.generated.callback.OnClickListener(this, 4);
    mCallback14 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
    mCallback15 = new com.ralrimex.form.generated.callback.OnClickListener(this, 2);
    mCallback18 = new com.ralrimex.form.generated.callback.OnClickListener(this, 5);
    mCallback19 = new com.ralrimex.form.generated.callback.OnClickListener(this, 6);
    // Starts with the full-refresh bit so the first pass sets the label, all listeners and the
    // page text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask with 0x4, which alone passes both checks in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is still queued; executeBindings resets the mask to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.pageText == variableId) {
      setPageText((java.lang.String) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((com.ralrimex.form.ui.lookuptable.LookupTableCallback) variable);
    }
    else {
      // Unknown variable ids are ignored and reported with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageText(@Nullable java.lang.String PageText) {
    this.mPageText = PageText;
    synchronized(this) {
      // Bit 0x1 together with 0x4 forms the 0x5 check that updates the page text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pageText);
    super.requestRebind();
  }

  @Override
  public void setCallback(@Nullable com.ralrimex.form.ui.lookuptable.LookupTableCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Bit 0x2 by itself triggers no view update, because clicks read mCallback when they happen.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field change events never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared atomically under the lock, so a setter running during the
      // update leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pageText = mPageText;
    com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;

    // Listeners and the button label do not depend on any variable, so they are set only on a full
    // refresh.
    if ((dirtyFlags & 0x4L) != 0) {
        com.caltetor.core.databinding.TextBinding.translateText(this.addEquipment, this.addEquipment.getResources().getString(R.string.add_equipment));
        this.addEquipment.setOnClickListener(mCallback15);
        // Clicks on the root container go to emptyClick through id 1.
        this.fragmentContainer.setOnClickListener(mCallback14);
        this.mboundView2.setOnClickListener(mCallback16);
        this.mboundView3.setOnClickListener(mCallback17);
        this.mboundView4.setOnClickListener(mCallback18);
        this.mboundView5.setOnClickListener(mCallback19);
    }
    // 0x5 matches a page text change or a full refresh; after only setPageText the mask is 0x1, so
    // the listener block is skipped and only the text is set.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pageText);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;



        // mCallback is read once into a local so the null check and the call use the same
        // listener; with no callback the click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Id 3 comes from the image button at binding slot 2.
            callback.onPrev();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Id 4 comes from the image button at binding slot 3.
            callback.onNext();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Id 1 is the listener on the root container.
            callback.emptyClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Id 2 is the listener on the add-equipment button.
            callback.onOpenCreateNew();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Id 5 comes from the image button at binding slot 4.
            callback.onRefresh();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ralrimex.form.ui.lookuptable.LookupTableCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Id 6 comes from the image button at binding slot 5.
            callback.onFilter();
        }
        break;
      }
    }
  }
  // Listeners
  private com.ralrimex.form.generated.callback.OnClickListener mCallback16;
  private com.ralrimex.form.generated.callback.OnClickListener mCallback17;
  private com.ralrimex.form.generated.callback.OnClickListener mCallback14;
  private com.ralrimex.form.generated.callback.OnClickListener mCallback15;
  private com.ralrimex.form.generated.callback.OnClickListener mCallback18;
  private com.ralrimex.form.generated.callback.OnClickListener mCallback19;
}
