/*
 * Declares the abstract binding for the item_workflow_item_department layout, which holds one
 * department entity and supplies static ways to create it. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view already
 * inflated from that layout. Overloads that take no component pass DataBindingUtil's default
 * component. A subclass must implement setDepartment, which writes mDepartment so that
 * getDepartment can read it back.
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
import com.caltetor.data.local.entity.taskone.WorkflowItemDepartmentEntity;

public abstract class ItemWorkflowItemDepartmentBinding extends ViewDataBinding {
  /**
   * Null until setDepartment is called; the implementing class reads it each time it binds the
   * row.
   */
  @Bindable
  protected WorkflowItemDepartmentEntity mDepartment;

  protected ItemWorkflowItemDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDepartment(@Nullable WorkflowItemDepartmentEntity department);

  @Nullable
  public WorkflowItemDepartmentEntity getDepartment() {
    return mDepartment;
  }

  @NonNull
  public static ItemWorkflowItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id to inflateInternal, which inflates the layout and returns the binding
    // cast to this type.
    return ViewDataBinding.<ItemWorkflowItemDepartmentBinding>inflateInternal(inflater, R.layout.item_workflow_item_department, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkflowItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<ItemWorkflowItemDepartmentBinding>inflateInternal(inflater, R.layout.item_workflow_item_department, null, false, component);
  }

  public static ItemWorkflowItemDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkflowItemDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id to the base class binder and casts the result, so the view must come
    // from item_workflow_item_department.
    return (ItemWorkflowItemDepartmentBinding)bind(component, view, R.layout.item_workflow_item_department);
  }
}
