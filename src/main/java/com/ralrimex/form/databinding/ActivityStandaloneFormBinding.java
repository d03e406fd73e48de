/*
 * Gives typed access to the activity_standalone_form layout through three fields: a root
 * CoordinatorLayout, a RelativeLayout for content and a Toolbar, each fixed at construction. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind. Both supply the default DataBindingComponent when the
 * caller gives none. The class holds no bindable variables, so it exposes views only.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;

@SuppressWarnings("WeakerAccess")
public abstract class ActivityStandaloneFormBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are already located by the subclass; this constructor only stores them and forwards
   * the local field count.
   */
  protected ActivityStandaloneFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, RelativeLayout content, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStandaloneFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, keeping a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityStandaloneFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false lets root supply layout parameters
    // without attaching the tree.
    return ViewDataBinding.<ActivityStandaloneFormBinding>inflateInternal(inflater, R.layout.activity_standalone_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStandaloneFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityStandaloneFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree comes back detached.
    return ViewDataBinding.<ActivityStandaloneFormBinding>inflateInternal(inflater, R.layout.activity_standalone_form, null, false, component);
  }

  public static ActivityStandaloneFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static ActivityStandaloneFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of an activity_standalone_form tree, or the
    // cast throws ClassCastException.
    return (ActivityStandaloneFormBinding)bind(component, view, R.layout.activity_standalone_form);
  }
}
