/*
 * Declares the single name view and the bound job of the job selection row layout, with factories
 * that inflate or bind that layout. All inflate paths end in inflateInternal with
 * R.layout.item_job_selection_list, and bind wraps an existing view from that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass provides setItem,
 * which records the job in mItem and schedules a refresh of the name.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;
import com.caltetor.data.local.entity.taskone.TimeSheetJob;

/**
 * Binding of one job row: the job name.
 */
public abstract class ItemJobSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @Bindable
  protected TimeSheetJob mItem;

  /**
   * The name view comes from the subclass's mapped bindings array and is fixed for the life of the
   * binding.
   */
  protected ItemJobSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setItem(@Nullable TimeSheetJob item);

  @Nullable
  public TimeSheetJob getItem() {
    return mItem;
  }

  @NonNull
  public static ItemJobSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root right away; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJobSelectionListBinding>inflateInternal(inflater, R.layout.item_job_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached row whose root the caller must add to a parent.
    return ViewDataBinding.<ItemJobSelectionListBinding>inflateInternal(inflater, R.layout.item_job_selection_list, null, false, component);
  }

  public static ItemJobSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for a view that was inflated from the job selection layout.
    return (ItemJobSelectionListBinding)bind(component, view, R.layout.item_job_selection_list);
  }
}
