package com.caltetor.core.workers.qms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Assisted-injection factory for QMSPhotoDeleteWorker (a Kotlin class, so Dagger does not write this one); each
 * create call passes context and parameters to the delegate, which injects the rest into a new
 * worker.
 */
public final class QMSPhotoDeleteWorker_Factory_Impl implements QMSPhotoDeleteWorker.Factory {
  private final QMSPhotoDeleteWorker_Factory delegateFactory;

  QMSPhotoDeleteWorker_Factory_Impl(QMSPhotoDeleteWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QMSPhotoDeleteWorker create(Context appContext, WorkerParameters params) {
    // Each call yields a new worker; the delegate supplies the service and the dao at that moment.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<QMSPhotoDeleteWorker.Factory> create(QMSPhotoDeleteWorker_Factory delegateFactory) {
    // The Provider always returns this one factory instance; only the workers it creates are new.
    return InstanceFactory.create(new QMSPhotoDeleteWorker_Factory_Impl(delegateFactory));
  }
}
