/*
 * Declares the binding type for an audio comment row. It holds the bindable chatType and comment
 * that a subclass turns into view content, and it exposes the avatar and playAudio image views.
 * Static inflate and bind factories tie it to the item_comment_list_type_audio layout. Callers
 * create or attach it through these factories, then call setChatType and setComment, which the
 * subclass implements.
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

public abstract class ItemCommentListTypeAudioBinding extends ViewDataBinding {
    /**
     * Marked bindable so that change notifications for chatType and comment can reach property
     * listeners.
     */
    @Bindable
    protected int mChatType;
    @Bindable
    protected CommentEntity mComment;
        public final ImageView avatar;
        public final ImageView playAudio;
    protected ItemCommentListTypeAudioBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView avatar, ImageView playAudio
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.playAudio = playAudio;
    }
    public CommentEntity getComment() {
        return mComment;
    }
    public int getChatType() {
        return mChatType;
    }
    /**
     * Uses the default component registered with DataBindingUtil; the deprecated overloads take
     * the component explicitly.
     */
    public static ItemCommentListTypeAudioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentListTypeAudioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCommentListTypeAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list_type_audio, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is not attached and no parent layout params are
     * applied.
     */
    public static ItemCommentListTypeAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentListTypeAudioBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemCommentListTypeAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list_type_audio, null, false, component);
    }
    /**
     * Expects a view inflated from item_comment_list_type_audio, since that layout id picks the
     * binding returned.
     */
    public static ItemCommentListTypeAudioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentListTypeAudioBinding bind(View view, Object component) {
        return (ItemCommentListTypeAudioBinding)bind(component, view, R.layout.item_comment_list_type_audio);
    }
    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setChatType(int ChatType);
    public abstract void setComment(CommentEntity Comment);
}
