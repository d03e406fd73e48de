/*
 * Runs as a WorkManager job that wipes the locally stored offline ticket data for the current
 * customer and then the offline workflows. It reports success once both calls return. The customer
 * id comes from the SessionManager singleton, which the job sets up itself when it is absent.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.data.repository.taskone.TicketRepository;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

/**
 * Clears the tickets kept for offline work (the customer's tickets, options and user links, the
 * queued submissions and the workflows) before a new selection is downloaded.
 */
public class CleanTicketsOfflineDataWorker extends Worker {
    private static final String TAG = "CleanTicketsOfflineData";
    private final TicketRepository ticketRepository;
    private final WorkflowRepository workflowRepository;

    /**
     * Only the context and the parameters are assisted, supplied per run through Factory; both
     * repositories come from the dependency graph.
     */
    @AssistedInject
    public CleanTicketsOfflineDataWorker(@Assisted @NonNull Context appContext,
                                         @Assisted @NonNull WorkerParameters params,
                                         TicketRepository ticketRepository,
                                         WorkflowRepository workflowRepository) {
        super(appContext, params);
        this.ticketRepository = ticketRepository;
        this.workflowRepository = workflowRepository;
    }

    @NonNull
    @Override
    public Result doWork() {
        // The singleton can be unset when WorkManager starts this job in a process where nothing
        // else has initialised it. So it is created and loaded before the customer id is read.
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext()).load();
        }
        Log.e(TAG, "doWork: customer " + SessionManager.getInstance().getIdCustomer());
        ticketRepository.clearOfflineTickets(SessionManager.getInstance().getIdCustomer());
        workflowRepository.clearOfflineWorkflow();
        // An exception from either clear call ends the run before this line, so success means both
        // calls returned.
        return Result.success();
    }

    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<CleanTicketsOfflineDataWorker> {
    }
}
