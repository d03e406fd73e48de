/*
 * Builds SubmitWorkflowWorker instances from per-run context and parameters plus four provided
 * dependencies: WorkflowDao, WorkerSubmissionDao, CommentDao and TicketService. Unlike the fetch
 * factories, it passes the DAOs before the service, which matches this worker's own constructor.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.remote.services.taskone.TicketService;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitWorkflowWorker_Factory {
  // Providers, not instances, are stored, so nothing is resolved when the factory is built.
  private final Provider<WorkflowDao> workflowDaoProvider;

  private final Provider<WorkerSubmissionDao> workerSubmissionDaoProvider;

  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<TicketService> ticketServiceProvider;

  public SubmitWorkflowWorker_Factory(Provider<WorkflowDao> workflowDaoProvider, Provider<WorkerSubmissionDao> workerSubmissionDaoProvider, Provider<CommentDao> commentDaoProvider, Provider<TicketService> ticketServiceProvider) {
    this.workflowDaoProvider = workflowDaoProvider;
    this.workerSubmissionDaoProvider = workerSubmissionDaoProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.ticketServiceProvider = ticketServiceProvider;
  }

  public SubmitWorkflowWorker get(Context appContext, WorkerParameters params) {
    // Resolves the four providers once per worker in constructor order: workflow DAO, submission
    // DAO, comment DAO, then service. The types all differ, so a swapped order would not compile.
    return newInstance(appContext, params, workflowDaoProvider.get(), workerSubmissionDaoProvider.get(), commentDaoProvider.get(), ticketServiceProvider.get());
  }

  // Static form of the constructor, taking the same four providers.
  public static SubmitWorkflowWorker_Factory create(Provider<WorkflowDao> workflowDaoProvider, Provider<WorkerSubmissionDao> workerSubmissionDaoProvider, Provider<CommentDao> commentDaoProvider, Provider<TicketService> ticketServiceProvider) {
    return new SubmitWorkflowWorker_Factory(workflowDaoProvider, workerSubmissionDaoProvider, commentDaoProvider, ticketServiceProvider);
  }

  // Constructs the worker directly from resolved objects, skipping the providers.
  public static SubmitWorkflowWorker newInstance(Context appContext, WorkerParameters params, WorkflowDao workflowDao, WorkerSubmissionDao workerSubmissionDao, CommentDao commentDao, TicketService ticketService) {
    return new SubmitWorkflowWorker(appContext, params, workflowDao, workerSubmissionDao, commentDao, ticketService);
  }
}
