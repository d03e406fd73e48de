/*
 * Declares the typed binding for the checklist text-field layout. It exposes the AppCompatEditText
 * as field, holds the bindable checklist item and offers static factories. The inflate overloads
 * create the layout together with its binding, and bind attaches a binding to a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default one.
 * setItem is left to the subclass, which also schedules the view update.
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
 * Binds a text field of a ticket checklist, with its header and extra field.
 */
public abstract class ItemTicketChecklistFormFieldTextBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText field;

  /**
   * Holds the last item given to setItem; getItem returns it as is, so it is null until an item is
   * set.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity mItem;

  protected ItemTicketChecklistFormFieldTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText field) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity item);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTicketChecklistFormFieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketChecklistFormFieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ItemTicketChecklistFormFieldTextBinding>inflateInternal(inflater, R.layout.item_ticket_checklist_form_field_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketChecklistFormFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketChecklistFormFieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied to
    // the new root.
    return ViewDataBinding.<ItemTicketChecklistFormFieldTextBinding>inflateInternal(inflater, R.layout.item_ticket_checklist_form_field_text, null, false, component);
  }

  public static ItemTicketChecklistFormFieldTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketChecklistFormFieldTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_ticket_checklist_form_field_text, since the cast assumes the
    // binding found for it is of this type.
    return (ItemTicketChecklistFormFieldTextBinding)bind(component, view, R.layout.item_ticket_checklist_form_field_text);
  }
}
