/*
 * Binds a labelled note. The first TextView shows the label, with an asterisk appended when it is
 * required, and the second TextView shows the hint value as its text and is disabled when
 * read-only. Setters store a value, set one dirty bit and request a rebind, and executeBindings
 * reads and clears the bits under a lock on this object before updating only the views whose
 * inputs changed. No included layouts or id-mapped views take part.
 */
package com.ralrimex.assetone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrimex.assetone.BR;

public class IncludeFormTypeTextNoteBindingImpl extends IncludeFormTypeTextNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null because this layout has no included layouts and no views located by id.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  // State
  private long mDirtyFlags = -1L;

  public IncludeFormTypeTextNoteBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills three slots, and slot 0 is handed to the parent as container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IncludeFormTypeTextNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Tags are cleared once the views have been mapped, and invalidateAll queues the first full
    // pass.
    this.container.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x10 belongs to every mask tested in executeBindings, so it forces the label, the hint
   * text and the enabled state to be reapplied.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  /**
   * Only this binding's own flags count, since it holds no nested binding.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Unknown ids return false. A null value for isRequired or isReadOnly fails on the unboxing
   * boolean cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.label == variableId) {
      setLabel((String) variable);
    }
    else if (BR.isRequired == variableId) {
      setIsRequired((boolean) variable);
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
   * Here the bits differ from the field bindings: label is 0x1 and isRequired is 0x2. Both still
   * fall within mask 0x13.
   */
  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }
  @Override
  public void setIsRequired(boolean IsRequired) {
    this.mIsRequired = IsRequired;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isRequired);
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
   * With no observable values tracked, field changes never cause a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshotting and clearing under the lock leaves any bit set by a concurrent setter for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = null;
    java.lang.String isRequiredJavaLangStringAsteriskJavaLangString = null;
    boolean java_lang_BooleanisRequired = false;
    java.lang.String javaLangStringAsteriskLabelJavaLangString = null;
    boolean javaLangBooleanTrueJavaLangBooleanFalseIsReadOnly = false;
    boolean isRequired = false;
    java.lang.String hint = null;
    boolean isReadOnly = false;

    label = mLabel;
    isRequired = mIsRequired;
    isReadOnly = mIsReadOnly;
    hint = mHint;

    // Example: label "Notes" with isRequired true gives "Notes *", and with isRequired false gives
    // "Notes". Either flag, 0x1 or 0x2, reaches this block through mask 0x13.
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



        javaLangBooleanTrueJavaLangBooleanFalseIsReadOnly = (isReadOnly) == (false);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, javaLangStringAsteriskLabelJavaLangString);
    }
    // The hint is written as the second view's text, not as a hint, so a null hint is passed to
    // the adapter as the text.
    if ((dirtyFlags & 0x18L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, hint);
    }
    // The second view is enabled only while isReadOnly is false; unlike the field bindings, no
    // read-only mark is updated here.
    if ((dirtyFlags & 0x14L) != 0) {

        this.mboundView2.setEnabled(javaLangBooleanTrueJavaLangBooleanFalseIsReadOnly);
    }
  }
  /* flag mapping
      flag 0 (0x1L): label
      flag 1 (0x2L): isRequired
      flag 2 (0x4L): isReadOnly
      flag 3 (0x8L): hint
      flag 4 (0x10L): null
      flag 5 (0x20L): isRequired ?  :
      flag 6 (0x40L): isRequired ?  :
    flag mapping end*/
}
