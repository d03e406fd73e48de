/*
 * Declares the row binding for R.layout.item_cycle_count_item_list. It exposes the checkbox, the
 * actions container and its edit, comment and report buttons as final view fields, so callers can
 * attach listeners. The bound JsonObject lives in mItem; setItem is abstract and getItem returns
 * whatever was last stored. New bindings come from the inflate overloads, which inflate the
 * layout, or from bind, which maps an existing view of that layout. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.R;

/**
 * One item of a cycle count: part, serial, tag, expected and on-hand quantities, scanned state and actions.
 */
public abstract class ItemCycleCountItemListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actions;

  @NonNull
  public final android.widget.Button btnComment;

  @NonNull
  public final android.widget.Button btnEdit;

  @NonNull
  public final android.widget.Button btnReport;

  /**
   * ItemCycleCountItemListBindingImpl also sets this checkbox on every binding pass, so a state
   * set here by hand is overwritten on the next pass.
   */
  @NonNull
  public final android.widget.CheckBox checkbox;

  /**
   * Null until setItem is first called.
   */
  @Bindable
  protected com.google.gson.JsonObject mItem;

  protected ItemCycleCountItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout actions,
      android.widget.Button btnComment,
      android.widget.Button btnEdit,
      android.widget.Button btnReport,
      android.widget.CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.btnComment = btnComment;
    this.btnEdit = btnEdit;
    this.btnReport = btnReport;
    this.checkbox = checkbox;
  }

  public abstract void setItem(@Nullable com.google.gson.JsonObject item);

  @Nullable
  public com.google.gson.JsonObject getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCycleCountItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cycle_count_item_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCycleCountItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemCycleCountItemListBinding>inflateInternal(inflater, R.layout.item_cycle_count_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCycleCountItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cycle_count_item_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCycleCountItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCycleCountItemListBinding>inflateInternal(inflater, R.layout.item_cycle_count_item_list, null, false, component);
  }

  public static ItemCycleCountItemListBinding bind(@NonNull View view) {
    // bind maps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCycleCountItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cycle_count_item_list.
    return (ItemCycleCountItemListBinding)bind(component, view, R.layout.item_cycle_count_item_list);
  }
}
