/*
 * Fills a Dagger map from worker class to ChildWorkerFactory, with one entry for each of seven QMS
 * workers; each entry is that worker's own Factory. Code that receives the map looks up a factory
 * by worker class, so a worker missing here gets no factory from it.
 */
package com.caltetor.qms.di;

import androidx.work.ListenableWorker;

import com.caltetor.core.workers.qms.DownloadQMSSamplePhotosWorker;
import com.caltetor.core.workers.qms.QMSExtraSyncWorker;
import com.caltetor.core.workers.qms.QMSPhotoDeleteWorker;
import com.caltetor.core.workers.qms.QMSSingleSyncWorker;
import com.caltetor.core.workers.qms.QMSSubmitWorker;
import com.caltetor.core.workers.qms.QMSSyncWorker;
import com.caltetor.core.workers.qms.asbuilt.AsbuiltSyncWorker;
import com.caltetor.data.di.WorkerKey;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The QMS workers' assisted factories, into NXOWorkerFactory's map. */
@Module
public abstract class QmsWorkerModule {

    @Binds
    @IntoMap
    @WorkerKey(QMSSubmitWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindQMSSubmitWorker(QMSSubmitWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(QMSSyncWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindQMSSyncWorker(QMSSyncWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(QMSSingleSyncWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindQMSSingleSyncWorker(QMSSingleSyncWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(QMSExtraSyncWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindQMSExtraSyncWorker(QMSExtraSyncWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(QMSPhotoDeleteWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindQMSPhotoDeleteWorker(QMSPhotoDeleteWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(DownloadQMSSamplePhotosWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindDownloadQMSSamplePhotosWorker(DownloadQMSSamplePhotosWorker.Factory factory);

    /**
     * The key must be the worker class that the factory builds. Keys are unique within the map, so
     * a repeated key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @WorkerKey(AsbuiltSyncWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindAsbuiltSyncWorker(AsbuiltSyncWorker.Factory factory);
}
