/*
 * Makes AsbuiltSyncWorker objects: create wraps two providers, and each get call joins the runtime
 * Context and WorkerParameters with a QMSDao and QMSService pulled from them. The worker gets the
 * same two dependencies as the other QMS workers, so the DAO and service bindings serve all three.
 */
package com.caltetor.core.workers.qms.asbuilt;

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
public final class AsbuiltSyncWorker_Factory {
  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<QMSService> qmsServiceProvider;

  public AsbuiltSyncWorker_Factory(Provider<QMSDao> qmsDaoProvider, Provider<QMSService> qmsServiceProvider) {
    this.qmsDaoProvider = qmsDaoProvider;
    this.qmsServiceProvider = qmsServiceProvider;
  }

  public AsbuiltSyncWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, qmsDaoProvider.get(), qmsServiceProvider.get());
  }

  public static AsbuiltSyncWorker_Factory create(Provider<QMSDao> qmsDaoProvider, Provider<QMSService> qmsServiceProvider) {
    return new AsbuiltSyncWorker_Factory(qmsDaoProvider, qmsServiceProvider);
  }

  // Lets a caller that already holds a DAO and service build a worker without providers.
  public static AsbuiltSyncWorker newInstance(Context appContext, WorkerParameters workerParams, QMSDao qmsDao, QMSService qmsService) {
    return new AsbuiltSyncWorker(appContext, workerParams, qmsDao, qmsService);
  }
}
