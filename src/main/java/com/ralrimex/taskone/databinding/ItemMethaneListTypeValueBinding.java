/*
 * Declares the binding type for the item_methane_list_type_value layout, which shows one
 * TicketMethane answer. It holds the bindable TicketMethane and offers inflate and bind factories.
 * The factories that take no component pass DataBindingUtil's default component on, and the others
 * give the layout id to ViewDataBinding. The subclass implements setTicketMethane and fills the
 * two texts.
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
 * Binds a ticket's answer to a METHANE item: the item and the value given.
 */
public abstract class ItemMethaneListTypeValueBinding extends ViewDataBinding {
  /**
   * Only setTicketMethane marks the binding dirty. Assigning this field directly leaves the views
   * as they were until some other change forces a pass.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketMethane mTicketMethane;

  protected ItemMethaneListTypeValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTicketMethane(@Nullable com.caltetor.data.local.entity.taskone.TicketMethane ticketMethane);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketMethane getTicketMethane() {
    return mTicketMethane;
  }

  @NonNull
  public static ItemMethaneListTypeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethaneListTypeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMethaneListTypeValueBinding>inflateInternal(inflater, R.layout.item_methane_list_type_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMethaneListTypeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethaneListTypeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemMethaneListTypeValueBinding>inflateInternal(inflater, R.layout.item_methane_list_type_value, null, false, component);
  }

  public static ItemMethaneListTypeValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMethaneListTypeValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_methane_list_type_value, because the layout id selects the
    // binding that is created.
    return (ItemMethaneListTypeValueBinding)bind(component, view, R.layout.item_methane_list_type_value);
  }
}
