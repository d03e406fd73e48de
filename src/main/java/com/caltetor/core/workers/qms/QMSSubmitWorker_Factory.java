/*
 * Builds QMSSubmitWorker objects: the caller passes the Context and WorkerParameters, and the
 * QMSDao and QMSService come from the two providers held since construction. Each get call asks
 * both providers again, so whether two workers share a DAO or service depends on how those
 * providers are scoped, not on this class.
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
public final class QMSSubmitWorker_Factory {
  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<QMSService> qmsServiceProvider;

  public QMSSubmitWorker_Factory(Provider<QMSDao> qmsDaoProvider, Provider<QMSService> qmsServiceProvider) {
    this.qmsDaoProvider = qmsDaoProvider;
    this.qmsServiceProvider = qmsServiceProvider;
  }

  public QMSSubmitWorker get(Context context, WorkerParameters params) {
    // The providers are read here, when a worker is built, not when the factory is made: DAO
    // first, then service.
    return newInstance(context, params, qmsDaoProvider.get(), qmsServiceProvider.get());
  }

  public static QMSSubmitWorker_Factory create(Provider<QMSDao> qmsDaoProvider, Provider<QMSService> qmsServiceProvider) {
    return new QMSSubmitWorker_Factory(qmsDaoProvider, qmsServiceProvider);
  }

  // Takes ready instances and skips the providers; get passes its provider results through this
  // one constructor call.
  public static QMSSubmitWorker newInstance(Context context, WorkerParameters params, QMSDao qmsDao, QMSService qmsService) {
    return new QMSSubmitWorker(context, params, qmsDao, qmsService);
  }
}
