/*
 * Builds SaveWorkflowWorker instances from per-run context and parameters plus a TicketService and
 * a WorkflowRepository supplied by providers.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveWorkflowWorker_Factory {
  // The providers stay unresolved until a worker is built, so each worker gets whatever the
  // bindings hand out at that moment.
  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  public SaveWorkflowWorker_Factory(Provider<TicketService> ticketServiceProvider, Provider<WorkflowRepository> workflowRepositoryProvider) {
    this.ticketServiceProvider = ticketServiceProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  public SaveWorkflowWorker get(Context appContext, WorkerParameters params) {
    // Resolves the service and the repository once per worker, in the constructor's order.
    return newInstance(appContext, params, ticketServiceProvider.get(), workflowRepositoryProvider.get());
  }

  // Static creation with the same arguments as the constructor.
  public static SaveWorkflowWorker_Factory create(Provider<TicketService> ticketServiceProvider, Provider<WorkflowRepository> workflowRepositoryProvider) {
    return new SaveWorkflowWorker_Factory(ticketServiceProvider, workflowRepositoryProvider);
  }

  // Direct construction from ready objects, skipping the providers.
  public static SaveWorkflowWorker newInstance(Context appContext, WorkerParameters params, TicketService ticketService, WorkflowRepository workflowRepository) {
    return new SaveWorkflowWorker(appContext, params, ticketService, workflowRepository);
  }
}
