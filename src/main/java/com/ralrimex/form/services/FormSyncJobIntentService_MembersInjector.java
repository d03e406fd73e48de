/*
 * Copies four dependencies into a FormSyncJobIntentService instance, which has no constructor
 * injection. It holds one provider each for the form service, form DAO, ticket service and
 * workflow DAO. The injection framework calls injectMembers, which asks each provider for a value
 * once and assigns it to the matching package-visible field. The static inject methods do the same
 * single assignments on their own, so one field can be set without going through a provider.
 */
package com.ralrimex.form.services;

import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.remote.services.taskone.TicketService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Works only on fields that the injected class leaves visible to this package, since each
 * assignment is a direct field write.
 */
public final class FormSyncJobIntentService_MembersInjector implements MembersInjector<FormSyncJobIntentService> {
  private final Provider<FormService> formServiceProvider;

  private final Provider<FormDao> formDaoProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<WorkflowDao> workflowDaoProvider;

  public FormSyncJobIntentService_MembersInjector(Provider<FormService> formServiceProvider,
      Provider<FormDao> formDaoProvider, Provider<TicketService> ticketServiceProvider,
      Provider<WorkflowDao> workflowDaoProvider) {
    this.formServiceProvider = formServiceProvider;
    this.formDaoProvider = formDaoProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.workflowDaoProvider = workflowDaoProvider;
  }

  public static MembersInjector<FormSyncJobIntentService> create(
      Provider<FormService> formServiceProvider, Provider<FormDao> formDaoProvider,
      Provider<TicketService> ticketServiceProvider, Provider<WorkflowDao> workflowDaoProvider) {
    return new FormSyncJobIntentService_MembersInjector(formServiceProvider, formDaoProvider, ticketServiceProvider, workflowDaoProvider);
  }

  /**
   * Fills the fields in a fixed order: form service, form DAO, ticket service, workflow DAO. A
   * value is fetched from a provider only at this point, not when the injector is built.
   */
  @Override
  public void injectMembers(FormSyncJobIntentService instance) {
    injectFormService(instance, formServiceProvider.get());
    injectFormDao(instance, formDaoProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
    injectWorkflowDao(instance, workflowDaoProvider.get());
  }

  /**
   * Assigns whatever is passed, null included, with no checks.
   */
  public static void injectFormService(FormSyncJobIntentService instance, FormService formService) {
    instance.formService = formService;
  }

  public static void injectFormDao(FormSyncJobIntentService instance, FormDao formDao) {
    instance.formDao = formDao;
  }

  public static void injectTicketService(FormSyncJobIntentService instance,
      TicketService ticketService) {
    instance.ticketService = ticketService;
  }

  public static void injectWorkflowDao(FormSyncJobIntentService instance, WorkflowDao workflowDao) {
    instance.workflowDao = workflowDao;
  }
}
