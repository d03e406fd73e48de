/*
 * Holds the text view of the prequal text layout and its FormDetail variable. The static inflate
 * overloads build the layout with or without a parent, and bind wraps an existing view. The
 * library's concrete subclass supplies the located view and implements setFormDetail, which writes
 * mFormDetail for getFormDetail to return.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;

/**
 * Binding for R.layout.item_form_field_prequal_text.
 */
public abstract class ItemFormFieldPrequalTextBinding extends ViewDataBinding {
  /**
   * Text view that the concrete binding fills with the prequal text, or with the value when that
   * text is empty.
   */
  @NonNull
  public final android.widget.TextView textField;

  @Bindable
  protected com.caltetor.data.local.entity.projectone.FormDetail mFormDetail;

  /**
   * Only one view is exposed; the label view stays private to the subclass.
   */
  protected ItemFormFieldPrequalTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  public abstract void setFormDetail(@Nullable com.caltetor.data.local.entity.projectone.FormDetail formDetail);

  @Nullable
  public com.caltetor.data.local.entity.projectone.FormDetail getFormDetail() {
    return mFormDetail;
  }

  /**
   * Default-component overload; attachToRoot decides whether the view joins root.
   */
  @NonNull
  public static ItemFormFieldPrequalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload to which the other overloads delegate.
   */
  @NonNull
  @Deprecated
  public static ItemFormFieldPrequalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldPrequalTextBinding>inflateInternal(inflater, R.layout.item_form_field_prequal_text, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places the returned view.
   */
  @NonNull
  public static ItemFormFieldPrequalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldPrequalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldPrequalTextBinding>inflateInternal(inflater, R.layout.item_form_field_prequal_text, null, false, component);
  }

  /**
   * The view must have been inflated from item_form_field_prequal_text.
   */
  public static ItemFormFieldPrequalTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldPrequalTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormFieldPrequalTextBinding)bind(component, view, R.layout.item_form_field_prequal_text);
  }
}
