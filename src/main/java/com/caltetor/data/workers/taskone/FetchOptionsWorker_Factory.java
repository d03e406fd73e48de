/*
 * Builds FetchOptionsWorker instances from the framework's context and parameters plus a
 * TicketDao, a WorkflowDao and a TicketService taken from providers. So this worker is given DAOs
 * and the remote service directly, not repositories.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.remote.services.taskone.TicketService;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchOptionsWorker_Factory {
  // Held as providers and resolved only when a worker is built.
  private final Provider<TicketDao> ticketDaoProvider;

  private final Provider<WorkflowDao> workflowDaoProvider;

  private final Provider<TicketService> ticketServiceProvider;

  public FetchOptionsWorker_Factory(Provider<TicketDao> ticketDaoProvider, Provider<WorkflowDao> workflowDaoProvider, Provider<TicketService> ticketServiceProvider) {
    this.ticketDaoProvider = ticketDaoProvider;
    this.workflowDaoProvider = workflowDaoProvider;
    this.ticketServiceProvider = ticketServiceProvider;
  }

  public FetchOptionsWorker get(Context appContext, WorkerParameters params) {
    // Resolves all three providers once per worker, in the constructor's order: ticket DAO,
    // workflow DAO, then ticket service.
    return newInstance(appContext, params, ticketDaoProvider.get(), workflowDaoProvider.get(), ticketServiceProvider.get());
  }

  public static FetchOptionsWorker_Factory create(Provider<TicketDao> ticketDaoProvider, Provider<WorkflowDao> workflowDaoProvider, Provider<TicketService> ticketServiceProvider) {
    // Static form of the constructor, with the same three providers in the same order.
    return new FetchOptionsWorker_Factory(ticketDaoProvider, workflowDaoProvider, ticketServiceProvider);
  }

  // Direct construction from ready objects, with no providers involved.
  public static FetchOptionsWorker newInstance(Context appContext, WorkerParameters params, TicketDao ticketDao, WorkflowDao workflowDao, TicketService ticketService) {
    return new FetchOptionsWorker(appContext, params, ticketDao, workflowDao, ticketService);
  }
}
