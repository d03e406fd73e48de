/*
 * Registers each data-layer worker's factory in a Dagger map keyed by the worker's class, so that
 * one lookup by class can build any of these workers. Each abstract method only makes the worker's
 * Factory stand in for ChildWorkerFactory. Dagger resolves these bindings at build time, and a
 * second method with the same key would fail the build.
 */
package com.caltetor.data.di;

import androidx.work.ListenableWorker;

import com.caltetor.data.workers.factory.ChildWorkerFactory;
import com.caltetor.data.workers.qms.LocationAccessWorker;
import com.caltetor.data.workers.taskone.CleanTicketsOfflineDataWorker;
import com.caltetor.data.workers.taskone.FetchOptionsWorker;
import com.caltetor.data.workers.taskone.FetchTicketWorker;
import com.caltetor.data.workers.taskone.FetchTicketWorkerJava;
import com.caltetor.data.workers.taskone.SaveWorkflowWorker;
import com.caltetor.data.workers.taskone.SubmitCommentWorker;
import com.caltetor.data.workers.taskone.SubmitWorkflowWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The data workers' assisted factories, into NXOWorkerFactory's map. */
@Module
public abstract class DataWorkerModule {

    @Binds
    @IntoMap
    @WorkerKey(LocationAccessWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindLocationAccessWorker(LocationAccessWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(CleanTicketsOfflineDataWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindCleanTicketsOfflineDataWorker(CleanTicketsOfflineDataWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FetchOptionsWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFetchOptionsWorker(FetchOptionsWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(FetchTicketWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFetchTicketWorker(FetchTicketWorker.Factory factory);

    /**
     * FetchTicketWorker and FetchTicketWorkerJava are separate keys, so each class has its own
     * entry and neither replaces the other.
     */
    @Binds
    @IntoMap
    @WorkerKey(FetchTicketWorkerJava.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindFetchTicketWorkerJava(FetchTicketWorkerJava.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(SaveWorkflowWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindSaveWorkflowWorker(SaveWorkflowWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(SubmitCommentWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindSubmitCommentWorker(SubmitCommentWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(SubmitWorkflowWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindSubmitWorkflowWorker(SubmitWorkflowWorker.Factory factory);
}
