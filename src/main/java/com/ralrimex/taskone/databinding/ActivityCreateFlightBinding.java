/*
 * Declares the typed binding for the activity_create_flight layout: final references to the
 * container, three edit fields and the toolbar, plus bindable status and callback values whose
 * setters a subclass implements. The static inflate and bind methods create a binding or attach
 * one to an inflated view through DataBindingUtil's default component, then cast the result to
 * this type.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.ui.workflow.CreateFlightCallback;

public abstract class ActivityCreateFlightBinding extends ViewDataBinding {
  public final CoordinatorLayout container;

  public final AppCompatEditText inputDroneType;

  public final AppCompatEditText inputFlightName;

  public final AppCompatEditText inputNumberOfFlight;

  public final Toolbar toolbar;

  /**
   * These fields are protected so that the subclass setters can write them, and the getters below
   * return them as stored.
   */
  @Bindable
  protected com.caltetor.data.Status mStatus;

  @Bindable
  protected CreateFlightCallback mCallback;

  /**
   * The subclass passes in views it has already cast from the mapped bindings array.
   * _localFieldCount is handed to the base class as the number of tracked observable fields.
   */
  protected ActivityCreateFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, AppCompatEditText inputDroneType, AppCompatEditText inputFlightName,
      AppCompatEditText inputNumberOfFlight, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputDroneType = inputDroneType;
    this.inputFlightName = inputFlightName;
    this.inputNumberOfFlight = inputNumberOfFlight;
    this.toolbar = toolbar;
  }

  public abstract void setStatus(@Nullable com.caltetor.data.Status Status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  public abstract void setCallback(@Nullable CreateFlightCallback Callback);

  @Nullable
  public CreateFlightCallback getCallback() {
    return mCallback;
  }

  /**
   * Inflates against an optional parent, using the default binding component.
   */
  @NonNull
  public static ActivityCreateFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreateFlightBinding)inflateInternal(inflater, R.layout.activity_create_flight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the variant below passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityCreateFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCreateFlightBinding)inflateInternal(inflater, R.layout.activity_create_flight, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static ActivityCreateFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateFlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateFlightBinding)bind(component, view, R.layout.activity_create_flight);
  }
}
