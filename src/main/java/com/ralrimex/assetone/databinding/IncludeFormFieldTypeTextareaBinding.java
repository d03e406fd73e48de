/*
 * Provides the typed binding for the include_form_field_type_textarea layout. It exposes the
 * container LinearLayout, the edit field and the readOnlyContent layout as final view references.
 * It holds the same four bindable values as the single-line field: hint, isReadOnly, isRequired
 * and label. Their setters are abstract, and a concrete subclass turns changes into view updates.
 * The static inflate and bind methods tie a binding to this layout resource alone, and each
 * shorter overload fills in the default component.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeFormFieldTypeTextareaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatEditText field;

  @NonNull
  public final RelativeLayout readOnlyContent;

  /**
   * Getters return the raw protected fields, so they show the last stored value; before any setter
   * runs, that value is null for the strings and false for the flags.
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
   * The views arrive already located, and these final references are assigned only here.
   */
  protected IncludeFormFieldTypeTextareaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatEditText field,
      RelativeLayout readOnlyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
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
   * Uses the default component. With attachToRoot true the inflated hierarchy is added to root;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static IncludeFormFieldTypeTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFormFieldTypeTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFormFieldTypeTextareaBinding>inflateInternal(inflater, com.ralrimex.assetone.R.layout.include_form_field_type_textarea, root, attachToRoot, component);
  }

  /**
   * Passes a null root and no attaching, so the returned root view is not yet part of any
   * hierarchy.
   */
  @NonNull
  public static IncludeFormFieldTypeTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFormFieldTypeTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFormFieldTypeTextareaBinding>inflateInternal(inflater, com.ralrimex.assetone.R.layout.include_form_field_type_textarea, null, false, component);
  }

  /**
   * Intended for a view inflated from include_form_field_type_textarea, since that layout id is
   * fixed in the call below.
   */
  public static IncludeFormFieldTypeTextareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFormFieldTypeTextareaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeFormFieldTypeTextareaBinding)bind(component, view, com.ralrimex.assetone.R.layout.include_form_field_type_textarea);
  }
}
