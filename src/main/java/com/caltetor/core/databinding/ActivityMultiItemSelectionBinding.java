/*
 * Declares the multiple-item picker's four views and its bindable Resource, leaving setResource to
 * a subclass. inflate builds R.layout.activity_multi_item_selection with
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.caltetor.core.R;
import com.caltetor.data.Resource;

/**
 * Binding of the multiple-item picker: search and a list of checkable rows.
 */
public abstract class ActivityMultiItemSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setResource runs, and getResource returns it as is.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Only subclasses call this. The views are stored in final fields and never replaced afterwards.
   */
  protected ActivityMultiItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout container, RecyclerView recyclerView, SearchView search, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.search = search;
    this.toolbar = toolbar;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * As with LayoutInflater, attachToRoot false means root only lends layout parameters and the new
   * view is left unattached.
   */
  @NonNull
  public static ActivityMultiItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiItemSelectionBinding>inflateInternal(inflater, R.layout.activity_multi_item_selection, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityMultiItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiItemSelectionBinding>inflateInternal(inflater, R.layout.activity_multi_item_selection, null, false, component);
  }

  public static ActivityMultiItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and the activity_multi_item_selection id to ViewDataBinding.bind and
   * casts the result to this type.
   */
  @Deprecated
  public static ActivityMultiItemSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultiItemSelectionBinding)bind(component, view, R.layout.activity_multi_item_selection);
  }
}
