/*
 * Declares the views and five variables of fragment_daily_timesheet_entries, together with the
 * factories that inflate or bind that layout. The views are three TextViews, a RecyclerView and a
 * SwipeRefreshLayout. The variables are a target date string, a has-entries flag, an int count of
 * hours, a Resource and a DailyTimeEntryFragmentCallback. A subclass supplies the setters, each
 * getter returns its stored field, and the inflate overloads without a component use
 * DataBindingUtil's default one.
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
 * Binds a day's time entries: the date, the list, the total hours and the empty notice.
 */
public abstract class FragmentDailyTimesheetEntriesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final android.widget.TextView totalText;

  /**
   * Plain String, null until a value is stored; nothing here checks its format.
   */
  @Bindable
  protected java.lang.String mTargetDate;

  /**
   * Primitive, so it reads false until set and is never null.
   */
  @Bindable
  protected boolean mHasEntries;

  /**
   * Primitive int, so it reads 0 until set and cannot hold a fraction of an hour.
   */
  @Bindable
  protected int mTotalHours;

  /**
   * Raw Resource type, null until a value is stored.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * Null until a callback is stored, and getCallback then returns null.
   */
  @Bindable
  protected com.ralrimex.taskone.ui.timesheet.DailyTimeEntryFragmentCallback mCallback;

  /**
   * Views are passed in parameter order and held in final fields for the binding's whole life.
   */
  protected FragmentDailyTimesheetEntriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dateText,
      android.widget.TextView emptyText,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView,
      android.widget.TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.totalText = totalText;
  }

  /**
   * Abstract; getTargetDate only reads mTargetDate, so it returns whatever the implementation
   * stored.
   */
  public abstract void setTargetDate(@Nullable java.lang.String targetDate);

  @Nullable
  public java.lang.String getTargetDate() {
    return mTargetDate;
  }

  public abstract void setHasEntries(boolean hasEntries);

  public boolean getHasEntries() {
    return mHasEntries;
  }

  /**
   * Abstract; getTotalHours returns mTotalHours as the implementation stored it.
   */
  public abstract void setTotalHours(int totalHours);

  public int getTotalHours() {
    return mTotalHours;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  public abstract void setCallback(@Nullable com.ralrimex.taskone.ui.timesheet.DailyTimeEntryFragmentCallback callback);

  @Nullable
  public com.ralrimex.taskone.ui.timesheet.DailyTimeEntryFragmentCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentDailyTimesheetEntriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyTimesheetEntriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root supplies only layout
    // parameters.
    return ViewDataBinding.<FragmentDailyTimesheetEntriesBinding>inflateInternal(inflater, R.layout.fragment_daily_timesheet_entries, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyTimesheetEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyTimesheetEntriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentDailyTimesheetEntriesBinding>inflateInternal(inflater, R.layout.fragment_daily_timesheet_entries, null, false, component);
  }

  public static FragmentDailyTimesheetEntriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyTimesheetEntriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_daily_timesheet_entries layout.
    return (FragmentDailyTimesheetEntriesBinding)bind(component, view, R.layout.fragment_daily_timesheet_entries);
  }
}
