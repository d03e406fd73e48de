/*
 * Declares the binding type for the item_methane_list_type_header layout. It holds one bindable
 * Methane variable and offers static factories that either inflate that layout or attach to a view
 * that already exists. The overloads that take no component pass DataBindingUtil's default
 * component to the overloads that do, and those hand the layout id to ViewDataBinding. The
 * concrete subclass supplies setMethane and writes the views.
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
 * Binds a section of the METHANE report: its letter and description.
 */
public abstract class ItemMethaneListTypeHeaderBinding extends ViewDataBinding {
  /**
   * Read by getMethane and by the subclass's binding pass. Write it only through setMethane,
   * because assigning the field directly sets no dirty flag and so schedules no view update.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.Methane mMethane;

  protected ItemMethaneListTypeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMethane(@Nullable com.caltetor.data.local.entity.taskone.Methane methane);

  @Nullable
  public com.caltetor.data.local.entity.taskone.Methane getMethane() {
    return mMethane;
  }

  @NonNull
  public static ItemMethaneListTypeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethaneListTypeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, so a different layout would not produce
    // this type.
    return ViewDataBinding.<ItemMethaneListTypeHeaderBinding>inflateInternal(inflater, R.layout.item_methane_list_type_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMethaneListTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethaneListTypeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemMethaneListTypeHeaderBinding>inflateInternal(inflater, R.layout.item_methane_list_type_header, null, false, component);
  }

  public static ItemMethaneListTypeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMethaneListTypeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated. The cast holds only if that view comes from
    // item_methane_list_type_header.
    return (ItemMethaneListTypeHeaderBinding)bind(component, view, R.layout.item_methane_list_type_header);
  }
}
