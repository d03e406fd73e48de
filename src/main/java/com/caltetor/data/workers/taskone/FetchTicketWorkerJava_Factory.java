/*
 * Builds the parent type FetchTicketWorkerJava itself, from per-run context and parameters plus
 * six dependencies pulled from providers: two repositories, three DAOs and the ticket service.
 * FetchTicketWorker_Factory takes the same six providers but builds the subclass. This factory
 * returns a plain parent instance.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.repository.taskone.TicketRepository;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchTicketWorkerJava_Factory {
  // All six fields are providers, so building this factory resolves nothing, and each worker build
  // asks every provider once.
  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  private final Provider<TicketDao> ticketDaoProvider;

  private final Provider<WorkflowDao> workflowDaoProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<CommentDao> commentDaoProvider;

  public FetchTicketWorkerJava_Factory(Provider<TicketRepository> ticketRepositoryProvider, Provider<WorkflowRepository> workflowRepositoryProvider, Provider<TicketDao> ticketDaoProvider, Provider<WorkflowDao> workflowDaoProvider, Provider<TicketService> ticketServiceProvider, Provider<CommentDao> commentDaoProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.ticketDaoProvider = ticketDaoProvider;
    this.workflowDaoProvider = workflowDaoProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.commentDaoProvider = commentDaoProvider;
  }

  public FetchTicketWorkerJava get(Context appContext, WorkerParameters params) {
    // The provider order matches the FetchTicketWorkerJava constructor: ticket repository,
    // workflow repository, ticket DAO, workflow DAO, ticket service, comment DAO. Whether two
    // workers share an instance depends on each binding's scope, not on this factory.
    return newInstance(appContext, params, ticketRepositoryProvider.get(), workflowRepositoryProvider.get(), ticketDaoProvider.get(), workflowDaoProvider.get(), ticketServiceProvider.get(), commentDaoProvider.get());
  }

  // Static counterpart of the constructor, with the arguments in the same order.
  public static FetchTicketWorkerJava_Factory create(Provider<TicketRepository> ticketRepositoryProvider, Provider<WorkflowRepository> workflowRepositoryProvider, Provider<TicketDao> ticketDaoProvider, Provider<WorkflowDao> workflowDaoProvider, Provider<TicketService> ticketServiceProvider, Provider<CommentDao> commentDaoProvider) {
    return new FetchTicketWorkerJava_Factory(ticketRepositoryProvider, workflowRepositoryProvider, ticketDaoProvider, workflowDaoProvider, ticketServiceProvider, commentDaoProvider);
  }

  // Builds the worker from objects that are already resolved, bypassing the providers entirely.
  public static FetchTicketWorkerJava newInstance(Context appContext, WorkerParameters params, TicketRepository ticketRepository, WorkflowRepository workflowRepository, TicketDao ticketDao, WorkflowDao workflowDao, TicketService ticketService, CommentDao commentDao) {
    return new FetchTicketWorkerJava(appContext, params, ticketRepository, workflowRepository, ticketDao, workflowDao, ticketService, commentDao);
  }
}
