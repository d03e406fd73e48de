/*
 * Gives typed access to the views of the fragment_fibre_map layout: a MapView, a LinearLayout
 * named bar2, two ConstraintLayouts named constraintLayout and load, four Buttons and a floating
 * button named onMyLocation. It declares no bindable variables, so it holds view references only
 * and callers wire behaviour to these fields themselves. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated; overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltetor.fibreone.R;

public abstract class FragmentFibreMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bar2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout load;

  /**
   * Holding the MapView gives no lifecycle handling; any forwarding of lifecycle calls to it
   * happens outside this binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final Button moving;

  @NonNull
  public final FloatingActionButton onMyLocation;

  @NonNull
  public final Button refresh;

  @NonNull
  public final Button seeMarkers;

  @NonNull
  public final Button waypointCapture;

  /**
   * The caller looks up all nine views before this runs, in the order of the parameters;
   * _localFieldCount goes to the base class as the number of observable fields it tracks.
   */
  protected FragmentFibreMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bar2, ConstraintLayout constraintLayout, ConstraintLayout load, MapView map,
      Button moving, FloatingActionButton onMyLocation, Button refresh, Button seeMarkers,
      Button waypointCapture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar2 = bar2;
    this.constraintLayout = constraintLayout;
    this.load = load;
    this.map = map;
    this.moving = moving;
    this.onMyLocation = onMyLocation;
    this.refresh = refresh;
    this.seeMarkers = seeMarkers;
    this.waypointCapture = waypointCapture;
  }

  @NonNull
  public static FragmentFibreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFibreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the hierarchy takes root's layout params but is returned unattached;
    // root may be null.
    return ViewDataBinding.<FragmentFibreMapBinding>inflateInternal(inflater, R.layout.fragment_fibre_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFibreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFibreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back with no parent.
    return ViewDataBinding.<FragmentFibreMapBinding>inflateInternal(inflater, R.layout.fragment_fibre_map, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_fibre_map instead of inflating again.
   */
  public static FragmentFibreMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFibreMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFibreMapBinding)bind(component, view, R.layout.fragment_fibre_map);
  }
}
