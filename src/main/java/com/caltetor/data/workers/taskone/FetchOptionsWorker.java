/*
 * Downloads the ticket option lists in one request and saves each list through TicketDao or
 * WorkflowDao. A network error leads to a retry, while an unsuccessful or empty response saves
 * nothing and still ends in success.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.remote.model.taskone.OptionsResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.IOException;

import retrofit2.Response;

public class FetchOptionsWorker extends Worker {
    private static final String TAG = "FetchOptionsWorker";
    private final TicketDao ticketDao;
    private final WorkflowDao workflowDao;
    private final TicketService ticketService;

    @AssistedInject
    public FetchOptionsWorker(@Assisted @NonNull Context appContext,
                              @Assisted @NonNull WorkerParameters params,
                              TicketDao ticketDao,
                              WorkflowDao workflowDao,
                              TicketService ticketService
                              ) {
        super(appContext, params);
        this.ticketDao = ticketDao;
        this.workflowDao = workflowDao;
        this.ticketService = ticketService;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.e(TAG, "doWork: ");
        // The count starts at 0, so runs 0 through 5 reach the network, and a seventh run fails at
        // once without a request.
        if (getRunAttemptCount() > 5) {
            return Result.failure();
        }

        // The session may be absent in a process started just to run this work, so it is created
        // and loaded first.
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext()).load();
        }

        try {
            // execute runs the call synchronously on the worker's thread; only an IOException is
            // caught, and it becomes a retry.
            Response<OptionsResponse> response = ticketService.getOptions().execute();
            Log.i(TAG, "doWork: " + new Gson().toJson(response.body()));
            if (response.isSuccessful() && response.body() != null) {
                OptionsResponse optionsResponse = response.body();
                // Each list is stored by its own DAO call in this order; the calls are separate,
                // so an exception partway leaves the earlier lists already saved.
                ticketDao.saveDepartments(optionsResponse.getDepartments());
                ticketDao.saveTicketTypes(optionsResponse.getTicketTypes());
                ticketDao.saveCategory(optionsResponse.getTicketCategories());
                ticketDao.savePriorities(optionsResponse.getTicketPriorities());
                ticketDao.saveUserDepartments(optionsResponse.getUserDepartments());
                ticketDao.saveStatus(optionsResponse.getStatusList());
                workflowDao.saveWorkflowItemTypes(optionsResponse.getWorkflowItemTypes());
                workflowDao.saveWorkflowStatuses(optionsResponse.getWorkflowItemStatus());
            }
        } catch (IOException e) {
            e.printStackTrace();
            return Result.retry();
        }
        Log.e(TAG, "doWork: SUCCESS");
        return Result.success();
    }

    /**
     * Assisted factory that builds the worker from WorkManager's context and parameters while the
     * DAOs and the service are injected.
     */
    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<FetchOptionsWorker> {
    }
}
