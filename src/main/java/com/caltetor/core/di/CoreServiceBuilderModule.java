/*
 * Registers the two core services with Dagger's Android injection, so that each service has its
 * fields injected by a subcomponent built for it.
 */
package com.caltetor.core.di;

import com.caltetor.core.services.IMSLocationServiceNew;
import com.caltetor.core.services.tracker.AppTrackingJobIntentService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Android injectors of the core services. */
@Module
public abstract class CoreServiceBuilderModule {

    @ContributesAndroidInjector
    abstract IMSLocationServiceNew contributeIMSLocationServiceNew();

    @ContributesAndroidInjector
    abstract AppTrackingJobIntentService contributeAppTrackingJobIntentService();
}
