/*
 * Implements QMSSyncWorker.Factory by passing the runtime Context and WorkerParameters to
 * QMSSyncWorker_Factory, whose get builds the worker. The static create wraps a single instance in
 * an InstanceFactory so the dependency graph can provide it.
 */
package com.caltetor.core.workers.qms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class QMSSyncWorker_Factory_Impl implements QMSSyncWorker.Factory {
  private final QMSSyncWorker_Factory delegateFactory;

  QMSSyncWorker_Factory_Impl(QMSSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QMSSyncWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<QMSSyncWorker.Factory> create(QMSSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new QMSSyncWorker_Factory_Impl(delegateFactory));
  }
}
