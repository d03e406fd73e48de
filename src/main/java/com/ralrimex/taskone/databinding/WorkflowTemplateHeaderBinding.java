/*
 * Abstract binding for the workflow_template_header layout: it holds the template and expansion
 * flag, which the subclass's setters store and render. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.workflow_template_header, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binds a workflow's header in the workflow list: name, completion, and whether it is expanded.
 */
public abstract class WorkflowTemplateHeaderBinding extends ViewDataBinding {
  /**
   * May be null; the subclass then clears the name text.
   */
  @Bindable
  protected com.caltetor.data.local.computed.taskone.WorkflowTemplate mTemplate;

  /**
   * Defaults to false, so a new header reads as collapsed until setIsExpanded is called.
   */
  @Bindable
  protected boolean mIsExpanded;

  protected WorkflowTemplateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and schedules a rebind instead of updating the views at once.
   */
  public abstract void setTemplate(@Nullable com.caltetor.data.local.computed.taskone.WorkflowTemplate template);

  @Nullable
  public com.caltetor.data.local.computed.taskone.WorkflowTemplate getTemplate() {
    return mTemplate;
  }

  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static WorkflowTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkflowTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkflowTemplateHeaderBinding>inflateInternal(inflater, R.layout.workflow_template_header, root, attachToRoot, component);
  }

  @NonNull
  public static WorkflowTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkflowTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is left unattached and gets no parent layout params.
    return ViewDataBinding.<WorkflowTemplateHeaderBinding>inflateInternal(inflater, R.layout.workflow_template_header, null, false, component);
  }

  public static WorkflowTemplateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowTemplateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold a workflow_template_header layout, since the result is cast to
    // this binding type.
    return (WorkflowTemplateHeaderBinding)bind(component, view, R.layout.workflow_template_header);
  }
}
