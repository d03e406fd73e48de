/*
 * Declares the binding for a multi-line text form field, with the same shape as the single-line
 * text field binding. It holds public references to the help icon, help container, read-only
 * container and edit text, plus a bindable FormDetail. Static factories inflate
 * item_form_field_textarea or attach to an existing view of that layout; the overloads without a
 * component argument use DataBindingUtil's default component. A subclass implements setFormDetail,
 * and getFormDetail returns what it stored.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;
import com.caltetor.data.local.entity.projectone.FormDetail;

public abstract class ItemFormFieldTextareaBinding extends ViewDataBinding {
  /**
   * The four view references are handed in once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final RelativeLayout help;

  @NonNull
  public final RelativeLayout readOnlyContent;

  @NonNull
  public final AppCompatEditText textField;

  @Bindable
  protected FormDetail mFormDetail;

  protected ItemFormFieldTextareaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHelp, RelativeLayout help, RelativeLayout readOnlyContent,
      AppCompatEditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.help = help;
    this.readOnlyContent = readOnlyContent;
    this.textField = textField;
  }

  public abstract void setFormDetail(@Nullable FormDetail formDetail);

  @Nullable
  public FormDetail getFormDetail() {
    return mFormDetail;
  }

  @NonNull
  public static ItemFormFieldTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemFormFieldTextareaBinding>inflateInternal(inflater, R.layout.item_form_field_textarea, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemFormFieldTextareaBinding>inflateInternal(inflater, R.layout.item_form_field_textarea, null, false, component);
  }

  @NonNull
  public static ItemFormFieldTextareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldTextareaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_form_field_textarea layout.
    return (ItemFormFieldTextareaBinding)bind(component, view, R.layout.item_form_field_textarea);
  }
}
