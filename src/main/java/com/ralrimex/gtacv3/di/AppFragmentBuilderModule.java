/*
 * Each abstract method has Dagger create an injector subcomponent for one fragment. The module
 * takes effect only where an activity injector lists it, which ActivityBuilderModule does for
 * MainActivity and CustomerSelectionActivity.
 */
package com.ralrimex.gtacv3.di;

import com.ralrimex.gtacv3.ui.customers.CustomerSelectionFragment;
import com.ralrimex.gtacv3.ui.home.HomeFragment;
import com.ralrimex.gtacv3.ui.msupdates.MsUpdatesFragment;
import com.ralrimex.gtacv3.ui.settings.SettingsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Android injectors of the app's fragments, for the activities that host them. */
@Module
public abstract class AppFragmentBuilderModule {

    @ContributesAndroidInjector
    abstract HomeFragment homeFragment();

    @ContributesAndroidInjector
    abstract SettingsFragment settingsFragment();

    @ContributesAndroidInjector
    abstract CustomerSelectionFragment customerSelectionFragment();

    @ContributesAndroidInjector
    abstract MsUpdatesFragment msUpdatesFragment();
}
