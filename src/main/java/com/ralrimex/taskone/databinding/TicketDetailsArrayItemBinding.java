/*
 * Declares the binding base for the ticket_details_array_item layout. It exposes a label text view
 * and a value text view, and holds one bindable detail item. A concrete subclass implements
 * setItem to store the item and schedule a rebind that fills both views. getItem returns the last
 * value set, or null before any. The inflate overloads create a new view tree from the layout, and
 * bind wraps a view already inflated from it; the shorter overloads pass DataBindingUtil's default
 * component.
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
 * Binds one labelled detail field of a ticket.
 */
public abstract class TicketDetailsArrayItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView value;

  /**
   * Holds the item last passed to setItem. While it is null, the implementation clears both text
   * views.
   */
  @Bindable
  protected com.caltetor.data.remote.model.taskone.TicketDetailsArrayItem mItem;

  protected TicketDetailsArrayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView label,
      android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  /**
   * Implementations store the item and schedule a rebind rather than setting the texts during this
   * call.
   */
  public abstract void setItem(@Nullable com.caltetor.data.remote.model.taskone.TicketDetailsArrayItem item);

  @Nullable
  public com.caltetor.data.remote.model.taskone.TicketDetailsArrayItem getItem() {
    return mItem;
  }

  @NonNull
  public static TicketDetailsArrayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailsArrayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<TicketDetailsArrayItemBinding>inflateInternal(inflater, R.layout.ticket_details_array_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketDetailsArrayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailsArrayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<TicketDetailsArrayItemBinding>inflateInternal(inflater, R.layout.ticket_details_array_item, null, false, component);
  }

  public static TicketDetailsArrayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketDetailsArrayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ticket_details_array_item and casts the binding found for it.
    return (TicketDetailsArrayItemBinding)bind(component, view, R.layout.ticket_details_array_item);
  }
}
