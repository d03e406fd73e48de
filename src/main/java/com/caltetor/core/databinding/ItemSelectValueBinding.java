/*
 * Gives typed access to the single TextView of the item_select_value layout, and creates the
 * binding either by inflating that layout or by attaching to a view that is already inflated. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding, and
 * ItemSelectValueBindingImpl supplies the view for the item field.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;

/**
 * Binding of one value row of the value-select dialog.
 */
public abstract class ItemSelectValueBinding extends ViewDataBinding {
  /**
   * The row's only exposed view, assigned once in the constructor.
   */
  @NonNull
  public final TextView item;

  protected ItemSelectValueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @NonNull
  public static ItemSelectValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that this overload and the explicit-component overload share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and it also receives the inflated row when attachToRoot
    // is true.
    return ViewDataBinding.<ItemSelectValueBinding>inflateInternal(inflater, R.layout.item_select_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemSelectValueBinding>inflateInternal(inflater, R.layout.item_select_value, null, false, component);
  }

  public static ItemSelectValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding's bind builds for this layout id over an existing
    // view.
    return (ItemSelectValueBinding)bind(component, view, R.layout.item_select_value);
  }
}
