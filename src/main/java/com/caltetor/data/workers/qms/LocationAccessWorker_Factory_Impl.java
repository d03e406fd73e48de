/*
 * Implements LocationAccessWorker.Factory by handing WorkManager's context and parameters to
 * LocationAccessWorker_Factory, which adds the injected dependencies.
 */
package com.caltetor.data.workers.qms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationAccessWorker_Factory_Impl implements LocationAccessWorker.Factory {
  private final LocationAccessWorker_Factory delegateFactory;

  LocationAccessWorker_Factory_Impl(LocationAccessWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationAccessWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<LocationAccessWorker.Factory> create(
      LocationAccessWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single object, so every get on the returned Provider yields the
    // same factory.
    return InstanceFactory.create(new LocationAccessWorker_Factory_Impl(delegateFactory));
  }
}
