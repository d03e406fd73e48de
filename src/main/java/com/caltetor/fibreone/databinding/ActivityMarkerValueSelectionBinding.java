/*
 * Gives typed access to the activity_marker_value_selection views: a CoordinatorLayout, a floating
 * add button, a RecyclerView, a SearchView and a Toolbar. It also declares three bindable
 * variables: a Resource for the list, a flag for whether new items may be added, and an
 * ItemSelectionActivityCallback. The setters are abstract, so the concrete binding decides how a
 * change reaches the views, while the getters only read the protected fields those setters fill.
 * The inflate and bind overloads resolve to inflateInternal or bind with this layout id, and use
 * the default component when none is given.
 */
package com.caltetor.fibreone.databinding;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltetor.data.Resource;
import com.caltetor.fibreone.R;
import com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivityCallback;

public abstract class ActivityMarkerValueSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FloatingActionButton fabAsbuiltAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setResource runs, and getResource returns null in that case.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Starts as the Java default, false, until setEnableNewItem is called.
   */
  @Bindable
  protected boolean mEnableNewItem;

  /**
   * May be null; getCallback returns it as stored, with no check.
   */
  @Bindable
  protected ItemSelectionActivityCallback mCallback;

  protected ActivityMarkerValueSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, FloatingActionButton fabAsbuiltAdd,
      RecyclerView recyclerView, SearchView search, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fabAsbuiltAdd = fabAsbuiltAdd;
    this.recyclerView = recyclerView;
    this.search = search;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can record which variable changed and schedule a view update.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setEnableNewItem(boolean enableNewItem);

  public boolean getEnableNewItem() {
    return mEnableNewItem;
  }

  public abstract void setCallback(@Nullable ItemSelectionActivityCallback callback);

  @Nullable
  public ItemSelectionActivityCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityMarkerValueSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarkerValueSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_marker_value_selection through the base helper; component may be null.
    return ViewDataBinding.<ActivityMarkerValueSelectionBinding>inflateInternal(inflater, R.layout.activity_marker_value_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarkerValueSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarkerValueSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarkerValueSelectionBinding>inflateInternal(inflater, R.layout.activity_marker_value_selection, null, false, component);
  }

  public static ActivityMarkerValueSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkerValueSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (ActivityMarkerValueSelectionBinding)bind(component, view, R.layout.activity_marker_value_selection);
  }
}
