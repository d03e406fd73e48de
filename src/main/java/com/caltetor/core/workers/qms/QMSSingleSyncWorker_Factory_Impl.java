package com.caltetor.core.workers.qms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Assisted-injection factory for QMSSingleSyncWorker (a Kotlin class, so Dagger does not write this one); each
 * create call passes context and parameters to the delegate, which injects the rest into a new
 * worker.
 */
public final class QMSSingleSyncWorker_Factory_Impl implements QMSSingleSyncWorker.Factory {
  private final QMSSingleSyncWorker_Factory delegateFactory;

  QMSSingleSyncWorker_Factory_Impl(QMSSingleSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QMSSingleSyncWorker create(Context appContext, WorkerParameters params) {
    // Only context and parameters come from the caller; the delegate fills in every other
    // constructor argument from its providers.
    return delegateFactory.get(appContext, params);
  }

  /**
   * Wraps one Impl in a Provider that hands back that same instance on every get, which is how
   * QMSSingleSyncWorker.Factory gets bound.
   */
  public static Provider<QMSSingleSyncWorker.Factory> create(QMSSingleSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new QMSSingleSyncWorker_Factory_Impl(delegateFactory));
  }
}
