/*
 * Provides the typed binding for the include_form_field_type_text layout. It exposes the edit
 * field and the readOnlyContent layout as final view references, and holds four bindable values:
 * hint, isReadOnly, isRequired and label. The setters for those values are abstract, so a concrete
 * subclass decides how a change reaches the views. The static inflate and bind methods create or
 * attach a binding for this one layout resource, and each shorter overload fills in the default
 * binding component.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeFormFieldTypeTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText field;

  @NonNull
  public final RelativeLayout readOnlyContent;

  /**
   * The getters read these protected fields directly, so they return whatever the last setter
   * stored. Until a setter runs, the strings are null and the flags are false.
   */
  @Bindable
  protected String mHint;

  @Bindable
  protected boolean mIsReadOnly;

  @Bindable
  protected boolean mIsRequired;

  @Bindable
  protected String mLabel;

  /**
   * Receives views that the subclass has already located; the view references are final and
   * assigned only here.
   */
  protected IncludeFormFieldTypeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText field, RelativeLayout readOnlyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.readOnlyContent = readOnlyContent;
  }

  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setIsReadOnly(boolean IsReadOnly);

  public boolean getIsReadOnly() {
    return mIsReadOnly;
  }

  public abstract void setIsRequired(boolean IsRequired);

  public boolean getIsRequired() {
    return mIsRequired;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Uses the default component. With attachToRoot true the new hierarchy is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static IncludeFormFieldTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFormFieldTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFormFieldTypeTextBinding>inflateInternal(inflater, com.ralrimex.assetone.R.layout.include_form_field_type_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static IncludeFormFieldTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFormFieldTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFormFieldTypeTextBinding>inflateInternal(inflater, com.ralrimex.assetone.R.layout.include_form_field_type_text, null, false, component);
  }

  /**
   * The view must have been inflated from include_form_field_type_text, because the layout id
   * passed on is fixed.
   */
  public static IncludeFormFieldTypeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFormFieldTypeTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeFormFieldTypeTextBinding)bind(component, view, com.ralrimex.assetone.R.layout.include_form_field_type_text);
  }
}
