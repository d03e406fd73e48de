/*
 * Implements FetchOptionsWorker.Factory by forwarding WorkManager's context and parameters to
 * FetchOptionsWorker_Factory, which provides the injected DAOs and service.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchOptionsWorker_Factory_Impl implements FetchOptionsWorker.Factory {
  private final FetchOptionsWorker_Factory delegateFactory;

  FetchOptionsWorker_Factory_Impl(FetchOptionsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchOptionsWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  // InstanceFactory wraps this one object, so each get on the returned Provider returns the same
  // factory.
  public static Provider<FetchOptionsWorker.Factory> create(FetchOptionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchOptionsWorker_Factory_Impl(delegateFactory));
  }
}
