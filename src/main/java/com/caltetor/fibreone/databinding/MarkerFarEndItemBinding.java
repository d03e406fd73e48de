/*
 * Declares the typed binding for marker_far_end_item, a layout with one exposed TextView, farEndA,
 * and no bindable variables. Its inflate and bind factories pass R.layout.marker_far_end_item to
 * ViewDataBinding. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.R;

public abstract class MarkerFarEndItemBinding extends ViewDataBinding {
  /**
   * This is assigned once in the constructor from the view found in the inflated layout.
   */
  @NonNull
  public final TextView farEndA;

  protected MarkerFarEndItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView farEndA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.farEndA = farEndA;
  }

  @NonNull
  public static MarkerFarEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as well as returned.
   */
  @NonNull
  @Deprecated
  public static MarkerFarEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerFarEndItemBinding>inflateInternal(inflater, R.layout.marker_far_end_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerFarEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  @Deprecated
  public static MarkerFarEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarkerFarEndItemBinding>inflateInternal(inflater, R.layout.marker_far_end_item, null, false, component);
  }

  public static MarkerFarEndItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerFarEndItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from marker_far_end_item.
    return (MarkerFarEndItemBinding)bind(component, view, R.layout.marker_far_end_item);
  }
}
