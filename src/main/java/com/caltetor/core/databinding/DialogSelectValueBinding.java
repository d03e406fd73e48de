/*
 * Binds the select value dialog's layout, exposing its container and the items list, with no
 * bindable variables. Instances come from inflate, which builds the views from that layout, or
 * from bind, which attaches to views already inflated. Overloads without a component use the
 * default binding component.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.R;

public abstract class DialogSelectValueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView items;

  /**
   * Stores the two views resolved from the layout in final fields that are marked non-null.
   */
  protected DialogSelectValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView items) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.items = items;
  }

  /**
   * Inflates without a parent, so the caller must place the returned root in a container or dialog
   * itself.
   */
  @NonNull
  public static DialogSelectValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a parent supply layout parameters. attachToRoot decides whether the root is added to it
   * immediately.
   */
  @NonNull
  public static DialogSelectValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next. Both name the select value layout.
   */
  @NonNull
  @Deprecated
  public static DialogSelectValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectValueBinding>inflateInternal(inflater, R.layout.dialog_select_value, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectValueBinding>inflateInternal(inflater, R.layout.dialog_select_value, null, false, component);
  }

  public static DialogSelectValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view already inflated from the select value layout and casts it to
   * this type.
   */
  @Deprecated
  public static DialogSelectValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectValueBinding)bind(component, view, R.layout.dialog_select_value);
  }
}
