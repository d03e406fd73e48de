/*
 * Declares the typed binding for a ticket row. It exposes the row's check box and four text views
 * and holds three bindables: the ticket, whether selection is shown, and whether this row is
 * selected. Static inflate overloads build item_ticket_list with its binding, and bind wraps an
 * already inflated view. Each setter is abstract so the subclass can both store the value and
 * schedule the view update.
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
 * Binds one ticket row: its number, subject, status and priority, and the selection check box.
 */
public abstract class ItemTicketListBinding extends ViewDataBinding {
  /**
   * The visibility and checked state of this box come from showSelection and isSelected, not from
   * the ticket.
   */
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView priority;

  @NonNull
  public final android.widget.TextView status;

  @NonNull
  public final android.widget.TextView subject;

  /**
   * title holds the formatted ticket title, while subject, status and priority take the ticket's
   * fields as they are.
   */
  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketEntity mItem;

  /**
   * Both flags default to false, so a new row hides the check box and leaves it unchecked until
   * they are set.
   */
  @Bindable
  protected boolean mShowSelection;

  @Bindable
  protected boolean mIsSelected;

  protected ItemTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      android.widget.TextView priority,
      android.widget.TextView status,
      android.widget.TextView subject,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.priority = priority;
    this.status = status;
    this.subject = subject;
    this.title = title;
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketEntity item);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketEntity getItem() {
    return mItem;
  }

  public abstract void setShowSelection(boolean showSelection);

  public boolean getShowSelection() {
    return mShowSelection;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the row is added to root at once or left for the caller to add.
    return ViewDataBinding.<ItemTicketListBinding>inflateInternal(inflater, R.layout.item_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketListBinding>inflateInternal(inflater, R.layout.item_ticket_list, null, false, component);
  }

  public static ItemTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_ticket_list for the cast to hold.
    return (ItemTicketListBinding)bind(component, view, R.layout.item_ticket_list);
  }
}
