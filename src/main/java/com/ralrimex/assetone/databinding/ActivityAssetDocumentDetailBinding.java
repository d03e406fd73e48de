/*
 * Gives typed access to the views of the asset document detail layout and to the variables that
 * layout binds. The constructor receives each view once and stores it in a final field. Every
 * bindable variable has an abstract setter paired with a getter that reads its protected field, so
 * booleans read false and references null until set. The static inflate and bind methods create or
 * attach a binding for this layout; the overloads without a component use DataBindingUtil's
 * default component and delegate to the overloads that take one.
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
 * Binding for the asset document detail screen: tabs, scanner, missing and sub-item panels and the scan buttons.
 */
public abstract class ActivityAssetDocumentDetailBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, assigned once in the constructor from the views it
   * receives.
   */
  @NonNull
  public final android.widget.TextView approvedText;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnCloseScanner;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnEnterBarcode;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnOpenMissingItems;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnReceiveAll;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnScan;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final androidx.viewpager.widget.ViewPager mViewPager;

  @NonNull
  public final android.widget.RelativeLayout missingItemContainer;

  @NonNull
  public final android.widget.RelativeLayout readerContainer;

  @NonNull
  public final android.widget.RelativeLayout subItemContainer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.caltetor.data.Status mStatus;

  @Bindable
  protected boolean mIsRejectionAllowed;

  @Bindable
  protected boolean mIsItemsActiveTab;

  /**
   * Null until a callback is set; the getter returns whatever was stored last.
   */
  @Bindable
  protected com.ralrimex.assetone.ui.documents.details.AssetDetailCallback mCallback;

  @Bindable
  protected boolean mIsReceive;

  @Bindable
  protected boolean mShowSubItems;

  @Bindable
  protected boolean mIsApproved;

  @Bindable
  protected boolean mHasMissingItems;

  @Bindable
  protected boolean mIsReceiveAllPermissionGranted;

  @Bindable
  protected boolean mIsScanningEnabled;

  @Bindable
  protected boolean mShowBarcodeReader;

  @Bindable
  protected boolean mShowMissingItem;

  /**
   * The views arrive in field order and are stored as given; the component, root and local field
   * count go unchanged to ViewDataBinding.
   */
  protected ActivityAssetDocumentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView approvedText,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnCloseScanner,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnEnterBarcode,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnOpenMissingItems,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnReceiveAll,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnScan,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      androidx.viewpager.widget.ViewPager mViewPager,
      android.widget.RelativeLayout missingItemContainer,
      android.widget.RelativeLayout readerContainer,
      android.widget.RelativeLayout subItemContainer,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedText = approvedText;
    this.btnCloseScanner = btnCloseScanner;
    this.btnEnterBarcode = btnEnterBarcode;
    this.btnOpenMissingItems = btnOpenMissingItems;
    this.btnReceiveAll = btnReceiveAll;
    this.btnScan = btnScan;
    this.container = container;
    this.mViewPager = mViewPager;
    this.missingItemContainer = missingItemContainer;
    this.readerContainer = readerContainer;
    this.subItemContainer = subItemContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides how a new status reaches the views; getStatus only
   * reads mStatus.
   */
  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  /**
   * Returns null until a status has been set.
   */
  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  /**
   * Each boolean setter below pairs with a getter that reads its field, which is false until set.
   */
  public abstract void setIsRejectionAllowed(boolean isRejectionAllowed);

  public boolean getIsRejectionAllowed() {
    return mIsRejectionAllowed;
  }

  public abstract void setIsItemsActiveTab(boolean isItemsActiveTab);

  public boolean getIsItemsActiveTab() {
    return mIsItemsActiveTab;
  }

  public abstract void setCallback(@Nullable com.ralrimex.assetone.ui.documents.details.AssetDetailCallback callback);

  @Nullable
  public com.ralrimex.assetone.ui.documents.details.AssetDetailCallback getCallback() {
    return mCallback;
  }

  public abstract void setIsReceive(boolean isReceive);

  public boolean getIsReceive() {
    return mIsReceive;
  }

  public abstract void setShowSubItems(boolean showSubItems);

  public boolean getShowSubItems() {
    return mShowSubItems;
  }

  public abstract void setIsApproved(boolean isApproved);

  public boolean getIsApproved() {
    return mIsApproved;
  }

  public abstract void setHasMissingItems(boolean hasMissingItems);

  public boolean getHasMissingItems() {
    return mHasMissingItems;
  }

  public abstract void setIsReceiveAllPermissionGranted(boolean isReceiveAllPermissionGranted);

  public boolean getIsReceiveAllPermissionGranted() {
    return mIsReceiveAllPermissionGranted;
  }

  public abstract void setIsScanningEnabled(boolean isScanningEnabled);

  public boolean getIsScanningEnabled() {
    return mIsScanningEnabled;
  }

  public abstract void setShowBarcodeReader(boolean showBarcodeReader);

  public boolean getShowBarcodeReader() {
    return mShowBarcodeReader;
  }

  public abstract void setShowMissingItem(boolean showMissingItem);

  public boolean getShowMissingItem() {
    return mShowMissingItem;
  }

  /**
   * Uses the default binding component and delegates to the overload that takes a component.
   */
  @NonNull
  public static ActivityAssetDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_asset_document_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAssetDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_asset_document_detail under root and adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAssetDocumentDetailBinding>inflateInternal(inflater, R.layout.activity_asset_document_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is attached nowhere and the caller must place its
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_asset_document_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAssetDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssetDocumentDetailBinding>inflateInternal(inflater, R.layout.activity_asset_document_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAssetDocumentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAssetDocumentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup finds the binding for it, then casts the result to
    // this type.
    return (ActivityAssetDocumentDetailBinding)bind(component, view, R.layout.activity_asset_document_detail);
  }
}
