/*
 * Declares the binding for a photo card with one image view and one bindable photo item, plus
 * static factories that inflate the card layout or bind an existing view and return the concrete
 * subclass. The subclass implements setItem to store the item and reload the image on its next
 * binding pass; getItem only returns what was last stored.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.qms.R;

/**
 * Binding of one as-built photo card.
 */
public abstract class ItemAsbuiltPhotoBinding extends ViewDataBinding {
  /**
   * Image view the subclass passes to QMSBinding.loadAsbuiltPhoto together with the item.
   */
  @NonNull
  public final ImageView photo;

  /**
   * Null until setItem is called.
   */
  @Bindable
  protected AsbuiltPhoto mItem;

  protected ItemAsbuiltPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  public abstract void setItem(@Nullable AsbuiltPhoto item);

  @Nullable
  public AsbuiltPhoto getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAsbuiltPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit binding component; the three-argument inflate passes the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ItemAsbuiltPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAsbuiltPhotoBinding>inflateInternal(inflater, R.layout.item_asbuilt_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAsbuiltPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAsbuiltPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAsbuiltPhotoBinding>inflateInternal(inflater, R.layout.item_asbuilt_photo, null, false, component);
  }

  /**
   * Wraps a view already inflated from the card layout instead of inflating a new one.
   */
  public static ItemAsbuiltPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAsbuiltPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAsbuiltPhotoBinding)bind(component, view, R.layout.item_asbuilt_photo);
  }
}
