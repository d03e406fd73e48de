/*
 * Sets the two injected fields, the form service and the form DAO, of the draft download service.
 * The constructor stores one provider per field. On each injectMembers call, every provider is
 * asked for a value and the static setters assign those values straight to the service's
 * package-visible fields. Those fields therefore cannot be private.
 */
package com.ralrimex.form.services;

import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.services.projectone.FormService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchFormDraftService_MembersInjector implements MembersInjector<FetchFormDraftService> {
  private final Provider<FormService> formServiceProvider;

  private final Provider<FormDao> formDaoProvider;

  public FetchFormDraftService_MembersInjector(Provider<FormService> formServiceProvider,
      Provider<FormDao> formDaoProvider) {
    this.formServiceProvider = formServiceProvider;
    this.formDaoProvider = formDaoProvider;
  }

  public static MembersInjector<FetchFormDraftService> create(
      Provider<FormService> formServiceProvider, Provider<FormDao> formDaoProvider) {
    return new FetchFormDraftService_MembersInjector(formServiceProvider, formDaoProvider);
  }

  @Override
  public void injectMembers(FetchFormDraftService instance) {
    // The form service is assigned before the DAO. Neither setter reads the other field, so this
    // order has no effect.
    injectFormService(instance, formServiceProvider.get());
    injectFormDao(instance, formDaoProvider.get());
  }

  public static void injectFormService(FetchFormDraftService instance, FormService formService) {
    instance.formService = formService;
  }

  public static void injectFormDao(FetchFormDraftService instance, FormDao formDao) {
    instance.formDao = formDao;
  }
}
