/*
 * Binds the drawing screen's app bar layout: a toolbar with five image buttons, an image view and
 * a progress bar, driven by four variables. The static inflate and bind methods let the library
 * create the concrete subclass, which passes the located views to the protected constructor. A
 * caller sets a callback that receives button clicks, plus a selected coordinate and two flags.
 * The subclass setters for these mark parts of the layout for rebinding, and the getters only read
 * back the protected fields.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.caltetor.core.ui.common.image.SubsamplingScaleImageView;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.qms.R;
import com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback;

public abstract class AppBarDrawingBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, from the array the subclass
   * builds.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageButton btnColorPicker;

  @NonNull
  public final AppCompatImageButton btnPreview;

  @NonNull
  public final AppCompatImageButton btnPreviousState;

  @NonNull
  public final AppCompatImageButton btnRect;

  @NonNull
  public final AppCompatImageButton btnRefresh;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final SubsamplingScaleImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives button clicks. The subclass reads it at click time and ignores the click while it is
   * null.
   */
  @Bindable
  protected AsbuiltDrawingActivityCallback mCallback;

  /**
   * Nullable. In the subclass, its active colour sets the text, text colour and background of a
   * label. Null leaves the text empty and both colours at 0.
   */
  @Bindable
  protected AsbuiltCoordinate mSelectedCoordinate;

  /**
   * A primitive, so it defaults to false. It selects the filled or outlined check box icon on
   * btnRect.
   */
  @Bindable
  protected boolean mIsSquareMode;

  /**
   * Also a primitive defaulting to false. It selects the eye or eye-slash icon on btnPreview.
   */
  @Bindable
  protected boolean mIsPreview;

  /**
   * The subclass passes its located views in exactly this parameter order, so reordering the
   * parameters here must be matched by that call.
   */
  protected AppBarDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageButton btnColorPicker, AppCompatImageButton btnPreview,
      AppCompatImageButton btnPreviousState, AppCompatImageButton btnRect,
      AppCompatImageButton btnRefresh, CoordinatorLayout container, RelativeLayout content,
      SubsamplingScaleImageView image, ProgressBar progress, Toolbar toolbar) {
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
   * The subclass stores the callback and sets a dirty bit, but no view is redrawn for it, because
   * listeners read the field when a button is clicked.
   */
  public abstract void setCallback(@Nullable AsbuiltDrawingActivityCallback callback);

  @Nullable
  public AsbuiltDrawingActivityCallback getCallback() {
    return mCallback;
  }

  /**
   * Implemented by the subclass to store the coordinate and mark the label for rebinding under bit
   * 0x8.
   */
  public abstract void setSelectedCoordinate(@Nullable AsbuiltCoordinate selectedCoordinate);

  @Nullable
  public AsbuiltCoordinate getSelectedCoordinate() {
    return mSelectedCoordinate;
  }

  /**
   * Implemented by the subclass to store the flag, set bit 0x1 and request a rebind that swaps the
   * btnRect icon.
   */
  public abstract void setIsSquareMode(boolean isSquareMode);

  public boolean getIsSquareMode() {
    return mIsSquareMode;
  }

  /**
   * Implemented by the subclass with bit 0x2, which swaps the btnPreview icon.
   */
  public abstract void setIsPreview(boolean isPreview);

  public boolean getIsPreview() {
    return mIsPreview;
  }

  @NonNull
  public static AppBarDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares its layout id with the bind overload, so inflating and binding yield the same binding
    // class.
    return ViewDataBinding.<AppBarDrawingBinding>inflateInternal(inflater, R.layout.app_bar_drawing, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarDrawingBinding>inflateInternal(inflater, R.layout.app_bar_drawing, null, false, component);
  }

  public static AppBarDrawingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarDrawingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from this layout, since bind resolves the binding class
    // from the layout id.
    return (AppBarDrawingBinding)bind(component, view, R.layout.app_bar_drawing);
  }
}
