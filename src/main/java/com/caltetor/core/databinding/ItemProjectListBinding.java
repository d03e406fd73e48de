/*
 * Declares a project row's name and description views, its bound project, and a selection flag,
 * with factories for R.layout.item_project_list. The project and the flag are separate variables:
 * the subclass uses the project for the two texts and the flag for the row background. Inflate
 * overloads end in inflateInternal for that layout, and bind wraps an existing view from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;
import com.caltetor.data.local.entity.projectone.ProjectEntity;

/**
 * Binding of one project row: name, description, and a mark on the project in use.
 */
public abstract class ItemProjectListBinding extends ViewDataBinding {
  @NonNull
  public final TextView projectDescription;

  @NonNull
  public final TextView projectName;

  @Bindable
  protected ProjectEntity mProject;

  @Bindable
  protected boolean mIsSelected;

  /**
   * Parameter order here is description then name, which differs from their positions in the
   * subclass's bindings array.
   */
  protected ItemProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView projectDescription, TextView projectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectDescription = projectDescription;
    this.projectName = projectName;
  }

  public abstract void setProject(@Nullable ProjectEntity project);

  @Nullable
  public ProjectEntity getProject() {
    return mProject;
  }

  /**
   * Affects only the row background in the subclass's binding pass, not the texts.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root as soon as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectListBinding>inflateInternal(inflater, R.layout.item_project_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ItemProjectListBinding>inflateInternal(inflater, R.layout.item_project_list, null, false, component);
  }

  public static ItemProjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for a view inflated from the project list layout.
    return (ItemProjectListBinding)bind(component, view, R.layout.item_project_list);
  }
}
