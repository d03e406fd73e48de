/*
 * Holds typed references to the teams screen's app bar, coordinator container, team list and
 * toolbar, along with two bindable variables, status and resource. A subclass supplies the
 * setters, and the getters here read back the stored values. Every static inflate and bind factory
 * ends in inflateInternal or bind with R.layout.activity_teams, so callers always get a binding
 * tied to that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrimex.taskone.R;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;

public abstract class ActivityTeamsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView teamList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setters; getStatus reads it back without starting a rebind.
   */
  @Bindable
  protected Status mStatus;

  @Bindable
  protected Resource mResource;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots, and each view
   * argument arrives already resolved from the inflated layout and is kept as a final field.
   */
  protected ActivityTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout container, RecyclerView teamList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.teamList = teamList;
    this.toolbar = toolbar;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root may be null when
    // inflating a standalone tree.
    return ViewDataBinding.<ActivityTeamsBinding>inflateInternal(inflater, R.layout.activity_teams, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned tree has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityTeamsBinding>inflateInternal(inflater, R.layout.activity_teams, null, false, component);
  }

  public static ActivityTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // R.layout.activity_teams.
    return (ActivityTeamsBinding)bind(component, view, R.layout.activity_teams);
  }
}
