/*
 * Registers the seven form services with dagger.android, so each service can inject its fields
 * through AndroidInjection, as FetchFormDraftService and FormDraftCleanJobIntentService do in
 * onCreate before super.onCreate.
 */
package com.ralrimex.form.di;

import com.ralrimex.form.services.FetchFormDataService;
import com.ralrimex.form.services.FetchFormDraftService;
import com.ralrimex.form.services.FetchLayoutDistractorService;
import com.ralrimex.form.services.FetchPrequalFormSiteDataJobIntentService;
import com.ralrimex.form.services.FormDraftCleanJobIntentService;
import com.ralrimex.form.services.FormSyncJobIntentService;
import com.ralrimex.form.services.FormSyncService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Android injectors of the form services. */
@Module
public abstract class FormServiceBuilderModule {

    /**
     * No extra modules are given, so these subcomponents add no bindings of their own. Fields such
     * as FormService and FormDao must be provided by an enclosing component.
     */
    @ContributesAndroidInjector
    abstract FetchFormDataService fetchFormDataService();

    @ContributesAndroidInjector
    abstract FetchFormDraftService fetchFormDraftService();

    @ContributesAndroidInjector
    abstract FetchLayoutDistractorService fetchLayoutDistractorService();

    @ContributesAndroidInjector
    abstract FetchPrequalFormSiteDataJobIntentService fetchPrequalFormSiteDataJobIntentService();

    @ContributesAndroidInjector
    abstract FormDraftCleanJobIntentService formDraftCleanJobIntentService();

    @ContributesAndroidInjector
    abstract FormSyncJobIntentService formSyncJobIntentService();

    /**
     * A service left out of this list has no injector, and its AndroidInjection.inject call cannot
     * succeed.
     */
    @ContributesAndroidInjector
    abstract FormSyncService formSyncService();
}
