/*
 * Runs the shared draft download of FetchFormDraftWorker on JobIntentService's background thread.
 * onCreate injects the form service and DAO before any work is handled. onHandleWork reads the
 * current project from the session and fetches its drafts. A local broadcast is sent only when the
 * fetch reports success. start is the entry point and queues the work under a fixed job id.
 */
package com.ralrimex.form.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caltetor.core.workers.form.FetchFormDraftWorker;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.session.SessionManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Legacy service form of {@link FetchFormDraftWorker}: downloads the project's drafts saved on the
 * server into the local database, then broadcasts ACTION_FETCH_FORM_DATA_DRAFT_COMPLETED.
 */
public class FetchFormDraftService extends JobIntentService {

    /**
     * JobIntentService expects every enqueue of one service class to use the same job id.
     */
    private static final int JOB_ID = 2030;

    @Inject
    FormService formService;

    @Inject
    FormDao formDao;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are set before any work is
        // dispatched.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // With no project in the session the job ends quietly. Nothing is fetched and no broadcast
        // is sent.
        if (SessionManager.getInstance().getProject() == null) {
            return;
        }
        // The broadcast is sent only when fetchDrafts returns true. Listeners hear nothing after a
        // failed fetch.
        if (FetchFormDraftWorker.fetchDrafts(formService, formDao, SessionManager.getInstance().getProject().getIdProject())) {
            // LocalBroadcastManager delivers only to receivers registered in this process.
            LocalBroadcastManager.getInstance(getApplicationContext())
                    .sendBroadcast(new Intent(FetchFormDraftWorker.ACTION_FETCH_FORM_DATA_DRAFT_COMPLETED));
        }
    }

    public static void start(Context context) {
        // The intent carries no extras, because the project is read from the session when the job
        // runs.
        enqueueWork(context, FetchFormDraftService.class, JOB_ID, new Intent(context, FetchFormDraftService.class));
    }
}
