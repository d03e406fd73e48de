/*
 * Abstract binding for activity_submit_time_sheet. It exposes the app bar, root container, tool
 * bar and week text view as final fields, and declares two bindable values, a Status and a
 * SubmitTimeSheetActivityCallback. The concrete subclass stores these values and rebinds them, and
 * the getters here return the stored fields. The static helpers inflate this layout or bind an
 * existing view, with the default binding component or one the caller passes.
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
 * Binds the week submission screen: tool bar, the week's summary and the loader.
 */
public abstract class ActivitySubmitTimeSheetBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * weekText is found by id only, and no bound value writes to it, so code that holds the binding
   * must set its text directly.
   */
  @NonNull
  public final android.widget.TextView weekText;

  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * getCallback returns whatever setCallback last stored, or null if it was never set.
   */
  @Bindable
  protected com.ralrimex.taskone.ui.timesheet.submit.SubmitTimeSheetActivityCallback mCallback;

  protected ActivitySubmitTimeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView weekText) {
    // The subclass passes its mapped views in this order: app bar, container, tool bar, week text.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.toolbar = toolbar;
    this.weekText = weekText;
  }

  /**
   * Abstract so the subclass can raise a dirty bit and schedule a rebind as well as store the
   * value.
   */
  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  public abstract void setCallback(@Nullable com.ralrimex.taskone.ui.timesheet.submit.SubmitTimeSheetActivityCallback callback);

  @Nullable
  public com.ralrimex.taskone.ui.timesheet.submit.SubmitTimeSheetActivityCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivitySubmitTimeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitTimeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitTimeSheetBinding>inflateInternal(inflater, R.layout.activity_submit_time_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitTimeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitTimeSheetBinding>inflateInternal(inflater, R.layout.activity_submit_time_sheet, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_submit_time_sheet.
   */
  public static ActivitySubmitTimeSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitTimeSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubmitTimeSheetBinding)bind(component, view, R.layout.activity_submit_time_sheet);
  }
}
