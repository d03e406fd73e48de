/*
 * Abstract binding for the activity_departments layout, exposing its app bar, coordinator
 * container, department list and toolbar as final fields plus one bindable Resource variable. The
 * static inflate and bind factories all resolve R.layout.activity_departments through
 * ViewDataBinding and cast the result to this type. A concrete subclass supplies setResource and
 * decides how the stored Resource reaches the views. Overloads without a component argument fall
 * back to DataBindingUtil's default component.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrimex.taskone.R;
import com.caltetor.data.Resource;

@SuppressWarnings("unchecked")
public abstract class ActivityDepartmentsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView departmentList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setResource; stays null until a resource is set, and
   * getResource returns it unchanged.
   */
  @Bindable
  protected Resource mResource;

  /**
   * The view arguments come from the subclass's mapped bindings array, so each must be the view
   * found at its fixed index; _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected ActivityDepartmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout container, RecyclerView departmentList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.departmentList = departmentList;
    this.toolbar = toolbar;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static ActivityDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartmentsBinding>inflateInternal(inflater, R.layout.activity_departments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere and the caller must
    // add it, for example via setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent layout parameters are applied to the root
    // view.
    return ViewDataBinding.<ActivityDepartmentsBinding>inflateInternal(inflater, R.layout.activity_departments, null, false, component);
  }

  @NonNull
  public static ActivityDepartmentsBinding bind(@NonNull View view) {
    // Used when the layout was already inflated elsewhere and only the binding object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDepartmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_departments, since the lookup is keyed on
    // that layout id.
    return (ActivityDepartmentsBinding)bind(component, view, R.layout.activity_departments);
  }
}
