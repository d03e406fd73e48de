/*
 * Declares the typed binding for the QMS list layout: three views with ids as final fields, one
 * bindable Resource variable whose setter a subclass supplies, and static factories that inflate
 * or bind the layout and return this type. Overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one.
 */
package com.caltetor.qms.databinding;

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
import com.caltetor.qms.R;

public abstract class FragmentQmsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  /**
   * Holds the last value given to setResource; getResource returns it as stored.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Receives views already located in the inflated layout, which the subclass passes in this
   * order.
   */
  protected FragmentQmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SearchView search, SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
  }

  /**
   * The implementation in this package stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentQmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQmsBinding>inflateInternal(inflater, R.layout.fragment_qms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentQmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQmsBinding>inflateInternal(inflater, R.layout.fragment_qms, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_qms instead of inflating a new one.
   */
  public static FragmentQmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQmsBinding)bind(component, view, R.layout.fragment_qms);
  }
}
