/*
 * Declares the binding type for item_equipment_field_number, exposing its AppCompatEditText as
 * textField and holding one bindable Gson JsonObject item. The static inflate and bind overloads
 * all reach ViewDataBinding with that layout, the short ones with DataBindingUtil's default
 * component. A subclass implements setItem to push the object into the views.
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
 * Binding for R.layout.item_equipment_field_number.
 */
public abstract class ItemEquipmentFieldNumberBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText textField;

  @Bindable
  protected com.google.gson.JsonObject mItem;

  protected ItemEquipmentFieldNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    // Takes the view the subclass passes in from its mapped array; the field stays fixed for the
    // binding's lifetime.
    this.textField = textField;
  }

  public abstract void setItem(@Nullable com.google.gson.JsonObject item);

  @Nullable
  public com.google.gson.JsonObject getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEquipmentFieldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentFieldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root with attachToRoot false only supplies layout parameters; with true, the view is added
    // to root.
    return ViewDataBinding.<ItemEquipmentFieldNumberBinding>inflateInternal(inflater, R.layout.item_equipment_field_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEquipmentFieldNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEquipmentFieldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<ItemEquipmentFieldNumberBinding>inflateInternal(inflater, R.layout.item_equipment_field_number, null, false, component);
  }

  public static ItemEquipmentFieldNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEquipmentFieldNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding it finds, so the view must come from item_equipment_field_number.
    return (ItemEquipmentFieldNumberBinding)bind(component, view, R.layout.item_equipment_field_number);
  }
}
