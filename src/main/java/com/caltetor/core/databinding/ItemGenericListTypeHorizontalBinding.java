/*
 * Declares the text and value views of a horizontal generic-list row and a bindable ListItem that
 * a subclass pushes into them. Rows are created through the inflate overloads, or wrapped around
 * an existing row view with bind. The inflate overloads all reach inflateInternal with the
 * item_generic_list_type_horizontal layout and fill in the default binding component when none is
 * passed. Callers then hand the data over with setItem.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;
import com.caltetor.core.ui.common.list.ListItem;

/**
 * Binding of one horizontal row of a generic list: text and value.
 */
public abstract class ItemGenericListTypeHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView value;

  /**
   * Set only through setItem. It is null until then, and getItem returns it as stored.
   */
  @Bindable
  protected ListItem mItem;

  protected ItemGenericListTypeHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.value = value;
  }

  /**
   * The shown implementation stores the item and schedules a rebind rather than writing the views
   * at once.
   */
  public abstract void setItem(@Nullable ListItem item);

  @Nullable
  public ListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGenericListTypeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericListTypeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is only given layout params from root, and the caller adds
    // it later.
    return ViewDataBinding.<ItemGenericListTypeHorizontalBinding>inflateInternal(inflater, R.layout.item_generic_list_type_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericListTypeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericListTypeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false leaves the root detached, so the caller places it in
    // a container.
    return ViewDataBinding.<ItemGenericListTypeHorizontalBinding>inflateInternal(inflater, R.layout.item_generic_list_type_horizontal, null, false, component);
  }

  public static ItemGenericListTypeHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericListTypeHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of the horizontal-row layout.
    return (ItemGenericListTypeHorizontalBinding)bind(component, view, R.layout.item_generic_list_type_horizontal);
  }
}
