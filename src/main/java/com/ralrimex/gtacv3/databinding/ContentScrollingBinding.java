/*
 * Holds the content_scrolling layout, which has no view fields and two bindable variables: a User
 * and a ProfileActivityCallback. ActivityProfileBindingImpl keeps one of these as its included
 * binding. It pushes its own user and callback in through the abstract setters before running it.
 * The getters return the stored fields, and the inflate and bind overloads all target
 * R.layout.content_scrolling.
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

public abstract class ContentScrollingBinding extends ViewDataBinding {
    /**
     * Written by the parent profile binding whenever the parent's user bit or full-rebind bit is
     * dirty.
     */
    @Bindable
    protected com.caltetor.data.local.entity.User mUser;

    /**
     * Forwarded from the profile binding on the same terms as the user.
     */
    @Bindable
    protected com.ralrimex.gtacv3.ui.profile.ProfileActivityCallback mCallback;

    /**
     * Only the base fields are set. The layout's views are reached through the root.
     */
    protected ContentScrollingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and request a rebind. Null is accepted, and the parent's
     * first pass passes null if no user has been set yet.
     */
    public abstract void setUser(@Nullable com.caltetor.data.local.entity.User user);

    @Nullable
    public com.caltetor.data.local.entity.User getUser() {
        // Returns the last user pushed in, or null.
        return mUser;
    }

    /**
     * Called by the parent profile binding when its callback bit or full-rebind bit is set.
     */
    public abstract void setCallback(@Nullable com.ralrimex.gtacv3.ui.profile.ProfileActivityCallback callback);

    @Nullable
    public com.ralrimex.gtacv3.ui.profile.ProfileActivityCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters.
        return ViewDataBinding.<ContentScrollingBinding>inflateInternal(inflater, R.layout.content_scrolling, root, attachToRoot, component);
    }

    @NonNull
    public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.<ContentScrollingBinding>inflateInternal(inflater, R.layout.content_scrolling, null, false, component);
    }

    public static ContentScrollingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentScrollingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view's layout is content_scrolling.
        return (ContentScrollingBinding)bind(component, view, R.layout.content_scrolling);
    }
}
