/*
 * Dagger MembersInjector for QmsAckService: it holds providers for the form network service and
 * the form DAO and writes one value from each into the service's package-visible @Inject fields.
 */
package com.caltetor.qms.services;

import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.services.projectone.FormService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QmsAckService_MembersInjector implements MembersInjector<QmsAckService> {
  private final Provider<FormService> formServiceProvider;

  private final Provider<FormDao> formDaoProvider;

  public QmsAckService_MembersInjector(Provider<FormService> formServiceProvider,
      Provider<FormDao> formDaoProvider) {
    this.formServiceProvider = formServiceProvider;
    this.formDaoProvider = formDaoProvider;
  }

  public static MembersInjector<QmsAckService> create(Provider<FormService> formServiceProvider,
      Provider<FormDao> formDaoProvider) {
    return new QmsAckService_MembersInjector(formServiceProvider, formDaoProvider);
  }

  @Override
  public void injectMembers(QmsAckService instance) {
    // Both fields are filled from their providers at injection time, the network service first and
    // the DAO second.
    injectFormService(instance, formServiceProvider.get());
    injectFormDao(instance, formDaoProvider.get());
  }

  public static void injectFormService(QmsAckService instance, FormService formService) {
    instance.formService = formService;
  }

  public static void injectFormDao(QmsAckService instance, FormDao formDao) {
    instance.formDao = formDao;
  }
}
