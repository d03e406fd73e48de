package com.caltetor.core.workers.qms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QMSPhotoDeleteWorker_Factory_Impl implements QMSPhotoDeleteWorker.Factory {
  private final QMSPhotoDeleteWorker_Factory delegateFactory;

  QMSPhotoDeleteWorker_Factory_Impl(QMSPhotoDeleteWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QMSPhotoDeleteWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<QMSPhotoDeleteWorker.Factory> create(QMSPhotoDeleteWorker_Factory delegateFactory) {
    return InstanceFactory.create(new QMSPhotoDeleteWorker_Factory_Impl(delegateFactory));
  }
}
