/*
 * Bridges ScanAssetWorker.Factory to its delegate: create passes the Context and WorkerParameters
 * unchanged to the delegate's get. The static create wraps one instance in a Provider that returns
 * that same object on each request.
 */
package com.caltetor.core.workers.assetone;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ScanAssetWorker_Factory_Impl implements ScanAssetWorker.Factory {
  private final ScanAssetWorker_Factory delegateFactory;

  ScanAssetWorker_Factory_Impl(ScanAssetWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScanAssetWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<ScanAssetWorker.Factory> create(ScanAssetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ScanAssetWorker_Factory_Impl(delegateFactory));
  }
}
