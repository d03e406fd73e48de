/*
 * Declares the comment and chat type variables of the assignment row layout and the static ways to
 * obtain its binding. Each variable has a getter here and an abstract setter, which the concrete
 * subclass implements so that setting a value also flags a rebind. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component on. The component-taking overloads
 * inflate or bind R.layout.item_comment_list_type_assignment.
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
 * Binds an assignment note in the chat: who was assigned, and when.
 */
public abstract class ItemCommentListTypeAssignmentBinding extends ViewDataBinding {
  /**
   * The comment shown by the row; set it through setComment so the views are marked for rebinding.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.CommentEntity mComment;

  /**
   * A primitive int, so it reads 0 until setChatType is first called.
   */
  @Bindable
  protected int mChatType;

  protected ItemCommentListTypeAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComment(@Nullable com.caltetor.data.local.entity.taskone.CommentEntity comment);

  @Nullable
  public com.caltetor.data.local.entity.taskone.CommentEntity getComment() {
    return mComment;
  }

  /**
   * Takes an int, so a boxed value handed in through setVariable is unboxed and must not be null.
   */
  public abstract void setChatType(int chatType);

  public int getChatType() {
    return mChatType;
  }

  @NonNull
  public static ItemCommentListTypeAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListTypeAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the layout and returns its binding cast to this class.
    return ViewDataBinding.<ItemCommentListTypeAssignmentBinding>inflateInternal(inflater, R.layout.item_comment_list_type_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentListTypeAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListTypeAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemCommentListTypeAssignmentBinding>inflateInternal(inflater, R.layout.item_comment_list_type_assignment, null, false, component);
  }

  public static ItemCommentListTypeAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListTypeAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_comment_list_type_assignment; the returned binding is cast to
    // this class.
    return (ItemCommentListTypeAssignmentBinding)bind(component, view, R.layout.item_comment_list_type_assignment);
  }
}
