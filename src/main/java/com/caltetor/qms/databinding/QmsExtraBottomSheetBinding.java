/*
 * Declares the view fields of the qms_extra_bottom_sheet layout (a bar, an extra list container
 * and four buttons) together with a bindable loading flag. Static factories inflate that layout,
 * or bind an existing view, through ViewDataBinding with the layout id. setLoading is left to a
 * subclass, and getLoading returns the value last stored in mLoading.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.R;

public abstract class QmsExtraBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final Button deleteAMarker;

  @NonNull
  public final LinearLayout extraList;

  @NonNull
  public final Button loadingTicket;

  @NonNull
  public final Button qrCapture;

  @NonNull
  public final Button saveAMarker;

  /**
   * Starts false until a subclass stores a value through setLoading.
   */
  @Bindable
  protected boolean mLoading;

  protected QmsExtraBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bar, Button deleteAMarker, LinearLayout extraList, Button loadingTicket,
      Button qrCapture, Button saveAMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.deleteAMarker = deleteAMarker;
    this.extraList = extraList;
    this.loadingTicket = loadingTicket;
    this.qrCapture = qrCapture;
    this.saveAMarker = saveAMarker;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static QmsExtraBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is filled in here, so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QmsExtraBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet is added to root; otherwise a non-null root only supplies
    // layout params.
    return ViewDataBinding.<QmsExtraBottomSheetBinding>inflateInternal(inflater, R.layout.qms_extra_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static QmsExtraBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QmsExtraBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<QmsExtraBottomSheetBinding>inflateInternal(inflater, R.layout.qms_extra_bottom_sheet, null, false, component);
  }

  public static QmsExtraBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QmsExtraBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from qms_extra_bottom_sheet.
    return (QmsExtraBottomSheetBinding)bind(component, view, R.layout.qms_extra_bottom_sheet);
  }
}
