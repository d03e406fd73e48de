/*
 * Declares the binding base for the workflow_item layout. It exposes a dependency text view and
 * two RecyclerViews, one for departments and one for team, and holds one bindable workflow item
 * entity. A concrete subclass implements setWorkflowItem to store the entity and schedule a
 * rebind, and getWorkflowItem returns the last value set, or null before any. This class sets no
 * adapter or layout manager on either list. The inflate overloads build a new view tree from the
 * layout, and bind wraps a view already inflated from it, with the shorter overloads passing the
 * default component.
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
 * Binds one workflow item in the older workflow list: name, status, departments, team and dependency.
 */
public abstract class WorkflowItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dependencyWorkflow;

  /**
   * Public so code outside the binding can configure the department list; nothing in this class
   * fills it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView workflowItemDepartmentList;

  /**
   * Public for the same reason as the department list; this class sets nothing on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView workflowItemTeamList;

  /**
   * Holds the entity last passed to setWorkflowItem and is null until then.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.WorkflowItemEntity mWorkflowItem;

  protected WorkflowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dependencyWorkflow,
      androidx.recyclerview.widget.RecyclerView workflowItemDepartmentList,
      androidx.recyclerview.widget.RecyclerView workflowItemTeamList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dependencyWorkflow = dependencyWorkflow;
    this.workflowItemDepartmentList = workflowItemDepartmentList;
    this.workflowItemTeamList = workflowItemTeamList;
  }

  /**
   * Implementations store the entity and schedule a rebind rather than writing views during this
   * call.
   */
  public abstract void setWorkflowItem(@Nullable com.caltetor.data.local.entity.taskone.WorkflowItemEntity workflowItem);

  @Nullable
  public com.caltetor.data.local.entity.taskone.WorkflowItemEntity getWorkflowItem() {
    return mWorkflowItem;
  }

  @NonNull
  public static WorkflowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkflowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<WorkflowItemBinding>inflateInternal(inflater, R.layout.workflow_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkflowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkflowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root view is detached.
    return ViewDataBinding.<WorkflowItemBinding>inflateInternal(inflater, R.layout.workflow_item, null, false, component);
  }

  public static WorkflowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from workflow_item and casts the binding found for it.
    return (WorkflowItemBinding)bind(component, view, R.layout.workflow_item);
  }
}
