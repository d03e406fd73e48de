/*
 * Abstract binding type for activity_outgoing_call, with no view fields and no variables. Its
 * static inflate and bind methods are the only way to get an instance, and each one goes through
 * ViewDataBinding with this layout's id.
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
 * Binds activity_outgoing_call, which no screen inflates (calls use activity_incomming_call).
 */
public abstract class ActivityOutgoingCallBinding extends ViewDataBinding {
  /**
   * The local field count is passed to ViewDataBinding unchanged.
   */
  protected ActivityOutgoingCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOutgoingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutgoingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<ActivityOutgoingCallBinding>inflateInternal(inflater, R.layout.activity_outgoing_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutgoingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutgoingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityOutgoingCallBinding>inflateInternal(inflater, R.layout.activity_outgoing_call, null, false, component);
  }

  public static ActivityOutgoingCallBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutgoingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from activity_outgoing_call instead of inflating a new one.
    return (ActivityOutgoingCallBinding)bind(component, view, R.layout.activity_outgoing_call);
  }
}
