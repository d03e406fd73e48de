/*
 * Refreshes the server-side drafts of the project selected in the session. doWork checks the
 * session and then delegates to the static fetchDrafts. fetchDrafts takes its service, DAO and
 * project id as arguments, so other code can run the same download outside WorkManager. Its
 * boolean becomes success or failure, and the completion broadcast is sent only on true.
 */
package com.caltetor.core.workers.form;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.remote.model.projectone.FormDataDraftResponse;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.IOException;

import retrofit2.Response;

/**
 * A {@link Worker} that downloads the drafts saved on the server for the selected project. They
 * replace the online drafts kept on the device (local drafts stay), then
 * ACTION_FETCH_FORM_DATA_DRAFT_COMPLETED is broadcast.
 */
public class FetchFormDraftWorker extends Worker {

    private static final String TAG = FetchFormDraftWorker.class.getSimpleName();

    public static final String ACTION_FETCH_FORM_DATA_DRAFT_COMPLETED = "com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_FORM_DATA_DRAFT_COMPLETED";

    FormService formService;
    FormDao formDao;

    /**
     * Tagged like the form data request; the network constraint delays the run until a connection
     * exists but does not guarantee the server answers.
     */
    public static OneTimeWorkRequest getDefaultRequest() {
        return new OneTimeWorkRequest.Builder(FetchFormDraftWorker.class)
                .addTag("BASE")
                .addTag("FORM")
                .addTag("FETCH_FORM_DRAFT")
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
    }

    @AssistedInject
    public FetchFormDraftWorker(@Assisted @NonNull Context appContext, @Assisted @NonNull WorkerParameters workerParams,
                                FormService formService, FormDao formDao) {
        super(appContext, workerParams);
        this.formService = formService;
        this.formDao = formDao;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Without a session or a selected project there is no id to ask for. The worker fails at
        // once, with no network call and no broadcast.
        if (SessionManager.getInstance() == null || SessionManager.getInstance().getProject() == null) {
            return Result.failure();
        }
        if (fetchDrafts(formService, formDao, SessionManager.getInstance().getProject().getIdProject())) {
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_FETCH_FORM_DATA_DRAFT_COMPLETED));
            return Result.success();
        }
        return Result.failure();
    }

    /**
     * Downloads and stores the project's online drafts; false when the server could not be read.
     */
    public static boolean fetchDrafts(FormService formService, FormDao formDao, int idProject) {
        try {
            // execute() blocks the calling thread, so fetchDrafts must not be called from the main
            // thread.
            Response<FormDataDraftResponse> response = formService.getFormDrafts(idProject).execute();
            if (response.isSuccessful() && response.body() != null) {
                // A successful answer with a null list counts as success and keeps the stored
                // drafts. An empty list deletes every online draft and saves none.
                if (response.body().getDrafts() != null) {
                    // The old online drafts are removed before the new ones are saved, so drafts
                    // gone from the server do not linger on the device.
                    formDao.deleteOnlineFormDrafts();
                    for (FormSubmissionEntity draft : response.body().getDrafts()) {
                        formDao.saveFormSubmission(draft);
                    }
                }
                // Reached for any 2xx answer with a body, whether or not it held drafts.
                return true;
            }
            String error = RetrofitErrorUtils.getError(response);
            if (!TextUtils.isEmpty(error)) {
                Log.e(TAG, "fetchDrafts: " + error);
            }
            return false;
        } catch (IOException e) {
            // An I/O error makes fetchDrafts return false, so doWork fails without a broadcast.
            Log.e(TAG, "fetchDrafts: " + e.getMessage());
            return false;
        }
    }

    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<FetchFormDraftWorker> {}
}
