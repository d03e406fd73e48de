/*
 * Declares the typed binding for the fragment_site_selection layout, with six view fields, a
 * presenter slot, a resource slot, and static methods that inflate or bind that layout. Every
 * factory passes the layout id to the ViewDataBinding inflateInternal or bind helpers. The
 * subclass supplies the setters, which store a value and schedule a rebind. Callers keep the
 * returned binding, set the presenter and resource, and read views straight from the public
 * fields.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.caltetor.core.R;
import com.caltetor.core.ui.common.select.sites.SitesPresenter;
import com.caltetor.data.Resource;

/**
 * The setters are abstract because the subclass stores each value and flags it for rebinding; the
 * getters here return whatever was last stored.
 */
public abstract class FragmentSiteSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIndicator;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Read only when the next button is clicked; while it is null, a click does nothing.
   */
  @Bindable
  protected SitesPresenter mPresenter;

  /**
   * Handed to the list adapter on the recycler view whenever it changes or the whole binding is
   * invalidated, including when it is null.
   */
  @Bindable
  protected Resource mResource;

  /**
   * The views arrive already located in the inflated tree; each final field keeps the same view
   * for the binding's lifetime.
   */
  protected FragmentSiteSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIndicator, RelativeLayout btnNext, RecyclerView recyclerView, SearchView search,
      SwipeRefreshLayout swipeRefreshView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
    this.tabLayout = tabLayout;
  }

  public abstract void setPresenter(@Nullable SitesPresenter presenter);

  @Nullable
  public SitesPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentSiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_site_selection under root, attaching it only when attachToRoot is true,
    // and returns the binding tied to that layout.
    return ViewDataBinding.<FragmentSiteSelectionBinding>inflateInternal(inflater, R.layout.fragment_site_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentSiteSelectionBinding>inflateInternal(inflater, R.layout.fragment_site_selection, null, false, component);
  }

  @NonNull
  public static FragmentSiteSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object, View, int) instead.
   */
  @Deprecated
  public static FragmentSiteSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from fragment_site_selection.
    return (FragmentSiteSelectionBinding)bind(component, view, R.layout.fragment_site_selection);
  }
}
