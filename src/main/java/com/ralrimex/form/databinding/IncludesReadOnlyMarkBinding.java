/*
 * Declares the binding type for the includes_read_only_mark layout, which exposes no view fields
 * and holds one bindable boolean, readOnly. Inflating and binding go through the static overloads,
 * each ending in ViewDataBinding with that layout, and setReadOnly is left to the subclass.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;

/**
 * Binding for R.layout.includes_read_only_mark: the mark shown on a read-only form field.
 */
public abstract class IncludesReadOnlyMarkBinding extends ViewDataBinding {
  @Bindable
  protected boolean mReadOnly;

  protected IncludesReadOnlyMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReadOnly(@Nullable boolean readOnly);


  public boolean getReadOnly() {
    return mReadOnly;
  }

  @NonNull
  public static IncludesReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same one the other non-deprecated overloads
    // rely on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludesReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<IncludesReadOnlyMarkBinding>inflateInternal(inflater, R.layout.includes_read_only_mark, root, attachToRoot, component);
  }

  @NonNull
  public static IncludesReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludesReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<IncludesReadOnlyMarkBinding>inflateInternal(inflater, R.layout.includes_read_only_mark, null, false, component);
  }

  public static IncludesReadOnlyMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludesReadOnlyMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding it finds, so the view must have been inflated from
    // includes_read_only_mark.
    return (IncludesReadOnlyMarkBinding)bind(component, view, R.layout.includes_read_only_mark);
  }
}
