/*
 * Wraps the item_asset_document_list row layout as a typed binding that holds one JSON object as
 * its item and exposes the arrow image and the right-hand section directly. Callers get an
 * instance from an inflate overload, which inflates the layout, or from bind, which wraps a view
 * already inflated from it. Each overload hands this layout's id to the data binding library. Once
 * an instance exists, setItem supplies the object, and the concrete subclass turns its fields into
 * row text.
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
 * One asset document: identifier, type and status.
 */
public abstract class ItemAssetDocumentListBinding extends ViewDataBinding {
  /**
   * Arrow image in the row, reachable without findViewById; the subclass's binding pass does not
   * write to it.
   */
  @NonNull
  public final android.widget.ImageView arrowIndicator;

  @NonNull
  public final android.widget.LinearLayout rightSection;

  /**
   * Current row object; the subclass's setItem writes it and getItem reads it back, null until the
   * first set.
   */
  @Bindable
  protected com.google.gson.JsonObject mItem;

  /**
   * The two id-bearing views arrive already cast by the subclass from its bindings array;
   * _localFieldCount is how many observable fields the binding tracks.
   */
  protected ItemAssetDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrowIndicator,
      android.widget.LinearLayout rightSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
    this.rightSection = rightSection;
  }

  public abstract void setItem(@Nullable com.google.gson.JsonObject item);

  @Nullable
  public com.google.gson.JsonObject getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default binding component, which is null unless one was installed through
   * DataBindingUtil.
   */
  @NonNull
  public static ItemAssetDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_asset_document_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAssetDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemAssetDocumentListBinding>inflateInternal(inflater, R.layout.item_asset_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_asset_document_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAssetDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetDocumentListBinding>inflateInternal(inflater, R.layout.item_asset_document_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, such as a recycled row.
   */
  public static ItemAssetDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAssetDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id makes the library build the binding registered for it; the cast
    // narrows the result to this type.
    return (ItemAssetDocumentListBinding)bind(component, view, R.layout.item_asset_document_list);
  }
}
