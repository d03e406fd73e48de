/*
 * Declares the views and four variables of app_bar_ticket_asbuilt_drawing, together with the
 * factories that inflate or bind that layout. A subclass supplies the setters and the binding
 * work. The views are an app bar and toolbar, five image buttons, a CoordinatorLayout, a
 * RelativeLayout, a SubsamplingScaleImageView and a ProgressBar. The variables are two boolean
 * flags, a TicketAsbuiltDrawingActivityCallback and a selected TicketAsbuiltCoordinate. Each
 * getter returns its field as stored, and the inflate overloads without a component use
 * DataBindingUtil's default one.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;

/**
 * Binding for app_bar_ticket_asbuilt_drawing.
 */
public abstract class AppBarTicketAsbuiltDrawingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnColorPicker;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnPreview;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnPreviousState;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnRect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnRefresh;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.RelativeLayout content;

  @NonNull
  public final com.caltetor.core.ui.common.image.SubsamplingScaleImageView image;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Primitive boolean, so it reads false until a value is stored and is never null.
   */
  @Bindable
  protected boolean mIsSquareMode;

  /**
   * Also a primitive, so it reads false until a value is stored.
   */
  @Bindable
  protected boolean mIsPreview;

  /**
   * Null until a callback is stored, and getCallback then returns null.
   */
  @Bindable
  protected com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback mCallback;

  /**
   * Null until a coordinate is stored.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate mSelectedCoordinate;

  /**
   * The subclass passes the views in the order of these parameters. Each field is final, so the
   * same views serve the binding's whole life.
   */
  protected AppBarTicketAsbuiltDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.appcompat.widget.AppCompatImageButton btnColorPicker,
      androidx.appcompat.widget.AppCompatImageButton btnPreview,
      androidx.appcompat.widget.AppCompatImageButton btnPreviousState,
      androidx.appcompat.widget.AppCompatImageButton btnRect,
      androidx.appcompat.widget.AppCompatImageButton btnRefresh,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.RelativeLayout content,
      com.caltetor.core.ui.common.image.SubsamplingScaleImageView image,
      android.widget.ProgressBar progress,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnColorPicker = btnColorPicker;
    this.btnPreview = btnPreview;
    this.btnPreviousState = btnPreviousState;
    this.btnRect = btnRect;
    this.btnRefresh = btnRefresh;
    this.container = container;
    this.content = content;
    this.image = image;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; getIsSquareMode only reads mIsSquareMode, so it returns whatever the implementation
   * stored.
   */
  public abstract void setIsSquareMode(boolean isSquareMode);

  public boolean getIsSquareMode() {
    return mIsSquareMode;
  }

  public abstract void setIsPreview(boolean isPreview);

  public boolean getIsPreview() {
    return mIsPreview;
  }

  /**
   * Abstract, like the other setters; getCallback returns only what the implementation stored.
   */
  public abstract void setCallback(@Nullable com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback callback);

  @Nullable
  public com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback getCallback() {
    return mCallback;
  }

  public abstract void setSelectedCoordinate(@Nullable com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate selectedCoordinate);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate getSelectedCoordinate() {
    return mSelectedCoordinate;
  }

  @NonNull
  public static AppBarTicketAsbuiltDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component rather than one from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTicketAsbuiltDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root supplies only layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<AppBarTicketAsbuiltDrawingBinding>inflateInternal(inflater, R.layout.app_bar_ticket_asbuilt_drawing, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTicketAsbuiltDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTicketAsbuiltDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to anything.
    return ViewDataBinding.<AppBarTicketAsbuiltDrawingBinding>inflateInternal(inflater, R.layout.app_bar_ticket_asbuilt_drawing, null, false, component);
  }

  public static AppBarTicketAsbuiltDrawingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTicketAsbuiltDrawingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated app_bar_ticket_asbuilt_drawing layout.
    return (AppBarTicketAsbuiltDrawingBinding)bind(component, view, R.layout.app_bar_ticket_asbuilt_drawing);
  }
}
