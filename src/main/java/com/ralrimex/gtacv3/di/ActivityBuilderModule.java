/*
 * Declares, for Dagger's Android injection, which activities can be injected and which fragment
 * injector modules each activity's subcomponent carries. Each abstract method makes Dagger build a
 * subcomponent for the activity it returns, and the modules listed become part of that
 * subcomponent. MainActivity gets the app, core, form, asset and task fragment modules.
 * CustomerSelectionActivity gets the app and core ones, and ShoutboxChatActivity only the core
 * one. The remaining activities list no modules.
 */
package com.ralrimex.gtacv3.di;

import com.ralrimex.gtacv3.ui.customers.CustomerSelectionActivity;
import com.ralrimex.gtacv3.ui.license.LicenseAgreementActivity;
import com.ralrimex.gtacv3.ui.login.LoginActivity;
import com.ralrimex.gtacv3.ui.main.LandingActivity;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.gtacv3.ui.password.ChangePasswordActivity;
import com.ralrimex.gtacv3.ui.password.ForgotPasswordActivity;
import com.ralrimex.gtacv3.ui.password.PasswordExpiredActivity;
import com.ralrimex.gtacv3.ui.profile.ProfileActivity;
import com.ralrimex.gtacv3.ui.shoutbox.ShoutboxChatActivity;
import com.ralrimex.assetone.di.AssetOneFragmentBuilderModule;
import com.ralrimex.form.di.FormFragmentBuilderModule;
import com.ralrimex.taskone.di.TaskOneFragmentBuilderModule;
import com.caltetor.core.di.CoreFragmentBuilderModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Android injectors of the app's activities. MainActivity hosts the fragments of every part, so
 * its injector holds their fragment injectors (parts whose fragments have no module here
 * contribute them at the application level, which every activity inherits).
 */
@Module
public abstract class ActivityBuilderModule {

    /**
     * A fragment shown in MainActivity is injected from one of these five modules or from a parent
     * component. Adding a fragment to any of them makes it injectable here.
     */
    @ContributesAndroidInjector(modules = {
            AppFragmentBuilderModule.class,
            CoreFragmentBuilderModule.class,
            FormFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class,
            TaskOneFragmentBuilderModule.class})
    abstract MainActivity mainActivity();

    @ContributesAndroidInjector
    abstract LoginActivity loginActivity();

    @ContributesAndroidInjector
    abstract LandingActivity landingActivity();

    /**
     * CustomerSelectionFragment, which this activity hosts, gets its injector from
     * AppFragmentBuilderModule.
     */
    @ContributesAndroidInjector(modules = {AppFragmentBuilderModule.class, CoreFragmentBuilderModule.class})
    abstract CustomerSelectionActivity customerSelectionActivity();

    @ContributesAndroidInjector
    abstract LicenseAgreementActivity licenseAgreementActivity();

    @ContributesAndroidInjector
    abstract ChangePasswordActivity changePasswordActivity();

    @ContributesAndroidInjector
    abstract ForgotPasswordActivity forgotPasswordActivity();

    @ContributesAndroidInjector
    abstract PasswordExpiredActivity passwordExpiredActivity();

    @ContributesAndroidInjector
    abstract ProfileActivity profileActivity();

    /**
     * Carries the core fragment injectors but not AppFragmentBuilderModule's, so the home,
     * settings, customer and board-update fragments get no injector from this subcomponent.
     */
    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class})
    abstract ShoutboxChatActivity shoutboxChatActivity();
}
