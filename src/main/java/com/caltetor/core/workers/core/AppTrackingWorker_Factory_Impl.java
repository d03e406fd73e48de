/*
 * Exposes AppTrackingWorker's assisted factory to Dagger: create passes the Context and
 * WorkerParameters straight to the delegate, which adds the injected service. The static create
 * wraps one instance in a Provider that returns that same instance each time.
 */
package com.caltetor.core.workers.core;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppTrackingWorker_Factory_Impl implements AppTrackingWorker.Factory {
  private final AppTrackingWorker_Factory delegateFactory;

  AppTrackingWorker_Factory_Impl(AppTrackingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppTrackingWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<AppTrackingWorker.Factory> create(
      AppTrackingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppTrackingWorker_Factory_Impl(delegateFactory));
  }
}
