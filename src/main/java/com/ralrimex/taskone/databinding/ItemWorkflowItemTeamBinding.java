/*
 * Declares the abstract binding for the item_workflow_item_team layout, which has two variables: a
 * team entity and an online flag. The inflate overloads build the layout through inflateInternal,
 * and the bind overloads attach to a view that already exists. Overloads without a component use
 * DataBindingUtil's default component. The setters are abstract; the implementation stores into
 * mTeam and mIsOnline, which the getters return.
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
import com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity;

public abstract class ItemWorkflowItemTeamBinding extends ViewDataBinding {
  /**
   * Null until setTeam is called; the row's avatar, name and last text view are filled from it.
   */
  @Bindable
  protected WorkflowItemTeamEntity mTeam;

  /**
   * False until setIsOnline is called; the implementation chooses the row background from it and
   * passes it to the view helpers.
   */
  @Bindable
  protected boolean mIsOnline;

  protected ItemWorkflowItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTeam(@Nullable WorkflowItemTeamEntity team);

  @Nullable
  public WorkflowItemTeamEntity getTeam() {
    return mTeam;
  }

  public abstract void setIsOnline(boolean isOnline);

  public boolean getIsOnline() {
    return mIsOnline;
  }

  @NonNull
  public static ItemWorkflowItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id to inflateInternal together with the caller's parent and attach
    // choice.
    return ViewDataBinding.<ItemWorkflowItemTeamBinding>inflateInternal(inflater, R.layout.item_workflow_item_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkflowItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ItemWorkflowItemTeamBinding>inflateInternal(inflater, R.layout.item_workflow_item_team, null, false, component);
  }

  public static ItemWorkflowItemTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkflowItemTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_workflow_item_team.
    return (ItemWorkflowItemTeamBinding)bind(component, view, R.layout.item_workflow_item_team);
  }
}
