/*
 * Declares the binding type for a lookup table filter row with a select hint: it exposes the row's
 * edit field, holds the bound JSON object, and gives static inflate and bind entry points for
 * item_lookup_table_filter_field_select. The subclass implements setItem and writes the object's
 * values into the views. Overloads without a component use the default from DataBindingUtil.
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
 * Binding for R.layout.item_lookup_table_filter_field_select.
 */
public abstract class ItemLookupTableFilterFieldSelectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText textField;

  /**
   * Holds the JSON object last given to setItem; getItem returns it as is, null until one is set.
   */
  @Bindable
  protected com.google.gson.JsonObject mItem;

  protected ItemLookupTableFilterFieldSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemLookupTableFilterFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component lets that component's instance binding adapters apply while the layout is
   * inflated and bound.
   */
  @NonNull
  @Deprecated
  public static ItemLookupTableFilterFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLookupTableFilterFieldSelectBinding>inflateInternal(inflater, R.layout.item_lookup_table_filter_field_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookupTableFilterFieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookupTableFilterFieldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLookupTableFilterFieldSelectBinding>inflateInternal(inflater, R.layout.item_lookup_table_filter_field_select, null, false, component);
  }

  public static ItemLookupTableFilterFieldSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  @Deprecated
  public static ItemLookupTableFilterFieldSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLookupTableFilterFieldSelectBinding)bind(component, view, R.layout.item_lookup_table_filter_field_select);
  }
}
