/*
 * Sets the service's two injected fields from providers. Each injectMembers call takes one fresh
 * value from each provider, the DAO first and then the remote service. The static setters write
 * the fields directly, which is why the fields are not private.
 */
package com.caltetor.qms.services;

import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.remote.services.projectone.QMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadQmsSamplePhotosService_MembersInjector implements MembersInjector<DownloadQmsSamplePhotosService> {
  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<QMSService> qmsServiceProvider;

  public DownloadQmsSamplePhotosService_MembersInjector(Provider<QMSDao> qmsDaoProvider,
      Provider<QMSService> qmsServiceProvider) {
    this.qmsDaoProvider = qmsDaoProvider;
    this.qmsServiceProvider = qmsServiceProvider;
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<DownloadQmsSamplePhotosService> create(
      Provider<QMSDao> qmsDaoProvider, Provider<QMSService> qmsServiceProvider) {
    return new DownloadQmsSamplePhotosService_MembersInjector(qmsDaoProvider, qmsServiceProvider);
  }

  @Override
  public void injectMembers(DownloadQmsSamplePhotosService instance) {
    injectQmsDao(instance, qmsDaoProvider.get());
    injectQmsService(instance, qmsServiceProvider.get());
  }

  public static void injectQmsDao(DownloadQmsSamplePhotosService instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  public static void injectQmsService(DownloadQmsSamplePhotosService instance,
      QMSService qmsService) {
    instance.qmsService = qmsService;
  }
}
