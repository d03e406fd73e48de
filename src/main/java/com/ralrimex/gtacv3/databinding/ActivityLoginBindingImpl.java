/*
 * Binds the login screen layout to a LoginPresenter and a few state values, setting the visibility
 * and translated text of its views and sending five button clicks back to the presenter. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. Bit 0x100 means everything is stale; only invalidateAll sets it, and only that bit
 * attaches the click listeners and the fixed translated labels. Clicks reach
 * _internalCallbackOnClick with a source id from 1 to 5 and read mPresenter at that moment.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.gtacv3.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.ralrimex.gtacv3.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the views that have no binding expression to slots 12 to 15 of the
        // bindings array, so mapBindings can place them; views with expressions fill slots 0 to
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginForm, 12);
        sViewsWithIds.put(R.id.email_login_form, 13);
        sViewsWithIds.put(R.id.logo, 14);
        sViewsWithIds.put(R.id.loginProgress, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering indices 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Clears the marker tags that mapBindings used to find each view, so they don't stay on
        // the views as ordinary tags.
        this.btnLanguage.setTag(null);
        this.btnLogin.setTag(null);
        this.btnLoginAzure.setTag(null);
        this.btnOktaLogin.setTag(null);
        this.btnReactivate.setTag(null);
        this.container.setTag(null);
        this.forgotPassword.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.password.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings runs every block, including the one
        // that attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x100 is part of every mask in executeBindings,
                // so any other pending bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter that hasn't been bound yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can try elsewhere. A value of the wrong type
        // throws ClassCastException, and null for the two boolean variables fails when it is
        // unboxed.
        boolean variableSet = true;
        if (104 == variableId) {
            setPresenter((com.ralrimex.gtacv3.ui.login.LoginPresenter) variable);
        }
        else if (112 == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else if (97 == variableId) {
            setParam((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAppConfig((com.caltetor.data.remote.model.AppConfigResponse) variable);
        }
        else if (66 == variableId) {
            setIsReactivatable((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setLoginError((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setLanguageEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ralrimex.gtacv3.ui.login.LoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests 0x1. The click handlers read mPresenter when
            // clicked, so a new presenter takes effect without any view refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        // Only stores the value; no dirty bit is set and no rebind is requested, so no view
        // changes follow from this call alone.
        this.mResource = Resource;
    }
    @Override
    public void setParam(@Nullable java.lang.String Param) {
        this.mParam = Param;
    }
    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
    }
    @Override
    public void setAppConfig(@Nullable com.caltetor.data.remote.model.AppConfigResponse AppConfig) {
        this.mAppConfig = AppConfig;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of this binding, and requestRebind schedules
        // executeBindings to apply bit 0x10.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsReactivatable(boolean IsReactivatable) {
        this.mIsReactivatable = IsReactivatable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setLoginError(@Nullable java.lang.String LoginError) {
        this.mLoginError = LoginError;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setLanguageEnabled(boolean LanguageEnabled) {
        this.mLanguageEnabled = LanguageEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a setter running during this pass
        // marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.ralrimex.gtacv3.ui.login.LoginPresenter presenter = mPresenter;
        // appConfig
        com.caltetor.data.remote.model.AppConfigResponse appConfig = mAppConfig;
        // isReactivatable
        boolean isReactivatable = mIsReactivatable;
        // loginError
        java.lang.String loginError = mLoginError;
        // languageEnabled
        boolean languageEnabled = mLanguageEnabled;
        // NXOUtils.shouldSowAzureLogin(appConfig)
        boolean appConfigSowAzureLogin = false;
        // NXOUtils.shouldSowOktaLogin(appConfig)
        boolean appConfigSowOktaLogin = false;
        // appConfigSowAzureLogin ? View.VISIBLE : View.GONE
        int appConfigSowAzureLoginViewVISIBLEViewGONE = 0;
        // appConfigSowOktaLogin ? View.VISIBLE : View.GONE
        int appConfigSowOktaLoginViewVISIBLEViewGONE = 0;
        // isReactivatable ? View.GONE : View.VISIBLE
        int isReactivatableViewGONEViewVISIBLE = 0;
        // isReactivatable ? View.VISIBLE : View.GONE
        int isReactivatableViewVISIBLEViewGONE = 0;
        // TextUtils.isEmpty(loginError)
        boolean loginErrorTextUtilsIsEmpty = false;
        // TextUtils.isEmpty(loginError) ? View.GONE : View.VISIBLE
        int loginErrorTextUtilsIsEmptyViewGONEViewVISIBLE = 0;
        // languageEnabled ? View.VISIBLE : View.GONE
        int languageEnabledViewVISIBLEViewGONE = 0;
        // languageEnabled
        boolean languageEnabled1 = false;

        // 0x110 is the appConfig bit 0x10 or the full-refresh bit 0x100. The Azure and Okta
        // buttons are only recomputed when one of these is set.
        if ((dirtyFlags & 0x110L) != 0) {

                // read NXOUtils.shouldSowAzureLogin(appConfig)
                appConfigSowAzureLogin = com.ralrimex.gtacv3.utils.NXOUtils.shouldSowAzureLogin(appConfig);
                // read NXOUtils.shouldSowOktaLogin(appConfig)
                appConfigSowOktaLogin = com.ralrimex.gtacv3.utils.NXOUtils.shouldSowOktaLogin(appConfig);
            if((dirtyFlags & 0x110L) != 0) {
                if(appConfigSowAzureLogin) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x110L) != 0) {
                if(appConfigSowOktaLogin) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read appConfigSowAzureLogin ? View.VISIBLE : View.GONE
                appConfigSowAzureLoginViewVISIBLEViewGONE = ((appConfigSowAzureLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read appConfigSowOktaLogin ? View.VISIBLE : View.GONE
                appConfigSowOktaLoginViewVISIBLEViewGONE = ((appConfigSowOktaLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setIsReactivatable(true) the flags are 0x20. 0x20 & 0x120 is non-zero, so
        // login and forgot password become GONE and reactivate becomes VISIBLE. 0x20 & 0x110,
        // 0x140 and 0x180 are all zero, so the other views are left alone.
        if ((dirtyFlags & 0x120L) != 0) {

            if((dirtyFlags & 0x120L) != 0) {
                if(isReactivatable) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
            }
                // read isReactivatable ? View.GONE : View.VISIBLE
                isReactivatableViewGONEViewVISIBLE = ((isReactivatable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isReactivatable ? View.VISIBLE : View.GONE
                isReactivatableViewVISIBLEViewGONE = ((isReactivatable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // TextUtils.isEmpty is true for both null and "", so either value hides the error line;
        // any non-empty text shows it.
        if ((dirtyFlags & 0x140L) != 0) {


                // read TextUtils.isEmpty(loginError)
                loginErrorTextUtilsIsEmpty = android.text.TextUtils.isEmpty(loginError);
            if((dirtyFlags & 0x140L) != 0) {
                if(loginErrorTextUtilsIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read TextUtils.isEmpty(loginError) ? View.GONE : View.VISIBLE
                loginErrorTextUtilsIsEmptyViewGONEViewVISIBLE = ((loginErrorTextUtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Refreshes the language button when only languageEnabled changed (0x80) or on a full
        // refresh (0x100).
        if ((dirtyFlags & 0x180L) != 0) {

            if((dirtyFlags & 0x180L) != 0) {
                if(languageEnabled) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read languageEnabled
                languageEnabled1 = languageEnabled;
                // read languageEnabled ? View.VISIBLE : View.GONE
                languageEnabledViewVISIBLEViewGONE = ((languageEnabled1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnLanguage.setVisibility(languageEnabledViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh. It attaches the five click listeners once, then passes each
        // label and field hint, read from string resources, through TextBinding for translation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnLogin.setOnClickListener(mCallback19);
            com.caltetor.core.databinding.TextBinding.translateText(this.btnLogin, this.btnLogin.getResources().getString(R.string.action_sign_in));
            this.btnLoginAzure.setOnClickListener(mCallback21);
            com.caltetor.core.databinding.TextBinding.translateText(this.btnLoginAzure, this.btnLoginAzure.getResources().getString(R.string.action_azure_login));
            this.btnOktaLogin.setOnClickListener(mCallback22);
            com.caltetor.core.databinding.TextBinding.translateText(this.btnOktaLogin, this.btnOktaLogin.getResources().getString(R.string.action_okta_login));
            this.btnReactivate.setOnClickListener(mCallback18);
            com.caltetor.core.databinding.TextBinding.translateText(this.btnReactivate, this.btnReactivate.getResources().getString(R.string.reactivate));
            this.forgotPassword.setOnClickListener(mCallback20);
            com.caltetor.core.databinding.TextBinding.translateText(this.forgotPassword, this.forgotPassword.getResources().getString(R.string.prompt_forgot_password));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView1, this.mboundView1.getResources().getString(R.string.app_name));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView2, this.mboundView2.getResources().getString(R.string.version));
            com.caltetor.core.databinding.TextBinding.translateHintText(this.password, this.password.getResources().getString(R.string.prompt_password));
            com.caltetor.core.databinding.TextBinding.translateHintText(this.username, this.username.getResources().getString(R.string.prompt_username));
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Login and forgot password always take the opposite visibility to reactivate, so only
            // one of the two flows is offered at a time.
            this.btnLogin.setVisibility(isReactivatableViewGONEViewVISIBLE);
            this.btnReactivate.setVisibility(isReactivatableViewVISIBLEViewGONE);
            this.forgotPassword.setVisibility(isReactivatableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.btnLoginAzure.setVisibility(appConfigSowAzureLoginViewVISIBLEViewGONE);
            this.btnOktaLogin.setVisibility(appConfigSowOktaLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The error text goes through the same translation helper as the fixed labels before
            // it is shown.
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView5, loginError);
            this.mboundView5.setVisibility(loginErrorTextUtilsIsEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.ralrimex.gtacv3.ui.login.LoginPresenter presenter = mPresenter;



        // sourceId is the id given to each listener in the constructor; an id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // While no presenter is set, a click is ignored rather than failing; the other
                // cases follow the same rule.
                if (presenterJavaLangObjectNull) {


                    presenter.onReactivate();
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onLogin();
                }
                break;
            }
            case 3: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onForgotPassword();
                }
                break;
            }
            case 4: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onLoginAzure();
                }
                break;
            }
            case 5: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onOktaLogin();
                }
                break;
            }
        }
    }
}
