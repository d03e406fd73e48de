/*
 * Builds WorkManager workers by looking up the requested class name in an injected map from worker
 * class to a provider of that worker's ChildWorkerFactory. createWorker loads the class and tries
 * an exact key match. If that fails, it scans the map, then asks the chosen factory to build the
 * worker from the given context and parameters. A name that resolves to no entry ends in an
 * IllegalArgumentException rather than a null return.
 */
package com.caltetor.data.workers.factory;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class NXOWorkerFactory extends WorkerFactory {

    /**
     * Set once through the injected constructor and only read afterwards; each value yields the
     * factory that builds the worker of its key class.
     */
    private final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory
                <? extends ListenableWorker>>> creators;

    @Inject
    public NXOWorkerFactory(
            Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<? extends ListenableWorker>>> creators) {
        this.creators = creators;
        Log.i("XYZ", "NXOWorkerFactory: " + creators.toString());
    }

    @Nullable
    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
                                         @NonNull WorkerParameters workerParameters) {
        Class<? extends ListenableWorker> workerClass = null;
        try {
            // The cast is unchecked, so any loadable class passes this step; only the lookups
            // below decide whether it has a factory.
            workerClass = (Class<? extends ListenableWorker>) Class.forName(workerClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("unknown worker class " + workerClassName);
        }

        Provider<ChildWorkerFactory<? extends ListenableWorker>> factoryProvider = creators.get(workerClass);

        // No exact match: use the first registered class the requested class is assignable from
        if (factoryProvider == null) {
            // The scan follows the map's own iteration order, so when several registered
            // subclasses match, the one picked depends on the map implementation.
            for (Map.Entry<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<? extends ListenableWorker>>> entry : creators.entrySet()) {
                try {
                    if (Class.forName(workerClassName).isAssignableFrom(entry.getKey())) {
                        factoryProvider = entry.getValue();
                        break;
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        if (factoryProvider == null) {
            throw new IllegalArgumentException("unknown worker class" + workerClassName);
        }

        try {
            // An error from the provider or from building the worker is rethrown wrapped in a
            // RuntimeException.
            ChildWorkerFactory<? extends ListenableWorker> factory = factoryProvider.get();

            return factory.create(appContext, workerParameters);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
