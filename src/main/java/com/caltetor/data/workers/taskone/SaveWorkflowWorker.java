/*
 * Worker that fetches one ticket's workflow with a blocking Retrofit call and stores it under the
 * current customer through WorkflowRepository. A missing or non-positive ticket id, or a
 * non-successful HTTP response, ends in failure. An IOException asks WorkManager to retry.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.data.remote.model.taskone.WorkflowResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.IOException;
import java.util.Date;

import retrofit2.Response;

/**
 * Fetches one ticket's workflow (input "id_ticket") and saves it locally.
 */
public class SaveWorkflowWorker extends Worker {
    public static final String INPUT_DATA_KEY_ID_TICKET = "id_ticket";
    private static final String TAG = "SaveWorkflowWorker";
    private final TicketService ticketService;
    private final WorkflowRepository workflowRepository;

    @AssistedInject
    public SaveWorkflowWorker(@Assisted @NonNull Context appContext,
                              @Assisted @NonNull WorkerParameters params,
                              TicketService ticketService,
                              WorkflowRepository workflowRepository) {
        super(appContext, params);
        this.ticketService = ticketService;
        this.workflowRepository = workflowRepository;
    }

    @NonNull
    @Override
    public Result doWork() {
        // An absent key reads as 0, so a request without "id_ticket" fails at once instead of
        // retrying.
        int idTicket = getInputData().getInt(INPUT_DATA_KEY_ID_TICKET, 0);
        if (idTicket <= 0) {
            return Result.failure();
        }
        // The singleton must exist and be loaded before getIdCustomer is read, so it is created
        // here when no earlier code in this process did it.
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext()).load();
        }
        try {
            // execute runs the call on the worker's own thread. The second argument is the current
            // time in milliseconds.
            Response<WorkflowResponse> response = ticketService.getTicketWorkflow(idTicket, new Date().getTime()).execute();
            // A non-2xx status fails the work permanently, and only the status code is logged.
            if (!response.isSuccessful()) {
                Log.e(TAG, "doWork: workflow of ticket " + idTicket + " failed: " + response.code());
                return Result.failure();
            }
            workflowRepository.saveWorkflowData(SessionManager.getInstance().getIdCustomer(), idTicket, response.body());
            return Result.success();
        } catch (IOException e) {
            return Result.retry();
        }
    }

    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<SaveWorkflowWorker> {
    }
}
