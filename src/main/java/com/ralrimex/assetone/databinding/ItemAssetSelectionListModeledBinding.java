/*
 * Wraps the item_asset_selection_list_modeled row layout as a typed binding whose variable is a
 * LocationsResponse.LocationItem. The model object is used directly, not a JSON object. No view
 * has an id, so no view fields are exposed. Instances come from inflate, which creates the views,
 * or from bind, which wraps views that already exist. Both pass this layout's id to the data
 * binding library, and the subclass then renders the item given to setItem.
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
 * One asset to pick: part number, serial, tag and quantity.
 */
public abstract class ItemAssetSelectionListModeledBinding extends ViewDataBinding {
  /**
   * Row model; the subclass's setItem writes it, and it is null until the first call.
   */
  @Bindable
  protected com.caltetor.data.remote.model.assetone.LocationsResponse.LocationItem mItem;

  /**
   * No views are passed up because the four text views are private to the subclass.
   */
  protected ItemAssetSelectionListModeledBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Calling this with a null item blanks every view on the next binding pass.
   */
  public abstract void setItem(@Nullable com.caltetor.data.remote.model.assetone.LocationsResponse.LocationItem item);

  @Nullable
  public com.caltetor.data.remote.model.assetone.LocationsResponse.LocationItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app set one.
   */
  @NonNull
  public static ItemAssetSelectionListModeledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_asset_selection_list_modeled, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAssetSelectionListModeledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemAssetSelectionListModeledBinding>inflateInternal(inflater, R.layout.item_asset_selection_list_modeled, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetSelectionListModeledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_asset_selection_list_modeled, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAssetSelectionListModeledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetSelectionListModeledBinding>inflateInternal(inflater, R.layout.item_asset_selection_list_modeled, null, false, component);
  }

  /**
   * Used on a view already inflated from this layout, such as a recycled row.
   */
  public static ItemAssetSelectionListModeledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAssetSelectionListModeledBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding registered for this layout, and the cast narrows the
    // result to this type.
    return (ItemAssetSelectionListModeledBinding)bind(component, view, R.layout.item_asset_selection_list_modeled);
  }
}
