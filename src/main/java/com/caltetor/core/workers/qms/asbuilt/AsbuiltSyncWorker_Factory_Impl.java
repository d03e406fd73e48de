/*
 * Implements the worker's assisted factory by forwarding each create call's context and worker
 * parameters to the delegate factory's get method.
 */
package com.caltetor.core.workers.qms.asbuilt;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AsbuiltSyncWorker_Factory_Impl implements AsbuiltSyncWorker.Factory {
  private final AsbuiltSyncWorker_Factory delegateFactory;

  AsbuiltSyncWorker_Factory_Impl(AsbuiltSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AsbuiltSyncWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps a new implementation in an InstanceFactory so that it can serve as a Dagger Provider of
   * the factory interface.
   */
  public static Provider<AsbuiltSyncWorker.Factory> create(AsbuiltSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AsbuiltSyncWorker_Factory_Impl(delegateFactory));
  }
}
