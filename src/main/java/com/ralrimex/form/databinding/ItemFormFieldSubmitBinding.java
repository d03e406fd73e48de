/*
 * Declares the binding for the form's submit row. It exposes the submit button as a public view
 * reference and holds a FormDetail as a bindable value. Static factories inflate the
 * item_form_field_submit layout or attach to an existing view of it. The overloads without a
 * component argument use DataBindingUtil's default component. A subclass implements the setter,
 * and getFormDetail returns whatever it stored.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;
import com.caltetor.data.local.entity.projectone.FormDetail;

public abstract class ItemFormFieldSubmitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @Bindable
  protected FormDetail mFormDetail;

  protected ItemFormFieldSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }

  public abstract void setFormDetail(@Nullable FormDetail formDetail);

  @Nullable
  public FormDetail getFormDetail() {
    return mFormDetail;
  }

  @NonNull
  public static ItemFormFieldSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. When it is not added, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemFormFieldSubmitBinding>inflateInternal(inflater, R.layout.item_form_field_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemFormFieldSubmitBinding>inflateInternal(inflater, R.layout.item_form_field_submit, null, false, component);
  }

  @NonNull
  public static ItemFormFieldSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view belongs to an item_form_field_submit layout.
    return (ItemFormFieldSubmitBinding)bind(component, view, R.layout.item_form_field_submit);
  }
}
