/*
 * Binds the site selection screen's layout. It holds the seven views found in that layout and
 * three bindable values: whether adding is enabled, a click callback and a data resource. Callers
 * get an instance from an inflate overload, which builds the view tree from the layout, or from
 * bind, which wraps views that are already inflated. Overloads without a component pass the
 * default binding component. The setters are abstract, so a concrete subclass decides how a new
 * value reaches the views. The getters read the protected fields that the subclass assigns.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.caltetor.core.R;
import com.caltetor.core.ui.common.select.sites.SiteSelectionActivityCallback;
import com.caltetor.data.Resource;

public abstract class ActivitySiteSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FloatingActionButton fabAsbuiltAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for getEnableNewItem. The subclass setter stores into it before scheduling a
   * view update, so the getter returns the latest value even while that update is pending.
   */
  @Bindable
  protected boolean mEnableNewItem;

  /**
   * Backing field for getCallback. The subclass reads it when the add button is clicked, so a
   * later setCallback takes effect on the next click.
   */
  @Bindable
  protected SiteSelectionActivityCallback mCallback;

  /**
   * Backing field for getResource. The subclass passes it to the list when the views are updated.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Receives the views already resolved from the layout and keeps them in final fields.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivitySiteSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, FloatingActionButton fabAsbuiltAdd, RecyclerView recyclerView,
      SearchView search, SwipeRefreshLayout swipeRefreshView, TabLayout tabLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fabAsbuiltAdd = fabAsbuiltAdd;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setEnableNewItem(boolean enableNewItem);

  public boolean getEnableNewItem() {
    return mEnableNewItem;
  }

  public abstract void setCallback(SiteSelectionActivityCallback callback);

  public SiteSelectionActivityCallback getCallback() {
    return mCallback;
  }

  public abstract void setResource(Resource resource);

  public Resource getResource() {
    return mResource;
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters from a container.
   * Delegates to the component overload with the default component.
   */
  @NonNull
  public static ActivitySiteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent should supply layout parameters. attachToRoot decides whether the root
   * is added to that parent right away.
   */
  @NonNull
  public static ActivitySiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next method. Both name the site selection layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static ActivitySiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySiteSelectionBinding>inflateInternal(inflater, R.layout.activity_site_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySiteSelectionBinding>inflateInternal(inflater, R.layout.activity_site_selection, null, false, component);
  }

  /**
   * Binds to a view that was inflated elsewhere from the same layout, instead of creating new
   * views.
   */
  public static ActivitySiteSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view using the site selection layout id and casts the result to
   * this type.
   */
  @Deprecated
  public static ActivitySiteSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySiteSelectionBinding)bind(component, view, R.layout.activity_site_selection);
  }
}
