/*
 * Declares the typed binding for one checklist value row, holding a bindable
 * TicketChecklistValueItem; the row's views are reached only through the implementation. The
 * static inflate overloads build the layout together with its binding, and bind wraps a view
 * already inflated from it. All of them use DataBindingUtil's default component when none is
 * given.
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
 * Binds one submitted checklist value: the checklist item and its answer.
 */
public abstract class ItemTicketChecklistValueListItemBinding extends ViewDataBinding {
  /**
   * Last value given to setItem, or null before any; getItem returns it unchanged.
   */
  @Bindable
  protected com.caltetor.data.local.computed.taskone.TicketChecklistValueItem mItem;

  /**
   * No view fields are exposed: the constructor takes only the component, the root and the local
   * observable count.
   */
  protected ItemTicketChecklistValueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.computed.taskone.TicketChecklistValueItem item);

  @Nullable
  public com.caltetor.data.local.computed.taskone.TicketChecklistValueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTicketChecklistValueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketChecklistValueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<ItemTicketChecklistValueListItemBinding>inflateInternal(inflater, R.layout.item_ticket_checklist_value_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketChecklistValueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketChecklistValueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketChecklistValueListItemBinding>inflateInternal(inflater, R.layout.item_ticket_checklist_value_list_item, null, false, component);
  }

  public static ItemTicketChecklistValueListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketChecklistValueListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_ticket_checklist_value_list_item and casts the binding
    // found for it.
    return (ItemTicketChecklistValueListItemBinding)bind(component, view, R.layout.item_ticket_checklist_value_list_item);
  }
}
