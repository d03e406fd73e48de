/*
 * Downloads the layout distractors and the general detail list for one project and replaces the
 * local copies with them. The static start method puts the project id and a private action into an
 * intent. onStartCommand checks both and stops the service at once for a null intent, any other
 * action, or a project id that is not positive. A successful response gets every distractor
 * stamped with the project id. Both lists are then written on an AsyncTask background thread, and
 * onPostExecute broadcasts completion and stops the service. A network failure or an unsuccessful
 * response stops the service with no broadcast.
 */
package com.ralrimex.form.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.GeneralDetailListItem;
import com.caltetor.data.local.entity.projectone.LayoutDistractor;
import com.caltetor.data.remote.model.projectone.LayoutDistractorResponse;
import com.caltetor.data.remote.services.projectone.FormService;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchLayoutDistractorService extends Service {
    /**
     * This is public so callers other than start could put the project id under this key, though
     * start is the only place shown that sets it.
     */
    public static final String NXO_EXTRA_ID_PROJECT = "com.ralrimex.gtacv3.services.form.extra.NXO_EXTRA_ID_PROJECT";
    private static final String TAG = "FetchLayoutDistractorService";

    /**
     * Injected Components
     */

    @Inject
    FormDao formDao;

    @Inject
    FormService formService;

    private static final String ACTION_FETCH_LAYOUT_DISTRACTOR = "com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_LAYOUT_DISTRACTOR";

    public static final String ACTION_FETCH_LAYOUT_DISTRACTOR_COMPLETED = "com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_LAYOUT_DISTRACTOR_COMPLETED";


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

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

                // A missing extra gives the default of 0, which the check below rejects. For
                // example, start(context, 7) gives 7 and leads to a fetch, while start(context, 0)
                // or a missing extra stops the service.
                int projectId = intent.getIntExtra(NXO_EXTRA_ID_PROJECT, 0);

                if (projectId > 0) {
                    handleActionFetchFormData(projectId);

                } else {
                    destroyService();
                }

            }else {
                destroyService();
            }
        } else {
            destroyService();
        }

        return START_STICKY;
    }

    private void handleActionFetchFormData(int idProject) {

        // The call is asynchronous, so the service stays started until one of the callback paths
        // reaches stopSelf.
        formService.getFormLayoutDistractor(idProject).enqueue(new Callback<LayoutDistractorResponse>() {
            @Override
            public void onResponse(Call<LayoutDistractorResponse> call, Response<LayoutDistractorResponse> response) {

                // Only the body is checked here. Null distractor or detail lists are handled
                // separately in saveFormData.
                if (response.isSuccessful() && response.body() != null) {
                    saveFormData(response.body(), idProject);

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

    private void saveFormData(LayoutDistractorResponse formData, int idProject) {

        // The id is stamped before the background write, so every stored distractor carries the
        // project it was fetched for, whether or not the server included it.
        if (formData.getDistractors() != null) {
            for(LayoutDistractor distractor: formData.getDistractors()) {
                distractor.setIdProject(idProject);
            }
        }

        // doInBackground runs the DAO calls off the main thread, and onPostExecute then runs on
        // the main thread. The single execute argument arrives as formDataResponses[0].
        new AsyncTask<LayoutDistractorResponse, Void, Void>() {
            @Override
            protected Void doInBackground(LayoutDistractorResponse... formDataResponses) {

                LayoutDistractorResponse formDataResponse = formDataResponses[0];

                List<LayoutDistractor> distractors = formDataResponse.getDistractors();
                if (distractors != null) {
                    // A non-null list replaces the table through a delete followed by a save. A
                    // null list leaves the old rows as they are.
                    formDao.deleteAllLayoutDistractor();
                    formDao.saveLayoutDistractor(distractors);
                }

                List<GeneralDetailListItem> dlist = formDataResponse.getDetailList();
                if (dlist != null) {
                    formDao.deleteAllDlist();
                    formDao.saveDlist(dlist);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

                // The broadcast is sent even when both lists were null and nothing was written.
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_FETCH_LAYOUT_DISTRACTOR_COMPLETED));
                destroyService();
            }
        }.execute(formData);
    }

    private void destroyService() {
        stopSelf();
    }

    /**
     * The project id is put into the intent as an int, which matches the getIntExtra read in
     * onStartCommand.
     */
    public static void start(Context context, int idProject) {
        Intent intent = new Intent(context, FetchLayoutDistractorService.class);
        intent.putExtra(NXO_EXTRA_ID_PROJECT, idProject);
        intent.setAction(ACTION_FETCH_LAYOUT_DISTRACTOR);

        context.startService(intent);
    }
}
