/*
 * Sets the dependency fields of a TicketChecklistActivity from seven providers that are held from
 * construction onward. Each injectMembers call asks every provider once for a value and passes it
 * on. The first two values go to the parent classes' injectors, which set fields declared in the
 * activity's parent classes. The other five are written straight into the activity's own fields
 * through the static inject methods here. Construction only stores the providers, so nothing is
 * obtained until injectMembers runs, and each later call asks the providers again.
 */
package com.ralrimex.taskone.ui.workflow.checklist;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.taskone.WorkflowRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TicketChecklistActivity_MembersInjector implements MembersInjector<TicketChecklistActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<WorkflowRepository> repositoryProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<WorkflowDao> workflowDaoProvider;

  private final Provider<WorkerSubmissionDao> workerSubmissionDaoProvider;

  private final Provider<CommentDao> commentDaoProvider;

  /**
   * Only stores the providers. No provider's get() is called here, so building this object creates
   * none of the dependencies.
   */
  public TicketChecklistActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<WorkflowRepository> repositoryProvider,
      Provider<AppExecutors> executorsProvider, Provider<WorkflowDao> workflowDaoProvider,
      Provider<WorkerSubmissionDao> workerSubmissionDaoProvider,
      Provider<CommentDao> commentDaoProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.executorsProvider = executorsProvider;
    this.workflowDaoProvider = workflowDaoProvider;
    this.workerSubmissionDaoProvider = workerSubmissionDaoProvider;
    this.commentDaoProvider = commentDaoProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<TicketChecklistActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider, Provider<WorkflowRepository> repositoryProvider,
      Provider<AppExecutors> executorsProvider, Provider<WorkflowDao> workflowDaoProvider,
      Provider<WorkerSubmissionDao> workerSubmissionDaoProvider,
      Provider<CommentDao> commentDaoProvider) {
    return new TicketChecklistActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, repositoryProvider, executorsProvider, workflowDaoProvider, workerSubmissionDaoProvider, commentDaoProvider);
  }

  /**
   * Parent-class fields are filled before the activity's own fields. Each call takes a value from
   * every provider, so whether two injections share an instance depends on how each provider was
   * bound.
   */
  @Override
  public void injectMembers(TicketChecklistActivity instance) {
    // The fragment injector and drone service fields belong to parent activity classes, so they
    // are set through those classes' injectors rather than here.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectExecutors(instance, executorsProvider.get());
    injectWorkflowDao(instance, workflowDaoProvider.get());
    injectWorkerSubmissionDao(instance, workerSubmissionDaoProvider.get());
    injectCommentDao(instance, commentDaoProvider.get());
  }

  /**
   * Each static inject method writes one field directly from the given value, with no provider
   * involved, so a caller can set a single dependency on its own.
   */
  public static void injectRepository(TicketChecklistActivity instance,
      WorkflowRepository repository) {
    instance.repository = repository;
  }

  public static void injectExecutors(TicketChecklistActivity instance, AppExecutors executors) {
    instance.executors = executors;
  }

  public static void injectWorkflowDao(TicketChecklistActivity instance, WorkflowDao workflowDao) {
    instance.workflowDao = workflowDao;
  }

  public static void injectWorkerSubmissionDao(TicketChecklistActivity instance,
      WorkerSubmissionDao workerSubmissionDao) {
    instance.workerSubmissionDao = workerSubmissionDao;
  }

  public static void injectCommentDao(TicketChecklistActivity instance, CommentDao commentDao) {
    instance.commentDao = commentDao;
  }
}
