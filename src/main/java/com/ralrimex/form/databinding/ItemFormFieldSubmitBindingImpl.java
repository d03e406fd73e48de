/*
 * Concrete submit-row binding. It maps the root layout and the submit button but binds no
 * expressions, so executeBindings only clears the dirty mask. setFormDetail stores its value
 * without marking anything dirty, so setting it never triggers a view update.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;
import com.caltetor.data.local.entity.projectone.FormDetail;

public class ItemFormFieldSubmitBindingImpl extends ItemFormFieldSubmitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The button is found by id and placed at slot 1; the root takes slot 0.
    sViewsWithIds.put(R.id.btnSubmit, 1);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemFormFieldSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFormFieldSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first rebind pass, though that pass changes no views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit ever set, and only here; no setter sets one.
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
    // Only formDetail is accepted; any other id returns false.
    if (BR.formDetail == variableId) {
      setFormDetail((FormDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFormDetail(@Nullable FormDetail FormDetail) {
    // Stored for getFormDetail only; executeBindings never reads it.
    this.mFormDetail = FormDetail;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask makes hasPendingBindings report false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
