/*
 * Implements Dagger's MembersInjector for the prequal site data fetch service. It holds a provider
 * for FormDao and one for FormService. injectMembers takes one instance from each provider and
 * assigns it to the service's matching field. The static inject methods set one field each and can
 * be called on their own.
 */
package com.ralrimex.form.services;

import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.services.projectone.FormService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchPrequalFormSiteDataJobIntentService_MembersInjector implements MembersInjector<FetchPrequalFormSiteDataJobIntentService> {
  private final Provider<FormDao> formDaoProvider;

  private final Provider<FormService> formServiceProvider;

  public FetchPrequalFormSiteDataJobIntentService_MembersInjector(
      Provider<FormDao> formDaoProvider, Provider<FormService> formServiceProvider) {
    this.formDaoProvider = formDaoProvider;
    this.formServiceProvider = formServiceProvider;
  }

  public static MembersInjector<FetchPrequalFormSiteDataJobIntentService> create(
      Provider<FormDao> formDaoProvider, Provider<FormService> formServiceProvider) {
    return new FetchPrequalFormSiteDataJobIntentService_MembersInjector(formDaoProvider, formServiceProvider);
  }

  @Override
  public void injectMembers(FetchPrequalFormSiteDataJobIntentService instance) {
    // Each injection calls get() on both providers, formDao first and then formService.
    injectFormDao(instance, formDaoProvider.get());
    injectFormService(instance, formServiceProvider.get());
  }

  public static void injectFormDao(FetchPrequalFormSiteDataJobIntentService instance,
      FormDao formDao) {
    // Assigns the field directly, which compiles only because the service declares formDao and
    // formService without the private modifier.
    instance.formDao = formDao;
  }

  public static void injectFormService(FetchPrequalFormSiteDataJobIntentService instance,
      FormService formService) {
    instance.formService = formService;
  }
}
