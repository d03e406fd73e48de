/*
 * Gives typed access to the flight file list item layout. The inflate and bind factories build it
 * from the layout or from an existing view. No views are exposed as fields; the only state is the
 * bindable FlightFile item, written by a subclass through setItem and returned by getItem.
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
import com.caltetor.data.local.computed.taskone.FlightFile;

@SuppressWarnings("unchecked")
public abstract class ItemFlightFileListBinding extends ViewDataBinding {
  @Bindable
  protected FlightFile mItem;

  /**
   * No view parameters, since this layout exposes none to callers.
   */
  protected ItemFlightFileListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable FlightFile item);

  @Nullable
  public FlightFile getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFlightFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot chooses whether root receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightFileListBinding>inflateInternal(inflater, R.layout.item_flight_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlightFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and never attached, so the returned root still has to be placed by the caller.
    return ViewDataBinding.<ItemFlightFileListBinding>inflateInternal(inflater, R.layout.item_flight_file_list, null ,false, component);
  }

  @NonNull
  public static ItemFlightFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlightFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an item_flight_file_list layout.
    return (ItemFlightFileListBinding)bind(component, view, R.layout.item_flight_file_list);
  }
}
