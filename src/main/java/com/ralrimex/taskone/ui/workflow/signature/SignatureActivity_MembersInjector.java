/*
 * Dagger members injector for SignatureActivity. It holds one Provider per dependency, all
 * supplied through create or the constructor. injectMembers takes a value from each provider and
 * assigns it: first the fields declared by the base activities, through their own injectors, then
 * the five fields declared on SignatureActivity.
 */
package com.ralrimex.taskone.ui.workflow.signature;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.repository.taskone.WorkflowRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignatureActivity_MembersInjector implements MembersInjector<SignatureActivity> {
  /**
   * Each provider is consulted again on every injectMembers call; whether the result is shared
   * depends on how the dependency is bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<WorkflowDao> workflowDaoProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WorkerSubmissionDao> workerSubmissionDaoProvider;

  /**
   * The parameter order must match the order used in create, since both take seven providers of
   * distinct types.
   */
  public SignatureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<TicketService> ticketServiceProvider,
      Provider<WorkflowDao> workflowDaoProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WorkerSubmissionDao> workerSubmissionDaoProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.workflowDaoProvider = workflowDaoProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.workerSubmissionDaoProvider = workerSubmissionDaoProvider;
  }

  public static MembersInjector<SignatureActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<TicketService> ticketServiceProvider,
      Provider<WorkflowDao> workflowDaoProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WorkerSubmissionDao> workerSubmissionDaoProvider) {
    return new SignatureActivity_MembersInjector(fragmentAndroidInjectorProvider,
        droneServiceProvider, ticketServiceProvider, workflowDaoProvider, workflowRepositoryProvider, appExecutorsProvider, workerSubmissionDaoProvider);
  }

  /**
   * Base-class fields are filled before the subclass's own fields; all seven are set before the
   * activity uses them.
   */
  @Override
  public void injectMembers(SignatureActivity instance) {
    // The fragment injector and drone service belong to the base activity classes, so their
    // injectors perform the assignment.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
    injectWorkflowDao(instance, workflowDaoProvider.get());
    injectWorkflowRepository(instance, workflowRepositoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectWorkerSubmissionDao(instance, workerSubmissionDaoProvider.get());
  }

  public static void injectTicketService(SignatureActivity instance, TicketService ticketService) {
    instance.ticketService = ticketService;
  }

  public static void injectWorkflowDao(SignatureActivity instance, WorkflowDao workflowDao) {
    instance.workflowDao = workflowDao;
  }

  public static void injectWorkflowRepository(SignatureActivity instance,
      WorkflowRepository workflowRepository) {
    instance.workflowRepository = workflowRepository;
  }

  public static void injectAppExecutors(SignatureActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectWorkerSubmissionDao(SignatureActivity instance,
      WorkerSubmissionDao workerSubmissionDao) {
    instance.workerSubmissionDao = workerSubmissionDao;
  }
}
