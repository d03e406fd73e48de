/*
 * Connects WorkManager's worker creation to Dagger. NXOWorkerFactory is bound as the
 * WorkerFactory, and each worker class is mapped to its own nested Factory through WorkerKey. To
 * add a worker, write another IntoMap method that takes the worker's class as the key and its
 * Factory as the argument.
 */
package com.caltetor.core.di;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

import com.caltetor.core.workers.core.AppTrackingWorker;
import com.caltetor.core.workers.core.FetchAddressWorker;
import com.caltetor.core.workers.core.FileCleanupWorker;
import com.caltetor.data.di.WorkerKey;
import com.caltetor.data.workers.factory.ChildWorkerFactory;
import com.caltetor.data.workers.factory.NXOWorkerFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The core workers' assisted factories, and NXOWorkerFactory as the WorkerFactory. */
@Module
public abstract class CoreWorkerModule {

    @Binds
    abstract WorkerFactory bindWorkerFactory(NXOWorkerFactory factory);

    /**
     * The key is the worker class, and the value is that worker's Factory, cast up to the shared
     * ChildWorkerFactory type.
     */
    @Binds
    @IntoMap
    @WorkerKey(AppTrackingWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindAppTrackingWorker(AppTrackingWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FetchAddressWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFetchAddressWorker(FetchAddressWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FileCleanupWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFileCleanupWorker(FileCleanupWorker.Factory factory);
}
