/*
 * Declares the views of the single-attachment field row and the FormDetail it shows, and supplies
 * static factories that inflate or bind the item_form_field_attachment layout. The setter is left
 * to a subclass, which stores the value and schedules the view updates. The factories without a
 * component argument forward to the deprecated ones with the library's default component.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;
import com.caltetor.data.local.entity.projectone.FormDetail;

public abstract class ItemFormFieldAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout attachment;

  @NonNull
  public final RelativeLayout attachmentOverLay;

  @NonNull
  public final ImageView image;

  /**
   * Marked bindable so notifyPropertyChanged with BR.formDetail can reach listeners; the subclass
   * writes it and the getter reads it back.
   */
  @Bindable
  protected FormDetail mFormDetail;

  protected ItemFormFieldAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout attachment, RelativeLayout attachmentOverLay, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment = attachment;
    this.attachmentOverLay = attachmentOverLay;
    this.image = image;
  }

  public abstract void setFormDetail(@Nullable FormDetail formDetail);

  @Nullable
  public FormDetail getFormDetail() {
    return mFormDetail;
  }

  @NonNull
  public static ItemFormFieldAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent, when given, lets the inflater apply its layout parameters to the root even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is <b>deprecated</b>. Use a version from {@link DataBindingUtil} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFormFieldAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFormFieldAttachmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_form_field_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is <b>deprecated</b>. Use a version from {@link DataBindingUtil} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFormFieldAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is returned unattached and gets no layout parameters from a
    // container.
    return (ItemFormFieldAttachmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_form_field_attachment, null, false, component);
  }

  @NonNull
  public static ItemFormFieldAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is <b>deprecated</b>. Use a version from {@link DataBindingUtil} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFormFieldAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the attachment layout, because the cast relies on the binding
    // found for that layout id being of this type.
    return (ItemFormFieldAttachmentBinding)bind(component, view, R.layout.item_form_field_attachment);
  }
}
