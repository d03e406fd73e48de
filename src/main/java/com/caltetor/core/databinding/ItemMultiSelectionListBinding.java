/*
 * Declares a checkable row's check box and label, its bound selectable item, and a separate
 * selection flag, with factories for R.layout.item_multi_selection_list. The item and the flag are
 * independent variables with their own setters, so the label and the check state can be updated
 * separately. Inflate overloads end in inflateInternal for that layout, and bind wraps an existing
 * view from it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;
import com.caltetor.data.SelectableItem;

/**
 * Binding of one checkable row: its label and check mark.
 */
public abstract class ItemMultiSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView itemText;

  @Bindable
  protected SelectableItem mItem;

  @Bindable
  protected boolean mIsSelected;

  /**
   * The check box and label arrive from the subclass's bindings array, at indices 1 and 2.
   */
  protected ItemMultiSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.itemText = itemText;
  }

  public abstract void setItem(@Nullable SelectableItem item);

  @Nullable
  public SelectableItem getItem() {
    return mItem;
  }

  /**
   * The subclass stores the flag and marks only the check state as stale, leaving the label alone.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemMultiSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row joins root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiSelectionListBinding>inflateInternal(inflater, R.layout.item_multi_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row whose root the caller must add to a container.
    return ViewDataBinding.<ItemMultiSelectionListBinding>inflateInternal(inflater, R.layout.item_multi_selection_list, null, false, component);
  }

  public static ItemMultiSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the multi selection layout.
    return (ItemMultiSelectionListBinding)bind(component, view, R.layout.item_multi_selection_list);
  }
}
