/*
 * Gives typed access to the include_form_field_type_number layout, exposing the number input and a
 * RelativeLayout. It holds four bindable values: required and read-only flags, plus label and hint
 * text. The setters are abstract and left to a subclass, and the getters return only what those
 * setters stored, so the booleans read false and the strings null until set. The static inflate
 * and bind overloads target this layout id and fill in the default component.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.R;

/**
 * Binding for a number form field: label with required mark, read-only mark and the number input.
 */
public abstract class IncludeFormFieldTypeNumberBinding extends ViewDataBinding {
  /**
   * The number input; final and assigned once from the mapped layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText field;

  /**
   * A mapped container view; this class never changes its visibility or content.
   */
  @NonNull
  public final android.widget.RelativeLayout readOnlyContent;

  /**
   * False until setIsRequired is called, since a boolean field starts false.
   */
  @Bindable
  protected boolean mIsRequired;

  /**
   * Null until setLabel is called.
   */
  @Bindable
  protected String mLabel;

  /**
   * False until setIsReadOnly is called.
   */
  @Bindable
  protected boolean mIsReadOnly;

  /**
   * Null until setHint is called.
   */
  @Bindable
  protected String mHint;

  /**
   * The subclass passes both views in after mapping, so the final fields are set before any
   * binding pass.
   */
  protected IncludeFormFieldTypeNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText field,
      android.widget.RelativeLayout readOnlyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.readOnlyContent = readOnlyContent;
  }

  /**
   * Abstract: the subclass stores the flag and decides how it reaches the views.
   */
  public abstract void setIsRequired(boolean isRequired);

  public boolean getIsRequired() {
    return mIsRequired;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIsReadOnly(boolean isReadOnly);

  public boolean getIsReadOnly() {
    return mIsReadOnly;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static IncludeFormFieldTypeNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_form_field_type_number, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeFormFieldTypeNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFormFieldTypeNumberBinding>inflateInternal(inflater, R.layout.include_form_field_type_number, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFormFieldTypeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_form_field_type_number, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeFormFieldTypeNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, without layout params
    // from a container.
    return ViewDataBinding.<IncludeFormFieldTypeNumberBinding>inflateInternal(inflater, R.layout.include_form_field_type_number, null, false, component);
  }

  public static IncludeFormFieldTypeNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeFormFieldTypeNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from include_form_field_type_number.
    return (IncludeFormFieldTypeNumberBinding)bind(component, view, R.layout.include_form_field_type_number);
  }
}
