/*
 * Declares the typed view holder for the activity_job_selection layout. It exposes the root
 * coordinator, a RecyclerView, a SearchView, a SwipeRefreshLayout and a toolbar as final fields,
 * and holds a bindable Resource for the list. The static inflate and bind overloads all lead to
 * ViewDataBinding with this layout id, which returns the concrete binding class. The resource can
 * only be changed through the abstract setResource, so the subclass can schedule the list update.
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
public abstract class ActivityJobSelectionBinding extends ViewDataBinding {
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
   * Written only by the subclass setter. getResource returns it as stored, and it is null until a
   * resource is set.
   */
  @Bindable
  protected Resource mResource;

  protected ActivityJobSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, RecyclerView recyclerView,
      SearchView search, SwipeRefreshLayout swipeRefreshView, Toolbar toolbar) {
    // The view references are final and set once here. They stay tied to the views inflated for
    // this instance.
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
  public static ActivityJobSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties the result to this holder's concrete binding class.
    return ViewDataBinding.<ActivityJobSelectionBinding>inflateInternal(inflater, R.layout.activity_job_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, so the caller has to attach it, for example as the
    // activity's content view.
    return ViewDataBinding.<ActivityJobSelectionBinding>inflateInternal(inflater, R.layout.activity_job_selection, null, false, component);
  }

  public static ActivityJobSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_job_selection.
    return (ActivityJobSelectionBinding)bind(component, view, R.layout.activity_job_selection);
  }
}
