/*
 * Gives typed access to the item_shoutbox_comment_list_type_text layout. Static inflate and bind
 * methods create a binding or attach one to a view, and the abstract setComment, implemented in
 * the subclass, stores the ShoutboxChatEntity the row shows. Unlike the image and video bindings,
 * this one exposes no public view fields, so callers reach the row only through the comment and
 * getRoot.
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

public abstract class ItemShoutboxCommentListTypeTextBinding extends ViewDataBinding {
    /**
     * Stays null until setComment runs; getComment reads it back.
     */
    @Bindable
    protected com.caltetor.data.local.entity.ShoutboxChatEntity mComment;

    protected ItemShoutboxCommentListTypeTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setComment(@Nullable com.caltetor.data.local.entity.ShoutboxChatEntity comment);

    @Nullable
    public com.caltetor.data.local.entity.ShoutboxChatEntity getComment() {
        return mComment;
    }

    @NonNull
    public static ItemShoutboxCommentListTypeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. root and attachToRoot act as they do in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoutboxCommentListTypeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShoutboxCommentListTypeTextBinding>inflateInternal(inflater, R.layout.item_shoutbox_comment_list_type_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShoutboxCommentListTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoutboxCommentListTypeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and no attaching.
        return ViewDataBinding.<ItemShoutboxCommentListTypeTextBinding>inflateInternal(inflater, R.layout.item_shoutbox_comment_list_type_text, null, false, component);
    }

    public static ItemShoutboxCommentListTypeTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShoutboxCommentListTypeTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout.
        return (ItemShoutboxCommentListTypeTextBinding)bind(component, view, R.layout.item_shoutbox_comment_list_type_text);
    }
}
