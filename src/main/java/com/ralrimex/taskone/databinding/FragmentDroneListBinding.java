/*
 * Declares the views and the resource variable of the drone list layout, along with static ways to
 * obtain a binding for it. inflate builds the view tree from R.layout.fragment_drone_list and
 * returns its binding, while bind wraps a view already inflated from that layout.
 * FragmentDroneListBindingImpl holds the logic that writes to the views.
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
 * Binds the live drones list.
 */
public abstract class FragmentDroneListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

  /**
   * Holds the last resource passed to the subclass setter. getResource returns it, or null until
   * one is set.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * _localFieldCount is the number of observable fields to track; the subclass passes 0.
   */
  protected FragmentDroneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyText,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentDroneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component and then
    // share the inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDroneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the parent; the inflated tree is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentDroneListBinding>inflateInternal(inflater, R.layout.fragment_drone_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDroneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDroneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached.
    return ViewDataBinding.<FragmentDroneListBinding>inflateInternal(inflater, R.layout.fragment_drone_list, null, false, component);
  }

  public static FragmentDroneListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDroneListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_drone_list.
    return (FragmentDroneListBinding)bind(component, view, R.layout.fragment_drone_list);
  }
}
