/*
 * Exposes six views of the incident details layout and two bindable variables, an incident item
 * and a status. The setters are abstract, and each getter returns the protected field, which is
 * null until a subclass stores a value. The static inflate methods build from
 * activity_incident_details, with or without a parent, while bind wraps an existing view. The
 * public methods pass DataBindingUtil's default component to their deprecated twins.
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
 * Binds the incident screen: its details and the container of its tickets.
 */
public abstract class ActivityIncidentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.LinearLayout detailsContainer;

  /**
   * What this TextView shows is decided by the layout; no code in this class sets it.
   */
  @NonNull
  public final android.widget.TextView subject;

  /**
   * The frame meant for the incident's tickets; this class only holds the reference to it.
   */
  @NonNull
  public final android.widget.FrameLayout ticketsContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stays null until setItem runs in the concrete binding; getItem reads it back as stored.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.Incident mItem;

  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * The fields are marked NonNull, so callers pass views that have already been found in the
   * layout.
   */
  protected ActivityIncidentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.LinearLayout detailsContainer,
      android.widget.TextView subject,
      android.widget.FrameLayout ticketsContainer,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.detailsContainer = detailsContainer;
    this.subject = subject;
    this.ticketsContainer = ticketsContainer;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract; this class implements only the getter, which reads mItem.
   */
  public abstract void setItem(@Nullable com.caltetor.data.local.entity.taskone.Incident item);

  @Nullable
  public com.caltetor.data.local.entity.taskone.Incident getItem() {
    return mItem;
  }

  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_incident_details under root, attaching to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityIncidentDetailsBinding>inflateInternal(inflater, R.layout.activity_incident_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityIncidentDetailsBinding>inflateInternal(inflater, R.layout.activity_incident_details, null, false, component);
  }

  public static ActivityIncidentDetailsBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncidentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIncidentDetailsBinding)bind(component, view, R.layout.activity_incident_details);
  }
}
