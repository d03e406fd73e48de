/*
 * Sets the injected fields of the form data download service from three providers. Each provider
 * is asked for a value once per injectMembers call, and the result is assigned straight to the
 * package-visible field of the same type. The static per-field methods do the actual assignment,
 * and injectMembers calls them in a fixed order. Adding a new injected field to the service needs
 * a matching provider and setter here.
 */
package com.ralrimex.form.services;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.services.projectone.FormService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchFormDataService_MembersInjector implements MembersInjector<FetchFormDataService> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<FormDao> formDaoProvider;

  public FetchFormDataService_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<FormService> formServiceProvider, Provider<FormDao> formDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.formServiceProvider = formServiceProvider;
    this.formDaoProvider = formDaoProvider;
  }

  public static MembersInjector<FetchFormDataService> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<FormService> formServiceProvider,
      Provider<FormDao> formDaoProvider) {
    return new FetchFormDataService_MembersInjector(appExecutorsProvider, formServiceProvider, formDaoProvider);
  }

  @Override
  public void injectMembers(FetchFormDataService instance) {
    // Every call pulls a fresh value from each provider. Whether that value is shared depends on
    // the provider's own scope.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectFormService(instance, formServiceProvider.get());
    injectFormDao(instance, formDaoProvider.get());
  }

  /**
   * This is static so that code holding a ready value can set this one field without building the
   * injector.
   */
  public static void injectAppExecutors(FetchFormDataService instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectFormService(FetchFormDataService instance, FormService formService) {
    instance.formService = formService;
  }

  public static void injectFormDao(FetchFormDataService instance, FormDao formDao) {
    instance.formDao = formDao;
  }
}
