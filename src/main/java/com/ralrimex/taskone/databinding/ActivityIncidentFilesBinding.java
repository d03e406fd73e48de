/*
 * Abstract binding type for activity_incident_files, with no view fields and no variables. Callers
 * get an instance through the static inflate or bind methods, which go through ViewDataBinding
 * with this layout's id.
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
 * Binds activity_incident_files, which no screen inflates.
 */
public abstract class ActivityIncidentFilesBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to ViewDataBinding; ActivityIncidentFilesBindingImpl
   * passes 0.
   */
  protected ActivityIncidentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityIncidentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return ViewDataBinding.<ActivityIncidentFilesBinding>inflateInternal(inflater, R.layout.activity_incident_files, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncidentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the root view produce no layout params.
    return ViewDataBinding.<ActivityIncidentFilesBinding>inflateInternal(inflater, R.layout.activity_incident_files, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityIncidentFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncidentFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The same as bind(view), but with an explicit component.
    return (ActivityIncidentFilesBinding)bind(component, view, R.layout.activity_incident_files);
  }
}
