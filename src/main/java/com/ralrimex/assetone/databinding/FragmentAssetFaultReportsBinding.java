/*
 * Declares the typed handle for the fragment_asset_fault_reports layout. It holds public
 * references to the views the fragment drives itself, three bindable variables (the Resource for
 * the list, the chosen SysLocation and a FaultReportsFragmentCallback) with getters, and static
 * inflate and bind entry points. FragmentAssetFaultReportsBindingImpl implements the abstract
 * setters, each of which stores its value and schedules a rebind. Assigning the protected fields
 * directly changes what the getters return but triggers no rebind.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.R;

/**
 * Fault reports of the chosen location, with a search box and a button to add one.
 */
public abstract class FragmentAssetFaultReportsBinding extends ViewDataBinding {
  /**
   * Not bound to the callback; any click handling for the location button is attached from outside
   * the binding.
   */
  @NonNull
  public final android.widget.Button btnLocationSelect;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.SearchView search;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

  @Bindable
  protected com.caltetor.data.Resource mResource;

  @Bindable
  protected com.caltetor.data.local.computed.SysLocation mLocation;

  /**
   * Supplies the add-report action. The Impl wires it to a floating action button and removes that
   * listener when this value is null.
   */
  @Bindable
  protected com.ralrimex.assetone.ui.report.FaultReportsFragmentCallback mCallback;

  protected FragmentAssetFaultReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnLocationSelect,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.SearchView search,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocationSelect = btnLocationSelect;
    this.recyclerView = recyclerView;
    this.search = search;
    // All four references are final and are set once from the views the Impl resolved when it
    // mapped the layout.
    this.swipeRefreshView = swipeRefreshView;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  public abstract void setLocation(@Nullable com.caltetor.data.local.computed.SysLocation location);

  @Nullable
  public com.caltetor.data.local.computed.SysLocation getLocation() {
    return mLocation;
  }

  /**
   * Takes effect only on the next rebind, because the click listener captures the callback object
   * at bind time.
   */
  public abstract void setCallback(@Nullable com.ralrimex.assetone.ui.report.FaultReportsFragmentCallback callback);

  @Nullable
  public com.ralrimex.assetone.ui.report.FaultReportsFragmentCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentAssetFaultReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_asset_fault_reports, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAssetFaultReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetFaultReportsBinding>inflateInternal(inflater, R.layout.fragment_asset_fault_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetFaultReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_asset_fault_reports, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAssetFaultReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetFaultReportsBinding>inflateInternal(inflater, R.layout.fragment_asset_fault_reports, null, false, component);
  }

  public static FragmentAssetFaultReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAssetFaultReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose root layout is fragment_asset_fault_reports.
    return (FragmentAssetFaultReportsBinding)bind(component, view, R.layout.fragment_asset_fault_reports);
  }
}
