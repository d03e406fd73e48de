/*
 * Dagger MembersInjector for QMSSyncJobIntentService: it holds providers for the DAO and the
 * network service and writes one value from each into the service's package-visible @Inject
 * fields.
 */
package com.caltetor.qms.services;

import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.remote.services.projectone.QMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QMSSyncJobIntentService_MembersInjector implements MembersInjector<QMSSyncJobIntentService> {
  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<QMSService> qmsServiceProvider;

  public QMSSyncJobIntentService_MembersInjector(Provider<QMSDao> qmsDaoProvider,
      Provider<QMSService> qmsServiceProvider) {
    this.qmsDaoProvider = qmsDaoProvider;
    this.qmsServiceProvider = qmsServiceProvider;
  }

  public static MembersInjector<QMSSyncJobIntentService> create(Provider<QMSDao> qmsDaoProvider,
      Provider<QMSService> qmsServiceProvider) {
    return new QMSSyncJobIntentService_MembersInjector(qmsDaoProvider, qmsServiceProvider);
  }

  @Override
  public void injectMembers(QMSSyncJobIntentService instance) {
    // Each provider's get() is called at injection time, DAO first and service second.
    injectQmsDao(instance, qmsDaoProvider.get());
    injectQmsService(instance, qmsServiceProvider.get());
  }

  /**
   * The static setters let code that already holds an instance set one field without going through
   * a provider.
   */
  public static void injectQmsDao(QMSSyncJobIntentService instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  public static void injectQmsService(QMSSyncJobIntentService instance, QMSService qmsService) {
    instance.qmsService = qmsService;
  }
}
