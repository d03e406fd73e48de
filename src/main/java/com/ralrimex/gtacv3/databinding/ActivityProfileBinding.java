/*
 * Holds the views of activity_profile as final fields: the coordinator root, the toolbar and the
 * collapsing toolbar layout. It adds two bindable variables, a User and a ProfileActivityCallback.
 * The setters are abstract so that the concrete binding can mark itself dirty and pass the values
 * on to its included layout. The getters just return the stored fields. All inflate and bind entry
 * points resolve to R.layout.activity_profile.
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

public abstract class ActivityProfileBinding extends ViewDataBinding {
    /**
     * This is the layout's root, found in slot 0 of the mapped views.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Found by id, with no expressions bound to it.
     */
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    /**
     * Read by getUser and written only through the subclass's setUser, which also schedules a
     * rebind.
     */
    @Bindable
    protected com.caltetor.data.local.entity.User mUser;

    /**
     * This is the click target for the profile screen's content, and it may be null.
     */
    @Bindable
    protected com.ralrimex.gtacv3.ui.profile.ProfileActivityCallback mCallback;

    /**
     * View arguments come in the subclass's slot order and are stored unchanged.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout container,
        @NonNull androidx.appcompat.widget.Toolbar toolbar,
        @NonNull com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Implementations store the value, raise a property change and request a rebind. Null is
     * accepted.
     */
    public abstract void setUser(@Nullable com.caltetor.data.local.entity.User user);

    @Nullable
    public com.caltetor.data.local.entity.User getUser() {
        // Returns the last value given to setUser, or null if none has been set.
        return mUser;
    }

    /**
     * Follows the same contract as setUser, but for the callback.
     */
    public abstract void setCallback(@Nullable com.ralrimex.gtacv3.ui.profile.ProfileActivityCallback callback);

    @Nullable
    public com.ralrimex.gtacv3.ui.profile.ProfileActivityCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the short form for when there is no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        // Attaches to an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from activity_profile.
        return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
    }
}
