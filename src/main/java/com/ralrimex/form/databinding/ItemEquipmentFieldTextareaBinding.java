/*
 * Declares the typed handle for the item_equipment_field_textarea layout. It exposes the edit
 * field view and the JsonObject item, and offers static helpers that either inflate the layout or
 * bind an existing view, returning the concrete binding. setItem is left to the subclass, which is
 * where the item reaches the views; getItem only reads back the stored field.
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
 * Binding for R.layout.item_equipment_field_textarea.
 */
public abstract class ItemEquipmentFieldTextareaBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText textField;

  @Bindable
  protected com.google.gson.JsonObject mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  protected ItemEquipmentFieldTextareaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  public abstract void setItem(@Nullable com.google.gson.JsonObject item);

  @Nullable
  public com.google.gson.JsonObject getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEquipmentFieldTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentFieldTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id through DataBindingUtil and returns the binding typed
    // as this class.
    return ViewDataBinding.<ItemEquipmentFieldTextareaBinding>inflateInternal(inflater, R.layout.item_equipment_field_textarea, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEquipmentFieldTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentFieldTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied by LayoutInflater, and the
    // view is left detached.
    return ViewDataBinding.<ItemEquipmentFieldTextareaBinding>inflateInternal(inflater, R.layout.item_equipment_field_textarea, null, false, component);
  }

  public static ItemEquipmentFieldTextareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEquipmentFieldTextareaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // item_equipment_field_textarea.
    return (ItemEquipmentFieldTextareaBinding)bind(component, view, R.layout.item_equipment_field_textarea);
  }
}
