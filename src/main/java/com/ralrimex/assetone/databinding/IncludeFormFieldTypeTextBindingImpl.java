/*
 * Implements the text form field binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads those bits and pushes only the
 * affected values into the views. The label TextView shows the label, followed by an asterisk when
 * the field is required. The edit field takes the hint and is disabled when read-only, and the
 * nested read-only mark binding receives isReadOnly. That nested binding shares this binding's
 * invalidation, pending check, lifecycle owner and execution pass.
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

public class IncludeFormFieldTypeTextBindingImpl extends IncludeFormFieldTypeTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots are mapped. The RelativeLayout in slot 2 hosts the include_read_only_mark layout,
    // whose binding is stored in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, 
            new String[] {"include_read_only_mark"},
            new int[] {4},
            new int[] {com.caltetor.core.R.layout.include_read_only_mark});
    // readOnlyContent is located by its id and stored in slot 5; the edit field sits in slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrimex.assetone.R.id.readOnlyContent, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.RelativeLayout mboundView2;

  /**
   * Registered below as a contained binding, so it is invalidated, checked and executed together
   * with this one.
   */
  @NonNull
  private final com.caltetor.core.databinding.IncludeReadOnlyMarkBinding mboundView21;

  // State
  private long mDirtyFlags = -1L;

  public IncludeFormFieldTypeTextBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills an array of six view or binding slots, which the private
    // constructor then casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IncludeFormFieldTypeTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        );
    // Tags are cleared once the views have been mapped, and the closing invalidateAll schedules a
    // first pass that applies every value.
    this.field.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
   * Setting only bit 0x10 marks everything dirty, because 0x10 is part of each mask tested in
   * executeBindings: 0x13, 0x14 and 0x18. The nested binding is invalidated as well.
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
   * Reports pending work when any of this binding's own bits is set, or when the nested binding
   * still has work of its own.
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
   * Routes a variable id to its typed setter and returns false for ids this layout does not use.
   * The boolean casts unbox, so a null value for isRequired or isReadOnly throws
   * NullPointerException.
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
   * Bits are 0x1 isRequired, 0x2 label, 0x4 isReadOnly and 0x8 hint. Because bits accumulate,
   * several setters called together are applied in one later pass.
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
   * Forwards the owner to the nested binding so it follows the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * With a local field count of zero no observable values are tracked, so field changes never
   * trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a setter that runs during this pass sets
    // a fresh bit and schedules another pass.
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

    // Example: after setLabel alone the flags are 0x2. Since 0x2 & 0x13 is nonzero, the label text
    // is rebuilt, while 0x2 & 0x14 and 0x2 & 0x18 are zero, so the enabled state and the hint stay
    // untouched.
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



        // The field is enabled only when isReadOnly is false, and the mark receives isReadOnly
        // itself.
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
    // Runs the nested binding's pending updates in the same pass, after this binding's own views
    // have been set.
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
