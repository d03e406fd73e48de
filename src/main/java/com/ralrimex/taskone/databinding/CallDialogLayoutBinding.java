/*
 * Declares the view references for the call dialog layout and the static entry points that inflate
 * or bind it. Every inflate overload ends in inflateInternal with R.layout.call_dialog_layout, and
 * bind casts whatever binding the shared lookup returns for that layout.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrimex.taskone.R;

public abstract class CallDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnHangup;

  @NonNull
  public final FloatingActionButton btnReceive;

  @NonNull
  public final TextView callState;

  @NonNull
  public final TextView remoteUser;

  /**
   * Subclasses pass in views that they have already located, and this constructor only stores them
   * in the public final fields.
   */
  protected CallDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnHangup, FloatingActionButton btnReceive, TextView callState,
      TextView remoteUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHangup = btnHangup;
    this.btnReceive = btnReceive;
    this.callState = callState;
    this.remoteUser = remoteUser;
  }

  @NonNull
  public static CallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static CallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. root may be null only when
    // attachToRoot is false.
    return (CallDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.call_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static CallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a parent are not applied to the root.
    return (CallDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.call_dialog_layout, null, false, component);
  }

  public static CallDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with a ClassCastException if the view was not inflated from
    // call_dialog_layout.
    return (CallDialogLayoutBinding)bind(component, view, R.layout.call_dialog_layout);
  }
}
