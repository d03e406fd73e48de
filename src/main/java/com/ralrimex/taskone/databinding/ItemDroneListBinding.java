/*
 * Gives typed access to the drone list item layout. The inflate and bind factories create it from
 * the layout or from an existing view. btnClose and btnViewStream are exposed as fields. The drone
 * being shown sits in a bindable field that a subclass writes through the abstract setDrone and
 * that getDrone reads back.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;
import com.caltetor.data.local.computed.taskone.Drone;

@SuppressWarnings("unchecked")
public abstract class ItemDroneListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnViewStream;

  @Bindable
  protected Drone mDrone;

  /**
   * The two buttons are passed in already resolved, in btnClose then btnViewStream order.
   */
  protected ItemDroneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClose, LinearLayout btnViewStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnViewStream = btnViewStream;
  }

  /**
   * The subclass stores the drone, marks it dirty and schedules a rebind; null clears the
   * displayed data.
   */
  public abstract void setDrone(@Nullable Drone drone);

  @Nullable
  public Drone getDrone() {
    return mDrone;
  }

  @NonNull
  public static ItemDroneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; attachToRoot controls whether root becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDroneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDroneListBinding>inflateInternal(inflater, R.layout.item_drone_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDroneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDroneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and the view is never attached, so the caller adds the returned root
    // itself.
    return ViewDataBinding.<ItemDroneListBinding>inflateInternal(inflater, R.layout.item_drone_list, null ,false, component);
  }

  @NonNull
  public static ItemDroneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDroneListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_drone_list layout for this cast to succeed.
    return (ItemDroneListBinding)bind(component, view, R.layout.item_drone_list);
  }
}
