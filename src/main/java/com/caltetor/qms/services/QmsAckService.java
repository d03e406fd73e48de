/*
 * Started service that fetches the form layout distractors for one project and replaces the stored
 * ones. start() sends an intent carrying the fetch action and a project id. onStartCommand checks
 * both and calls handleActionFetchFormData, which enqueues an asynchronous Retrofit call. On a
 * usable response the distractors are tagged with the project id and saved in a background
 * AsyncTask, which then broadcasts ACTION_FETCH_LAYOUT_DISTRACTOR_COMPLETED and stops the service.
 * Every failure path stops the service without broadcasting.
 */
package com.caltetor.qms.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.LayoutDistractor;
import com.caltetor.data.remote.model.projectone.LayoutDistractorResponse;
import com.caltetor.data.remote.services.projectone.FormService;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QmsAckService extends Service {

    private static final String TAG = "QmsAckService";

    private static final String ACTION_FETCH_LAYOUT_DISTRACTOR = "com.ralrimex.gtacv3.services.qms.action.ACTION_FETCH_LAYOUT_DISTRACTOR";
    /**
     * Local receivers listen for this action to learn that the stored distractors have been
     * replaced.
     */
    public static final String ACTION_FETCH_LAYOUT_DISTRACTOR_COMPLETED = "com.ralrimex.gtacv3.services.qms.action.ACTION_FETCH_LAYOUT_DISTRACTOR_COMPLETED";

    public static final String NXO_EXTRA_ID_PROJECT = "com.ralrimex.gtacv3.services.qms.extra.NXO_EXTRA_ID_PROJECT";

    @Inject
    FormService formService;
    @Inject
    FormDao formDao;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_FETCH_LAYOUT_DISTRACTOR.equals(action)) {
                // A missing extra reads as 0, so an absent, zero or negative id stops the service
                // without any request.
                int projectId = intent.getIntExtra(NXO_EXTRA_ID_PROJECT, 0);
                if (projectId > 0) {
                    handleActionFetchFormData(projectId);
                } else {
                    destroyService();
                }
            } else {
                destroyService();
            }
        } else {
            destroyService();
        }
        // START_STICKY lets the system restart the service with a null intent, which the null
        // branch above handles by stopping it.
        return START_STICKY;
    }

    // Fetch functions ///////////////////////////////////////////////////////////////////////////////

    private void handleActionFetchFormData(final int idProject) {
        // Retrofit delivers these callbacks on the Android main thread by default, so the database
        // work is handed to an AsyncTask.
        formService.getFormLayoutDistractor(idProject).enqueue(new Callback<LayoutDistractorResponse>() {
            @Override
            public void onResponse(Call<LayoutDistractorResponse> call, Response<LayoutDistractorResponse> response) {
                // A failed status, an empty body or a null distractor list all stop the service
                // without saving or broadcasting.
                if (response.isSuccessful() && response.body() != null && response.body().getDistractors() != null) {
                    saveFormData(response.body().getDistractors(), idProject);
                } else {
                    destroyService();
                }
            }

            @Override
            public void onFailure(Call<LayoutDistractorResponse> call, Throwable t) {
                destroyService();
            }
        });
    }

    // Post fetch functions //////////////////////////////////////////////////////////////////////////

    private void saveFormData(final List<LayoutDistractor> layoutDistractors, final int idProject) {
        // Every item gets the requested project id before saving, whatever id the server response
        // carried.
        if (layoutDistractors != null) {
            for (LayoutDistractor layoutDistractor : layoutDistractors) {
                layoutDistractor.setIdProject(idProject);
            }
        }

        new AsyncTask<List<LayoutDistractor>, Void, Void>() {

            @Override
            protected Void doInBackground(List<LayoutDistractor>... data) {
                List<LayoutDistractor> layoutDistractorList = data[0];
                if (layoutDistractorList != null) {
                    // Save layout distractors
                    formDao.deleteAllLayoutDistractor();
                    formDao.saveLayoutDistractor(layoutDistractorList);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void data) {
                // onPostExecute runs on the main thread after the save, so the broadcast goes out
                // only once the data is stored.
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_FETCH_LAYOUT_DISTRACTOR_COMPLETED));
                destroyService();
            }
        }.execute(layoutDistractors);


    }

    private void destroyService() {
        // stopSelf() with no start id stops the service whichever start request finishes first.
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only reached through start().
        return null;
    }

    // Static helper functions ///////////////////////////////////////////////////////////////////////

    public static void start(Context context, int idProject) {
        Intent intent = new Intent(context, QmsAckService.class);
        intent.putExtra(NXO_EXTRA_ID_PROJECT, idProject);
        intent.setAction(ACTION_FETCH_LAYOUT_DISTRACTOR);
        // Each call sends a fresh start request; a service that is already running receives it
        // through onStartCommand.
        context.startService(intent);
    }
}
