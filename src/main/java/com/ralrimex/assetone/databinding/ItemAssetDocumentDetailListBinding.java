/*
 * Gives typed access to the item_asset_document_detail_list layout, holding one NameValuePair as
 * its only bindable variable and exposing no views as fields. setItem is abstract and implemented
 * by ItemAssetDocumentDetailListBindingImpl, which shows the pair's name and value. getItem
 * returns the last stored pair, or null. The inflate and bind overloads target this layout id and
 * use the default component.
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
 * One detail of an asset document: its label and value.
 */
public abstract class ItemAssetDocumentDetailListBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; only the subclass setter writes it.
   */
  @Bindable
  protected com.caltetor.data.local.computed.NameValuePair mItem;

  /**
   * There are no view fields, so the constructor only forwards.
   */
  protected ItemAssetDocumentDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the pair, marks a dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable com.caltetor.data.local.computed.NameValuePair item);

  @Nullable
  public com.caltetor.data.local.computed.NameValuePair getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAssetDocumentDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_asset_document_detail_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAssetDocumentDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetDocumentDetailListBinding>inflateInternal(inflater, R.layout.item_asset_document_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetDocumentDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_asset_document_detail_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAssetDocumentDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, without layout params
    // from a container.
    return ViewDataBinding.<ItemAssetDocumentDetailListBinding>inflateInternal(inflater, R.layout.item_asset_document_detail_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new row.
   */
  public static ItemAssetDocumentDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAssetDocumentDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAssetDocumentDetailListBinding)bind(component, view, R.layout.item_asset_document_detail_list);
  }
}
