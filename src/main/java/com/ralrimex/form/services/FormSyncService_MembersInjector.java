/*
 * Sets the two injected fields of FormSyncService, the form DAO and the form service.
 * injectMembers, which FormSyncService reaches through AndroidInjection in onCreate, takes one
 * value from each provider. The static methods assign a given value straight to the field.
 */
package com.ralrimex.form.services;

import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.services.projectone.FormService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormSyncService_MembersInjector implements MembersInjector<FormSyncService> {
  private final Provider<FormDao> formDaoProvider;

  private final Provider<FormService> formServiceProvider;

  public FormSyncService_MembersInjector(Provider<FormDao> formDaoProvider,
      Provider<FormService> formServiceProvider) {
    this.formDaoProvider = formDaoProvider;
    this.formServiceProvider = formServiceProvider;
  }

  public static MembersInjector<FormSyncService> create(Provider<FormDao> formDaoProvider,
      Provider<FormService> formServiceProvider) {
    return new FormSyncService_MembersInjector(formDaoProvider, formServiceProvider);
  }

  /**
   * Sets the DAO before the service. Both fields must be set before onStartCommand uses them.
   */
  @Override
  public void injectMembers(FormSyncService instance) {
    injectFormDao(instance, formDaoProvider.get());
    injectFormService(instance, formServiceProvider.get());
  }

  public static void injectFormDao(FormSyncService instance, FormDao formDao) {
    instance.formDao = formDao;
  }

  public static void injectFormService(FormSyncService instance, FormService formService) {
    instance.formService = formService;
  }
}
