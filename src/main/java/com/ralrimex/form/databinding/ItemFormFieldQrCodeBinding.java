/*
 * Gives typed access to the views of the QR-code form row and holds the FormDetail shown in it.
 * The static inflate methods create a fresh row from item_form_field_qr_code. The bind methods
 * wrap a view tree that was already inflated. Either way, ViewDataBinding returns the concrete
 * subclass, which does the actual view updates whenever the item changes.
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

public abstract class ItemFormFieldQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final RelativeLayout help;

  @NonNull
  public final RelativeLayout readOnlyContent;

  @NonNull
  public final AppCompatEditText textField;

  /**
   * Last item passed to setFormDetail, or null if none has been set. getFormDetail returns it, and
   * the subclass reads it on each rebind.
   */
  @Bindable
  protected FormDetail mFormDetail;

  /**
   * Takes views the subclass has already located, so these final fields are never null once
   * construction ends.
   */
  protected ItemFormFieldQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHelp, RelativeLayout help, RelativeLayout readOnlyContent,
      AppCompatEditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.help = help;
    this.readOnlyContent = readOnlyContent;
    this.textField = textField;
  }

  /**
   * Implementations store the item and schedule a rebind rather than updating the views at once.
   */
  public abstract void setFormDetail(@Nullable FormDetail formDetail);

  @Nullable
  public FormDetail getFormDetail() {
    return mFormDetail;
  }

  @NonNull
  public static ItemFormFieldQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root. With false, root only supplies layout
    // parameters for the row's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldQrCodeBinding>inflateInternal(inflater, R.layout.item_form_field_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets no layout parameters until a container adds
    // it.
    return ViewDataBinding.<ItemFormFieldQrCodeBinding>inflateInternal(inflater, R.layout.item_form_field_qr_code, null, false, component);
  }

  public static ItemFormFieldQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from item_form_field_qr_code instead of inflating a new
    // one.
    return (ItemFormFieldQrCodeBinding)bind(component, view, R.layout.item_form_field_qr_code);
  }
}
