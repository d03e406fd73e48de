/*
 * Puts the assisted Factory of each of the eight form workers into a Dagger multibound map of
 * ChildWorkerFactory, keyed by the worker's class. A worker factory that reads the map can look up
 * the class it is asked to create and delegate construction to the matching entry. Each Factory
 * must itself be injectable, because @Binds only aliases it. Two entries with the same WorkerKey
 * would make Dagger reject the graph at build time.
 */
package com.ralrimex.form.di;

import androidx.work.ListenableWorker;

import com.caltetor.core.workers.form.FetchFormDataWorker;
import com.caltetor.core.workers.form.FetchFormDraftWorker;
import com.caltetor.core.workers.form.FetchLayoutDistractorWorker;
import com.caltetor.core.workers.form.FetchPrequalFormSiteDataWorker;
import com.caltetor.core.workers.form.FetchSiteDetailsWorker;
import com.caltetor.core.workers.form.FormDraftCleanWorker;
import com.caltetor.core.workers.form.FormSingleSyncWorker;
import com.caltetor.core.workers.form.FormSyncWorker;
import com.caltetor.data.di.WorkerKey;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The form workers' assisted factories, into NXOWorkerFactory's map. */
@Module
public abstract class FormWorkerModule {

    /**
     * The key class decides which factory builds the worker. Its value must match the worker class
     * that WorkManager is asked to create.
     */
    @Binds
    @IntoMap
    @WorkerKey(FetchFormDataWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFetchFormDataWorker(FetchFormDataWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FetchFormDraftWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFetchFormDraftWorker(FetchFormDraftWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FormDraftCleanWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFormDraftCleanWorker(FormDraftCleanWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FetchLayoutDistractorWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFetchLayoutDistractorWorker(FetchLayoutDistractorWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FetchPrequalFormSiteDataWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFetchPrequalFormSiteDataWorker(FetchPrequalFormSiteDataWorker.Factory factory);

    /**
     * FetchSiteDetailsWorker has a map entry here, but FormServiceBuilderModule lists no service
     * of that name.
     */
    @Binds
    @IntoMap
    @WorkerKey(FetchSiteDetailsWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFetchSiteDetailsWorker(FetchSiteDetailsWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FormSyncWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFormSyncWorker(FormSyncWorker.Factory factory);

    /**
     * The single-submission sync worker has its own key, separate from FormSyncWorker, so the two
     * are never built by each other's factory.
     */
    @Binds
    @IntoMap
    @WorkerKey(FormSingleSyncWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFormSingleSyncWorker(FormSingleSyncWorker.Factory factory);
}
