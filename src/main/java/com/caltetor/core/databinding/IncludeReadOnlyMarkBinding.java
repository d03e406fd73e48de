package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;

/**
 * Binding for include_read_only_mark; its one variable is read-only, defaulting to false before it
 * is set.
 */
public abstract class IncludeReadOnlyMarkBinding extends ViewDataBinding {
  @Bindable
  protected boolean mReadOnly;

  protected IncludeReadOnlyMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind; assign mReadOnly only
   * through it.
   */
  public abstract void setReadOnly(boolean readOnly);

  public boolean getReadOnly() {
    return mReadOnly;
  }

  @NonNull
  public static IncludeReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so registered adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean) instead.
   */
  @NonNull
  @Deprecated
  public static IncludeReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates include_read_only_mark regardless of root.
    return ViewDataBinding.<IncludeReadOnlyMarkBinding>inflateInternal(inflater, R.layout.include_read_only_mark, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false) instead.
   */
  @NonNull
  @Deprecated
  public static IncludeReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the view.
    return ViewDataBinding.<IncludeReadOnlyMarkBinding>inflateInternal(inflater, R.layout.include_read_only_mark, null, false, component);
  }

  @NonNull
  public static IncludeReadOnlyMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object, View, int) instead.
   */
  @Deprecated
  public static IncludeReadOnlyMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of include_read_only_mark for the cast to succeed.
    return (IncludeReadOnlyMarkBinding)bind(component, view, R.layout.include_read_only_mark);
  }
}
