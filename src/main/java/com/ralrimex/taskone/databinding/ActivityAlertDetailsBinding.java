/*
 * Declares the abstract binding for the activity_alert_details layout, exposing its app bar,
 * coordinator root and toolbar as fields and holding the alert and status variables. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding. A concrete
 * subclass such as ActivityAlertDetailsBindingImpl implements the setters, which mark their
 * variable dirty and schedule a rebind.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrimex.taskone.R;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.AlertEntity;

public abstract class ActivityAlertDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass setter writes this field; when it is null, the subject and description texts
   * are bound to null.
   */
  @Bindable
  protected AlertEntity mAlert;

  @Bindable
  protected Status mStatus;

  /**
   * Takes views that the subclass has already located in its bindings array; the subclass passes 0
   * for _localFieldCount because it tracks no observable fields.
   */
  protected ActivityAlertDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setAlert(@Nullable AlertEntity alert);

  @Nullable
  public AlertEntity getAlert() {
    return mAlert;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  /**
   * Convenience overload that supplies the default binding component and delegates to the
   * four-argument inflate.
   */
  @NonNull
  public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_alert_details under root, and attachToRoot decides whether the
    // result is added to root, as in LayoutInflater.
    return ViewDataBinding.<ActivityAlertDetailsBinding>inflateInternal(inflater, R.layout.activity_alert_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityAlertDetailsBinding>inflateInternal(inflater, R.layout.activity_alert_details, null, false, component);
  }

  public static ActivityAlertDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that must come from activity_alert_details, because the result is
    // cast to this type.
    return (ActivityAlertDetailsBinding)bind(component, view, R.layout.activity_alert_details);
  }
}
