/*
 * Declares the typed handle for the fragment_asset_list layout. It holds public RecyclerView and
 * SearchView references, four bindable variables (the Resource for the list, an
 * AssetTransactionPresenter callback, a site id string and a Status) with getters, and static
 * inflate and bind entry points. FragmentAssetListBindingImpl implements the abstract setters,
 * each of which stores its value and schedules a rebind. The getters only return the stored field.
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
 * The asset transactions found by search at the asset site, to change quantities and save.
 */
public abstract class FragmentAssetListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Held as a reference for the fragment; the binding itself never sets a query listener on this
   * SearchView.
   */
  @NonNull
  public final android.widget.SearchView search;

  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * Becomes the click target of the layout's search button, whose clicks call onClickSearch; null
   * leaves the button without a listener.
   */
  @Bindable
  protected com.ralrimex.assetone.ui.AssetTransactionPresenter mCallback;

  /**
   * Shown unchanged as the text of a TextView; null leaves that TextView empty.
   */
  @Bindable
  protected String mSiteId;

  /**
   * Drives only the progress bar: LOADING shows it, and any other value or null hides it.
   */
  @Bindable
  protected com.caltetor.data.Status mStatus;

  protected FragmentAssetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  public abstract void setCallback(@Nullable com.ralrimex.assetone.ui.AssetTransactionPresenter callback);

  @Nullable
  public com.ralrimex.assetone.ui.AssetTransactionPresenter getCallback() {
    return mCallback;
  }

  public abstract void setSiteId(@Nullable String siteId);

  @Nullable
  public String getSiteId() {
    return mSiteId;
  }

  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_asset_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetListBinding>inflateInternal(inflater, R.layout.fragment_asset_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller adds the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_asset_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetListBinding>inflateInternal(inflater, R.layout.fragment_asset_list, null, false, component);
  }

  public static FragmentAssetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAssetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root layout is fragment_asset_list.
    return (FragmentAssetListBinding)bind(component, view, R.layout.fragment_asset_list);
  }
}
