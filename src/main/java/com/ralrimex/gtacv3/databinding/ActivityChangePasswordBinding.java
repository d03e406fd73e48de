/*
 * Abstract data binding class for the change-password layout. It holds a final, non-null reference
 * to each view with an id, plus two bindable variables, a status and a presenter. A subclass
 * implements the two setters; the getters here return the protected fields. The static inflate and
 * bind methods create or attach an instance for R.layout.activity_change_password. The overloads
 * without a component pass DataBindingUtil's default component.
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

/**
 * Binding base of the change-password screen: three password fields, the button and the toolbar.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnChangePassword;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmPassword;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText currentPassword;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText newPassword;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Protected so a subclass's setStatus can store it; read through getStatus.
     */
    @Bindable
    protected com.caltetor.data.Status mStatus;

    /**
     * Also stored only by a subclass, through setPresenter, and read through getPresenter.
     */
    @Bindable
    protected com.ralrimex.gtacv3.ui.password.ChangePasswordPresenter mPresenter;

    /**
     * Receives the views already found in the inflated layout; the first three arguments go
     * straight to ViewDataBinding.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull android.widget.Button btnChangePassword,
        @NonNull com.google.android.material.textfield.TextInputEditText confirmPassword,
        @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout container,
        @NonNull com.google.android.material.textfield.TextInputEditText currentPassword,
        @NonNull com.google.android.material.textfield.TextInputEditText newPassword,
        @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangePassword = btnChangePassword;
        this.confirmPassword = confirmPassword;
        this.container = container;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.toolbar = toolbar;
    }

    public abstract void setStatus(@Nullable com.caltetor.data.Status status);

    @Nullable
    public com.caltetor.data.Status getStatus() {
        return mStatus;
    }

    public abstract void setPresenter(@Nullable com.ralrimex.gtacv3.ui.password.ChangePasswordPresenter presenter);

    @Nullable
    public com.ralrimex.gtacv3.ui.password.ChangePasswordPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding for it, typed as
        // this class.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is inflated unattached.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
    }

    /**
     * For a view already inflated from activity_change_password.
     */
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_change_password.
        return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
    }
}
