/*
 * Fills the injectable fields of a WorkflowFragment as a Dagger MembersInjector built from nine
 * providers. injectMembers calls each provider once and gives the view model factory to the
 * BaseFragment injector. It writes the other eight values through this class's static setters: the
 * ticket, comment, workflow, form, QMS and worker-submission DAOs, the ticket service and the app
 * executors. It uses only the BaseFragment base-class injector.
 */
package com.ralrimex.taskone.ui.workflow;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.remote.services.taskone.TicketService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowFragment_MembersInjector implements MembersInjector<WorkflowFragment> {
  /**
   * Held as providers, not values, so each injectMembers call asks again. A fragment injected
   * twice may get new DAO or service instances unless their bindings are scoped.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TicketDao> ticketDaoProvider;

  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<WorkflowDao> workflowDaoProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<FormDao> formDaoProvider;

  private final Provider<QMSDao> qmsDaoProvider;

  private final Provider<WorkerSubmissionDao> workerSubmissionDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The parameter order must match create and the field assignments. All nine Provider types
   * differ, so the compiler rejects any swapped pair.
   */
  public WorkflowFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketDao> ticketDaoProvider, Provider<CommentDao> commentDaoProvider,
      Provider<WorkflowDao> workflowDaoProvider, Provider<TicketService> ticketServiceProvider,
      Provider<FormDao> formDaoProvider, Provider<QMSDao> qmsDaoProvider,
      Provider<WorkerSubmissionDao> workerSubmissionDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ticketDaoProvider = ticketDaoProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.workflowDaoProvider = workflowDaoProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.formDaoProvider = formDaoProvider;
    this.qmsDaoProvider = qmsDaoProvider;
    this.workerSubmissionDaoProvider = workerSubmissionDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Only wraps the providers; nothing is built until injectMembers runs.
   */
  public static MembersInjector<WorkflowFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketDao> ticketDaoProvider, Provider<CommentDao> commentDaoProvider,
      Provider<WorkflowDao> workflowDaoProvider, Provider<TicketService> ticketServiceProvider,
      Provider<FormDao> formDaoProvider, Provider<QMSDao> qmsDaoProvider,
      Provider<WorkerSubmissionDao> workerSubmissionDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new WorkflowFragment_MembersInjector(viewModelFactoryProvider, ticketDaoProvider, commentDaoProvider, workflowDaoProvider, ticketServiceProvider, formDaoProvider, qmsDaoProvider, workerSubmissionDaoProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(WorkflowFragment instance) {
    // The base-class field is set first. If a later provider throws, the fields after it stay
    // unset while the earlier ones keep their values.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTicketDao(instance, ticketDaoProvider.get());
    injectCommentDao(instance, commentDaoProvider.get());
    injectWorkflowDao(instance, workflowDaoProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
    injectFormDao(instance, formDaoProvider.get());
    injectQmsDao(instance, qmsDaoProvider.get());
    injectWorkerSubmissionDao(instance, workerSubmissionDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Public and static, so one field can be set without running the whole injector. Each setter
   * writes straight to a non-private field of WorkflowFragment.
   */
  public static void injectTicketDao(WorkflowFragment instance, TicketDao ticketDao) {
    instance.ticketDao = ticketDao;
  }

  public static void injectCommentDao(WorkflowFragment instance, CommentDao commentDao) {
    instance.commentDao = commentDao;
  }

  public static void injectWorkflowDao(WorkflowFragment instance, WorkflowDao workflowDao) {
    instance.workflowDao = workflowDao;
  }

  public static void injectTicketService(WorkflowFragment instance,
      TicketService ticketService) {
    instance.ticketService = ticketService;
  }

  public static void injectFormDao(WorkflowFragment instance, FormDao formDao) {
    instance.formDao = formDao;
  }

  public static void injectQmsDao(WorkflowFragment instance, QMSDao qmsDao) {
    instance.qmsDao = qmsDao;
  }

  public static void injectWorkerSubmissionDao(WorkflowFragment instance,
      WorkerSubmissionDao workerSubmissionDao) {
    instance.workerSubmissionDao = workerSubmissionDao;
  }

  public static void injectAppExecutors(WorkflowFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
