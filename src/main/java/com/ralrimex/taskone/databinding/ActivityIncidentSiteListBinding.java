/*
 * Abstract binding type for activity_incident_site_list. It exposes five views as public final
 * fields (app bar, coordinator root, list, swipe-refresh wrapper and toolbar) and two bindable
 * variables, a Resource and a Status. The subclass maps the views and passes them in through the
 * constructor. The setters are abstract so the subclass can also set the matching dirty bit and
 * schedule a rebind, while the getters here only read the protected fields. Static inflate and
 * bind methods create or attach an instance.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;

/**
 * Binds the incident site list screen: tool bar, list and loader.
 */
public abstract class ActivityIncidentSiteListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  /**
   * ActivityIncidentSiteListBindingImpl hands the resource value to ListBindingAdapter.setResource
   * together with this list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Found by id rather than by binding tag, and no expression is bound to it.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written only by the subclass setter; getResource returns the last value set, or null before
   * any set.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * ActivityIncidentSiteListBindingImpl forwards this value to the included loader.
   */
  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * Each view argument is already cast from its slot in the bindings array and is stored as given.
   */
  protected ActivityIncidentSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The local field count is 0 from ActivityIncidentSiteListBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the list updates on the next
   * pass, not during this call.
   */
  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  /**
   * Same pattern as setResource, but for the loader's status.
   */
  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityIncidentSiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentSiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_incident_site_list and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityIncidentSiteListBinding>inflateInternal(inflater, R.layout.activity_incident_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncidentSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentSiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, layout_ attributes on the root view produce no layout params.
    return ViewDataBinding.<ActivityIncidentSiteListBinding>inflateInternal(inflater, R.layout.activity_incident_site_list, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static ActivityIncidentSiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncidentSiteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIncidentSiteListBinding)bind(component, view, R.layout.activity_incident_site_list);
  }
}
