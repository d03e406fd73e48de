/*
 * Creates QMSSyncWorker instances from a caller's Context and WorkerParameters plus a QMSDao and
 * QMSService taken from stored providers. The constructor only keeps the providers and gets
 * nothing from them, so the database and the Retrofit service are reached only when get is called,
 * once per worker.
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
public final class QMSSyncWorker_Factory {
  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<QMSService> qmsServiceProvider;

  public QMSSyncWorker_Factory(Provider<QMSDao> qmsDaoProvider, Provider<QMSService> qmsServiceProvider) {
    this.qmsDaoProvider = qmsDaoProvider;
    this.qmsServiceProvider = qmsServiceProvider;
  }

  public QMSSyncWorker get(Context context, WorkerParameters workerParams) {
    // Both dependencies are fetched on every call, so a new worker never reuses a value captured
    // earlier by this factory.
    return newInstance(context, workerParams, qmsDaoProvider.get(), qmsServiceProvider.get());
  }

  public static QMSSyncWorker_Factory create(Provider<QMSDao> qmsDaoProvider, Provider<QMSService> qmsServiceProvider) {
    return new QMSSyncWorker_Factory(qmsDaoProvider, qmsServiceProvider);
  }

  public static QMSSyncWorker newInstance(Context context, WorkerParameters workerParams, QMSDao qmsDao, QMSService qmsService) {
    return new QMSSyncWorker(context, workerParams, qmsDao, qmsService);
  }
}
