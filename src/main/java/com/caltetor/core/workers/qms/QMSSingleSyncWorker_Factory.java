/*
 * Builds QMSSingleSyncWorker instances for assisted injection. It holds providers for the DAO and
 * the service, and get combines values from them with the context and parameters that WorkManager
 * passes. The Factory that WorkManager-facing code uses delegates to this class.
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
public final class QMSSingleSyncWorker_Factory {
  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<QMSService> qmsServiceProvider;

  public QMSSingleSyncWorker_Factory(Provider<QMSDao> qmsDaoProvider, Provider<QMSService> qmsServiceProvider) {
    this.qmsDaoProvider = qmsDaoProvider;
    this.qmsServiceProvider = qmsServiceProvider;
  }

  // Each call asks both providers again; any sharing of instances between workers comes from their
  // scope.
  public QMSSingleSyncWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, qmsDaoProvider.get(), qmsServiceProvider.get());
  }

  public static QMSSingleSyncWorker_Factory create(Provider<QMSDao> qmsDaoProvider, Provider<QMSService> qmsServiceProvider) {
    return new QMSSingleSyncWorker_Factory(qmsDaoProvider, qmsServiceProvider);
  }

  // DAO before service, in the order this worker's constructor takes them.
  public static QMSSingleSyncWorker newInstance(Context appContext, WorkerParameters params, QMSDao qmsDao, QMSService qmsService) {
    return new QMSSingleSyncWorker(appContext, params, qmsDao, qmsService);
  }
}
