/*
 * Declares the binding for the forgot-password layout: five views exposed as final fields, plus
 * two bindable variables, a status and a presenter. The getters here return whatever a subclass's
 * setter last stored. The setters are abstract, so the subclass decides how each change reaches
 * the views. Static inflate and bind methods create the binding, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.password.ForgotPasswordPresenter;
import com.caltetor.data.Status;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final
    Button btnResetPassword;
    @NonNull
    public final
    androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final
    TextInputEditText emailAddress;
    @NonNull
    public final
    androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final
    TextInputEditText userId;
    @Bindable
    protected Status mStatus;
    /**
     * Null until setPresenter stores a value.
     */
    @Bindable
    protected ForgotPasswordPresenter mPresenter;

    /**
     * Stores the five views that a subclass maps from the layout.
     */
    protected ActivityForgotPasswordBinding(@Nullable Object _bindingComponent, @NonNull
    View _root, int _localFieldCount, @NonNull
                                                    Button btnResetPassword, @NonNull
                                                    androidx.coordinatorlayout.widget.CoordinatorLayout container, @NonNull
                                                    TextInputEditText emailAddress, @NonNull
                                                    androidx.appcompat.widget.Toolbar toolbar, @NonNull
                                                    TextInputEditText userId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResetPassword = btnResetPassword;
        this.container = container;
        this.emailAddress = emailAddress;
        this.toolbar = toolbar;
        this.userId = userId;
    }

    /**
     * Returns the stored field with no lookup, so it is null until a subclass's setStatus has run.
     */
    @Nullable
    public Status getStatus() {
        return mStatus;
    }

    /**
     * Implemented by a subclass, which decides how a new status reaches the views.
     */
    public abstract void setStatus(@Nullable
                                           Status status);

    /**
     * Returns the stored presenter, or null if none has been set.
     */
    @Nullable
    public ForgotPasswordPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable
                                              ForgotPasswordPresenter presenter);

    /**
     * When attachToRoot is true the new layout is added to root; root may be null.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull
                                                                LayoutInflater inflater, @Nullable
                                                                ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The same with an explicit component, which is passed to ViewDataBinding.inflateInternal
     * along with the activity_forgot_password layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull
                                                                LayoutInflater inflater, @Nullable
                                                                ViewGroup root, boolean attachToRoot, @Nullable
                                                                Object component) {
        return (ActivityForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull
                                                                LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull
                                                                LayoutInflater inflater, @Nullable
                                                                Object component) {
        return (ActivityForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull
                                                             View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull
                                                             View view, @Nullable
                                                             Object component) {
        // Casts the result to this type, found through the activity_forgot_password layout id.
        return (ActivityForgotPasswordBinding) bind(component, view, R.layout.activity_forgot_password);
    }
}
