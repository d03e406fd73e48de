/*
 * Declares the item variable of the analysis result row layout and the static ways to obtain its
 * binding. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those ask ViewDataBinding to inflate or bind
 * R.layout.item_analysis_result_list and return the binding typed as this class. setItem is left
 * to the concrete subclass, which stores mItem and schedules the rebind.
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
 * Binds one line of a rust analysis result: its label, value and percentage cell.
 */
public abstract class ItemAnalysisResultListBinding extends ViewDataBinding {
  /**
   * Written through setItem so the views are flagged for rebinding; assigning the field directly
   * would not update the views.
   */
  @Bindable
  protected com.caltetor.data.local.computed.taskone.AnalysisResultItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0.
   */
  protected ItemAnalysisResultListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.computed.taskone.AnalysisResultItem item);

  @Nullable
  public com.caltetor.data.local.computed.taskone.AnalysisResultItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAnalysisResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is created with the parent's layout parameters and attached to root when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnalysisResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only to supply layout parameters and the returned view
    // stays detached.
    return ViewDataBinding.<ItemAnalysisResultListBinding>inflateInternal(inflater, R.layout.item_analysis_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnalysisResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnalysisResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view has no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemAnalysisResultListBinding>inflateInternal(inflater, R.layout.item_analysis_result_list, null, false, component);
  }

  public static ItemAnalysisResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnalysisResultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_analysis_result_list; the result is cast to this
    // class.
    return (ItemAnalysisResultListBinding)bind(component, view, R.layout.item_analysis_result_list);
  }
}
