/*
 * Gives typed access to the item_shoutbox_comment_list_type_video layout. Its inflate and bind
 * methods create a binding or attach one to a view, and playVideo gives callers the play image
 * view. The abstract setComment, implemented by the subclass, holds the ShoutboxChatEntity for the
 * row. Overloads without a component argument add DataBindingUtil.getDefaultComponent() and call
 * the deprecated ones, which reach ViewDataBinding.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

public abstract class ItemShoutboxCommentListTypeVideoBinding extends ViewDataBinding {
    /**
     * Filled by the subclass from binding slot 3, which it locates by the view's R.id.playVideo id
     * rather than by a binding tag. No binding step writes to this view.
     */
    @NonNull
    public final android.widget.ImageView playVideo;

    /**
     * Stays null until setComment runs; getComment returns it.
     */
    @Bindable
    protected com.caltetor.data.local.entity.ShoutboxChatEntity mComment;

    protected ItemShoutboxCommentListTypeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull android.widget.ImageView playVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playVideo = playVideo;
    }

    public abstract void setComment(@Nullable com.caltetor.data.local.entity.ShoutboxChatEntity comment);

    @Nullable
    public com.caltetor.data.local.entity.ShoutboxChatEntity getComment() {
        return mComment;
    }

    @NonNull
    public static ItemShoutboxCommentListTypeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the layout parameters; with attachToRoot true the row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoutboxCommentListTypeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShoutboxCommentListTypeVideoBinding>inflateInternal(inflater, R.layout.item_shoutbox_comment_list_type_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShoutboxCommentListTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoutboxCommentListTypeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false produce a detached row.
        return ViewDataBinding.<ItemShoutboxCommentListTypeVideoBinding>inflateInternal(inflater, R.layout.item_shoutbox_comment_list_type_video, null, false, component);
    }

    public static ItemShoutboxCommentListTypeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShoutboxCommentListTypeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view of this layout rather than inflating one.
        return (ItemShoutboxCommentListTypeVideoBinding)bind(component, view, R.layout.item_shoutbox_comment_list_type_video);
    }
}
