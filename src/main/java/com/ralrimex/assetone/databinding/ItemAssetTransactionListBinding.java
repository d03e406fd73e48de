/*
 * Wraps the item_asset_transaction_list row layout as a typed binding with two variables, an
 * AssetTransaction and an AssetTransactionPresenter. It exposes the remove button and the editable
 * quantity field. Instances come from the inflate overloads or from bind for an already inflated
 * row, and both route through the data binding library with this layout's id. The subclass then
 * fills the row from whichever variables have been set.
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
 * One asset transaction of the asset scan, with its new quantity and a remove button.
 */
public abstract class ItemAssetTransactionListBinding extends ViewDataBinding {
  /**
   * Remove button; the binding pass does not set any text or listener on it.
   */
  @NonNull
  public final android.widget.Button btnRemove;

  /**
   * Editable quantity field; the subclass writes to it only when the transaction itself changes.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText quantity;

  /**
   * Row transaction; the subclass's setTransaction writes it, and it is null until the first call.
   */
  @Bindable
  protected com.caltetor.data.local.entity.AssetTransaction mTransaction;

  /**
   * Presenter variable, stored by setPresenter; it is tracked by its own dirty bit, separate from
   * the transaction's.
   */
  @Bindable
  protected com.ralrimex.assetone.ui.AssetTransactionPresenter mPresenter;

  /**
   * The subclass casts both views out of its bindings array before passing them here.
   */
  protected ItemAssetTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRemove,
      androidx.appcompat.widget.AppCompatEditText quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.quantity = quantity;
  }

  /**
   * Setting a transaction, even null, sets the dirty bit that is the only path to a write into the
   * quantity field.
   */
  public abstract void setTransaction(@Nullable com.caltetor.data.local.entity.AssetTransaction transaction);

  @Nullable
  public com.caltetor.data.local.entity.AssetTransaction getTransaction() {
    return mTransaction;
  }

  /**
   * Setting only the presenter rewrites the two text views but leaves the quantity field as it is.
   */
  public abstract void setPresenter(@Nullable com.ralrimex.assetone.ui.AssetTransactionPresenter presenter);

  @Nullable
  public com.ralrimex.assetone.ui.AssetTransactionPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was installed.
   */
  @NonNull
  public static ItemAssetTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_asset_transaction_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAssetTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemAssetTransactionListBinding>inflateInternal(inflater, R.layout.item_asset_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_asset_transaction_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAssetTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetTransactionListBinding>inflateInternal(inflater, R.layout.item_asset_transaction_list, null, false, component);
  }

  /**
   * Wraps an already inflated row, such as one a list adapter is recycling.
   */
  public static ItemAssetTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAssetTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding registered for this layout, and the cast narrows the
    // result to this type.
    return (ItemAssetTransactionListBinding)bind(component, view, R.layout.item_asset_transaction_list);
  }
}
