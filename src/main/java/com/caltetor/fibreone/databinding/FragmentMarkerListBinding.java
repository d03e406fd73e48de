/*
 * Wraps the fragment_marker_list layout, whose only referenced view is a RecyclerView for the
 * marker list. Callers get an instance from the static inflate or bind factories, which pass the
 * layout resource and a binding component to the data binding runtime; the overloads without a
 * component use DataBindingUtil's default.
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.fibreone.R;

public abstract class FragmentMarkerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView markerList;

  /**
   * The concrete subclass supplies the RecyclerView after resolving it from the inflated tree; the
   * adapter and layout manager still have to be set by the caller.
   */
  protected FragmentMarkerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView markerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markerList = markerList;
  }

  @NonNull
  public static FragmentMarkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentMarkerListBinding>inflateInternal(inflater, R.layout.fragment_marker_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarkerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkerListBinding>inflateInternal(inflater, R.layout.fragment_marker_list, null, false, component);
  }

  /**
   * Use this for a tree that is already inflated from fragment_marker_list, since the layout ID
   * passed on decides which binding class is created.
   */
  public static FragmentMarkerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarkerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarkerListBinding)bind(component, view, R.layout.fragment_marker_list);
  }
}
