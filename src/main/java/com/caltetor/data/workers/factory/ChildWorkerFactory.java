package com.caltetor.data.workers.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one worker class; each worker's assisted Factory extends it, and NXOWorkerFactory picks
 * it by the worker's class.
 */
public interface ChildWorkerFactory<T extends ListenableWorker> {

    /**
     * Gets the application context and the parameters WorkManager passes in.
     */
    T create(Context appContext, WorkerParameters params);
}
