/*
 * Gives typed access to the video comment list item layout. The static inflate and bind methods
 * turn the layout, or a view already inflated from it, into an instance. Two of its views are
 * exposed as fields. The comment and the chat type sit in bindable fields that subclasses write
 * through the abstract setters, and the getters return whatever those setters last stored.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;
import com.caltetor.data.local.entity.taskone.CommentEntity;

@SuppressWarnings("unchecked")
public abstract class ItemCommentListTypeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView playVideo;

  @Bindable
  protected CommentEntity mComment;

  @Bindable
  protected int mChatType;

  /**
   * _localFieldCount is handed straight to the base class; the two views arrive already resolved
   * from the inflated hierarchy.
   */
  protected ItemCommentListTypeVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, ImageView playVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.playVideo = playVideo;
  }

  /**
   * Left to the subclass, which stores the value, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setComment(@Nullable CommentEntity comment);

  @Nullable
  public CommentEntity getComment() {
    return mComment;
  }

  /**
   * As with setComment, the subclass marks only the chat type as changed, so setting it alone
   * refreshes less than setting the comment does.
   */
  public abstract void setChatType(int chatType);

  public int getChatType() {
    return mChatType;
  }

  @NonNull
  public static ItemCommentListTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListTypeVideoBinding>inflateInternal(inflater, R.layout.item_comment_list_type_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentListTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<ItemCommentListTypeVideoBinding>inflateInternal(inflater, R.layout.item_comment_list_type_video, null ,false, component);
  }

  @NonNull
  public static ItemCommentListTypeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListTypeVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_comment_list_type_video
    // layout.
    return (ItemCommentListTypeVideoBinding)bind(component, view, R.layout.item_comment_list_type_video);
  }
}
