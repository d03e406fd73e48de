/*
 * Declares the typed binding for the include_osp_read_only_mark layout. It holds one bindable
 * boolean, readOnly, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, which do the work through ViewDataBinding.
 * Subclasses supply setReadOnly and decide how the value reaches the views.
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.R;

public abstract class IncludeOspReadOnlyMarkBinding extends ViewDataBinding {
  /**
   * This is the last value given to setReadOnly, and getReadOnly returns it. It is false until a
   * value is set.
   */
  @Bindable
  protected boolean mReadOnly;

  protected IncludeOspReadOnlyMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mReadOnly and queue a rebind so that the layout shows
   * it.
   */
  public abstract void setReadOnly(boolean readOnly);

  public boolean getReadOnly() {
    return mReadOnly;
  }

  @NonNull
  public static IncludeOspReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as well as returned.
   */
  @NonNull
  @Deprecated
  public static IncludeOspReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOspReadOnlyMarkBinding>inflateInternal(inflater, R.layout.include_osp_read_only_mark, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOspReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOspReadOnlyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeOspReadOnlyMarkBinding>inflateInternal(inflater, R.layout.include_osp_read_only_mark, null, false, component);
  }

  public static IncludeOspReadOnlyMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from include_osp_read_only_mark.
   */
  @Deprecated
  public static IncludeOspReadOnlyMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOspReadOnlyMarkBinding)bind(component, view, R.layout.include_osp_read_only_mark);
  }
}
