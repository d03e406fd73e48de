/*
 * Gives typed access to six views of the fragment_workflow layout (an empty-state text, a floating
 * action button, a header, a search view, a tab layout and an expandable list) and holds five
 * bindable values: WorkflowData, a Status, the selected tab index, a WorkflowPresenter and a
 * hasParent flag. Callers write the values through abstract setters implemented by a subclass and
 * read them back through getters. Static inflate and bind methods create the binding through
 * ViewDataBinding using DataBindingUtil's default component unless one is passed.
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
 * Binding for fragment_workflow.
 */
public abstract class FragmentWorkflowBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so references read from the binding
   * stay the same for its lifetime.
   */
  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  @NonNull
  public final android.widget.LinearLayout header;

  @NonNull
  public final android.widget.SearchView search;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * An ExpandableListView, so workflow entries appear as groups with child rows rather than a flat
   * list.
   */
  @NonNull
  public final android.widget.ExpandableListView workflowListView;

  /**
   * Workflow data and status are nullable and stay null until their setters run.
   */
  @Bindable
  protected com.caltetor.data.local.computed.taskone.WorkflowData mWorkflowData;

  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * A plain int that starts at 0; no range check happens in this class, so getSelectedTab returns
   * whatever the subclass stored.
   */
  @Bindable
  protected int mSelectedTab;

  @Bindable
  protected com.ralrimex.taskone.ui.workflow.WorkflowPresenter mPresenter;

  /**
   * Reads false until setHasParent runs.
   */
  @Bindable
  protected boolean mHasParent;

  /**
   * Views arrive in alphabetical order of field name; the subclass must pass them in exactly this
   * order.
   */
  protected FragmentWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyText,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      android.widget.LinearLayout header,
      android.widget.SearchView search,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.ExpandableListView workflowListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.fab = fab;
    this.header = header;
    this.search = search;
    this.tabLayout = tabLayout;
    this.workflowListView = workflowListView;
  }

  /**
   * Each setter is abstract; storing the value and updating the views is up to the subclass, while
   * each getter only returns the field.
   */
  public abstract void setWorkflowData(@Nullable com.caltetor.data.local.computed.taskone.WorkflowData workflowData);

  @Nullable
  public com.caltetor.data.local.computed.taskone.WorkflowData getWorkflowData() {
    return mWorkflowData;
  }

  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  public abstract void setSelectedTab(int selectedTab);

  public int getSelectedTab() {
    return mSelectedTab;
  }

  public abstract void setPresenter(@Nullable com.ralrimex.taskone.ui.workflow.WorkflowPresenter presenter);

  @Nullable
  public com.ralrimex.taskone.ui.workflow.WorkflowPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHasParent(boolean hasParent);

  public boolean getHasParent() {
    return mHasParent;
  }

  @NonNull
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWorkflowBinding>inflateInternal(inflater, R.layout.fragment_workflow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<FragmentWorkflowBinding>inflateInternal(inflater, R.layout.fragment_workflow, null, false, component);
  }

  public static FragmentWorkflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_workflow and casts the result to this type.
    return (FragmentWorkflowBinding)bind(component, view, R.layout.fragment_workflow);
  }
}
