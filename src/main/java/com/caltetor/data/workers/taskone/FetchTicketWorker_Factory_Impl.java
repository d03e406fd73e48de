/*
 * Implements FetchTicketWorker.Factory by forwarding WorkManager's context and parameters to
 * FetchTicketWorker_Factory, which supplies the remaining dependencies.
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
public final class FetchTicketWorker_Factory_Impl implements FetchTicketWorker.Factory {
  private final FetchTicketWorker_Factory delegateFactory;

  FetchTicketWorker_Factory_Impl(FetchTicketWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchTicketWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<FetchTicketWorker.Factory> create(FetchTicketWorker_Factory delegateFactory) {
    // The returned Provider always gives back this one instance on each get.
    return InstanceFactory.create(new FetchTicketWorker_Factory_Impl(delegateFactory));
  }
}
