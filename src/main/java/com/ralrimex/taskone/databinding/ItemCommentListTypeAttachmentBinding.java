/*
 * Declares the avatar and image views, plus the chat type and comment variables, of the attachment
 * row layout and the static ways to obtain its binding. The two image views are handed in once by
 * the concrete subclass's constructor and kept as final public fields. The variable setters are
 * abstract, so assigning through them is what flags the views for rebinding. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the ones that take
 * one, which use R.layout.item_comment_list_type_attachment.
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
 * Binding for item_comment_list_type_attachment.
 */
public abstract class ItemCommentListTypeAttachmentBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the view directly; it is fixed at construction.
   */
  @NonNull
  public final android.widget.ImageView avatar;

  /**
   * Also set once in the constructor and marked non-null, so the subclass must pass the view it
   * found in the layout.
   */
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * A primitive int, so it reads 0 until setChatType is first called.
   */
  @Bindable
  protected int mChatType;

  /**
   * Changed through setComment so a rebind is flagged; a direct write would not touch the views.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.CommentEntity mComment;

  /**
   * Stores the two views after the superclass has recorded the root and local field count.
   */
  protected ItemCommentListTypeAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatar,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imageView = imageView;
  }

  public abstract void setChatType(int chatType);

  public int getChatType() {
    return mChatType;
  }

  public abstract void setComment(@Nullable com.caltetor.data.local.entity.taskone.CommentEntity comment);

  @Nullable
  public com.caltetor.data.local.entity.taskone.CommentEntity getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCommentListTypeAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root becomes the new view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListTypeAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the layout and returns its binding cast to this class.
    return ViewDataBinding.<ItemCommentListTypeAttachmentBinding>inflateInternal(inflater, R.layout.item_comment_list_type_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentListTypeAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListTypeAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<ItemCommentListTypeAttachmentBinding>inflateInternal(inflater, R.layout.item_comment_list_type_attachment, null, false, component);
  }

  public static ItemCommentListTypeAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListTypeAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the attachment layout for this cast to succeed.
    return (ItemCommentListTypeAttachmentBinding)bind(component, view, R.layout.item_comment_list_type_attachment);
  }
}
