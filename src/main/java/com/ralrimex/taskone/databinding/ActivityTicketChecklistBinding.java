/*
 * Holds typed references to the checklist screen's container, a progress bar, a title text, a
 * linear progress indicator, a ready layout, the list and the toolbar. It also carries three
 * bindable variables, status, title and resource, whose setters are supplied by a subclass. Every
 * static inflate and bind factory targets R.layout.activity_ticket_checklist, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The getters return whatever the
 * subclass setters last stored and do not start a rebind.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralrimex.taskone.R;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;

public abstract class ActivityTicketChecklistBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  /**
   * The concrete binding shows this bar only while status is LOADING, whereas progress and ready
   * are found by id and never bound to a variable.
   */
  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RelativeLayout ready;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Status mStatus;

  /**
   * The concrete binding applies this to name through TextBinding.setSanitizedText; null is passed
   * through unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Resource mResource;

  /**
   * The caller resolves each view from the inflated layout, and each is assigned once to a final
   * field.
   */
  protected ActivityTicketChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, ProgressBar loginProgress, TextView name,
      LinearProgressIndicator progress, RelativeLayout ready, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loginProgress = loginProgress;
    this.name = name;
    this.progress = progress;
    this.ready = ready;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static ActivityTicketChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; root may be null when inflating a
    // standalone tree.
    return ViewDataBinding.<ActivityTicketChecklistBinding>inflateInternal(inflater, R.layout.activity_ticket_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<ActivityTicketChecklistBinding>inflateInternal(inflater, R.layout.activity_ticket_checklist, null, false, component);
  }

  public static ActivityTicketChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_ticket_checklist.
    return (ActivityTicketChecklistBinding)bind(component, view, R.layout.activity_ticket_checklist);
  }
}
