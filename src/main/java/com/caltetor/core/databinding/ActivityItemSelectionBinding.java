/*
 * Declares the item picker's views and its three bindable values, whose setters a subclass
 * implements. The static inflate overloads build R.layout.activity_item_selection through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
import com.caltetor.core.ui.common.select.ItemSelectionActivityCallback;
import com.caltetor.data.Resource;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of the item picker: search, list, and the add-new button shown when adding is enabled.
 */
public abstract class ActivityItemSelectionBinding extends ViewDataBinding {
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
   * Backs getEnableNewItem, which reads false until setEnableNewItem has run.
   */
  @Bindable
  protected boolean mEnableNewItem;

  /**
   * Stays null until setCallback runs, so callers of getCallback must handle null.
   */
  @Bindable
  protected ItemSelectionActivityCallback mCallback;

  @Bindable
  protected Resource mResource;

  /**
   * Called only by subclasses, which pass the views pulled from their bindings array.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout container, FloatingActionButton fabAsbuiltAdd, RecyclerView recyclerView, SearchView search, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fabAsbuiltAdd = fabAsbuiltAdd;
    this.recyclerView = recyclerView;
    this.search = search;
    this.toolbar = toolbar;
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

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * Follows the LayoutInflater rule: with attachToRoot false, root only lends layout parameters
   * and the new view is not added to it.
   */
  @NonNull
  public static ActivityItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemSelectionBinding>inflateInternal(inflater, R.layout.activity_item_selection, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemSelectionBinding>inflateInternal(inflater, R.layout.activity_item_selection, null, false, component);
  }

  /**
   * For a view already inflated from activity_item_selection, so the existing views are bound
   * rather than new ones inflated.
   */
  public static ActivityItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityItemSelectionBinding)bind(component, view, R.layout.activity_item_selection);
  }
}
