/*
 * Gives typed access to the image-list item layout and its bindable item. The static inflate
 * overloads build that layout with or without a parent, and bind wraps a view that is already
 * inflated. Both return the concrete binding that the data-binding library creates for the layout.
 * The item lives in mItem: the subclass's setItem writes it and getItem reads it back.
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
 * Binding for R.layout.item_form_field_image_list: one photo of a site-doc field.
 */
public abstract class ItemFormFieldImageListBinding extends ViewDataBinding {
  /**
   * Image view tagged btnRemove in the layout. It is final and non-null once the binding exists,
   * so an adapter can attach listeners to it directly.
   */
  @NonNull
  public final android.widget.ImageView btnRemove;

  @Bindable
  protected com.caltetor.data.local.computed.projectone.FormFieldImage mItem;

  /**
   * Receives the views the library has already located in the inflated layout and passes the local
   * field count on to the base class.
   */
  protected ItemFormFieldImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.computed.projectone.FormFieldImage item);

  @Nullable
  public com.caltetor.data.local.computed.projectone.FormFieldImage getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ItemFormFieldImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overload above delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemFormFieldImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldImageListBinding>inflateInternal(inflater, R.layout.item_form_field_image_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemFormFieldImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldImageListBinding>inflateInternal(inflater, R.layout.item_form_field_image_list, null, false, component);
  }

  /**
   * The view must have been inflated from item_form_field_image_list for the cast in the overload
   * below to hold.
   */
  public static ItemFormFieldImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldImageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormFieldImageListBinding)bind(component, view, R.layout.item_form_field_image_list);
  }
}
