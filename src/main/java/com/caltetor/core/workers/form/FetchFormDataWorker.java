/*
 * Downloads all form definitions in one blocking Retrofit call on the worker thread and writes
 * them inside a single DAO transaction. Only after that write returns does it send a local
 * broadcast, so receivers read the new rows. getDefaultRequest is the request callers enqueue; its
 * tags let the work be found or cancelled by group. Every failure, whether an HTTP error, a
 * missing body or an I/O error, ends with Result.failure(), no broadcast and no table changed, so
 * WorkManager does not rerun it and a new request must be enqueued.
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
import com.caltetor.data.local.computed.projectone.FormData;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.model.projectone.FormDataResponse;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.IOException;

import retrofit2.Response;

/**
 * A {@link Worker} that downloads the form definitions (forms, details, dropdown options, fields,
 * field types, jobs) into the local database, so forms can be filled offline, then broadcasts
 * ACTION_FETCH_FORM_DATA_COMPLETED.
 */
public class FetchFormDataWorker extends Worker {

    private static final String TAG = FetchFormDataWorker.class.getSimpleName();

    /**
     * LocalBroadcastManager delivers this only to receivers registered in the same process for
     * this exact action string.
     */
    public static final String ACTION_FETCH_FORM_DATA_COMPLETED = "com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_FORM_DATA_COMPLETED";

    FormService formService;
    FormDao formDao;

    /**
     * The CONNECTED constraint only holds the work until some network is up; it does not mean the
     * server answers, so doWork still handles IOException.
     */
    public static OneTimeWorkRequest getDefaultRequest() {
        return new OneTimeWorkRequest.Builder(FetchFormDataWorker.class)
                .addTag("BASE")
                .addTag("FORM")
                .addTag("FETCH_FORM_DATA")
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
    }

    @AssistedInject
    public FetchFormDataWorker(@Assisted @NonNull Context appContext, @Assisted @NonNull WorkerParameters workerParams,
                               FormService formService, FormDao formDao) {
        super(appContext, workerParams);
        this.formService = formService;
        this.formDao = formDao;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Response<FormDataResponse> response = formService.getFormData().execute();
            // Success needs all three: a 2xx status, a parsed body and a non-null form data
            // object. A 2xx answer without form data falls through to the failure path.
            if (response.isSuccessful() && response.body() != null && response.body().getFormData() != null) {
                // one transaction: the form screens and the form sync never read a half-replaced table
                formDao.inTransaction(() -> saveFormData(response.body().getFormData()));
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_FETCH_FORM_DATA_COMPLETED));
                return Result.success();
            }
            // For a 2xx answer with a missing body this may produce nothing, so the log line is
            // skipped when the text is empty.
            String error = RetrofitErrorUtils.getError(response);
            if (!TextUtils.isEmpty(error)) {
                Log.e(TAG, "doWork: " + error);
            }
            return Result.failure();
        } catch (IOException e) {
            // Only IOException is caught; a runtime exception thrown while saving escapes doWork.
            Log.e(TAG, "doWork: " + e.getMessage());
            return Result.failure();
        }
    }

    /**
     * Each table is replaced only when its list is in the answer; an empty list empties it.
     */
    private void saveFormData(FormData formData) {
        if (formData.getForms() != null) {
            formDao.deleteForms();
            formDao.saveForms(formData.getForms());
        }
        if (formData.getDetails() != null) {
            formDao.deleteFormDetails();
            formDao.saveFormDetails(formData.getDetails());
        }
        if (formData.getDropDownOptions() != null) {
            formDao.deleteFormDetailDropdownOptions();
            formDao.saveFormDetailDropdownOptions(formData.getDropDownOptions());
        }
        if (formData.getFields() != null) {
            formDao.deleteFormFields();
            formDao.saveFormFields(formData.getFields());
        }
        if (formData.getFieldTypes() != null) {
            formDao.deleteFormFieldTypes();
            formDao.saveFormFieldTypes(formData.getFieldTypes());
        }
        if (formData.getJobs() != null) {
            formDao.deleteFormDropdownJobs();
            formDao.saveFormDropdownJobs(formData.getJobs());
        }
        if (formData.getGdaccess() != null) {
            formDao.deleteGdAccess();
            formDao.saveGdAccess(formData.getGdaccess());
        }
    }

    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<FetchFormDataWorker> {}
}
