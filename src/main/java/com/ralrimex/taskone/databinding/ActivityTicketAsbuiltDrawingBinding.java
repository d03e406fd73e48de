/*
 * Declares the as-built drawing screen's views and five bindable values. Setters are abstract, so
 * a concrete subclass decides how a change is marked and rebound. The getters here read the
 * protected fields directly without consulting the views. Instances come from the inflate
 * overloads, which inflate the drawing layout, or from bind, which attaches to a view already
 * inflated from it. The overloads without a component pass the default binding component to the
 * deprecated ones that take it.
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
 * Binding for activity_ticket_asbuilt_drawing.
 */
public abstract class ActivityTicketAsbuiltDrawingBinding extends ViewDataBinding {
  /**
   * The field holds the binding of an included app bar layout rather than a plain view. The
   * included layout's own views are reached through this object.
   */
  @NonNull
  public final com.ralrimex.taskone.databinding.AppBarTicketAsbuiltDrawingBinding appBar;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnAdd;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  @NonNull
  public final android.widget.TextView drawingsHeader;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate mSelectedCoordinate;

  /**
   * The boolean values start as false until their setters run. The object values start as null.
   */
  @Bindable
  protected boolean mIsSquareMode;

  @Bindable
  protected boolean mIsPreview;

  /**
   * Held as an interface type. The screen supplies the implementation through setCallback, and the
   * getter returns it as stored.
   */
  @Bindable
  protected com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback mCallback;

  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * The superclass receives the count of observable fields the subclass will watch. The six views
   * are final and are assigned once here.
   */
  protected ActivityTicketAsbuiltDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralrimex.taskone.databinding.AppBarTicketAsbuiltDrawingBinding appBar,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnAdd,
      androidx.drawerlayout.widget.DrawerLayout drawer,
      android.widget.TextView drawingsHeader,
      com.google.android.material.navigation.NavigationView navView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.drawer = drawer;
    this.drawingsHeader = drawingsHeader;
    this.navView = navView;
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract so the subclass can record the change and request a rebind. The getter below
   * only returns the field.
   */
  public abstract void setSelectedCoordinate(@Nullable com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate selectedCoordinate);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate getSelectedCoordinate() {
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

  public abstract void setCallback(@Nullable com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback callback);

  @Nullable
  public com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback getCallback() {
    return mCallback;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  /**
   * Passes the app-wide default component, so callers need not supply one. attachToRoot has the
   * same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityTicketAsbuiltDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The layout id passed to inflateInternal fixes which layout is inflated,
   * whatever root is given.
   */
  @NonNull
  @Deprecated
  public static ActivityTicketAsbuiltDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketAsbuiltDrawingBinding>inflateInternal(inflater, R.layout.activity_ticket_asbuilt_drawing, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied. The caller attaches
   * the returned root itself.
   */
  @NonNull
  public static ActivityTicketAsbuiltDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketAsbuiltDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketAsbuiltDrawingBinding>inflateInternal(inflater, R.layout.activity_ticket_asbuilt_drawing, null, false, component);
  }

  /**
   * Expects a view inflated from the drawing layout, since that layout id is what the lookup in
   * the overload below uses.
   */
  public static ActivityTicketAsbuiltDrawingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketAsbuiltDrawingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTicketAsbuiltDrawingBinding)bind(component, view, R.layout.activity_ticket_asbuilt_drawing);
  }
}
