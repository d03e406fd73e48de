/*
 * Abstract binding for the include_chat_info layout that holds one bindable comment entity.
 * Subclasses supply setComment and the view updates. The static factories either inflate the
 * layout or wrap an already inflated view, and cast the result to this type.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralrimex.taskone.R;

public abstract class IncludeChatInfoBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.caltetor.data.local.entity.taskone.CommentEntity mComment;

    /**
     * _localFieldCount passes through to the base class, which uses it to size its tracking of
     * observed fields.
     */
    protected IncludeChatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setComment(@Nullable com.caltetor.data.local.entity.taskone.CommentEntity Comment);

    /**
     * Returns the value last stored by setComment, or null before any is set.
     */
    @Nullable
    public com.caltetor.data.local.entity.taskone.CommentEntity getComment() {
        return mComment;
    }

    @NonNull
    public static IncludeChatInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless the app
        // installed one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeChatInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return ((IncludeChatInfoBinding)androidx.databinding.ViewDataBinding.<IncludeChatInfoBinding>inflateInternal(inflater, R.layout.include_chat_info, root, attachToRoot, component));
    }
    @NonNull
    public static IncludeChatInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeChatInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and gets no layout params from
        // a parent.
        return ((IncludeChatInfoBinding)androidx.databinding.ViewDataBinding.<IncludeChatInfoBinding>inflateInternal(inflater, R.layout.include_chat_info, null, false, component));
    }
    @NonNull
    public static IncludeChatInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeChatInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated, matching it by layout id, instead of inflating a
        // new one.
        return (IncludeChatInfoBinding)bind(component, view, R.layout.include_chat_info);
    }
}
