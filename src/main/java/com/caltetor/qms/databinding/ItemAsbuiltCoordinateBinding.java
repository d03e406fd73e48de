/*
 * Declares the binding for one coordinate row: three view references, a bindable item, selection
 * flag and callback, abstract setters with plain getters, and static factories that inflate or
 * bind the row layout. Callers set the three values through the setters; the subclass redraws the
 * name, colour and background from them and routes row and delete clicks to the callback.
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

import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.qms.R;
import com.caltetor.qms.ui.asbuilt.AsbuiltCoordinateListCallback;

/**
 * Binding of one coordinate set row of the as-built drawing drawer.
 */
public abstract class ItemAsbuiltCoordinateBinding extends ViewDataBinding {
  /**
   * Delete button; its click calls the callback's delete method with the current item.
   */
  @NonNull
  public final ImageView btnDelete;

  /**
   * Plain view whose background is set to the item's active colour.
   */
  @NonNull
  public final View colorIndicator;

  @NonNull
  public final TextView name;

  @Bindable
  protected AsbuiltCoordinate mItem;

  /**
   * Chooses between the selected-row colour and a transparent background.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Read at click time by the subclass, so swapping the callback needs no rebind to take effect.
   */
  @Bindable
  protected AsbuiltCoordinateListCallback mCallback;

  protected ItemAsbuiltCoordinateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete,
      View colorIndicator,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.colorIndicator = colorIndicator;
    this.name = name;
  }

  public abstract void setItem(@Nullable AsbuiltCoordinate item);

  @Nullable
  public AsbuiltCoordinate getItem() {
    return mItem;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setCallback(@Nullable AsbuiltCoordinateListCallback callback);

  @Nullable
  public AsbuiltCoordinateListCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemAsbuiltCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAsbuiltCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAsbuiltCoordinateBinding>inflateInternal(inflater, R.layout.item_asbuilt_coordinate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAsbuiltCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAsbuiltCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAsbuiltCoordinateBinding>inflateInternal(inflater, R.layout.item_asbuilt_coordinate, null, false, component);
  }

  public static ItemAsbuiltCoordinateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit binding component; the one-argument bind passes the
   * default component.
   */
  @Deprecated
  public static ItemAsbuiltCoordinateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAsbuiltCoordinateBinding)bind(component, view, R.layout.item_asbuilt_coordinate);
  }
}
