/*
 * Dagger members injector that fills the qmsDao and qmsService fields of an AsbuiltSyncService
 * from two providers. injectMembers takes one value from each provider and assigns the DAO first,
 * then the service, through the static helpers, which can also be called directly with ready
 * values.
 */
package com.caltetor.qms.services.asbuilt;

import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.remote.services.projectone.QMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AsbuiltSyncService_MembersInjector implements MembersInjector<AsbuiltSyncService> {
  /**
   * Providers are stored instead of instances, and get() is called again on every injectMembers
   * call, so what each call receives depends on the provider's scope.
   */
  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<QMSService> qmsServiceProvider;

  public AsbuiltSyncService_MembersInjector(Provider<QMSDao> qmsDaoProvider,
      Provider<QMSService> qmsServiceProvider) {
    this.qmsDaoProvider = qmsDaoProvider;
    this.qmsServiceProvider = qmsServiceProvider;
  }

  public static MembersInjector<AsbuiltSyncService> create(Provider<QMSDao> qmsDaoProvider,
      Provider<QMSService> qmsServiceProvider) {
    return new AsbuiltSyncService_MembersInjector(qmsDaoProvider, qmsServiceProvider);
  }

  @Override
  public void injectMembers(AsbuiltSyncService instance) {
    injectQmsDao(instance, qmsDaoProvider.get());
    injectQmsService(instance, qmsServiceProvider.get());
  }

  public static void injectQmsDao(AsbuiltSyncService instance, QMSDao qmsDao) {
    // Assigns the field directly, so AsbuiltSyncService must keep qmsDao and qmsService
    // non-private and in this package.
    instance.qmsDao = qmsDao;
  }

  public static void injectQmsService(AsbuiltSyncService instance, QMSService qmsService) {
    instance.qmsService = qmsService;
  }
}
