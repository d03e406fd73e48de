/*
 * Lists the core screens for which Dagger's Android support builds a member injector. Each
 * ContributesAndroidInjector method yields a subcomponent whose injector is used when that
 * activity asks to be injected. The methods are abstract and never called; only their return types
 * matter. A new core activity that needs injection through this mechanism needs its own method
 * here.
 */
package com.caltetor.core.di;

import com.caltetor.core.ui.GeoLocationPickerActivity;
import com.caltetor.core.ui.common.select.AddNewSelectionItemActivity;
import com.caltetor.core.ui.common.select.ItemSelectionActivity;
import com.caltetor.core.ui.common.select.MultiItemSelectionActivity;
import com.caltetor.core.ui.common.select.jobs.JobSelectionActivity;
import com.caltetor.core.ui.common.select.locations.LocationSelectionActivity;
import com.caltetor.core.ui.common.select.lookup.LookupSelectionActivity;
import com.caltetor.core.ui.common.select.sites.SiteSelectionActivity;
import com.caltetor.core.ui.sitedetails.SiteDetailActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Android injectors of the core activities. */
@Module
public abstract class CoreActivityBuilderModule {

    /**
     * No modules are named, so each subcomponent sees only the bindings of its parent component.
     */
    @ContributesAndroidInjector
    abstract GeoLocationPickerActivity contributeGeoLocationPickerActivity();

    @ContributesAndroidInjector
    abstract ItemSelectionActivity contributeItemSelectionActivity();

    @ContributesAndroidInjector
    abstract MultiItemSelectionActivity contributeMultiItemSelectionActivity();

    @ContributesAndroidInjector
    abstract AddNewSelectionItemActivity contributeAddNewSelectionItemActivity();

    @ContributesAndroidInjector
    abstract JobSelectionActivity contributeJobSelectionActivity();

    @ContributesAndroidInjector
    abstract LocationSelectionActivity contributeLocationSelectionActivity();

    @ContributesAndroidInjector
    abstract LookupSelectionActivity contributeLookupSelectionActivity();

    @ContributesAndroidInjector
    abstract SiteSelectionActivity contributeSiteSelectionActivity();

    @ContributesAndroidInjector
    abstract SiteDetailActivity contributeSiteDetailActivity();
}
