/*
 * Downloads all form definition data in one request and replaces the local copies with it. The
 * static start method sends an intent carrying a private action. When onStartCommand sees that
 * action, it enqueues an asynchronous network call. On success, the response is written on the
 * disk executor: each non-null section is deleted and then saved again. After that, the main
 * thread broadcasts a completion action and stops the service. A failed call, an error status or
 * an empty body stops the service with no broadcast, so listeners waiting for completion never
 * hear back.
 */
package com.ralrimex.form.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.computed.projectone.FormData;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.model.projectone.FormDataResponse;
import com.caltetor.data.remote.services.projectone.FormService;

import dagger.android.AndroidInjection;

import java.util.LinkedList;
import java.util.Queue;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Service that downloads the form data and stores it in the local database.
 */
public class FetchFormDataService extends Service {
    private static final String TAG = "FetchFormDataService";

    /**
     * Injected Components
     */
    @Inject
    AppExecutors appExecutors;

    @Inject
    FormDao formDao;

    @Inject
    FormService formService;

    private Queue<Integer> tasks = new LinkedList<>();

    private static final String ACTION_FETCH_FORM_DATA = "com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_FORM_DATA";

    public static final String ACTION_FETCH_FORM_DATA_COMPLETED = "com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_FORM_DATA_COMPLETED";


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so the injected fields are already set when any
        // later lifecycle code uses them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // With START_STICKY the system may recreate the service after killing it and pass a null
        // intent. That null intent is simply ignored here.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_FETCH_FORM_DATA.equals(action)) {
                handleActionFetchFormData();
            }
        }

        // The service stays started until stopSelf is reached on one of the success or failure
        // paths.
        return START_STICKY;
    }

    /**
     * Requests the form data from the server and saves it on success.
     */
    private void handleActionFetchFormData() {
        tasks.add(0);
        tasks.add(1);

        // The call is asynchronous, so onStartCommand returns at once while the request is still
        // in flight.
        formService.getFormData().enqueue(new Callback<FormDataResponse>() {
            @Override
            public void onResponse(Call<FormDataResponse> call, Response<FormDataResponse> response) {
                tasks.poll();
                // All three checks must pass before saving. A 200 response whose body or form data
                // is null is treated like a failure.
                if (response.isSuccessful() && response.body() != null && response.body().getFormData() != null) {
                    saveFormData(response.body().getFormData());
                } else {
                    destroyService();
                }
            }

            @Override
            public void onFailure(Call<FormDataResponse> call, Throwable t) {
                destroyService();
            }
        });
    }


    private void saveFormData(FormData formData) {
        // The database writes run off the calling thread on the disk executor. The service stays
        // alive until the broadcast below.
        appExecutors.diskIO().execute(() -> {

            // A null section leaves its existing rows untouched, while a non-null section, even an
            // empty one, clears the table first. For example, if forms is present but jobs is
            // null, only the forms table is replaced.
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
                formDao.saveFormDropdownJobs((formData.getJobs()));
            }

            // Posting to the main thread puts the broadcast and stopSelf after every delete and
            // save above has finished.
            appExecutors.mainThread().execute(() -> {
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_FETCH_FORM_DATA_COMPLETED));
                destroyService();
            });

        });
    }

    private void destroyService() {
        stopSelf();
    }

    /**
     * This is the only way the matching action gets set, because the action constant is private to
     * this class.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FetchFormDataService.class);
        intent.setAction(ACTION_FETCH_FORM_DATA);

        context.startService(intent);
    }
}
