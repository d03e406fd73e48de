/*
 * Declares the typed binding for a two-line list row, with bindable title and subject strings. The
 * inflate and bind factories create or wrap the row view and return the concrete implementation
 * chosen by ViewDataBinding. Callers set both strings through the abstract setters, and each set
 * triggers a rebind of its own text line.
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
 * Binds one row of the sub-ticket and incident site lists: a title and a line below it.
 */
public abstract class ItemSubTicketListBinding extends ViewDataBinding {
  /**
   * Last value given to setTitle; null until set.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Last value given to setSubject, held apart from the title so each can change on its own.
   */
  @Bindable
  protected java.lang.String mSubject;

  protected ItemSubTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark only the title as dirty, so the subject line is not rewritten.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Implementations mark only the subject as dirty; a null subject is passed to the text view as
   * is.
   */
  public abstract void setSubject(@Nullable java.lang.String subject);

  @Nullable
  public java.lang.String getSubject() {
    return mSubject;
  }

  @NonNull
  public static ItemSubTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubTicketListBinding>inflateInternal(inflater, R.layout.item_sub_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the root view itself.
    return ViewDataBinding.<ItemSubTicketListBinding>inflateInternal(inflater, R.layout.item_sub_ticket_list, null, false, component);
  }

  public static ItemSubTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this same layout; the layout id is passed so the matching
    // implementation is used.
    return (ItemSubTicketListBinding)bind(component, view, R.layout.item_sub_ticket_list);
  }
}
