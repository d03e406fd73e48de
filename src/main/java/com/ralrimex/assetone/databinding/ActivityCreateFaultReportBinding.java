/*
 * Declares the binding surface for the activity_create_fault_report layout. It has one final field
 * per view or included sub-form, plus two bindable values, status and showPopupContent, whose
 * setters a subclass provides. Callers obtain an instance through inflate or bind. Every overload
 * ends with the same layout id, either in inflateInternal or in the superclass bind, and the
 * shorter forms supply DataBindingUtil.getDefaultComponent(). Once the binding is built, views are
 * reached through its fields and the nested sections through their own binding objects.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
 * A concrete subclass must implement setStatus and setShowPopupContent and store the values in
 * mStatus and mShowPopupContent, because the getters read those fields directly.
 */
public abstract class ActivityCreateFaultReportBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, assigned once in the constructor and never replaced.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  /**
   * This field is typed as a nested binding rather than a View. The included section's own views
   * are reached through this object, and the same holds for each other Include-prefixed binding
   * field below.
   */
  @NonNull
  public final IncludeFormFieldTypeSelectBinding correctPartNumberGroup;

  @NonNull
  public final IncludeFormFieldTypeNumberBinding correctQuantityGroup;

  @NonNull
  public final IncludeFormFieldTypeSelectBinding dropOffGroup;

  @NonNull
  public final IncludeFormFieldTypeSelectBinding feTruck;

  @NonNull
  public final IncludeFormTypeTextNoteBinding idFoundWarehouse;

  @NonNull
  public final IncludeFormTypeTextNoteBinding locationOfSpare;

  /**
   * popupContent, sessionProgress, container and toolbar are plain views with no nested binding.
   */
  @NonNull
  public final RelativeLayout popupContent;

  @NonNull
  public final IncludeFormFieldTypeSelectBinding reasonFormRequestGroup;

  @NonNull
  public final IncludeFormFieldTypeNumberBinding replacementAssetQuantityGroup;

  @NonNull
  public final IncludeFormFieldTypeTextBinding replacementAssetTagGroup;

  @NonNull
  public final IncludeFormFieldTypeSelectBinding replacementDestination;

  @NonNull
  public final IncludeFormFieldTypeSelectBinding replacementPartNumberGroup;

  @NonNull
  public final IncludeFormFieldTypeTextBinding replacementSerialNumberGroup;

  @NonNull
  public final IncludeFormFieldTypeTextareaBinding reportNoteGroup;

  @NonNull
  public final IncludeFormFieldTypeSelectBinding requestTypeGroup;

  @NonNull
  public final IncludeFormFieldTypeSelectBinding returnAssetQuantityGroup;

  @NonNull
  public final IncludeFormFieldTypeTextBinding returnAssetTagGroup;

  @NonNull
  public final IncludeFormFieldTypeSelectBinding returnPartNumberGroup;

  @NonNull
  public final IncludeFormFieldTypeTextBinding returnSerialNumberGroup;

  @NonNull
  public final android.widget.ProgressBar sessionProgress;

  @NonNull
  public final IncludeFormFieldTypeSelectBinding shipToGroup;

  @NonNull
  public final IncludeFormFieldTypeSelectBinding siteIdGroup;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Holds the last status handed to the subclass setter. It is null until one is set, and
   * getStatus returns it as is.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Stays false until setShowPopupContent runs.
   */
  @Bindable
  protected boolean mShowPopupContent;

  protected ActivityCreateFaultReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout container,
      IncludeFormFieldTypeSelectBinding correctPartNumberGroup,
      IncludeFormFieldTypeNumberBinding correctQuantityGroup,
      IncludeFormFieldTypeSelectBinding dropOffGroup,
      IncludeFormFieldTypeSelectBinding feTruck, IncludeFormTypeTextNoteBinding idFoundWarehouse,
      IncludeFormTypeTextNoteBinding locationOfSpare, RelativeLayout popupContent,
      IncludeFormFieldTypeSelectBinding reasonFormRequestGroup,
      IncludeFormFieldTypeNumberBinding replacementAssetQuantityGroup,
      IncludeFormFieldTypeTextBinding replacementAssetTagGroup,
      IncludeFormFieldTypeSelectBinding replacementDestination,
      IncludeFormFieldTypeSelectBinding replacementPartNumberGroup,
      IncludeFormFieldTypeTextBinding replacementSerialNumberGroup,
      IncludeFormFieldTypeTextareaBinding reportNoteGroup,
      IncludeFormFieldTypeSelectBinding requestTypeGroup,
      IncludeFormFieldTypeSelectBinding returnAssetQuantityGroup,
      IncludeFormFieldTypeTextBinding returnAssetTagGroup,
      IncludeFormFieldTypeSelectBinding returnPartNumberGroup,
      IncludeFormFieldTypeTextBinding returnSerialNumberGroup, ProgressBar sessionProgress,
      IncludeFormFieldTypeSelectBinding shipToGroup,
      IncludeFormFieldTypeSelectBinding siteIdGroup, Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
    // view arguments are positional, so a subclass must pass them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.correctPartNumberGroup = correctPartNumberGroup;
    this.correctQuantityGroup = correctQuantityGroup;
    this.dropOffGroup = dropOffGroup;
    this.feTruck = feTruck;
    this.idFoundWarehouse = idFoundWarehouse;
    this.locationOfSpare = locationOfSpare;
    this.popupContent = popupContent;
    this.reasonFormRequestGroup = reasonFormRequestGroup;
    this.replacementAssetQuantityGroup = replacementAssetQuantityGroup;
    this.replacementAssetTagGroup = replacementAssetTagGroup;
    this.replacementDestination = replacementDestination;
    this.replacementPartNumberGroup = replacementPartNumberGroup;
    this.replacementSerialNumberGroup = replacementSerialNumberGroup;
    this.reportNoteGroup = reportNoteGroup;
    this.requestTypeGroup = requestTypeGroup;
    this.returnAssetQuantityGroup = returnAssetQuantityGroup;
    this.returnAssetTagGroup = returnAssetTagGroup;
    this.returnPartNumberGroup = returnPartNumberGroup;
    this.returnSerialNumberGroup = returnSerialNumberGroup;
    this.sessionProgress = sessionProgress;
    this.shipToGroup = shipToGroup;
    this.siteIdGroup = siteIdGroup;
    this.toolbar = toolbar;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setShowPopupContent(boolean showPopupContent);

  public boolean getShowPopupContent() {
    return mShowPopupContent;
  }

  @NonNull
  public static ActivityCreateFaultReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, and root and attachToRoot pass through to
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFaultReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component may be null. It is forwarded to inflateInternal together with the
    // layout id shared by every overload.
    return ViewDataBinding.<ActivityCreateFaultReportBinding>inflateInternal(inflater, R.layout.activity_create_fault_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFaultReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this path reaches inflateInternal with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFaultReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFaultReportBinding>inflateInternal(inflater, R.layout.activity_create_fault_report, null, false, component);
  }

  @NonNull
  public static ActivityCreateFaultReportBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one. The view must come from this same
    // layout, because the result is cast to ActivityCreateFaultReportBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFaultReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateFaultReportBinding)bind(component, view, R.layout.activity_create_fault_report);
  }
}
