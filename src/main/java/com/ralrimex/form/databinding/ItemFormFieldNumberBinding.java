/*
 * Holds the views of the number field layout and its FormDetail variable. The static inflate
 * overloads create the layout with or without a parent, and bind wraps an existing view. The
 * library's concrete subclass passes the located views into the constructor and implements
 * setFormDetail. getFormDetail returns whatever that setter last stored in mFormDetail.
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
 * Binding for R.layout.item_form_field_number.
 */
public abstract class ItemFormFieldNumberBinding extends ViewDataBinding {
  /**
   * Help button; the concrete binding shows it only when the form detail reports a comment, and
   * hides it with GONE otherwise.
   */
  @NonNull
  public final android.widget.ImageView btnHelp;

  /**
   * Container located by its help id; no binding expression writes to it.
   */
  @NonNull
  public final android.widget.RelativeLayout help;

  /**
   * Container located by its readOnlyContent id; no binding expression writes to it either.
   */
  @NonNull
  public final android.widget.RelativeLayout readOnlyContent;

  /**
   * Value field. The binding fills it from the form detail's value and disables it while the
   * detail is read-only.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText textField;

  @Bindable
  protected com.caltetor.data.local.entity.projectone.FormDetail mFormDetail;

  /**
   * The views arrive already cast by the subclass and are stored in final fields.
   */
  protected ItemFormFieldNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnHelp,
      android.widget.RelativeLayout help,
      android.widget.RelativeLayout readOnlyContent,
      androidx.appcompat.widget.AppCompatEditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.help = help;
    this.readOnlyContent = readOnlyContent;
    this.textField = textField;
  }

  public abstract void setFormDetail(@Nullable com.caltetor.data.local.entity.projectone.FormDetail formDetail);

  @Nullable
  public com.caltetor.data.local.entity.projectone.FormDetail getFormDetail() {
    return mFormDetail;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; the default binding component
   * is used.
   */
  @NonNull
  public static ItemFormFieldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; the overload above delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemFormFieldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldNumberBinding>inflateInternal(inflater, R.layout.item_form_field_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view.
   */
  @NonNull
  public static ItemFormFieldNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldNumberBinding>inflateInternal(inflater, R.layout.item_form_field_number, null, false, component);
  }

  /**
   * The view must come from item_form_field_number for the cast below to succeed.
   */
  public static ItemFormFieldNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormFieldNumberBinding)bind(component, view, R.layout.item_form_field_number);
  }
}
