/*
 * Implements the textarea form field binding with the same dirty-bit scheme as the single-line
 * field. Setters record a value and one bit, then request a rebind, and executeBindings applies
 * only the views whose inputs changed. The label text gets an asterisk suffix when the field is
 * required, and the edit field takes the hint and is disabled when read-only. The nested read-only
 * mark binding receives isReadOnly and follows this binding's invalidation, pending check,
 * lifecycle owner and execution pass.
 */
package com.ralrimex.assetone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralrimex.assetone.BR;

public class IncludeFormFieldTypeTextareaBindingImpl extends IncludeFormFieldTypeTextareaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 2, a RelativeLayout, contains the include_read_only_mark layout, whose binding occupies
    // slot 4 of six.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, 
            new String[] {"include_read_only_mark"},
            new int[] {4},
            new int[] {com.caltetor.core.R.layout.include_read_only_mark});
    // readOnlyContent is found by id into slot 5. The container is slot 0 and the edit field is
    // slot 3; both are handed to the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrimex.assetone.R.id.readOnlyContent, 5);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.RelativeLayout mboundView2;

  /**
   * Its binding is registered as contained, so it is driven together with this one.
   */
  @NonNull
  private final com.caltetor.core.databinding.IncludeReadOnlyMarkBinding mboundView21;

  // State
  private long mDirtyFlags = -1L;

  public IncludeFormFieldTypeTextareaBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans root into six slots, which the private constructor casts by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IncludeFormFieldTypeTextareaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        );
    // Tags on the mapped views are cleared, and the final invalidateAll queues a first full pass.
    this.container.setTag(null);
    this.field.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.caltetor.core.databinding.IncludeReadOnlyMarkBinding) bindings[4];
    setContainedBinding(this.mboundView21);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x10 lies in every mask checked in executeBindings, so this one bit forces the label, hint
   * and enabled state to be reapplied; the nested binding is invalidated too.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16L;
    }
    mboundView21.invalidateAll();
    requestRebind();
  }

  /**
   * True while this binding or its nested binding still has unapplied changes.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Unknown ids return false. A null value for isRequired or isReadOnly fails when unboxed by the
   * boolean cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isRequired == variableId) {
      setIsRequired((boolean) variable);
    }
    else if (BR.label == variableId) {
      setLabel((String) variable);
    }
    else if (BR.isReadOnly == variableId) {
      setIsReadOnly((boolean) variable);
    }
    else if (BR.hint == variableId) {
      setHint((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit layout: 0x1 isRequired, 0x2 label, 0x4 isReadOnly, 0x8 hint; repeated calls before a pass
   * are merged into a single update.
   */
  @Override
  public void setIsRequired(boolean IsRequired) {
    this.mIsRequired = IsRequired;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isRequired);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }
  @Override
  public void setIsReadOnly(boolean IsReadOnly) {
    this.mIsReadOnly = IsReadOnly;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isReadOnly);
    super.requestRebind();
  }
  @Override
  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }

  /**
   * Keeps the nested binding on the same lifecycle owner as this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Nothing observable is tracked here, so a field change never marks anything dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and reset under the lock, so a setter racing with this pass leaves its
    // bit set for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean java_lang_BooleanisRequired = false;
    java.lang.String javaLangStringAsteriskLabelJavaLangString = null;
    boolean javaLangBooleanFalseJavaLangBooleanTrueIsReadOnly = false;
    java.lang.String isRequiredJavaLangStringAsteriskJavaLangString = null;
    boolean javaLangBooleanTrueJavaLangBooleanFalseIsReadOnly = false;
    java.lang.String label = null;
    boolean isRequired = false;
    java.lang.String hint = null;
    boolean isReadOnly = false;

    isRequired = mIsRequired;
    label = mLabel;
    isReadOnly = mIsReadOnly;
    hint = mHint;

    // Example: setIsReadOnly alone leaves 0x4. This block is skipped because 0x4 & 0x13 is zero,
    // and 0x4 & 0x14 is nonzero, so only the enabled state and the read-only mark are updated.
    if ((dirtyFlags & 0x13L) != 0) {



        java_lang_BooleanisRequired = (isRequired) == (true);
      if ((dirtyFlags & 0x13L) != 0) {
        if (java_lang_BooleanisRequired) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


        // required fields get an asterisk after the label
        isRequiredJavaLangStringAsteriskJavaLangString = ((java_lang_BooleanisRequired) ? (" *") : (""));
        // without a label the text stays null
        if (label != null) {
            javaLangStringAsteriskLabelJavaLangString = label.concat(isRequiredJavaLangStringAsteriskJavaLangString);
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {



        // isReadOnly true gives enabled false for the field and true for the mark.
        javaLangBooleanTrueJavaLangBooleanFalseIsReadOnly = (isReadOnly) == (false);
        javaLangBooleanFalseJavaLangBooleanTrueIsReadOnly = (isReadOnly) == (true);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.field.setHint(hint);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        this.field.setEnabled(javaLangBooleanTrueJavaLangBooleanFalseIsReadOnly);
        this.mboundView21.setReadOnly(javaLangBooleanFalseJavaLangBooleanTrueIsReadOnly);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, javaLangStringAsteriskLabelJavaLangString);
    }
    // The nested binding's pending work is executed in this same pass, after the views above.
    executeBindingsOn(mboundView21);
  }
  /* flag mapping
      flag 0 (0x1L): isRequired
      flag 1 (0x2L): label
      flag 2 (0x4L): isReadOnly
      flag 3 (0x8L): hint
      flag 4 (0x10L): null
      flag 5 (0x20L): isRequired ?  :
      flag 6 (0x40L): isRequired ?  :
    flag mapping end*/
}
