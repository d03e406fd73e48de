/*
 * Declares the binding for activity_lookup_table_edit_field: four view fields (a root
 * CoordinatorLayout, a FrameLayout, a RecyclerView and a Toolbar) plus two bindable variables, a
 * dropdown flag and a Resource. The setters are abstract so that the concrete binding can record a
 * dirty bit and schedule a rebind instead of changing views at once. The getters return the stored
 * fields. The inflate and bind overloads funnel into inflateInternal or bind with this layout's
 * id, using the default DataBindingComponent when the caller gives none.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.form.R;
import com.caltetor.data.Resource;

@SuppressWarnings("WeakerAccess")
public abstract class ActivityLookupTableEditFieldBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout fragmentMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Defaults to false; in the concrete binding, true hides the RecyclerView.
   */
  @Bindable
  protected boolean mIsDropdownShowing;

  /**
   * Stays null until setResource is called; the concrete binding passes it on to the RecyclerView
   * list adapter call, even when it is null.
   */
  @Bindable
  protected Resource mResource;

  protected ActivityLookupTableEditFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, FrameLayout fragmentMain,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentMain = fragmentMain;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mIsDropdownShowing, because the getter below reads
   * only that field.
   */
  public abstract void setIsDropdownShowing(boolean isDropdownShowing);

  public boolean getIsDropdownShowing() {
    return mIsDropdownShowing;
  }

  /**
   * The same contract as the dropdown setter, with mResource as the backing field.
   */
  public abstract void setResource(Resource resource);

  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static ActivityLookupTableEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityLookupTableEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the matching binding; attachToRoot decides whether the
    // new tree joins root.
    return ViewDataBinding.<ActivityLookupTableEditFieldBinding>inflateInternal(inflater, R.layout.activity_lookup_table_edit_field, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookupTableEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityLookupTableEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached.
    return ViewDataBinding.<ActivityLookupTableEditFieldBinding>inflateInternal(inflater, R.layout.activity_lookup_table_edit_field, null, false, component);
  }

  public static ActivityLookupTableEditFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static ActivityLookupTableEditFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id, so the view must have been inflated from this
    // layout.
    return (ActivityLookupTableEditFieldBinding)bind(component, view, R.layout.activity_lookup_table_edit_field);
  }
}
