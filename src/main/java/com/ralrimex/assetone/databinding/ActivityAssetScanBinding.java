/*
 * Declares the binding for the asset scan screen. It holds public final references to the
 * container layouts, the action button and the toolbar, plus the showBarcodeReader value, which a
 * subclass applies to the views. Static inflate and bind methods create or attach a binding for
 * the activity_asset_scan layout, passing the default binding component when none is given.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrimex.assetone.R;

public abstract class ActivityAssetScanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout assetsContainer;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout readerContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by a subclass's setShowBarcodeReader; getShowBarcodeReader only reads it back.
   */
  @Bindable
  protected boolean mShowBarcodeReader;

  /**
   * Views arrive already looked up by the caller; this constructor only stores them after the base
   * class records the root and field count.
   */
  protected ActivityAssetScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout assetsContainer, CoordinatorLayout container, FloatingActionButton fab,
      RelativeLayout readerContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsContainer = assetsContainer;
    this.container = container;
    this.fab = fab;
    this.readerContainer = readerContainer;
    this.toolbar = toolbar;
  }

  public abstract void setShowBarcodeReader(boolean showBarcodeReader);

  public boolean getShowBarcodeReader() {
    return mShowBarcodeReader;
  }

  @NonNull
  public static ActivityAssetScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssetScanBinding>inflateInternal(inflater, R.layout.activity_asset_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityAssetScanBinding>inflateInternal(inflater, R.layout.activity_asset_scan, null, false, component);
  }

  public static ActivityAssetScanBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the view should come
    // from activity_asset_scan.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssetScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the activity_asset_scan layout id and then cast to this type.
    return (ActivityAssetScanBinding)bind(component, view, R.layout.activity_asset_scan);
  }
}
