/*
 * Implements FetchTicketWorkerJava.Factory by passing WorkManager's context and parameters to
 * FetchTicketWorkerJava_Factory, which adds the repositories, DAOs and service.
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
public final class FetchTicketWorkerJava_Factory_Impl implements FetchTicketWorkerJava.Factory {
  private final FetchTicketWorkerJava_Factory delegateFactory;

  FetchTicketWorkerJava_Factory_Impl(FetchTicketWorkerJava_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchTicketWorkerJava create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<FetchTicketWorkerJava.Factory> create(
      FetchTicketWorkerJava_Factory delegateFactory) {
    // InstanceFactory wraps this single object, so every get on the returned Provider yields the
    // same factory.
    return InstanceFactory.create(new FetchTicketWorkerJava_Factory_Impl(delegateFactory));
  }
}
