/*
 * Declares the name and type views and the bound location of the location selection row, plus
 * factories tied to R.layout.item_location_selection_list. The inflate overloads all reach
 * inflateInternal for that layout, and bind wraps a view already built from it. Versions without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The subclass implements setItem,
 * which stores the location in mItem and leads to both views being refreshed.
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
import com.caltetor.data.local.computed.SysLocation;

/**
 * Binding of one location row: its name and type.
 */
public abstract class ItemLocationSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView locationType;

  @Bindable
  protected SysLocation mItem;

  /**
   * Receives both text views already found by the subclass, in the order name then type.
   */
  protected ItemLocationSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView locationName, TextView locationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationName = locationName;
    this.locationType = locationType;
  }

  public abstract void setItem(@Nullable SysLocation item);

  @Nullable
  public SysLocation getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLocationSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root; root may be null when it is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationSelectionListBinding>inflateInternal(inflater, R.layout.item_location_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to attach binding.getRoot().
    return ViewDataBinding.<ItemLocationSelectionListBinding>inflateInternal(inflater, R.layout.item_location_selection_list, null, false, component);
  }

  public static ItemLocationSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from the location selection layout can be cast to this binding.
    return (ItemLocationSelectionListBinding)bind(component, view, R.layout.item_location_selection_list);
  }
}
