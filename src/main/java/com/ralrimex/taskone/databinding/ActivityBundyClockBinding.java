/*
 * Exposes the bundy clock layout's container and toolbar, plus six bindable variables: status,
 * clock-out flag, callback, ticket, cost type and job. Each variable has an abstract setter that a
 * subclass supplies, and a getter that returns the protected field as last stored. The static
 * inflate and bind methods all work on activity_bundy_clock. The public forms pass
 * DataBindingUtil's default component to the deprecated forms that take a component.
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
 * Binding for activity_bundy_clock.
 */
public abstract class ActivityBundyClockBinding extends ViewDataBinding {
  /**
   * Non-null and final: the container view is fixed when the binding is constructed.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The getter reads this field directly, so it stays null until a subclass setter stores a
   * status.
   */
  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * A primitive, so getIsClockOut returns false until a value is set.
   */
  @Bindable
  protected boolean mIsClockOut;

  /**
   * Null until setCallback stores one; getCallback simply returns whatever was stored last.
   */
  @Bindable
  protected com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback mCallback;

  @Bindable
  protected com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket mTicket;

  @Bindable
  protected com.caltetor.data.local.entity.taskone.TimeSheetCostType mCostType;

  @Bindable
  protected com.caltetor.data.local.entity.taskone.TimeSheetJob mJob;

  /**
   * The caller supplies the views already found in the layout; the base class receives only the
   * component, the root and the local field count.
   */
  protected ActivityBundyClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Only the read side is implemented in this class; storing the value and scheduling a rebind is
   * left to the concrete binding.
   */
  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  public abstract void setIsClockOut(boolean isClockOut);

  public boolean getIsClockOut() {
    return mIsClockOut;
  }

  public abstract void setCallback(@Nullable com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback callback);

  @Nullable
  public com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback getCallback() {
    return mCallback;
  }

  public abstract void setTicket(@Nullable com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket ticket);

  @Nullable
  public com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket getTicket() {
    return mTicket;
  }

  public abstract void setCostType(@Nullable com.caltetor.data.local.entity.taskone.TimeSheetCostType costType);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TimeSheetCostType getCostType() {
    return mCostType;
  }

  public abstract void setJob(@Nullable com.caltetor.data.local.entity.taskone.TimeSheetJob job);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TimeSheetJob getJob() {
    return mJob;
  }

  @NonNull
  public static ActivityBundyClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null when none has been set; it is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundyClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bundy_clock under root, attaching the result to root only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityBundyClockBinding>inflateInternal(inflater, R.layout.activity_bundy_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBundyClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundyClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityBundyClockBinding>inflateInternal(inflater, R.layout.activity_bundy_clock, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBundyClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundyClockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBundyClockBinding)bind(component, view, R.layout.activity_bundy_clock);
  }
}
