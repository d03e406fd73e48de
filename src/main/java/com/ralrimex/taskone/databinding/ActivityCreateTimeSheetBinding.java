/*
 * Declares the typed binding for the create-time-sheet screen. It exposes the four layout views
 * that carry ids and holds eleven bindable variables: status, click callback, ticket, job, cost
 * type, four date and time strings, entry type and per-diem choice. Every setter is abstract, so a
 * concrete subclass decides how a new value marks views for refresh, while the getters here return
 * the last stored value. The static inflate and bind factories create or attach the binding for
 * layout activity_create_time_sheet, using the default binding component unless one is passed.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.ui.timesheet.create.CreateTimeSheetActivityCallback;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.TimeSheetCostType;
import com.caltetor.data.local.entity.taskone.TimeSheetJob;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket;

public abstract class ActivityCreateTimeSheetBinding extends ViewDataBinding {
  /**
   * Views with ids in the layout; each is final and assigned once in the constructor from the
   * views found while binding.
   */
  @NonNull
  public final AppCompatEditText breakTimeField;

  @NonNull
  public final AppCompatEditText commentField;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound variables are written only through the abstract setters, so the subclass can flag the
   * affected views; each getter returns null until its setter has run.
   */
  @Bindable
  protected Status mStatus;

  @Bindable
  protected CreateTimeSheetActivityCallback mCallback;

  @Bindable
  protected TimeSheetTicket mTicket;

  @Bindable
  protected TimeSheetJob mJob;

  @Bindable
  protected TimeSheetCostType mCostType;

  @Bindable
  protected String mStartDate;

  @Bindable
  protected String mEndDate;

  @Bindable
  protected String mStartTime;

  @Bindable
  protected String mEndTime;

  @Bindable
  protected SelectableItem mEntryType;

  @Bindable
  protected SelectableItem mWithPerDiem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views are
   * stored exactly as passed.
   */
  protected ActivityCreateTimeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText breakTimeField, AppCompatEditText commentField, CoordinatorLayout container,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakTimeField = breakTimeField;
    this.commentField = commentField;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementation can record which views depend on the new value before a rebind.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setCallback(@Nullable CreateTimeSheetActivityCallback callback);

  @Nullable
  public CreateTimeSheetActivityCallback getCallback() {
    return mCallback;
  }

  public abstract void setTicket(@Nullable TimeSheetTicket ticket);

  @Nullable
  public TimeSheetTicket getTicket() {
    return mTicket;
  }

  public abstract void setJob(@Nullable TimeSheetJob job);

  @Nullable
  public TimeSheetJob getJob() {
    return mJob;
  }

  public abstract void setCostType(@Nullable TimeSheetCostType costType);

  @Nullable
  public TimeSheetCostType getCostType() {
    return mCostType;
  }

  public abstract void setStartDate(@Nullable String startDate);

  @Nullable
  public String getStartDate() {
    return mStartDate;
  }

  public abstract void setEndDate(@Nullable String endDate);

  @Nullable
  public String getEndDate() {
    return mEndDate;
  }

  public abstract void setStartTime(@Nullable String startTime);

  @Nullable
  public String getStartTime() {
    return mStartTime;
  }

  public abstract void setEndTime(@Nullable String endTime);

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  public abstract void setEntryType(@Nullable SelectableItem entryType);

  @Nullable
  public SelectableItem getEntryType() {
    return mEntryType;
  }

  public abstract void setWithPerDiem(@Nullable SelectableItem withPerDiem);

  @Nullable
  public SelectableItem getWithPerDiem() {
    return mWithPerDiem;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default component to the matching
   * overload below.
   */
  @NonNull
  public static ActivityCreateTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCreateTimeSheetBinding>inflateInternal(inflater, R.layout.activity_create_time_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityCreateTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTimeSheetBinding>inflateInternal(inflater, R.layout.activity_create_time_sheet, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  @NonNull
  public static ActivityCreateTimeSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTimeSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_create_time_sheet.
    return (ActivityCreateTimeSheetBinding)bind(component, view, R.layout.activity_create_time_sheet);
  }
}
