/*
 * Declares the typed handle for the fragment_asset_document_item_list_missing layout: a public
 * RecyclerView reference, two bindable variables (a Resource and an info string) with getters, and
 * static inflate and bind entry points. The setters are abstract, and
 * FragmentAssetDocumentItemListMissingBindingImpl implements each one by storing the value,
 * marking it dirty and scheduling a rebind. Writing the protected fields directly changes what the
 * getters return but schedules no rebind.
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
 * The items of the reference document that the release document lacks, with an info line.
 */
public abstract class FragmentAssetDocumentItemListMissingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * Null here hides the info line, because the Impl sets the TextView to GONE whenever this value
   * is null.
   */
  @Bindable
  protected String mInfoText;

  protected FragmentAssetDocumentItemListMissingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the Impl's constructor found by id; because the field is final,
    // it refers to the same RecyclerView for the binding's whole lifetime.
    this.recyclerView = recyclerView;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  public abstract void setInfoText(@Nullable String infoText);

  @Nullable
  public String getInfoText() {
    return mInfoText;
  }

  @NonNull
  public static FragmentAssetDocumentItemListMissingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, and the four-argument overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_asset_document_item_list_missing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAssetDocumentItemListMissingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetDocumentItemListMissingBinding>inflateInternal(inflater, R.layout.fragment_asset_document_item_list_missing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetDocumentItemListMissingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_asset_document_item_list_missing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAssetDocumentItemListMissingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetDocumentItemListMissingBinding>inflateInternal(inflater, R.layout.fragment_asset_document_item_list_missing, null, false, component);
  }

  public static FragmentAssetDocumentItemListMissingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAssetDocumentItemListMissingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from
    // fragment_asset_document_item_list_missing.
    return (FragmentAssetDocumentItemListMissingBinding)bind(component, view, R.layout.fragment_asset_document_item_list_missing);
  }
}
