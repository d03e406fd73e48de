/*
 * Dagger members injector for SyncService. It holds providers for the DAO and the remote service,
 * and injectMembers takes one instance from each and writes it into the matching package-visible
 * field.
 */
package com.caltetor.qms.services;

import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.remote.services.projectone.QMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<QMSService> qmsServiceProvider;

  public SyncService_MembersInjector(Provider<QMSDao> qmsDaoProvider,
      Provider<QMSService> qmsServiceProvider) {
    this.qmsDaoProvider = qmsDaoProvider;
    this.qmsServiceProvider = qmsServiceProvider;
  }

  public static MembersInjector<SyncService> create(Provider<QMSDao> qmsDaoProvider,
      Provider<QMSService> qmsServiceProvider) {
    return new SyncService_MembersInjector(qmsDaoProvider, qmsServiceProvider);}

  @Override
  public void injectMembers(SyncService instance) {
    // The DAO is set before the remote service, and each provider's get runs once per injection.
    injectQmsDao(instance, qmsDaoProvider.get());
    injectQmsService(instance, qmsServiceProvider.get());
  }

  /**
   * Static, so a field can be set without a MembersInjector instance.
   */
  public static void injectQmsDao(SyncService instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  public static void injectQmsService(SyncService instance, QMSService qmsService) {
    instance.qmsService = qmsService;
  }
}
