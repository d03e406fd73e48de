/*
 * Gives typed access to the views of the signature form row: the help icon and help area, an
 * attachment area with an arrow, and the buttons that open the camera or the gallery. It also
 * holds the FormDetail bound to the row. A row is obtained either by inflating
 * item_form_field_signature through the static inflate methods or by wrapping an existing view
 * tree with bind. ViewDataBinding resolves both to the concrete subclass, which fills the label,
 * help visibility, document text and button captions.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;
import com.caltetor.data.local.entity.projectone.FormDetail;

public abstract class ItemFormFieldSignatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout attachment;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final LinearLayout btnOpenCamera;

  @NonNull
  public final LinearLayout btnOpenGallery;

  @NonNull
  public final RelativeLayout help;

  /**
   * Most recent item passed to setFormDetail, possibly null. getFormDetail returns it, and each
   * rebind in the subclass reads it.
   */
  @Bindable
  protected FormDetail mFormDetail;

  /**
   * The six views come in already located by the subclass. Each is stored once in a final field,
   * for callers to attach listeners or change visibility.
   */
  protected ItemFormFieldSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, RelativeLayout attachment, ImageView btnHelp,
      LinearLayout btnOpenCamera, LinearLayout btnOpenGallery, RelativeLayout help) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.attachment = attachment;
    this.btnHelp = btnHelp;
    this.btnOpenCamera = btnOpenCamera;
    this.btnOpenGallery = btnOpenGallery;
    this.help = help;
  }

  /**
   * Implementations keep the item and request a rebind, so the views change later, not during this
   * call.
   */
  public abstract void setFormDetail(@Nullable FormDetail formDetail);

  @Nullable
  public FormDetail getFormDetail() {
    return mFormDetail;
  }

  @NonNull
  public static ItemFormFieldSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. Otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldSignatureBinding>inflateInternal(inflater, R.layout.item_form_field_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemFormFieldSignatureBinding>inflateInternal(inflater, R.layout.item_form_field_signature, null, false, component);
  }

  public static ItemFormFieldSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from item_form_field_signature instead of inflating a new
    // one.
    return (ItemFormFieldSignatureBinding)bind(component, view, R.layout.item_form_field_signature);
  }
}
