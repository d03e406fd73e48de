/*
 * Declares the binding surface for the as-built drawing screen layout. Six view references, one of
 * them the nested app-bar binding, are fixed in the constructor. Five bindable variables each get
 * a getter here, while their setters stay abstract for the concrete subclass, which records the
 * change and schedules a rebind. The static inflate and bind factories all hand
 * R.layout.activity_asbuilt_drawing to ViewDataBinding. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.qms.R;
import com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivityCallback;

public abstract class ActivityAsbuiltDrawingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarDrawingBinding appBar;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final TextView drawingsHeader;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The variable fields are written by the subclass setters; before any set, the getters below
   * return null, or false for the two booleans.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected AsbuiltDrawingActivityCallback mCallback;

  @Bindable
  protected AsbuiltCoordinate mSelectedCoordinate;

  @Bindable
  protected boolean mIsSquareMode;

  @Bindable
  protected boolean mIsPreview;

  /**
   * _localFieldCount sizes the table of observed child fields kept by ViewDataBinding; the view
   * arguments arrive already resolved from the inflated hierarchy.
   */
  protected ActivityAsbuiltDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarDrawingBinding appBar, FloatingActionButton btnAdd, DrawerLayout drawer,
      TextView drawingsHeader, NavigationView navView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.drawer = drawer;
    this.drawingsHeader = drawingsHeader;
    this.navView = navView;
    this.recyclerView = recyclerView;
  }

  /**
   * Views only change when a variable is set through these setters rather than the field, since
   * the implementation marks the value dirty and requests a rebind.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setCallback(@Nullable AsbuiltDrawingActivityCallback callback);

  @Nullable
  public AsbuiltDrawingActivityCallback getCallback() {
    return mCallback;
  }

  public abstract void setSelectedCoordinate(@Nullable AsbuiltCoordinate selectedCoordinate);

  @Nullable
  public AsbuiltCoordinate getSelectedCoordinate() {
    return mSelectedCoordinate;
  }

  public abstract void setIsSquareMode(boolean isSquareMode);

  public boolean getIsSquareMode() {
    return mIsSquareMode;
  }

  public abstract void setIsPreview(boolean isPreview);

  public boolean getIsPreview() {
    return mIsPreview;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated views to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ActivityAsbuiltDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAsbuiltDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAsbuiltDrawingBinding>inflateInternal(inflater, R.layout.activity_asbuilt_drawing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root view itself.
   */
  @NonNull
  public static ActivityAsbuiltDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAsbuiltDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAsbuiltDrawingBinding>inflateInternal(inflater, R.layout.activity_asbuilt_drawing, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_asbuilt_drawing instead of inflating a
   * new one.
   */
  public static ActivityAsbuiltDrawingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAsbuiltDrawingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAsbuiltDrawingBinding)bind(component, view, R.layout.activity_asbuilt_drawing);
  }
}
