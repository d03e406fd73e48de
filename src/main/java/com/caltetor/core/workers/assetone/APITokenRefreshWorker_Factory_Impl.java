/*
 * Implements APITokenRefreshWorker.Factory by passing each create call to the delegate's get with
 * the same Context and WorkerParameters. The static create wraps a single instance in a Provider,
 * so the dependency graph hands out that one object every time.
 */
package com.caltetor.core.workers.assetone;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class APITokenRefreshWorker_Factory_Impl implements APITokenRefreshWorker.Factory {
  private final APITokenRefreshWorker_Factory delegateFactory;

  APITokenRefreshWorker_Factory_Impl(APITokenRefreshWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public APITokenRefreshWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<APITokenRefreshWorker.Factory> create(
      APITokenRefreshWorker_Factory delegateFactory) {
    return InstanceFactory.create(new APITokenRefreshWorker_Factory_Impl(delegateFactory));
  }
}
