/*
 * Fills the two injected fields of QMSSubmitJobIntentService from Dagger providers. injectMembers
 * fetches one instance from each provider per call and assigns it straight to the service's
 * package-visible fields. The static helpers set either field directly without a provider.
 */
package com.caltetor.qms.services;

import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.remote.services.projectone.QMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QMSSubmitJobIntentService_MembersInjector implements MembersInjector<QMSSubmitJobIntentService> {
  // Providers are kept and queried on every injectMembers call, not once at construction.
  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<QMSService> qmsServiceProvider;

  public QMSSubmitJobIntentService_MembersInjector(Provider<QMSDao> qmsDaoProvider,
      Provider<QMSService> qmsServiceProvider) {
    this.qmsDaoProvider = qmsDaoProvider;
    this.qmsServiceProvider = qmsServiceProvider;
  }

  public static MembersInjector<QMSSubmitJobIntentService> create(Provider<QMSDao> qmsDaoProvider,
      Provider<QMSService> qmsServiceProvider) {
    return new QMSSubmitJobIntentService_MembersInjector(qmsDaoProvider, qmsServiceProvider);
  }

  @Override
  public void injectMembers(QMSSubmitJobIntentService instance) {
    injectQmsDao(instance, qmsDaoProvider.get());
    injectQmsService(instance, qmsServiceProvider.get());
  }

  public static void injectQmsDao(QMSSubmitJobIntentService instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  public static void injectQmsService(QMSSubmitJobIntentService instance, QMSService qmsService) {
    instance.qmsService = qmsService;
  }
}
