/*
 * Wraps the item_asset_selection_list row layout as a typed binding whose only variable is one
 * JSON object. No view in this layout has an id, so the binding exposes no view fields. Instances
 * come from the inflate overloads, which inflate the layout, or from bind, which wraps an already
 * inflated view. Either way the work goes to the data binding library with this layout's id, and
 * the subclass then renders the object that setItem supplies.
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
 * One asset to pick, as JSON: part number, serial and tag.
 */
public abstract class ItemAssetSelectionListBinding extends ViewDataBinding {
  /**
   * Current row object; the subclass's setItem writes it, and it stays null until the first call.
   */
  @Bindable
  protected com.google.gson.JsonObject mItem;

  /**
   * No view fields are passed up because the subclass keeps its text views private.
   */
  protected ItemAssetSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.google.gson.JsonObject item);

  @Nullable
  public com.google.gson.JsonObject getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one.
   */
  @NonNull
  public static ItemAssetSelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_asset_selection_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAssetSelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemAssetSelectionListBinding>inflateInternal(inflater, R.layout.item_asset_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets layout params only once it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_asset_selection_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAssetSelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetSelectionListBinding>inflateInternal(inflater, R.layout.item_asset_selection_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a recycled list row.
   */
  public static ItemAssetSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAssetSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout's id makes the library build the binding registered for it, and the cast narrows
    // the result to this type.
    return (ItemAssetSelectionListBinding)bind(component, view, R.layout.item_asset_selection_list);
  }
}
