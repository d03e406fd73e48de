/*
 * Builds DownloadQMSSamplePhotosWorker instances for assisted injection. It holds providers for
 * the service and the DAO, and get combines the context and parameters that WorkManager supplies
 * with values taken from those providers. DownloadQMSSamplePhotosWorker_Factory_Impl wraps it as
 * the worker's Factory.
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
public final class DownloadQMSSamplePhotosWorker_Factory {
  private final Provider<QMSService> qmsServiceProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  public DownloadQMSSamplePhotosWorker_Factory(Provider<QMSService> qmsServiceProvider, Provider<QMSDao> qmsDaoProvider) {
    this.qmsServiceProvider = qmsServiceProvider;
    this.qmsDaoProvider = qmsDaoProvider;
  }

  // Both providers are asked again on each call, so whether workers share one service or DAO
  // depends on how those providers are scoped.
  public DownloadQMSSamplePhotosWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, qmsServiceProvider.get(), qmsDaoProvider.get());
  }

  public static DownloadQMSSamplePhotosWorker_Factory create(Provider<QMSService> qmsServiceProvider, Provider<QMSDao> qmsDaoProvider) {
    return new DownloadQMSSamplePhotosWorker_Factory(qmsServiceProvider, qmsDaoProvider);
  }

  // The argument order matches the worker constructor: service before DAO.
  public static DownloadQMSSamplePhotosWorker newInstance(Context appContext, WorkerParameters workerParams, QMSService qmsService, QMSDao qmsDao) {
    return new DownloadQMSSamplePhotosWorker(appContext, workerParams, qmsService, qmsDao);
  }
}
