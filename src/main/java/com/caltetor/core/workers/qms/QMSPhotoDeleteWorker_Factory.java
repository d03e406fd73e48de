/*
 * Builds QMSPhotoDeleteWorker instances for assisted injection. It keeps providers for the service
 * and the DAO, and get joins values from them with the context and parameters WorkManager
 * supplies. QMSPhotoDeleteWorker_Factory_Impl wraps it as the worker's Factory.
 */
package com.caltetor.core.workers.qms;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.remote.services.projectone.QMSService;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QMSPhotoDeleteWorker_Factory {
  private final Provider<QMSService> qmsServiceProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  public QMSPhotoDeleteWorker_Factory(Provider<QMSService> qmsServiceProvider, Provider<QMSDao> qmsDaoProvider) {
    this.qmsServiceProvider = qmsServiceProvider;
    this.qmsDaoProvider = qmsDaoProvider;
  }

  // Both providers are read on every call; any sharing of the service or DAO between workers comes
  // from their scope.
  public QMSPhotoDeleteWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, qmsServiceProvider.get(), qmsDaoProvider.get());
  }

  public static QMSPhotoDeleteWorker_Factory create(Provider<QMSService> qmsServiceProvider, Provider<QMSDao> qmsDaoProvider) {
    return new QMSPhotoDeleteWorker_Factory(qmsServiceProvider, qmsDaoProvider);
  }

  // Service comes before DAO, in the worker constructor's order.
  public static QMSPhotoDeleteWorker newInstance(Context appContext, WorkerParameters workerParams, QMSService qmsService, QMSDao qmsDao) {
    return new QMSPhotoDeleteWorker(appContext, workerParams, qmsService, qmsDao);
  }
}
