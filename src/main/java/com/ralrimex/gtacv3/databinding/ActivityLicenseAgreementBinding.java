/*
 * Exposes the licence screen's container, toolbar and web view, its two bindable values (status
 * and presenter) with getters, and static factories that inflate or bind the layout. The subclass
 * implements the setters, stores into mStatus and mPresenter, and reads the presenter when a
 * button is tapped. The subclass's binding pass never writes to the web view, so content reaches
 * it only through this field.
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

public abstract class ActivityLicenseAgreementBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Found by its id at slot 5 of the subclass's bindings array.
     */
    @NonNull
    public final android.webkit.WebView webview;

    @Bindable
    protected com.caltetor.data.Status mStatus;

    /**
     * Read at tap time to route accept and decline; null until setPresenter is called, and taps
     * are ignored while it is null.
     */
    @Bindable
    protected com.ralrimex.gtacv3.ui.license.LicenseAgreementPresenter mPresenter;

    /**
     * Arguments arrive from bindings slots 0, 4 and 5, in that order.
     */
    protected ActivityLicenseAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout container,
        @NonNull androidx.appcompat.widget.Toolbar toolbar,
        @NonNull android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    public abstract void setStatus(@Nullable com.caltetor.data.Status status);

    @Nullable
    public com.caltetor.data.Status getStatus() {
        return mStatus;
    }

    public abstract void setPresenter(@Nullable com.ralrimex.gtacv3.ui.license.LicenseAgreementPresenter presenter);

    @Nullable
    public com.ralrimex.gtacv3.ui.license.LicenseAgreementPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component instead of the default; the three-argument overload above
     * delegates here.
     */
    @NonNull
    @Deprecated
    public static ActivityLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLicenseAgreementBinding>inflateInternal(inflater, R.layout.activity_license_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, leaving placement to the caller.
     */
    @NonNull
    @Deprecated
    public static ActivityLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLicenseAgreementBinding>inflateInternal(inflater, R.layout.activity_license_agreement, null, false, component);
    }

    public static ActivityLicenseAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of the licence layout, since the result is cast to this type.
     */
    @Deprecated
    public static ActivityLicenseAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLicenseAgreementBinding)bind(component, view, R.layout.activity_license_agreement);
    }
}
