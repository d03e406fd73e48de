/*
 * Declares the binding surface for the activity_cycle_count_detail layout. It holds final fields
 * for three floating action buttons, the CoordinatorLayout container, a ViewPager with its
 * TabLayout, readerContainer and a toolbar, plus the bindable values status and showBarcodeReader.
 * ActivityCycleCountDetailBindingImpl supplies the setters and turns those values into
 * visibilities. Instances come from inflate or bind, which all resolve to the same layout id.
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
import androidx.viewpager.widget.ViewPager;

import com.ralrimex.assetone.R;
import com.caltetor.data.Status;

public abstract class ActivityCycleCountDetailBinding extends ViewDataBinding {
  /**
   * In ActivityCycleCountDetailBindingImpl, btnCloseScanner and readerContainer are shown only
   * while showBarcodeReader is true.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnCloseScanner;

  /**
   * btnEnterBarcode and btnScan take the opposite visibility: they are shown only while
   * showBarcodeReader is false.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnEnterBarcode;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnScan;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout readerContainer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * ActivityCycleCountDetailBindingImpl compares this value with Status.LOADING to show or hide a
   * progress bar that has no public field here.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Defaults to false, so after the first binding pass btnCloseScanner and readerContainer are
   * hidden while btnScan and btnEnterBarcode show.
   */
  @Bindable
  protected boolean mShowBarcodeReader;

  protected ActivityCycleCountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnCloseScanner,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnEnterBarcode,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnScan,
      androidx.coordinatorlayout.widget.CoordinatorLayout container, ViewPager mViewPager,
      RelativeLayout readerContainer, com.google.android.material.tabs.TabLayout tabLayout,
      Toolbar toolbar) {
    // _localFieldCount is forwarded to ViewDataBinding. ActivityCycleCountDetailBindingImpl passes
    // 0, followed by its views in this exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseScanner = btnCloseScanner;
    this.btnEnterBarcode = btnEnterBarcode;
    this.btnScan = btnScan;
    this.container = container;
    this.mViewPager = mViewPager;
    this.readerContainer = readerContainer;
    this.tabLayout = tabLayout;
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
  public static ActivityCycleCountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent, and root and attachToRoot reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCycleCountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCycleCountDetailBinding>inflateInternal(inflater, R.layout.activity_cycle_count_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCycleCountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, through inflateInternal with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCycleCountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCycleCountDetailBinding>inflateInternal(inflater, R.layout.activity_cycle_count_detail, null, false, component);
  }

  @NonNull
  public static ActivityCycleCountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCycleCountDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to this same layout, because the result of the superclass bind is cast
    // to this type.
    return (ActivityCycleCountDetailBinding)bind(component, view, R.layout.activity_cycle_count_detail);
  }
}
