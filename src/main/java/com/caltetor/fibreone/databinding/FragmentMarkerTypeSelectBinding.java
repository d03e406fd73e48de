/*
 * Gives typed access to the fragment_marker_type_select layout: a RadioGroup named types holding
 * two RadioButtons, marker and waypoint. Instances are created only through the static inflate and
 * bind factories, which give the layout resource to the data binding runtime; that runtime builds
 * the concrete subclass and hands the three views to the protected constructor.
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.R;

public abstract class FragmentMarkerTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton marker;

  /**
   * Checked-change listeners belong on this group rather than on the single buttons, because the
   * group enforces that at most one of marker and waypoint is checked.
   */
  @NonNull
  public final RadioGroup types;

  @NonNull
  public final RadioButton waypoint;

  /**
   * The argument order is marker, types, waypoint, and the subclass must pass its resolved views
   * in that same order.
   */
  protected FragmentMarkerTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton marker, RadioGroup types, RadioButton waypoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marker = marker;
    this.types = types;
    this.waypoint = waypoint;
  }

  @NonNull
  public static FragmentMarkerTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarkerTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkerTypeSelectBinding>inflateInternal(inflater, R.layout.fragment_marker_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarkerTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarkerTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentMarkerTypeSelectBinding>inflateInternal(inflater, R.layout.fragment_marker_type_select, null, false, component);
  }

  public static FragmentMarkerTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarkerTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from fragment_marker_type_select, since the runtime
    // maps the layout ID to its binding class.
    return (FragmentMarkerTypeSelectBinding)bind(component, view, R.layout.fragment_marker_type_select);
  }
}
