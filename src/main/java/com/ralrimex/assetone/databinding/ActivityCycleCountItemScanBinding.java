/*
 * Declares the binding surface for the activity_cycle_count_item_scan layout. It holds final
 * fields for the assetsContainer and readerContainer layouts, two floating action buttons, the
 * CoordinatorLayout container and a toolbar, plus bindable status and showBarcodeReader values
 * whose setters a subclass supplies. Instances come from inflate or bind. Every overload resolves
 * to the same layout id, and the shorter forms add DataBindingUtil.getDefaultComponent().
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.R;
import com.caltetor.data.Status;

/**
 * A subclass must store what its setters receive in mStatus and mShowBarcodeReader, because the
 * getters read those fields directly.
 */
public abstract class ActivityCycleCountItemScanBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, set once by the constructor.
   */
  @NonNull
  public final RelativeLayout assetsContainer;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnCloseScanner;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnScan;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final RelativeLayout readerContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until setStatus stores a value.
   */
  @Bindable
  protected Status mStatus;

  /**
   * False until setShowBarcodeReader stores a value.
   */
  @Bindable
  protected boolean mShowBarcodeReader;

  protected ActivityCycleCountItemScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout assetsContainer,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnCloseScanner,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnScan,
      androidx.coordinatorlayout.widget.CoordinatorLayout container, RelativeLayout readerContainer,
      Toolbar toolbar) {
    // The view arguments are positional, so a subclass must pass them in exactly this order, while
    // _localFieldCount is forwarded to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsContainer = assetsContainer;
    this.btnCloseScanner = btnCloseScanner;
    this.btnScan = btnScan;
    this.container = container;
    this.readerContainer = readerContainer;
    this.toolbar = toolbar;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setShowBarcodeReader(boolean showBarcodeReader);

  public boolean getShowBarcodeReader() {
    return mShowBarcodeReader;
  }

  @NonNull
  public static ActivityCycleCountItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and hands root and attachToRoot to inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCycleCountItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCycleCountItemScanBinding>inflateInternal(inflater, R.layout.activity_cycle_count_item_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCycleCountItemScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflateInternal gets a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCycleCountItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCycleCountItemScanBinding>inflateInternal(inflater, R.layout.activity_cycle_count_item_scan, null, false, component);
  }

  @NonNull
  public static ActivityCycleCountItemScanBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one. The view must belong to this layout,
    // because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCycleCountItemScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCycleCountItemScanBinding)bind(component, view, R.layout.activity_cycle_count_item_scan);
  }
}
