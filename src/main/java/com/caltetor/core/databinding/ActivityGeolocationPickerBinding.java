/*
 * Declares the typed view holder for the activity_geolocation_picker layout. It exposes two
 * RelativeLayout containers, the root coordinator and the toolbar as final fields, plus a bindable
 * Status. The static factories work the same way as in the other holders: each one resolves to
 * inflateInternal or bind with this layout id and the default or a given component. setStatus is
 * abstract, so the concrete binding decides which views react when the status changes.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;
import com.caltetor.data.Status;

@SuppressWarnings("unchecked")
public abstract class ActivityGeolocationPickerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout autocompleteFragmentContainer;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout placePickerContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass's setStatus writes this, and getStatus returns it as stored. Until a status
   * is set it is null.
   */
  @Bindable
  protected Status mStatus;

  protected ActivityGeolocationPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout autocompleteFragmentContainer, CoordinatorLayout container,
      RelativeLayout placePickerContainer, Toolbar toolbar) {
    // The local field count passed on says how many observable fields the concrete binding watches
    // for change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteFragmentContainer = autocompleteFragmentContainer;
    this.container = container;
    this.placePickerContainer = placePickerContainer;
    this.toolbar = toolbar;
  }

  public abstract void setStatus(@Nullable Status Status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityGeolocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here. With attachToRoot true, the root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeolocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal with activity_geolocation_picker. That is what
    // makes the result an instance of the concrete binding for this layout.
    return ViewDataBinding.<ActivityGeolocationPickerBinding>inflateInternal(inflater, R.layout.activity_geolocation_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeolocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeolocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached, and the caller is responsible for adding it to
    // the window or a container.
    return ViewDataBinding.<ActivityGeolocationPickerBinding>inflateInternal(inflater, R.layout.activity_geolocation_picker, null, false, component);
  }

  public static ActivityGeolocationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeolocationPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_geolocation_picker.
    return (ActivityGeolocationPickerBinding)bind(component, view, R.layout.activity_geolocation_picker);
  }
}
