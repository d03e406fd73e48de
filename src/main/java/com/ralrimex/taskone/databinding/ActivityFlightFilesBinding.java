/*
 * Abstract binding for the activity_flight_files layout, exposing its coordinator container,
 * recycler view and toolbar as final fields plus one bindable Resource variable. The static
 * inflate and bind factories resolve R.layout.activity_flight_files through ViewDataBinding and
 * cast to this type. The subclass implements setResource and forwards the stored resource to the
 * list. Overloads without a component use DataBindingUtil's default component.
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

import com.ralrimex.taskone.R;
import com.caltetor.data.Resource;

@SuppressWarnings("unchecked")
public abstract class ActivityFlightFilesBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setResource; null until set, and getResource returns it as
   * stored.
   */
  @Bindable
  protected Resource mResource;

  /**
   * View arguments must match the subclass's array indexes: container 0, recycler view 1, toolbar
   * 2.
   */
  protected ActivityFlightFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static ActivityFlightFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFlightFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, so it reaches inflateInternal without a compile-time type
    // check.
    return ViewDataBinding.<ActivityFlightFilesBinding>inflateInternal(inflater, R.layout.activity_flight_files, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlightFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFlightFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means parent layout parameters are not applied to the root view.
    return ViewDataBinding.<ActivityFlightFilesBinding>inflateInternal(inflater, R.layout.activity_flight_files, null, false, component);
  }

  @NonNull
  public static ActivityFlightFilesBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_flight_files tree in its binding object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFlightFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_flight_files.
    return (ActivityFlightFilesBinding)bind(component, view, R.layout.activity_flight_files);
  }
}
