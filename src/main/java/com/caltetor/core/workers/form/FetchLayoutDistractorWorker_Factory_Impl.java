/*
 * Implements FetchLayoutDistractorWorker.Factory by forwarding each create call's Context and
 * WorkerParameters to the get method of a FetchLayoutDistractorWorker_Factory delegate. The static
 * create wraps a single instance in InstanceFactory, so the returned Provider hands out that same
 * factory object on every call.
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
public final class FetchLayoutDistractorWorker_Factory_Impl implements FetchLayoutDistractorWorker.Factory {
  private final FetchLayoutDistractorWorker_Factory delegateFactory;

  FetchLayoutDistractorWorker_Factory_Impl(FetchLayoutDistractorWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchLayoutDistractorWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<FetchLayoutDistractorWorker.Factory> create(
      FetchLayoutDistractorWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchLayoutDistractorWorker_Factory_Impl(delegateFactory));
  }
}
