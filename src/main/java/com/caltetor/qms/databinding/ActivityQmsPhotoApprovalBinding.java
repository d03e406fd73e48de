/*
 * Declares the views and bindable variables of the photo approval layout and the static ways to
 * create a binding for it. Here a pager replaces the detail frame and page counter of the single
 * approval screen, and only two variables exist: the click callback and the status. The static
 * methods name R.layout.activity_qms_photo_approval and return the binding. After that, callers
 * set the variables through the abstract setters, which ActivityQmsPhotoApprovalBindingImpl
 * implements by storing the value and scheduling a rebind. The getters return the last value
 * stored.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltetor.data.Status;
import com.caltetor.qms.R;
import com.caltetor.qms.ui.approval.QmsApprovalActivityCallback;

/**
 * Binding of the photo approval screen: a toolbar, the pager of photos and the previous / approve / reject / next bar.
 */
public abstract class ActivityQmsPhotoApprovalBinding extends ViewDataBinding {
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

  /**
   * The pager has no bound expression. Its pages and adapter are left to the code that holds the
   * binding.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The implementation reads this field only when a button is clicked, so replacing it does not
   * rebind any view.
   */
  @Bindable
  protected QmsApprovalActivityCallback mCallback;

  /**
   * In the implementation a status of Status.LOADING shows the progress and disables approve and
   * reject. Any other value, or null, hides the progress and enables them.
   */
  @Bindable
  protected Status mStatus;

  /**
   * The subclass finds and casts the views before calling this. _localFieldCount is passed to the
   * base class, and the implementation passes 0.
   */
  protected ActivityQmsPhotoApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApprove,
      Button btnNext,
      Button btnPrevious,
      Button btnReject,
      CoordinatorLayout container,
      ViewPager mViewPager,
      ProgressBar progress,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnReject = btnReject;
    this.container = container;
    this.mViewPager = mViewPager;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  /**
   * The setter is abstract so the subclass can set its own dirty bit. The views change only after
   * the rebind it schedules.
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

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityQmsPhotoApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQmsPhotoApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to the binding that inflateInternal builds for this
    // layout.
    return ViewDataBinding.<ActivityQmsPhotoApprovalBinding>inflateInternal(inflater, R.layout.activity_qms_photo_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQmsPhotoApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQmsPhotoApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityQmsPhotoApprovalBinding>inflateInternal(inflater, R.layout.activity_qms_photo_approval, null, false, component);
  }

  /**
   * For a view already inflated from activity_qms_photo_approval; uses the default component.
   */
  public static ActivityQmsPhotoApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQmsPhotoApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (ActivityQmsPhotoApprovalBinding)bind(component, view, R.layout.activity_qms_photo_approval);
  }
}
