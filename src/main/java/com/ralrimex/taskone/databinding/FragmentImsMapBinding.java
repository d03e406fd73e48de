/*
 * Exposes the single map view of the fragment_ims_map layout and the static inflate and bind
 * methods that return a binding for it. It declares no bindable variables, so callers work with
 * the map directly through the map field.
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
 * Binds the ticket map tab: the map.
 */
public abstract class FragmentImsMapBinding extends ViewDataBinding {
  /**
   * A Google Maps MapView that this binding only hands out; no binding step writes to it.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView map;

  protected FragmentImsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.gms.maps.MapView map) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }

  @NonNull
  public static FragmentImsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ims_map with root as the parent; the tree is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentImsMapBinding>inflateInternal(inflater, R.layout.fragment_ims_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentImsMapBinding>inflateInternal(inflater, R.layout.fragment_ims_map, null, false, component);
  }

  public static FragmentImsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast requires that it came from fragment_ims_map.
    return (FragmentImsMapBinding)bind(component, view, R.layout.fragment_ims_map);
  }
}
