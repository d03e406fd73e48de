/*
 * Fills the injectable fields of a CloseWorkflowActivity from a fixed set of Dagger providers. The
 * constructor or the static create method keeps one provider per dependency without resolving any
 * of them. injectMembers then calls get on each provider, first handing the fragment injector to
 * the base-activity helper and then passing the six workflow fields to this class's static
 * setters. Because get runs again on every injection, whether two activities share an instance
 * depends only on each provider's scope.
 */
package com.ralrimex.taskone.ui.workflow;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.repository.taskone.TicketRepository;
import com.caltetor.data.repository.taskone.WorkflowRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CloseWorkflowActivity_MembersInjector implements MembersInjector<CloseWorkflowActivity> {
  /**
   * The field this feeds is declared in the base activity, so it is set through
   * BaseActivity_MembersInjector and has no setter here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<WorkflowDao> workflowDaoProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<WorkerSubmissionDao> workerSubmissionDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The providers are only stored here; no dependency is created until injectMembers runs.
   */
  public CloseWorkflowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<WorkflowDao> workflowDaoProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<WorkerSubmissionDao> workerSubmissionDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.workflowDaoProvider = workflowDaoProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.workerSubmissionDaoProvider = workerSubmissionDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returning the injector as its
   * MembersInjector interface type.
   */
  public static MembersInjector<CloseWorkflowActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<WorkflowDao> workflowDaoProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<WorkerSubmissionDao> workerSubmissionDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new CloseWorkflowActivity_MembersInjector(fragmentAndroidInjectorProvider, workflowRepositoryProvider, ticketRepositoryProvider, workflowDaoProvider, ticketServiceProvider, workerSubmissionDaoProvider, appExecutorsProvider)
    ;
  }

  @Override
  public void injectMembers(CloseWorkflowActivity instance) {
    // The base-class field is set before the subclass fields, so the fragment injector is in place
    // before any workflow dependency is assigned.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    // Each value comes from a fresh get call made at injection time, not from the time the
    // injector was built.
    injectWorkflowRepository(instance, workflowRepositoryProvider.get());
    injectTicketRepository(instance, ticketRepositoryProvider.get());
    injectWorkflowDao(instance, workflowDaoProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
    injectWorkerSubmissionDao(instance, workerSubmissionDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * The setters write the field directly, which needs it to be non-private and visible in this
   * package; a null from a provider is stored as is.
   */
  public static void injectWorkflowRepository(CloseWorkflowActivity instance,
      WorkflowRepository workflowRepository) {
    instance.workflowRepository = workflowRepository;
  }

  public static void injectTicketRepository(CloseWorkflowActivity instance,
      TicketRepository ticketRepository) {
    instance.ticketRepository = ticketRepository;
  }

  public static void injectWorkflowDao(CloseWorkflowActivity instance, WorkflowDao workflowDao) {
    instance.workflowDao = workflowDao;
  }

  public static void injectTicketService(CloseWorkflowActivity instance,
      TicketService ticketService) {
    instance.ticketService = ticketService;
  }

  /**
   * Same direct assignment as the other setters; each can also be called alone to set one field.
   */
  public static void injectWorkerSubmissionDao(CloseWorkflowActivity instance,
      WorkerSubmissionDao workerSubmissionDao) {
    instance.workerSubmissionDao = workerSubmissionDao;
  }

  public static void injectAppExecutors(CloseWorkflowActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
