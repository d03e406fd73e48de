/*
 * Declares the binding for editing one asset document item. It holds three editable text fields
 * for quantity, affected quantity and comment, the root and the toolbar. It also holds three
 * bindable values: the item as a Gson JsonObject, a list of visible fields and a serialized flag.
 * Setters are abstract, getters return the stored protected fields, and the static inflate and
 * bind methods all resolve to R.layout.activity_edit_asset.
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
 * Editing one item of an asset document: quantity, affected quantity or comment.
 */
public abstract class ActivityEditAssetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText affectedQuantity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText comment;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText quantity;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until set; getItem returns the stored object itself, not a copy.
   */
  @Bindable
  protected com.google.gson.JsonObject mItem;

  /**
   * A raw List with no element type, so callers get no compile-time check on its contents.
   */
  @Bindable
  protected java.util.List mVisibleFields;

  /**
   * False until a subclass setter stores a value.
   */
  @Bindable
  protected boolean mIsSerialized;

  /**
   * Stores views a subclass has already located; the local field count goes to the superclass for
   * observable tracking.
   */
  protected ActivityEditAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText affectedQuantity,
      androidx.appcompat.widget.AppCompatEditText comment,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      androidx.appcompat.widget.AppCompatEditText quantity,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affectedQuantity = affectedQuantity;
    this.comment = comment;
    this.container = container;
    this.quantity = quantity;
    this.toolbar = toolbar;
  }

  public abstract void setItem(@Nullable com.google.gson.JsonObject item);

  @Nullable
  public com.google.gson.JsonObject getItem() {
    return mItem;
  }

  public abstract void setVisibleFields(@Nullable java.util.List visibleFields);

  @Nullable
  public java.util.List getVisibleFields() {
    return mVisibleFields;
  }

  /**
   * Abstract like the other setters; how the flag affects the views is left to the subclass.
   */
  public abstract void setIsSerialized(boolean isSerialized);

  public boolean getIsSerialized() {
    return mIsSerialized;
  }

  /**
   * Default-component variant that inflates into the given parent and attaches only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityEditAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_asset, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAssetBinding>inflateInternal(inflater, R.layout.activity_edit_asset, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityEditAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_asset, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAssetBinding>inflateInternal(inflater, R.layout.activity_edit_asset, null, false, component);
  }

  /**
   * Binds an already inflated view from this layout with the default component.
   */
  public static ActivityEditAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditAssetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAssetBinding)bind(component, view, R.layout.activity_edit_asset);
  }
}
