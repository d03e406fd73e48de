/*
 * Declares the binding for the close-workflow layout: fourteen view references taken from the
 * inflated layout and six bindable variables. The variables are the workflow item, its type, the
 * response value, a presenter, a loading status and a ticket location. The getters return the
 * stored fields, while the setters are abstract, so how a value reaches the views is left to the
 * subclass. The static inflate and bind methods create or attach an instance for
 * R.layout.activity_close_workflow and use DataBindingUtil's default component when none is given.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.ui.workflow.CloseWorkflowPresenter;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.TicketLocationEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity;

public abstract class ActivityCloseWorkflowBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputLayout inputDatePicker;

  @NonNull
  public final TextInputLayout inputNumber;

  @NonNull
  public final TextInputLayout inputSelect;

  @NonNull
  public final TextInputLayout inputSelectMultivalues;

  @NonNull
  public final TextInputLayout inputTextLayout;

  @NonNull
  public final TextInputEditText responseDate;

  @NonNull
  public final TextInputEditText responseNumber;

  @NonNull
  public final TextInputEditText responseSelectMultiValue;

  @NonNull
  public final TextInputEditText responseSelectValue;

  @NonNull
  public final TextInputEditText responseText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected WorkflowItemTypeEntity mWorkflowItemType;

  @Bindable
  protected CloseWorkflowPresenter mPresenter;

  @Bindable
  protected String mResponseValue;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected WorkflowItemEntity mItem;

  @Bindable
  protected TicketLocationEntity mLocation;

  /**
   * The views come in already cast from the binding's slot array and are stored as given;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityCloseWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayout btnClose, CoordinatorLayout container,
      TextInputLayout inputDatePicker, TextInputLayout inputNumber, TextInputLayout inputSelect,
      TextInputLayout inputSelectMultivalues, TextInputLayout inputTextLayout,
      TextInputEditText responseDate, TextInputEditText responseNumber,
      TextInputEditText responseSelectMultiValue, TextInputEditText responseSelectValue,
      TextInputEditText responseText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnClose = btnClose;
    this.container = container;
    this.inputDatePicker = inputDatePicker;
    this.inputNumber = inputNumber;
    this.inputSelect = inputSelect;
    this.inputSelectMultivalues = inputSelectMultivalues;
    this.inputTextLayout = inputTextLayout;
    this.responseDate = responseDate;
    this.responseNumber = responseNumber;
    this.responseSelectMultiValue = responseSelectMultiValue;
    this.responseSelectValue = responseSelectValue;
    this.responseText = responseText;
    this.toolbar = toolbar;
  }

  /**
   * The getters below only return the stored fields; storing the value and any view update it
   * causes are done by the subclass.
   */
  public abstract void setWorkflowItemType(@Nullable WorkflowItemTypeEntity workflowItemType);

  @Nullable
  public WorkflowItemTypeEntity getWorkflowItemType() {
    return mWorkflowItemType;
  }

  public abstract void setPresenter(@Nullable CloseWorkflowPresenter presenter);

  @Nullable
  public CloseWorkflowPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setResponseValue(@Nullable String responseValue);

  @Nullable
  public String getResponseValue() {
    return mResponseValue;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setItem(@Nullable WorkflowItemEntity item);

  @Nullable
  public WorkflowItemEntity getItem() {
    return mItem;
  }

  public abstract void setLocation(@Nullable TicketLocationEntity location);

  @Nullable
  public TicketLocationEntity getLocation() {
    return mLocation;
  }

  @NonNull
  public static ActivityCloseWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; whether the view is added to root follows LayoutInflater's root
    // and attachToRoot rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding as this type.
    return ViewDataBinding.<ActivityCloseWorkflowBinding>inflateInternal(inflater, R.layout.activity_close_workflow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloseWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated without being attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseWorkflowBinding>inflateInternal(inflater, R.layout.activity_close_workflow, null, false, component);
  }

  /**
   * For a view that is already inflated, as opposed to inflate, which creates the views.
   */
  public static ActivityCloseWorkflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseWorkflowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as an activity_close_workflow layout and casts the result to this type.
    return (ActivityCloseWorkflowBinding)bind(component, view, R.layout.activity_close_workflow);
  }
}
