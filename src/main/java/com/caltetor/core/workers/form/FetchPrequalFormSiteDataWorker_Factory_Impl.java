/*
 * Implements FetchPrequalFormSiteDataWorker.Factory by passing each create call's Context and
 * WorkerParameters to the get method of a FetchPrequalFormSiteDataWorker_Factory delegate. The
 * static create wraps a single instance in InstanceFactory, so the resulting Provider returns that
 * same factory object every time it is asked.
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
public final class FetchPrequalFormSiteDataWorker_Factory_Impl implements FetchPrequalFormSiteDataWorker.Factory {
  private final FetchPrequalFormSiteDataWorker_Factory delegateFactory;

  FetchPrequalFormSiteDataWorker_Factory_Impl(
      FetchPrequalFormSiteDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchPrequalFormSiteDataWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<FetchPrequalFormSiteDataWorker.Factory> create(
      FetchPrequalFormSiteDataWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchPrequalFormSiteDataWorker_Factory_Impl(delegateFactory));
  }
}
