/*
 * Declares the binding for the asset document scanning screen. It has public view fields for the
 * list container, scanner panel, scan and close buttons, root and toolbar, plus two bindable
 * values read through getters. The setters are abstract, so a concrete subclass decides how a new
 * value reaches the views. The static inflate and bind methods all end in ViewDataBinding with
 * R.layout.activity_document_asset_scan, and they differ only in the parent, the attach flag and
 * the binding component.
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
 * Scanning the items of an asset document: item list, scanner and buttons.
 */
public abstract class ActivityDocumentAssetScanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout assetsContainer;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnCloseScanner;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnScan;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.RelativeLayout readerContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Protected so a subclass setter can store it. The getter only reads it, so it stays false until
   * set.
   */
  @Bindable
  protected boolean mShowBarcodeReader;

  /**
   * Null until set; getStatus returns whatever was last stored, including null.
   */
  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * Keeps as final fields the views a subclass has already located; the local field count tells
   * the superclass how many observables it will track.
   */
  protected ActivityDocumentAssetScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout assetsContainer,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnCloseScanner,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnScan,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.RelativeLayout readerContainer,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsContainer = assetsContainer;
    this.btnCloseScanner = btnCloseScanner;
    this.btnScan = btnScan;
    this.container = container;
    this.readerContainer = readerContainer;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so each subclass controls how the value is stored and when the views update.
   */
  public abstract void setShowBarcodeReader(boolean showBarcodeReader);

  public boolean getShowBarcodeReader() {
    return mShowBarcodeReader;
  }

  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  /**
   * Uses the process-wide default component, which may be null, and inflates into the given
   * parent.
   */
  @NonNull
  public static ActivityDocumentAssetScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_document_asset_scan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDocumentAssetScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentAssetScanBinding>inflateInternal(inflater, R.layout.activity_document_asset_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityDocumentAssetScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_document_asset_scan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDocumentAssetScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentAssetScanBinding>inflateInternal(inflater, R.layout.activity_document_asset_scan, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityDocumentAssetScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDocumentAssetScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells DataBindingUtil which binding to create for the view.
    return (ActivityDocumentAssetScanBinding)bind(component, view, R.layout.activity_document_asset_scan);
  }
}
