/*
 * Declares the row binding for R.layout.item_document_asset_list. It exposes nine views as final
 * fields, among them the checkbox and its wrapper, the report and sub-item actions, the
 * description and the region text. Besides the JsonObject item, it carries seven bindable values:
 * sub-item, serialized, position, scanned, reporting enabled, scanning enabled and has sub-items.
 * Every setter is abstract and every getter returns only the value last stored in its field, so
 * the concrete subclass decides what each value changes on screen. Instances come from the inflate
 * and bind overloads.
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
 * Binding for one item of an asset document: part, serial or tag, quantities, scanned state and actions.
 */
public abstract class ItemDocumentAssetListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actions;

  /**
   * btnReport and btnSubItems are LinearLayouts rather than Buttons, so click listeners are
   * attached to the container.
   */
  @NonNull
  public final android.widget.LinearLayout btnReport;

  @NonNull
  public final android.widget.LinearLayout btnSubItems;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.RelativeLayout checkboxWrapper;

  @NonNull
  public final android.widget.TextView itemDescription;

  @NonNull
  public final android.widget.RelativeLayout itemDetails;

  @NonNull
  public final android.widget.LinearLayout rightSection;

  @NonNull
  public final android.widget.TextView rolloutRegion;

  @Bindable
  protected com.google.gson.JsonObject mItem;

  /**
   * The boolean properties start as false and mPosition as 0 until their setters are called; mItem
   * starts as null.
   */
  @Bindable
  protected boolean mIsSubItem;

  @Bindable
  protected boolean mIsSerialized;

  /**
   * Holds the value given to setPosition; nothing in this class checks its range.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected boolean mIsScanned;

  @Bindable
  protected boolean mIsReportingEnabled;

  @Bindable
  protected boolean mIsScanningEnabled;

  @Bindable
  protected boolean mHasSubItems;

  /**
   * The nine views arrive in alphabetical field order, and each is stored as given.
   */
  protected ItemDocumentAssetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout actions,
      android.widget.LinearLayout btnReport,
      android.widget.LinearLayout btnSubItems,
      android.widget.CheckBox checkbox,
      android.widget.RelativeLayout checkboxWrapper,
      android.widget.TextView itemDescription,
      android.widget.RelativeLayout itemDetails,
      android.widget.LinearLayout rightSection,
      android.widget.TextView rolloutRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.btnReport = btnReport;
    this.btnSubItems = btnSubItems;
    this.checkbox = checkbox;
    this.checkboxWrapper = checkboxWrapper;
    this.itemDescription = itemDescription;
    this.itemDetails = itemDetails;
    this.rightSection = rightSection;
    this.rolloutRegion = rolloutRegion;
  }

  public abstract void setItem(@Nullable com.google.gson.JsonObject item);

  @Nullable
  public com.google.gson.JsonObject getItem() {
    return mItem;
  }

  /**
   * Like setItem, each setter here is abstract; each getter reads its field directly and does not
   * trigger binding.
   */
  public abstract void setIsSubItem(boolean isSubItem);

  public boolean getIsSubItem() {
    return mIsSubItem;
  }

  public abstract void setIsSerialized(boolean isSerialized);

  public boolean getIsSerialized() {
    return mIsSerialized;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setIsScanned(boolean isScanned);

  public boolean getIsScanned() {
    return mIsScanned;
  }

  public abstract void setIsReportingEnabled(boolean isReportingEnabled);

  public boolean getIsReportingEnabled() {
    return mIsReportingEnabled;
  }

  public abstract void setIsScanningEnabled(boolean isScanningEnabled);

  public boolean getIsScanningEnabled() {
    return mIsScanningEnabled;
  }

  public abstract void setHasSubItems(boolean hasSubItems);

  public boolean getHasSubItems() {
    return mHasSubItems;
  }

  @NonNull
  public static ItemDocumentAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set through setDefaultComponent is
    // picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_document_asset_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDocumentAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentAssetListBinding>inflateInternal(inflater, R.layout.item_document_asset_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_document_asset_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDocumentAssetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and the parent's layout params are not
    // applied.
    return ViewDataBinding.<ItemDocumentAssetListBinding>inflateInternal(inflater, R.layout.item_document_asset_list, null, false, component);
  }

  public static ItemDocumentAssetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDocumentAssetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_document_asset_list.
    return (ItemDocumentAssetListBinding)bind(component, view, R.layout.item_document_asset_list);
  }
}
