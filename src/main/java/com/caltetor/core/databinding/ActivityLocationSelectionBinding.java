/*
 * Declares the typed view holder for the activity_location_selection layout. It has the same view
 * set as the job selection holder: root coordinator, RecyclerView, SearchView, SwipeRefreshLayout
 * and toolbar as final fields, plus a bindable Resource for the list. Each static factory resolves
 * through ViewDataBinding using this layout id, which picks the concrete binding class. Resource
 * changes go only through the abstract setResource, so the subclass decides when the list is
 * refreshed.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.core.R;
import com.caltetor.data.Resource;

@SuppressWarnings("unchecked")
public abstract class ActivityLocationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass setter writes this field. It is null until set, and getResource returns it
   * unchanged.
   */
  @Bindable
  protected Resource mResource;

  protected ActivityLocationSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, RecyclerView recyclerView,
      SearchView search, SwipeRefreshLayout swipeRefreshView, Toolbar toolbar) {
    // The local field count tells the base class how many observable fields the concrete binding
    // listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
  }

  public abstract void setResource(@Nullable Resource Resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated root becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, both with
    // activity_location_selection.
    return ViewDataBinding.<ActivityLocationSelectionBinding>inflateInternal(inflater, R.layout.activity_location_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root before it is shown.
    return ViewDataBinding.<ActivityLocationSelectionBinding>inflateInternal(inflater, R.layout.activity_location_selection, null, false, component);
  }

  public static ActivityLocationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an activity_location_selection layout for this cast
    // to succeed.
    return (ActivityLocationSelectionBinding)bind(component, view, R.layout.activity_location_selection);
  }
}
