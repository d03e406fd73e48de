/*
 * Declares the typed binding for one as-built photo row, holding the bound photo and a public
 * ImageView. The inflate and bind factories create or wrap the row view and return the
 * implementation picked by ViewDataBinding. Setting the item drives both the picture and its name,
 * which the implementation updates together.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;

/**
 * Binds one as-built photo: the picture and its name.
 */
public abstract class ItemTicketAsbuiltPhotoBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the picture view directly, for example to attach listeners.
   */
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Photo whose path and name the row shows; null until set.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto mItem;

  protected ItemTicketAsbuiltPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // The implementation passes the view found at binding index 1.
    this.image = image;
  }

  /**
   * Implementations store the photo and request a rebind that reloads the picture and rewrites the
   * name.
   */
  public abstract void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto item);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketAsbuiltPhoto getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTicketAsbuiltPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketAsbuiltPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketAsbuiltPhotoBinding>inflateInternal(inflater, R.layout.item_ticket_asbuilt_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketAsbuiltPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketAsbuiltPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root itself.
    return ViewDataBinding.<ItemTicketAsbuiltPhotoBinding>inflateInternal(inflater, R.layout.item_ticket_asbuilt_photo, null, false, component);
  }

  public static ItemTicketAsbuiltPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketAsbuiltPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view built from this same layout.
    return (ItemTicketAsbuiltPhotoBinding)bind(component, view, R.layout.item_ticket_asbuilt_photo);
  }
}
