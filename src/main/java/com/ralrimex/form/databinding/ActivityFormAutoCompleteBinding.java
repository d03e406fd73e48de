/*
 * Holds the view references and bindable Resource for the activity_form_auto_complete layout. The
 * layout's container, list, search field, swipe-refresh view and toolbar are kept as final fields.
 * Every inflate and bind factory passes that layout id to ViewDataBinding, which returns the
 * concrete subclass for the layout. A caller first inflates or binds, and then hands a Resource to
 * setResource, which the subclass implements to schedule a rebind.
 */
package com.ralrimex.form.databinding;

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

import com.ralrimex.form.R;
import com.caltetor.data.Resource;

public abstract class ActivityFormAutoCompleteBinding extends ViewDataBinding {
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
   * Only the subclass setter writes this, so getResource returns the last value set, or null
   * before any call.
   */
  @Bindable
  protected Resource mResource;

  protected ActivityFormAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, RecyclerView recyclerView, SearchView search,
      SwipeRefreshLayout swipeRefreshView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value and marks it dirty so that the next binding pass refreshes
   * the list.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * This overload uses the default binding component. With attachToRoot true, the inflated root is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFormAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFormAutoCompleteBinding>inflateInternal(inflater, R.layout.activity_form_auto_complete, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFormAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload inflates with no parent and does not attach, so the returned root has no layout
   * parameters from a container.
   */
  @Deprecated
  @NonNull
  public static ActivityFormAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFormAutoCompleteBinding>inflateInternal(inflater, R.layout.activity_form_auto_complete, null, false, bindingComponent);
  }

  /**
   * The view is expected to be the root of activity_form_auto_complete, since that layout id is
   * passed to the lookup.
   */
  @NonNull
  public static ActivityFormAutoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormAutoCompleteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFormAutoCompleteBinding)bind(bindingComponent, view, R.layout.activity_form_auto_complete);
  }
}
