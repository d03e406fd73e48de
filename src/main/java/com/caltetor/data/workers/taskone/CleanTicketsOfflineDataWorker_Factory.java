/*
 * Builds CleanTicketsOfflineDataWorker instances from the two per-run framework arguments plus a
 * TicketRepository and a WorkflowRepository drawn from providers.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.caltetor.data.repository.taskone.TicketRepository;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanTicketsOfflineDataWorker_Factory {
  // Providers are held rather than instances, so nothing is resolved until a worker is built.
  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  public CleanTicketsOfflineDataWorker_Factory(Provider<TicketRepository> ticketRepositoryProvider, Provider<WorkflowRepository> workflowRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  public CleanTicketsOfflineDataWorker get(Context appContext, WorkerParameters params) {
    // Each call resolves both providers afresh, ticket repository first, and passes them in the
    // constructor's parameter order.
    return newInstance(appContext, params, ticketRepositoryProvider.get(), workflowRepositoryProvider.get());
  }

  // Static alternative to the constructor, taking the same two providers.
  public static CleanTicketsOfflineDataWorker_Factory create(Provider<TicketRepository> ticketRepositoryProvider, Provider<WorkflowRepository> workflowRepositoryProvider) {
    return new CleanTicketsOfflineDataWorker_Factory(ticketRepositoryProvider, workflowRepositoryProvider);
  }

  // Takes ready repositories and calls the worker constructor directly, without providers.
  public static CleanTicketsOfflineDataWorker newInstance(Context appContext, WorkerParameters params, TicketRepository ticketRepository, WorkflowRepository workflowRepository) {
    return new CleanTicketsOfflineDataWorker(appContext, params, ticketRepository, workflowRepository);
  }
}
