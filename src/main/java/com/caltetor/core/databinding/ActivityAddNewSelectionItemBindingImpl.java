/*
 * Fills the abstract holder for the add-item layout and shows the hint in the input after passing
 * it through TranslationUtils.translate. The pending work is kept as bits in mDirtyFlags, which is
 * only touched while synchronized on this. The setter ORs in its bit and requests a rebind.
 * executeBindings takes and clears all bits at once, then applies only the views whose mask
 * matches.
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

public class ActivityAddNewSelectionItemBindingImpl extends ActivityAddNewSelectionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The toolbar has no binding expression, so it is found by id and put in slot 2 of the
    // bindings array. Slots 0 and 1 come from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  public ActivityAddNewSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three is the total number of mapped views. It must match the three slots cast in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAddNewSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // The binding tags are only needed while mapping, so they are cleared once the views are
    // cached in fields.
    this.container.setTag(null);
    this.input.setTag(null);
    setRootTag(root);
    // This forces a first full pass, so the input gets a hint even if setHint is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-pass bit. executeBindings tests mask 0x3, so either this bit or the hint
        // bit 0x1 causes the hint to be translated and applied again.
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
      if (BR.hint == variableId) {
        setHint((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHint(@Nullable String Hint) {
    // The field is assigned before the dirty bit is set, so a pass triggered by this call reads
    // the new value.
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so change events from objects never start a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are cleared inside the lock. A setHint that lands after this point sets its bit
      // again and requests another pass, so the update is not lost.
      mDirtyFlags = 0;
    }
    java.lang.String hintJavaLangStringNull = null;
    java.lang.String mHint = this.mHint;

    if ((dirtyFlags & 0x3L) != 0) {



        // Example: after the first pass, setHint("label") leaves dirtyFlags at 0x1, and 0x1 & 0x3
        // is non-zero, so the translated text is computed and set on the input.
        hintJavaLangStringNull = com.caltetor.data.translation.TranslationUtils.translate(mHint);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.input.setHint(hintJavaLangStringNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hint
      flag 1 (0x2L): null
    flag mapping end*/
}
