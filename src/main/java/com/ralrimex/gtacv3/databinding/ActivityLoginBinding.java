/*
 * Gives the sign-in screen's controller direct references to thirteen views and declares eight
 * bindable variables that the layout reads. The object values, such as presenter, resource, email,
 * app config and login error, read null until set, and the two booleans read false. A subclass
 * implements every setter and decides how each value reaches the views. Static factories inflate
 * the sign-in layout or bind an existing root view.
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
 * Binding base of the sign-in screen (form, SSO buttons, reactivation, error line, language button).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a binding always refers
     * to the views of the single layout it was built from.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnLanguage;

    @NonNull
    public final android.widget.Button btnLogin;

    @NonNull
    public final android.widget.Button btnLoginAzure;

    @NonNull
    public final android.widget.Button btnOktaLogin;

    @NonNull
    public final android.widget.Button btnReactivate;

    @NonNull
    public final android.widget.RelativeLayout container;

    @NonNull
    public final android.widget.LinearLayout emailLoginForm;

    @NonNull
    public final android.widget.TextView forgotPassword;

    @NonNull
    public final android.widget.ScrollView loginForm;

    @NonNull
    public final android.widget.ProgressBar loginProgress;

    @NonNull
    public final android.widget.ImageView logo;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText password;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText username;

    /**
     * All bindable fields are written only through the subclass's setters; each getter returns the
     * stored value unchanged.
     */
    @Bindable
    protected com.ralrimex.gtacv3.ui.login.LoginPresenter mPresenter;

    @Bindable
    protected com.caltetor.data.Resource mResource;

    @Bindable
    protected java.lang.String mParam;

    @Bindable
    protected java.lang.String mEmail;

    @Bindable
    protected com.caltetor.data.remote.model.AppConfigResponse mAppConfig;

    /**
     * Primitive, so it reads false until setIsReactivatable is called and can never be null.
     */
    @Bindable
    protected boolean mIsReactivatable;

    @Bindable
    protected java.lang.String mLoginError;

    /**
     * Also primitive and false until setLanguageEnabled runs.
     */
    @Bindable
    protected boolean mLanguageEnabled;

    /**
     * Views arrive sorted by field name, so adding a view shifts the position of every later
     * argument.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton btnLanguage,
        @NonNull android.widget.Button btnLogin,
        @NonNull android.widget.Button btnLoginAzure,
        @NonNull android.widget.Button btnOktaLogin,
        @NonNull android.widget.Button btnReactivate,
        @NonNull android.widget.RelativeLayout container,
        @NonNull android.widget.LinearLayout emailLoginForm,
        @NonNull android.widget.TextView forgotPassword,
        @NonNull android.widget.ScrollView loginForm,
        @NonNull android.widget.ProgressBar loginProgress,
        @NonNull android.widget.ImageView logo,
        @NonNull com.google.android.material.textfield.TextInputEditText password,
        @NonNull com.google.android.material.textfield.TextInputEditText username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLanguage = btnLanguage;
        this.btnLogin = btnLogin;
        this.btnLoginAzure = btnLoginAzure;
        this.btnOktaLogin = btnOktaLogin;
        this.btnReactivate = btnReactivate;
        this.container = container;
        this.emailLoginForm = emailLoginForm;
        this.forgotPassword = forgotPassword;
        this.loginForm = loginForm;
        this.loginProgress = loginProgress;
        this.logo = logo;
        this.password = password;
        this.username = username;
    }

    public abstract void setPresenter(@Nullable com.ralrimex.gtacv3.ui.login.LoginPresenter presenter);

    @Nullable
    public com.ralrimex.gtacv3.ui.login.LoginPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

    @Nullable
    public com.caltetor.data.Resource getResource() {
        return mResource;
    }

    public abstract void setParam(@Nullable java.lang.String param);

    @Nullable
    public java.lang.String getParam() {
        return mParam;
    }

    public abstract void setEmail(@Nullable java.lang.String email);

    @Nullable
    public java.lang.String getEmail() {
        return mEmail;
    }

    public abstract void setAppConfig(@Nullable com.caltetor.data.remote.model.AppConfigResponse appConfig);

    @Nullable
    public com.caltetor.data.remote.model.AppConfigResponse getAppConfig() {
        return mAppConfig;
    }

    /**
     * Takes a primitive boolean, so a null cannot be stored here.
     */
    public abstract void setIsReactivatable(boolean isReactivatable);

    public boolean getIsReactivatable() {
        return mIsReactivatable;
    }

    public abstract void setLoginError(@Nullable java.lang.String loginError);

    @Nullable
    public java.lang.String getLoginError() {
        return mLoginError;
    }

    public abstract void setLanguageEnabled(boolean languageEnabled);

    public boolean getLanguageEnabled() {
        return mLanguageEnabled;
    }

    /**
     * Uses the default component; with attachToRoot true the layout is added to root.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attaching; the caller must place the returned root.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * The view must be the root of the sign-in layout, since the result is cast to this type.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component in place of the default one used above.
     */
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
