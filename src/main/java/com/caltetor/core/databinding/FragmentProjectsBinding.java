/*
 * Binds the projects fragment layout: a RecyclerView and a SwipeRefreshLayout, plus one bindable
 * value, resource. setResource is abstract, so the concrete subclass decides how the value reaches
 * the list, and getResource returns the stored field. inflate creates the views from the layout
 * and bind attaches to existing ones. Overloads without a component use the default binding
 * component.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.core.R;
import com.caltetor.data.Resource;

public abstract class FragmentProjectsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  /**
   * Holds the last value passed to the subclass's setResource. getResource returns it even before
   * the views are updated.
   */
  @Bindable
  protected Resource mResource;

  /**
   * The subclass passes the two views resolved from the layout. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
  }

  public abstract void setResource(Resource resource);

  public Resource getResource() {
    return mResource;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a parent supply layout parameters. attachToRoot decides whether the root is added to that
   * parent now.
   */
  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads resolve the projects layout through the base class.
   */
  @NonNull
  @Deprecated
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, null, false, component);
  }

  /**
   * Wraps views already inflated from the projects layout instead of creating new ones.
   */
  public static FragmentProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from the projects layout, cast to this type.
   */
  @Deprecated
  public static FragmentProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProjectsBinding)bind(component, view, R.layout.fragment_projects);
  }
}
