/*
 * Exposes the incident-list layout's header, list, search field, refresh container and tab row,
 * and holds three bindable values: a resource for the list, a sort-field label and a presenter
 * that receives clicks. A subclass implements the setters, which store the value and schedule a
 * rebind. The static factories inflate fragment_incident_list or bind an existing view of it.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.ui.incident.IncidentListPresenter;
import com.caltetor.data.Resource;

/**
 * The views with ids are public final fields, so callers can attach their own listeners to the
 * search field, the tabs or the refresh view.
 */
public abstract class FragmentIncidentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Fed to the list adapter whenever it changes. getResource returns the last value set, which may
   * be null.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Shown as text in the sort row; a null value is passed to the text setter as is.
   */
  @Bindable
  protected String mSortField;

  /**
   * Stored for the sort-row click, which reads it only when the click happens.
   */
  @Bindable
  protected IncidentListPresenter mCallback;

  /**
   * Each view argument is taken from its mapped binding slot by the caller, and the local field
   * count is handed to ViewDataBinding.
   */
  protected FragmentIncidentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout header, RecyclerView recyclerView, EditText search,
      SwipeRefreshLayout swipeRefreshView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
    this.tabLayout = tabLayout;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setSortField(@Nullable String sortField);

  @Nullable
  public String getSortField() {
    return mSortField;
  }

  public abstract void setCallback(@Nullable IncidentListPresenter callback);

  @Nullable
  public IncidentListPresenter getCallback() {
    return mCallback;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether root receives the
   * inflated layout.
   */
  @NonNull
  public static FragmentIncidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component and reach the layout through
    // inflateInternal.
    return ViewDataBinding.<FragmentIncidentListBinding>inflateInternal(inflater, R.layout.fragment_incident_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncidentListBinding>inflateInternal(inflater, R.layout.fragment_incident_list, null, false, component);
  }

  /**
   * The view must be the root of fragment_incident_list, or the lookup by layout id will not yield
   * this type.
   */
  public static FragmentIncidentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncidentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIncidentListBinding)bind(component, view, R.layout.fragment_incident_list);
  }
}
