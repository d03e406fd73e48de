/*
 * Declares the binding type for a text comment row. It holds the bindable chatType and comment,
 * exposes the avatar image view, and offers static inflate and bind factories tied to the
 * item_comment_list_type_text layout. Callers obtain an instance through these factories and then
 * supply data with setChatType and setComment, which the subclass implements.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;
import com.caltetor.data.local.entity.taskone.CommentEntity;

public abstract class ItemCommentListTypeTextBinding extends ViewDataBinding {
    /**
     * Bindable, so listeners can be told when chatType or comment is replaced.
     */
    @Bindable
    protected int mChatType;
    @Bindable
    protected CommentEntity mComment;
        public final ImageView avatar;
    protected ItemCommentListTypeTextBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView avatar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }
    public CommentEntity getComment() {
        return mComment;
    }
    public int getChatType() {
        return mChatType;
    }
    /**
     * Delegates with the default component from DataBindingUtil; the deprecated overloads accept
     * the component directly.
     */
    public static ItemCommentListTypeTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentListTypeTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCommentListTypeTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list_type_text, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated root stays detached and gets no parent layout params.
     */
    public static ItemCommentListTypeTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentListTypeTextBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemCommentListTypeTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list_type_text, null, false, component);
    }
    /**
     * The view should come from item_comment_list_type_text, because that layout id decides which
     * binding is returned.
     */
    public static ItemCommentListTypeTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentListTypeTextBinding bind(View view, Object component) {
        return (ItemCommentListTypeTextBinding)bind(component, view, R.layout.item_comment_list_type_text);
    }
    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setChatType(int ChatType);
    public abstract void setComment(CommentEntity Comment);
}
