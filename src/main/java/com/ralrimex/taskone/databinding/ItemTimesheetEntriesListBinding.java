/*
 * Declares the binding base for the item_timesheet_entries_list layout. It exposes the check box
 * as a public field and keeps two bindable values, a time sheet entry and a selection flag.
 * Concrete subclasses implement setItem and setIsSelected to store each value and schedule a
 * rebind. Before any call the getters return null for the entry and false for the flag. The
 * inflate overloads build a new view tree from the layout, and bind wraps a view already inflated
 * from it; the overloads without a component pass the default one.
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
 * Binds one time entry: its job, minutes and break, in its cost type's colours, with a check box to choose it.
 */
public abstract class ItemTimesheetEntriesListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @Bindable
  protected com.caltetor.data.local.entity.taskone.TimeSheetEntry mItem;

  /**
   * Decides whether the check box is checked on each rebind. Being a primitive, it starts as
   * false.
   */
  @Bindable
  protected boolean mIsSelected;

  protected ItemTimesheetEntriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the check box is public. The row's text and colour views are reached only through the
    // binding pass.
    this.checkbox = checkbox;
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.entity.taskone.TimeSheetEntry item);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TimeSheetEntry getItem() {
    return mItem;
  }

  /**
   * In the implementation, a change to this flag rebinds only the check box, not the texts or
   * colours.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemTimesheetEntriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimesheetEntriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ItemTimesheetEntriesListBinding>inflateInternal(inflater, R.layout.item_timesheet_entries_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimesheetEntriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimesheetEntriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTimesheetEntriesListBinding>inflateInternal(inflater, R.layout.item_timesheet_entries_list, null, false, component);
  }

  public static ItemTimesheetEntriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimesheetEntriesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from item_timesheet_entries_list.
    return (ItemTimesheetEntriesListBinding)bind(component, view, R.layout.item_timesheet_entries_list);
  }
}
