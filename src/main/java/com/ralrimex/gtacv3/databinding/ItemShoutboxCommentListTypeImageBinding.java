/*
 * Gives typed access to the item_shoutbox_comment_list_type_image layout. Its inflate and bind
 * overloads create a binding or attach one to a view, and the imageView field exposes the photo
 * view to callers. The abstract setComment, filled in by the subclass, holds the
 * ShoutboxChatEntity the row shows. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding.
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

public abstract class ItemShoutboxCommentListTypeImageBinding extends ViewDataBinding {
    /**
     * Public and final, it is set once by the constructor from the view the subclass finds at
     * binding slot 2.
     */
    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * Written by the subclass setter; getComment returns null until a comment has been set.
     */
    @Bindable
    protected com.caltetor.data.local.entity.ShoutboxChatEntity mComment;

    protected ItemShoutboxCommentListTypeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setComment(@Nullable com.caltetor.data.local.entity.ShoutboxChatEntity comment);

    @Nullable
    public com.caltetor.data.local.entity.ShoutboxChatEntity getComment() {
        return mComment;
    }

    @NonNull
    public static ItemShoutboxCommentListTypeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides the layout parameters, and attachToRoot decides whether the row is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoutboxCommentListTypeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShoutboxCommentListTypeImageBinding>inflateInternal(inflater, R.layout.item_shoutbox_comment_list_type_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShoutboxCommentListTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoutboxCommentListTypeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal receives a null parent and false, which produces a detached row.
        return ViewDataBinding.<ItemShoutboxCommentListTypeImageBinding>inflateInternal(inflater, R.layout.item_shoutbox_comment_list_type_image, null, false, component);
    }

    public static ItemShoutboxCommentListTypeImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShoutboxCommentListTypeImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view of this layout instead of inflating a new one.
        return (ItemShoutboxCommentListTypeImageBinding)bind(component, view, R.layout.item_shoutbox_comment_list_type_image);
    }
}
