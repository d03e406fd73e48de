/*
 * Abstract binding type for the fragment_document_asset_list layout, exposing its RecyclerView and
 * two bindable values, a Resource and a Status. Subclasses implement the two setters, while the
 * getters just return the protected fields those setters fill. The static inflate and bind helpers
 * either take the default component from DataBindingUtil or accept one explicitly. All of them
 * pass R.layout.fragment_document_asset_list to ViewDataBinding and cast the binding it returns to
 * this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.assetone.R;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;

@SuppressWarnings("unchecked")
public abstract class FragmentDocumentAssetListBinding extends ViewDataBinding {
  /**
   * The data field.
   */
  @Bindable
  protected Resource mResource;

  /**
   * The data field.
   */
  @Bindable
  protected Status mStatus;

  /**
   * The ui field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView is resolved by the subclass from its mapped slots and handed in here;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentDocumentAssetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations are expected to store the value in mResource and schedule a rebind.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    // Returns the last value passed to setResource, or null if it was never set.
    return mResource;
  }

  /**
   * Same contract as setResource, backed by mStatus.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  /**
   * Takes the same parameters as
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   */
  @NonNull
  public static FragmentDocumentAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the same parameters as
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} plus a binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates the layout under root, attaching it only when attachToRoot is true as
    // LayoutInflater does, and returns the binding created for it.
    return (FragmentDocumentAssetListBinding)ViewDataBinding.inflateInternal(
        inflater,
        R.layout.fragment_document_asset_list,
        root,
        attachToRoot,
        _bindingComponent
        );
  }

  @NonNull
  public static FragmentDocumentAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent; the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false for attach mean the view is not placed in any hierarchy here.
    return (FragmentDocumentAssetListBinding)ViewDataBinding.inflateInternal(
        inflater,
        R.layout.fragment_document_asset_list, null, false, _bindingComponent
        );
  }

  @NonNull
  public static FragmentDocumentAssetListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentAssetListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind is looked up by layout id, so the cast matches only views from
    // fragment_document_asset_list.
    return (FragmentDocumentAssetListBinding)bind(_bindingComponent, view, R.layout.fragment_document_asset_list);
  }
}
