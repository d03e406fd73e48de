/*
 * Runs as a WorkManager job that downloads site details for a set of project locations in one
 * project and replaces their stored copies. getDefaultRequest packs the project id and the
 * location ids, the latter as a JSON array string, into input data with a network constraint.
 * doWork sends both to the service synchronously, parses the id string to scope the delete, and
 * saves the returned details. An HTTP error, an IOException or an unparsable id list each end as
 * failure without output data.
 */
package com.caltetor.core.workers.form;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.remote.model.projectone.SiteDetailResponse;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A {@link Worker} that fetches the site details of project locations and stores
 * them locally.
 */
public class FetchSiteDetailsWorker extends Worker {

    private static final String TAG = FetchSiteDetailsWorker.class.getSimpleName();

    private static final String ACTION_LOAD = "com.ralrimex.gtacv3.services.form.action.LOAD_SITE_DETAILS";

    /**
     * Input keys written by getDefaultRequest and read back in doWork; the project id defaults to
     * 0 when absent.
     */
    private static final String NXO_EXTRA_ID_PROJECT = "com.ralrimex.gtacv3.services.form.extra.NXO_EXTRA_ID_PROJECT";
    private static final String NXO_EXTRA_ID_PROJECT_LOCATION_LIST = "com.ralrimex.gtacv3.services.form.extra.NXO_EXTRA_ID_PROJECT_LOCATION_LIST";
    public static final int JOB_ID = 2024;

    FormService formService;
    FormDao formDao;

    /**
     * For example, ids 12 and 34 become "[12,34]". idProjectLocations must not be null, because
     * the loop dereferences it.
     */
    public static OneTimeWorkRequest getDefaultRequest(int idProject, List<Long> idProjectLocations) {
        JSONArray jsonArray = new JSONArray();
        for(Long value: idProjectLocations) {
            jsonArray.put(value);
        }
        Data.Builder inputData = new Data.Builder();
        inputData.putString(NXO_EXTRA_ID_PROJECT_LOCATION_LIST, jsonArray.toString());
        inputData.putInt(NXO_EXTRA_ID_PROJECT, idProject);
        return new OneTimeWorkRequest
                .Builder(FetchSiteDetailsWorker.class)
                .addTag("BASE")
                .addTag("FORM")
                .addTag("FETCH_SITE_DETAILS")
                .setConstraints(
                        new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                )
                .setInputData(inputData.build())
                .build();
    }

    @AssistedInject
    public FetchSiteDetailsWorker(
            @Assisted @NonNull Context appContext,
            @Assisted @NonNull WorkerParameters workerParams,
            FormService formService,
            FormDao formDao
    ) {
        super(appContext, workerParams);
        this.formService = formService;
        this.formDao = formDao;
    }

    @NonNull
    @Override
    public Result doWork() {

        Data inputData = getInputData();

        int idProject = inputData.getInt(NXO_EXTRA_ID_PROJECT, 0);
        // The location string is logged and then forwarded to the service unchanged.
        String prequalList = inputData.getString(NXO_EXTRA_ID_PROJECT_LOCATION_LIST);

        Log.e(TAG, "doWork: "+prequalList);

        Call<SiteDetailResponse> siteDetails = formService.getSiteDetails(idProject, prequalList);

        try {
            Response<SiteDetailResponse> response = siteDetails.execute();
            if (response.isSuccessful() && response.body() != null) {
                try {
                    Log.e(TAG, "doWork: success");
                    // Any entry that getLong rejects aborts the whole parse with a JSONException
                    // and a failure result, before anything is deleted.
                    List<Long> prequalListInput = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(prequalList);
                    int i = 0;
                    while (i < jsonArray.length()){
                        prequalListInput.add(jsonArray.getLong(i));
                        i++;
                    }

                    // Delete and save happen only when details are non-empty. A null or empty list
                    // keeps the stored rows and still returns success.
                    if (response.body().getDetails() != null && response.body().getDetails().size() > 0){
                        // Deleting the requested locations first keeps rows that the server no
                        // longer returns for them from lingering next to the new ones.
                        formDao.deleteSiteDetails(prequalListInput);
                        Log.e(TAG, "doWork: details size: "+ response.body().getDetails().size());
                        formDao.saveSiteDetails(response.body().getDetails());
                    }
                    return Result.success();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG, "doWork: " + e.getMessage());
                    return Result.failure();
                }
            } else {
                // The error text is logged only when non-empty; the result is failure either way.
                String error = RetrofitErrorUtils.getError(response);
                if (!TextUtils.isEmpty(error)) {
                    Log.e(TAG, "doWork: " + error);
                }
                return Result.failure();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "doWork: " + e.getMessage());
            return Result.failure();
        }
    }

    /**
     * Assisted factory through which the worker is built from the runtime Context and
     * WorkerParameters; FetchSiteDetailsWorker_Factory_Impl implements it.
     */
    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<FetchSiteDetailsWorker> {}
}
