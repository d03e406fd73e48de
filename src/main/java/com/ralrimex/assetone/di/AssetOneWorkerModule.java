/*
 * Dagger bindings that add the assisted factories of the AssetOne workers to the multibound
 * ChildWorkerFactory map, each keyed by its worker class through WorkerKey.
 */
package com.ralrimex.assetone.di;

import androidx.work.ListenableWorker;

import com.caltetor.core.workers.assetone.APITokenRefreshWorker;
import com.caltetor.core.workers.assetone.ScanAssetWorker;
import com.caltetor.data.di.WorkerKey;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The AssetOne workers' assisted factories, for NXOWorkerFactory's map. */
@Module
public abstract class AssetOneWorkerModule {

    /**
     * The key is the worker class and the value is that worker's nested Factory, so a lookup by
     * the worker's class yields the factory that builds it.
     */
    @Binds
    @IntoMap
    @WorkerKey(ScanAssetWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindScanAssetWorker(ScanAssetWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(APITokenRefreshWorker.class)
    abstract ChildWorkerFactory<? extends ListenableWorker> bindApiTokenRefreshWorker(APITokenRefreshWorker.Factory factory);
}
