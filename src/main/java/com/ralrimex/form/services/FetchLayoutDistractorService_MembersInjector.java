/*
 * Fills the form service and form DAO fields of the layout distractor service. The constructor
 * keeps one provider for each field. injectMembers asks each provider for a value and hands it to
 * a static setter, which assigns it directly to the service's package-visible field. onCreate in
 * the service depends on this completing before it makes its network or database calls.
 */
package com.ralrimex.form.services;

import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.services.projectone.FormService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchLayoutDistractorService_MembersInjector implements MembersInjector<FetchLayoutDistractorService> {
  private final Provider<FormService> formServiceProvider;

  private final Provider<FormDao> formDaoProvider;

  public FetchLayoutDistractorService_MembersInjector(Provider<FormService> formServiceProvider,
      Provider<FormDao> formDaoProvider) {
    this.formServiceProvider = formServiceProvider;
    this.formDaoProvider = formDaoProvider;
  }

  public static MembersInjector<FetchLayoutDistractorService> create(
      Provider<FormService> formServiceProvider, Provider<FormDao> formDaoProvider) {
    return new FetchLayoutDistractorService_MembersInjector(formServiceProvider, formDaoProvider);
  }

  @Override
  public void injectMembers(FetchLayoutDistractorService instance) {
    // Each setter writes a single field and reads nothing, so the order of these two calls has no
    // effect on the result.
    injectFormService(instance, formServiceProvider.get());
    injectFormDao(instance, formDaoProvider.get());
  }

  public static void injectFormService(FetchLayoutDistractorService instance,
      FormService formService) {
    instance.formService = formService;
  }

  public static void injectFormDao(FetchLayoutDistractorService instance, FormDao formDao) {
    instance.formDao = formDao;
  }
}
