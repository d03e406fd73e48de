package com.caltetor.core.workers.qms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Assisted-injection factory for QMSExtraSyncWorker (a Kotlin class, so Dagger does not write this one); each
 * create call passes context and parameters to the delegate, which injects the rest into a new
 * worker.
 */
public final class QMSExtraSyncWorker_Factory_Impl implements QMSExtraSyncWorker.Factory {
  private final QMSExtraSyncWorker_Factory delegateFactory;

  QMSExtraSyncWorker_Factory_Impl(QMSExtraSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QMSExtraSyncWorker create(Context appContext, WorkerParameters params) {
    // Each call yields a new worker; the delegate supplies the dao and the service at that moment.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<QMSExtraSyncWorker.Factory> create(QMSExtraSyncWorker_Factory delegateFactory) {
    // The Provider always returns this one factory instance; only the workers it creates are new.
    return InstanceFactory.create(new QMSExtraSyncWorker_Factory_Impl(delegateFactory));
  }
}
