/*
 * Declares the timesheet screen's four views with no bindable values. The static inflate and bind
 * helpers create or attach an instance for the time sheet layout. The overloads without a
 * component pass the default binding component to the deprecated ones that take it.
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
 * Binds the timesheet screen: tool bar and the daily entries' container.
 */
public abstract class ActivityTimeSheetBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  /**
   * The concrete binding sets no value on this container. It is exposed so the screen can place
   * content in it.
   */
  @NonNull
  public final android.widget.FrameLayout contentContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The views are final and assigned once. The local field count tells the superclass how many
   * observable fields the subclass tracks.
   */
  protected ActivityTimeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.FrameLayout contentContainer,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot has the same meaning as in LayoutInflater.inflate. The default component is used.
   */
  @NonNull
  public static ActivityTimeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. R.layout.activity_time_sheet fixes the layout whatever root is given.
    return ViewDataBinding.<ActivityTimeSheetBinding>inflateInternal(inflater, R.layout.activity_time_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeSheetBinding>inflateInternal(inflater, R.layout.activity_time_sheet, null, false, component);
  }

  /**
   * Expects a view inflated from the time sheet layout, since that layout id is passed to the
   * lookup.
   */
  public static ActivityTimeSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimeSheetBinding)bind(component, view, R.layout.activity_time_sheet);
  }
}
