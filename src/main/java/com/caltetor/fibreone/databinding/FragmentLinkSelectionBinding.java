/*
 * Gives typed access to the fragment_link_selection views, a RecyclerView, a SearchView and a
 * SwipeRefreshLayout, plus one bindable Resource variable for the list. setResource is abstract,
 * so the concrete binding decides how a new resource reaches the views, and getResource only reads
 * the protected field that setter fills. The inflate and bind overloads resolve to inflateInternal
 * or bind with this layout id, and use the default component when none is given.
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.data.Resource;
import com.caltetor.fibreone.R;

public abstract class FragmentLinkSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  /**
   * Null until setResource runs, and getResource returns null in that case.
   */
  @Bindable
  protected Resource mResource;

  /**
   * The caller looks up the three views before this runs; _localFieldCount goes to the base class
   * as the number of observable fields it tracks.
   */
  protected FragmentLinkSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SearchView search,
      SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a view update.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentLinkSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the hierarchy takes root's layout params but is returned unattached;
    // root may be null.
    return ViewDataBinding.<FragmentLinkSelectionBinding>inflateInternal(inflater, R.layout.fragment_link_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkSelectionBinding>inflateInternal(inflater, R.layout.fragment_link_selection, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_link_selection instead of inflating
   * again.
   */
  public static FragmentLinkSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLinkSelectionBinding)bind(component, view, R.layout.fragment_link_selection);
  }
}
