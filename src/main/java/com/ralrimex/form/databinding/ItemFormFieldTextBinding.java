/*
 * Declares the binding for a single-line text form field. It exposes the help icon, help
 * container, read-only container and edit text as public views. It also holds a FormDetail, which
 * the subclass turns into the label, the value, the enabled state and the help visibility. Static
 * factories inflate item_form_field_text or attach to an existing view of it; those without a
 * component argument use DataBindingUtil's default component.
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

public abstract class ItemFormFieldTextBinding extends ViewDataBinding {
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

  protected ItemFormFieldTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemFormFieldTextBinding>inflateInternal(inflater, R.layout.item_form_field_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<ItemFormFieldTextBinding>inflateInternal(inflater, R.layout.item_form_field_text, null, false, component);
  }

  @NonNull
  public static ItemFormFieldTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_form_field_text layout.
    return (ItemFormFieldTextBinding)bind(component, view, R.layout.item_form_field_text);
  }
}
