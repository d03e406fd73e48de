/*
 * Abstract binding for activity_subworkflow that exposes four views as final fields: the app bar,
 * root container, tool bar and a FrameLayout, workflowContainer. It declares no bindable values,
 * so the view fields are its only data. The static helpers inflate R.layout.activity_subworkflow
 * or bind an existing view, using the default binding component unless the caller passes one.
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
 * Binds the sub-workflow screen: tool bar and the workflow's container.
 */
public abstract class ActivitySubworkflowBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The binding puts nothing into this container. It is exposed only as a view reference.
   */
  @NonNull
  public final android.widget.FrameLayout workflowContainer;

  protected ActivitySubworkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.FrameLayout workflowContainer) {
    // The subclass passes its views in this order: app bar, container, tool bar, workflow
    // container.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.toolbar = toolbar;
    this.workflowContainer = workflowContainer;
  }

  @NonNull
  public static ActivitySubworkflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubworkflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubworkflowBinding>inflateInternal(inflater, R.layout.activity_subworkflow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubworkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubworkflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubworkflowBinding>inflateInternal(inflater, R.layout.activity_subworkflow, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_subworkflow, using the default component.
   */
  public static ActivitySubworkflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubworkflowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubworkflowBinding)bind(component, view, R.layout.activity_subworkflow);
  }
}
