/*
 * Declares the typed binding for marker_waypoint_list_item. It exposes five views of that layout
 * as public final fields and has no bindable variables, so any content must be set through those
 * fields. Its inflate and bind factories pass R.layout.marker_waypoint_list_item to
 * ViewDataBinding. The component-less overloads supply DataBindingUtil's default component.
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.R;

public abstract class MarkerWaypointListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView latLng;

  @NonNull
  public final TextView marker;

  /**
   * padding is typed only as View, not as any widget subclass.
   */
  @NonNull
  public final View padding;

  /**
   * This is the layout's root ConstraintLayout, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tag;

  /**
   * Each view is given once here, so the fields keep pointing at the same views for the life of
   * the binding.
   */
  protected MarkerWaypointListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView latLng, TextView marker, View padding,
      ConstraintLayout rootView, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latLng = latLng;
    this.marker = marker;
    this.padding = padding;
    this.rootView = rootView;
    this.tag = tag;
  }

  @NonNull
  public static MarkerWaypointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as well as returned.
   */
  @NonNull
  @Deprecated
  public static MarkerWaypointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerWaypointListItemBinding>inflateInternal(inflater, R.layout.marker_waypoint_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerWaypointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  @Deprecated
  public static MarkerWaypointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarkerWaypointListItemBinding>inflateInternal(inflater, R.layout.marker_waypoint_list_item, null, false, component);
  }

  public static MarkerWaypointListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerWaypointListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from marker_waypoint_list_item.
    return (MarkerWaypointListItemBinding)bind(component, view, R.layout.marker_waypoint_list_item);
  }
}
