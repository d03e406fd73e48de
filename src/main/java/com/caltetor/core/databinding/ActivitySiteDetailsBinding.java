/*
 * Declares the site details screen's five views and its bindable Resource; a subclass implements
 * setResource. inflate builds R.layout.activity_site_details through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding of the site details screen: toolbar, search, and a refreshable list filled from the resource.
 */
public abstract class ActivitySiteDetailsBinding extends ViewDataBinding {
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
   * Null until setResource runs; getResource returns it without change.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Only subclasses call this, passing views taken from their bindings array. The fields are
   * final, so the views stay fixed.
   */
  protected ActivitySiteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout container, RecyclerView recyclerView, SearchView search, SwipeRefreshLayout swipeRefreshView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the inflated view is not
   * added, as in LayoutInflater.
   */
  @NonNull
  public static ActivitySiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySiteDetailsBinding>inflateInternal(inflater, R.layout.activity_site_details, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attachToRoot false.
   */
  @NonNull
  public static ActivitySiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reached from the one-argument inflate, with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivitySiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySiteDetailsBinding>inflateInternal(inflater, R.layout.activity_site_details, null, false, component);
  }

  public static ActivitySiteDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and the activity_site_details id to ViewDataBinding.bind and casts the
   * result.
   */
  @Deprecated
  public static ActivitySiteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySiteDetailsBinding)bind(component, view, R.layout.activity_site_details);
  }
}
