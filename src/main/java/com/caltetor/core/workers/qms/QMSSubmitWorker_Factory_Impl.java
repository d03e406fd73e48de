/*
 * Implements QMSSubmitWorker.Factory by forwarding each create call, with its context and
 * WorkerParameters, to a QMSSubmitWorker_Factory delegate. The static create wraps one new
 * instance in a Dagger InstanceFactory, so the provider returns that same factory object every
 * time.
 */
package com.caltetor.core.workers.qms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QMSSubmitWorker_Factory_Impl implements QMSSubmitWorker.Factory {
  private final QMSSubmitWorker_Factory delegateFactory;

  QMSSubmitWorker_Factory_Impl(QMSSubmitWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QMSSubmitWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<QMSSubmitWorker.Factory> create(QMSSubmitWorker_Factory delegateFactory) {
    return InstanceFactory.create(new QMSSubmitWorker_Factory_Impl(delegateFactory));
  }
}
