/*
 * Generates an AndroidInjector subcomponent for each of the seven QMS services, so their @Inject
 * members can be filled through the dagger.android injector map of whichever component includes
 * this module.
 */
package com.caltetor.qms.di;

import com.caltetor.qms.services.DownloadQmsSamplePhotosService;
import com.caltetor.qms.services.QMSSubmitJobIntentService;
import com.caltetor.qms.services.QMSSyncJobIntentService;
import com.caltetor.qms.services.QmsAckService;
import com.caltetor.qms.services.SyncService;
import com.caltetor.qms.services.asbuilt.AsbuiltSyncService;
import com.caltetor.qms.services.asbuilt.DownloadAsbuiltPhotosService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Android injectors of the QMS services. */
@Module
public abstract class QmsServiceBuilderModule {

    /**
     * These methods are never called; the annotation alone makes Dagger generate the injector, and
     * each service must still request injection itself when it starts.
     */
    @ContributesAndroidInjector
    abstract DownloadQmsSamplePhotosService contributeDownloadQmsSamplePhotosService();

    @ContributesAndroidInjector
    abstract QMSSubmitJobIntentService contributeQMSSubmitJobIntentService();

    @ContributesAndroidInjector
    abstract QMSSyncJobIntentService contributeQMSSyncJobIntentService();

    @ContributesAndroidInjector
    abstract QmsAckService contributeQmsAckService();

    @ContributesAndroidInjector
    abstract SyncService contributeSyncService();

    @ContributesAndroidInjector
    abstract AsbuiltSyncService contributeAsbuiltSyncService();

    @ContributesAndroidInjector
    abstract DownloadAsbuiltPhotosService contributeDownloadAsbuiltPhotosService();
}
