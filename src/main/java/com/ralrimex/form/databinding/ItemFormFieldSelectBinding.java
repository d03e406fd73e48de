/*
 * Gives typed access to the views of the select-type form row: a help icon and its area, a
 * read-only area and the text field that shows the choice. It also holds the FormDetail bound to
 * the row. A row comes either from inflating item_form_field_select through the static inflate
 * methods, or from wrapping an existing view tree with bind. ViewDataBinding resolves both to the
 * concrete subclass that performs the updates.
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

public abstract class ItemFormFieldSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final RelativeLayout help;

  @NonNull
  public final RelativeLayout readOnlyContent;

  @NonNull
  public final AppCompatEditText textField;

  /**
   * Item last given to setFormDetail, or null. getFormDetail returns it, and every rebind in the
   * subclass reads it.
   */
  @Bindable
  protected FormDetail mFormDetail;

  /**
   * Views arrive already located by the subclass, so these final fields are set once and never
   * change.
   */
  protected ItemFormFieldSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHelp, RelativeLayout help, RelativeLayout readOnlyContent,
      AppCompatEditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.help = help;
    this.readOnlyContent = readOnlyContent;
    this.textField = textField;
  }

  /**
   * Implementations record the item and request a rebind. The views change later, when pending
   * bindings execute.
   */
  public abstract void setFormDetail(@Nullable FormDetail formDetail);

  @Nullable
  public FormDetail getFormDetail() {
    return mFormDetail;
  }

  @NonNull
  public static ItemFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. With false, root is used only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldSelectBinding>inflateInternal(inflater, R.layout.item_form_field_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's top view has no container layout parameters yet.
    return ViewDataBinding.<ItemFormFieldSelectBinding>inflateInternal(inflater, R.layout.item_form_field_select, null, false, component);
  }

  public static ItemFormFieldSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_form_field_select rather than creating a new
    // one.
    return (ItemFormFieldSelectBinding)bind(component, view, R.layout.item_form_field_select);
  }
}
