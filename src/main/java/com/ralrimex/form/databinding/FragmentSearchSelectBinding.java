/*
 * Declares the binding for the search-and-select layout: fields for its root layout, list, search
 * box and swipe-refresh container, plus one bindable Resource variable. The inflate overloads and
 * bind all resolve to fragment_search_select. setResource is abstract so the concrete subclass can
 * mark the value changed and refresh the list.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.form.R;
import com.caltetor.data.Resource;

public abstract class FragmentSearchSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  /**
   * Holds the last value given to setResource, possibly null; the subclass hands it to the list
   * when it rebinds.
   */
  @Bindable
  protected Resource mResource;

  /**
   * The views must already be found in the inflated tree; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentSearchSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentRoot, RecyclerView recyclerView, SearchView search,
      SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRoot = fragmentRoot;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentSearchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent, which is null unless one has been set
    // globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentSearchSelectBinding>inflateInternal(inflater, R.layout.fragment_search_select, null, false, component);
  }

  @NonNull
  public static FragmentSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout becomes a child of root during this call.
    return ViewDataBinding.<FragmentSearchSelectBinding>inflateInternal(inflater, R.layout.fragment_search_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_select.
    return (FragmentSearchSelectBinding)bind(component, view, R.layout.fragment_search_select);
  }
}
