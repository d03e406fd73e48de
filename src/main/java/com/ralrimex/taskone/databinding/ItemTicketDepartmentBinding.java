/*
 * Declares the typed binding for a department row whose single exposed view is the name TextView,
 * paired with a bindable TicketDepartmentEntity. Its static inflate overloads create the layout
 * with its binding, and bind wraps a view already inflated from item_ticket_department.
 * setDepartment is left to the subclass, which schedules the update.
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
 * Binds one department of a ticket.
 */
public abstract class ItemTicketDepartmentBinding extends ViewDataBinding {
  /**
   * The name view is also the layout root, so the whole row is this text view.
   */
  @NonNull
  public final android.widget.TextView name;

  /**
   * Holds the last department set, null until one is; getDepartment returns it unchanged.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketDepartmentEntity mDepartment;

  protected ItemTicketDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setDepartment(@Nullable com.caltetor.data.local.entity.taskone.TicketDepartmentEntity department);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketDepartmentEntity getDepartment() {
    return mDepartment;
  }

  @NonNull
  public static ItemTicketDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketDepartmentBinding>inflateInternal(inflater, R.layout.item_ticket_department, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketDepartmentBinding>inflateInternal(inflater, R.layout.item_ticket_department, null, false, component);
  }

  public static ItemTicketDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_ticket_department.
    return (ItemTicketDepartmentBinding)bind(component, view, R.layout.item_ticket_department);
  }
}
