/*
 * Declares the binding surface for the checklist submission form layout. The root coordinator
 * layout and the toolbar are fixed at construction. Four bindable variables, the approver,
 * approver group, callback and status, each get a getter here and an abstract setter that the
 * subclass implements to flag the change and schedule a rebind. The static inflate and bind
 * factories pass R.layout.activity_checklist_submittion_form to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.caltetor.qms.databinding;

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

import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.qms.R;
import com.caltetor.qms.ui.checklist.submission.SubmissionFormActivityCallback;

public abstract class ActivityChecklistSubmittionFormBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Until a setter runs, these fields hold null and the getters return null.
   */
  @Bindable
  protected SelectableItem mApprover;

  @Bindable
  protected SelectableItem mApproverGroup;

  @Bindable
  protected SubmissionFormActivityCallback mCallback;

  @Bindable
  protected Status mStatus;

  /**
   * Only the two publicly exposed views are passed up; the subclass keeps the other bound views in
   * private fields.
   */
  protected ActivityChecklistSubmittionFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setApprover(@Nullable SelectableItem approver);

  @Nullable
  public SelectableItem getApprover() {
    return mApprover;
  }

  public abstract void setApproverGroup(@Nullable SelectableItem approverGroup);

  @Nullable
  public SelectableItem getApproverGroup() {
    return mApproverGroup;
  }

  public abstract void setCallback(@Nullable SubmissionFormActivityCallback callback);

  @Nullable
  public SubmissionFormActivityCallback getCallback() {
    return mCallback;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the views to root, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ActivityChecklistSubmittionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChecklistSubmittionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChecklistSubmittionFormBinding>inflateInternal(inflater, R.layout.activity_checklist_submittion_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityChecklistSubmittionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChecklistSubmittionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChecklistSubmittionFormBinding>inflateInternal(inflater, R.layout.activity_checklist_submittion_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static ActivityChecklistSubmittionFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChecklistSubmittionFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChecklistSubmittionFormBinding)bind(component, view, R.layout.activity_checklist_submittion_form);
  }
}
