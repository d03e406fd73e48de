/*
 * Declares the binding type for fragment_asset_document_detail: its recycler view, a bindable
 * Resource, and the factories that inflate the layout or bind a view already inflated from it. The
 * forms without a component fill in DataBindingUtil's default component and call the deprecated
 * forms. Those pass the layout id to inflateInternal or bind, and the subclass supplies
 * setResource.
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
 * The details of an asset document or cycle count as name and value rows.
 */
public abstract class FragmentAssetDocumentDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.caltetor.data.Resource mResource;

  protected FragmentAssetDocumentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentAssetDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_asset_document_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAssetDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<FragmentAssetDocumentDetailBinding>inflateInternal(inflater, R.layout.fragment_asset_document_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_asset_document_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAssetDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FragmentAssetDocumentDetailBinding>inflateInternal(inflater, R.layout.fragment_asset_document_detail, null, false, component);
  }

  public static FragmentAssetDocumentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAssetDocumentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_asset_document_detail, and the result is cast to
    // this type.
    return (FragmentAssetDocumentDetailBinding)bind(component, view, R.layout.fragment_asset_document_detail);
  }
}
