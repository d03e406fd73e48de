/*
 * Base binding for the item_photo_gallery layout: it holds the photo image, the selection check
 * box and the status text, plus a bindable PhotoItem and an int index that a subclass must store
 * and apply through setItem and setIndex. Callers get an instance through the static inflate or
 * bind methods, which resolve the layout through ViewDataBinding and DataBindingUtil. The
 * overloads without a component pass DataBindingUtil's default component, so both paths end in the
 * same call.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binding of one photo of a photo grid: the photo, its approval status and a selection box.
 */
public abstract class ItemPhotoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  @NonNull
  public final CheckBox selection;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected PhotoItem mItem;

  @Bindable
  protected int mIndex;

  /**
   * The subclass resolves the views before passing them in; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ItemPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo,
      CheckBox selection,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.selection = selection;
    this.statusText = statusText;
  }

  /**
   * Only declared here; the getter below just returns the field that the implementation stores.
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
  public static ItemPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoGalleryBinding>inflateInternal(inflater, R.layout.item_photo_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, which is the same as passing a null root with attachToRoot
   * false.
   */
  @NonNull
  public static ItemPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoGalleryBinding>inflateInternal(inflater, R.layout.item_photo_gallery, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_photo_gallery instead of inflating a new one.
   */
  public static ItemPhotoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoGalleryBinding)bind(component, view, R.layout.item_photo_gallery);
  }
}
