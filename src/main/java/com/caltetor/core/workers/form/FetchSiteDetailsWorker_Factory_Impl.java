/*
 * Implements FetchSiteDetailsWorker.Factory by handing each create call's Context and
 * WorkerParameters to the get method of a FetchSiteDetailsWorker_Factory delegate. The static
 * create wraps one instance in InstanceFactory, whose Provider returns that same factory object on
 * every call.
 */
package com.caltetor.core.workers.form;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FetchSiteDetailsWorker_Factory_Impl implements FetchSiteDetailsWorker.Factory {
  private final FetchSiteDetailsWorker_Factory delegateFactory;

  FetchSiteDetailsWorker_Factory_Impl(FetchSiteDetailsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchSiteDetailsWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<FetchSiteDetailsWorker.Factory> create(
      FetchSiteDetailsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchSiteDetailsWorker_Factory_Impl(delegateFactory));
  }
}
