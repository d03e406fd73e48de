/*
 * Holds typed references to the views of the fragment_marker_action layout, so callers reach its
 * buttons, bars, ticket text and nested field groups directly instead of looking each one up by
 * ID. The class is abstract, and instances come only from the static inflate and bind factories.
 * Those factories hand the layout resource to the data binding runtime, which builds a concrete
 * subclass and passes each resolved view to the protected constructor. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, so
 * every path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.R;

public abstract class FragmentMarkerActionBinding extends ViewDataBinding {
  @NonNull
  public final Button addCurrentLocation;

  @NonNull
  public final Button adjustLastWaypoint;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final Button capture;

  @NonNull
  public final Button clearWaypoints;

  @NonNull
  public final Button deleteAMarker;

  @NonNull
  public final Button dragAMarker;

  /**
   * Group fields like this one hold the binding of an included field layout rather than a plain
   * view, so that field's label, hint and read-only state are changed through the binding's
   * setters.
   */
  @NonNull
  public final IncludeOspFieldTypeSelectBinding endpointTypeGroup;

  @NonNull
  public final LinearLayout goToTicket;

  @NonNull
  public final IncludeOspFieldTypeNumberBinding latGroup;

  @NonNull
  public final IncludeOspFieldTypeNumberBinding lngGroup;

  @NonNull
  public final Button loadingTicket;

  @NonNull
  public final IncludeOspFieldTypeTextBinding markerNameGroup;

  @NonNull
  public final IncludeOspFieldTypeSelectBinding markerParentNodeGroup;

  @NonNull
  public final IncludeOspFieldTypeSelectBinding markerSubTypeGroup;

  @NonNull
  public final Button saveAMarker;

  @NonNull
  public final IncludeOspFieldTypeSelectBinding statusGroup;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final IncludeOspFieldTypeTextareaBinding waypointGroup;

  @NonNull
  public final IncludeOspFieldTypeSelectBinding waypointTypeGroup;

  /**
   * Called by the concrete subclass once every view has been resolved from the inflated tree;
   * _localFieldCount is the number of observable fields that subclass tracks, and each reference
   * is final, so it is fixed for the binding's lifetime.
   */
  protected FragmentMarkerActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCurrentLocation, Button adjustLastWaypoint, LinearLayout bar, Button capture,
      Button clearWaypoints, Button deleteAMarker, Button dragAMarker,
      IncludeOspFieldTypeSelectBinding endpointTypeGroup, LinearLayout goToTicket,
      IncludeOspFieldTypeNumberBinding latGroup, IncludeOspFieldTypeNumberBinding lngGroup,
      Button loadingTicket, IncludeOspFieldTypeTextBinding markerNameGroup,
      IncludeOspFieldTypeSelectBinding markerParentNodeGroup,
      IncludeOspFieldTypeSelectBinding markerSubTypeGroup, Button saveAMarker,
      IncludeOspFieldTypeSelectBinding statusGroup, TextView ticketText,
      IncludeOspFieldTypeTextareaBinding waypointGroup,
      IncludeOspFieldTypeSelectBinding waypointTypeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCurrentLocation = addCurrentLocation;
    this.adjustLastWaypoint = adjustLastWaypoint;
    this.bar = bar;
    this.capture = capture;
    this.clearWaypoints = clearWaypoints;
    this.deleteAMarker = deleteAMarker;
    this.dragAMarker = dragAMarker;
    this.endpointTypeGroup = endpointTypeGroup;
    this.goToTicket = goToTicket;
    this.latGroup = latGroup;
    this.lngGroup = lngGroup;
    this.loadingTicket = loadingTicket;
    this.markerNameGroup = markerNameGroup;
    this.markerParentNodeGroup = markerParentNodeGroup;
    this.markerSubTypeGroup = markerSubTypeGroup;
    this.saveAMarker = saveAMarker;
    this.statusGroup = statusGroup;
    this.ticketText = ticketText;
    this.waypointGroup = waypointGroup;
    this.waypointTypeGroup = waypointTypeGroup;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters and the caller adds the returned root view.
   */
  @NonNull
  public static FragmentMarkerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarkerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and binds it in one step, returning the binding
    // already typed as this class.
    return ViewDataBinding.<FragmentMarkerActionBinding>inflateInternal(inflater, R.layout.fragment_marker_action, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view still has to be attached by the caller.
   */
  @NonNull
  public static FragmentMarkerActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarkerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkerActionBinding>inflateInternal(inflater, R.layout.fragment_marker_action, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated; the runtime picks the binding class from the layout ID
   * passed on below, so the view should be the root of fragment_marker_action.
   */
  public static FragmentMarkerActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarkerActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the subclass registered for
    // R.layout.fragment_marker_action.
    return (FragmentMarkerActionBinding)bind(component, view, R.layout.fragment_marker_action);
  }
}
