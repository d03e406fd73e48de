/*
 * Implements Dagger's MembersInjector for FormDraftCleanJobIntentService. injectMembers takes a
 * FormService and a FormDao from its providers, in that order, and assigns them to the instance's
 * fields of the same names. The static inject methods each set one field on their own.
 */
package com.ralrimex.form.services;

import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.services.projectone.FormService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormDraftCleanJobIntentService_MembersInjector implements MembersInjector<FormDraftCleanJobIntentService> {
  private final Provider<FormService> formServiceProvider;

  private final Provider<FormDao> formDaoProvider;

  public FormDraftCleanJobIntentService_MembersInjector(Provider<FormService> formServiceProvider,
      Provider<FormDao> formDaoProvider) {
    this.formServiceProvider = formServiceProvider;
    this.formDaoProvider = formDaoProvider;
  }

  public static MembersInjector<FormDraftCleanJobIntentService> create(
      Provider<FormService> formServiceProvider, Provider<FormDao> formDaoProvider) {
    return new FormDraftCleanJobIntentService_MembersInjector(formServiceProvider, formDaoProvider);
  }

  @Override
  public void injectMembers(FormDraftCleanJobIntentService instance) {
    // Each call to injectMembers gets fresh values from both providers.
    injectFormService(instance, formServiceProvider.get());
    injectFormDao(instance, formDaoProvider.get());
  }

  public static void injectFormService(FormDraftCleanJobIntentService instance,
      FormService formService) {
    // Writes the field directly, so formService and formDao in FormDraftCleanJobIntentService
    // cannot be private.
    instance.formService = formService;
  }

  public static void injectFormDao(FormDraftCleanJobIntentService instance, FormDao formDao) {
    instance.formDao = formDao;
  }
}
