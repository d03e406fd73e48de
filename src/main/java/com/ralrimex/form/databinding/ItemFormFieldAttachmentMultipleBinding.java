/*
 * Declares the views of the multiple-attachment field row, including help, camera and gallery
 * controls, plus the FormDetail it shows, and offers static factories for the
 * item_form_field_attachment_multiple layout. Each non-deprecated factory fills in the library's
 * default component and forwards to its deprecated counterpart, which does the inflating or
 * binding. The setter is left to a subclass that stores the value and schedules the view updates.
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

public abstract class ItemFormFieldAttachmentMultipleBinding extends ViewDataBinding {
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
   * Bindable, so a change announced with BR.formDetail reaches listeners; the subclass assigns it
   * before requesting a rebind.
   */
  @Bindable
  protected FormDetail mFormDetail;

  protected ItemFormFieldAttachmentMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, RelativeLayout attachment, ImageView btnHelp,
      LinearLayout btnOpenCamera, LinearLayout btnOpenGallery, RelativeLayout help) {
    // The implementation passes 0 here, as it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.attachment = attachment;
    this.btnHelp = btnHelp;
    this.btnOpenCamera = btnOpenCamera;
    this.btnOpenGallery = btnOpenGallery;
    this.help = help;
  }

  public abstract void setFormDetail(@Nullable FormDetail formDetail);

  @Nullable
  public FormDetail getFormDetail() {
    return mFormDetail;
  }

  @NonNull
  public static ItemFormFieldAttachmentMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent, when given, supplies layout parameters to the inflated root even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is <b>deprecated</b>. Use a version from {@link DataBindingUtil} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFormFieldAttachmentMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFormFieldAttachmentMultipleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_form_field_attachment_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldAttachmentMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is <b>deprecated</b>. Use a version from {@link DataBindingUtil} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFormFieldAttachmentMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached.
    return (ItemFormFieldAttachmentMultipleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_form_field_attachment_multiple, null, false, component);
  }

  @NonNull
  public static ItemFormFieldAttachmentMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is <b>deprecated</b>. Use a version from {@link DataBindingUtil} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFormFieldAttachmentMultipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the cast relies on the binding looked up
    // for that layout id being of this type.
    return (ItemFormFieldAttachmentMultipleBinding)bind(component, view, R.layout.item_form_field_attachment_multiple);
  }
}
