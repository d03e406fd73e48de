/*
 * Base binding for the item_photo_list layout, one photo with a remove button. It exposes the
 * remove button, the photo image and the status text, and declares the bindable PhotoItem and
 * index. ItemPhotoListBindingImpl implements their setters by storing the value and scheduling a
 * rebind. The static inflate and bind methods are how callers get an instance; each overload ends
 * in an inflateInternal or bind call against R.layout.item_photo_list.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.qms.R;

/**
 * Binding of one photo of the result screen photo strip, with its remove button.
 */
public abstract class ItemPhotoListBinding extends ViewDataBinding {
  /**
   * No binding expression in ItemPhotoListBindingImpl sets anything on this button beyond clearing
   * its tag, so its click handling is left to the code that holds the binding.
   */
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected PhotoItem mItem;

  @Bindable
  protected int mIndex;

  protected ItemPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRemove,
      ImageView photo,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.photo = photo;
    this.statusText = statusText;
  }

  /**
   * Null is allowed; the implementation then loads the photo view with null and keeps the status
   * text visible.
   */
  public abstract void setItem(@Nullable PhotoItem item);

  @Nullable
  public PhotoItem getItem() {
    return mItem;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, the root still supplies layout parameters when attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoListBinding>inflateInternal(inflater, R.layout.item_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoListBinding>inflateInternal(inflater, R.layout.item_photo_list, null, false, component);
  }

  public static ItemPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoListBinding)bind(component, view, R.layout.item_photo_list);
  }
}
