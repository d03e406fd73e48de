/*
 * Declares the views and bindable variables of the approval screen layout, along with the static
 * ways to create a binding for it. Callers inflate or bind through the static methods, which name
 * R.layout.activity_qms_approval and return the binding. They then set the callback, status and
 * page text through the abstract setters. In ActivityQmsApprovalBindingImpl each setter records
 * the value and schedules a rebind, and each getter returns the last value stored. The view fields
 * are final and set once in the constructor, so they point to the same views for the life of the
 * binding.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.Status;
import com.caltetor.qms.R;
import com.caltetor.qms.ui.approval.QmsApprovalActivityCallback;

/**
 * Binding of the reviewer approval screen: a toolbar, the item detail and the previous / approve / reject / next bar.
 */
public abstract class ActivityQmsApprovalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView pageCounter;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The implementation reads this field when a button is clicked, not at bind time, so a new
   * callback takes effect on the next click without reattaching listeners.
   */
  @Bindable
  protected QmsApprovalActivityCallback mCallback;

  /**
   * In the implementation only Status.LOADING shows the progress and disables approve and reject.
   * Null counts as not loading.
   */
  @Bindable
  protected Status mStatus;

  /**
   * The text is shown in pageCounter as given; the binding does no formatting.
   */
  @Bindable
  protected String mPageText;

  /**
   * The subclass finds and casts the views before calling this. _localFieldCount is passed through
   * to the base class, and the implementation passes 0.
   */
  protected ActivityQmsApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApprove,
      Button btnNext,
      Button btnPrevious,
      Button btnReject,
      CoordinatorLayout container,
      FrameLayout content,
      TextView pageCounter,
      ProgressBar progress,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnReject = btnReject;
    this.container = container;
    this.content = content;
    this.pageCounter = pageCounter;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  /**
   * The setter is abstract so the subclass can set its own dirty bit. The views change only after
   * the rebind it schedules, not at once.
   */
  public abstract void setCallback(@Nullable QmsApprovalActivityCallback callback);

  @Nullable
  public QmsApprovalActivityCallback getCallback() {
    return mCallback;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setPageText(@Nullable String pageText);

  @Nullable
  public String getPageText() {
    return mPageText;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityQmsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQmsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to the binding that inflateInternal builds for this
    // layout.
    return ViewDataBinding.<ActivityQmsApprovalBinding>inflateInternal(inflater, R.layout.activity_qms_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQmsApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQmsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQmsApprovalBinding>inflateInternal(inflater, R.layout.activity_qms_approval, null, false, component);
  }

  /**
   * For a view already inflated from activity_qms_approval; uses the default component.
   */
  public static ActivityQmsApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQmsApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding.
    return (ActivityQmsApprovalBinding)bind(component, view, R.layout.activity_qms_approval);
  }
}
