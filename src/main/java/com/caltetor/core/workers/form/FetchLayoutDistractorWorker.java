/*
 * Runs as a WorkManager job that downloads one project's layout distractors and detail-list items,
 * replaces the stored copies through the form DAO, and announces completion with a local
 * broadcast. A caller builds the job with getDefaultRequest, which puts the project id into input
 * data and requires a network connection. WorkManager creates the worker through the assisted
 * Factory, and doWork reads the id back and hands it to the fetch step. Only a successful response
 * with a body reaches saveFormData, which stamps, stores and broadcasts before returning success.
 */
package com.caltetor.core.workers.form;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.GeneralDetailListItem;
import com.caltetor.data.local.entity.projectone.LayoutDistractor;
import com.caltetor.data.remote.model.projectone.LayoutDistractorResponse;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A {@link Worker} that fetches the layout distractors and detail lists of a project
 * and stores them locally.
 */
public class FetchLayoutDistractorWorker extends Worker {

    /**
     * Intent action broadcast through LocalBroadcastManager after a save; it is not sent when the
     * fetch fails, so receivers hear only about completed refreshes.
     */
    public static final String ACTION_FETCH_LAYOUT_DISTRACTOR_COMPLETED = "com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_LAYOUT_DISTRACTOR_COMPLETED";

    private static final String TAG = FetchLayoutDistractorWorker.class.getSimpleName();

    private static final String ACTION_FETCH_LAYOUT_DISTRACTOR = "com.ralrimex.gtacv3.services.form.action.ACTION_FETCH_LAYOUT_DISTRACTOR";

    /**
     * Input-data key for the project id; doWork reads it back with 0 as the default when the key
     * is absent.
     */
    public static final String NXO_EXTRA_ID_PROJECT = "com.ralrimex.gtacv3.services.form.extra.NXO_EXTRA_ID_PROJECT";

    /**
     * Both collaborators arrive through the injecting constructor: formService issues the remote
     * call and formDao writes the local tables.
     */
    FormService formService;
    FormDao formDao;

    /**
     * The three tags let callers observe or cancel this job by tag, for example every "FORM" job
     * at once. The CONNECTED constraint keeps the job queued until a network is available.
     */
    public static OneTimeWorkRequest getDefaultRequest(int idProject) {
        Data.Builder inputData = new Data.Builder();
        inputData.putInt(NXO_EXTRA_ID_PROJECT, idProject);
        return new OneTimeWorkRequest
                .Builder(FetchLayoutDistractorWorker.class)
                .addTag("BASE")
                .addTag("FORM")
                .addTag("FETCH_LAYOUT_DISTRACTOR")
                .setConstraints(
                        new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                )
                .setInputData(inputData.build())
                .build();
    }

    /**
     * Context and WorkerParameters are passed in at creation time through Factory, while the
     * service and DAO come from the injection graph.
     */
    @AssistedInject
    public FetchLayoutDistractorWorker(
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

        // A missing key yields 0, and that 0 is sent to the service unchanged.
        final int idProject = getInputData().getInt(NXO_EXTRA_ID_PROJECT, 0);

        return handleActionFetchFormData(idProject);
    }

    /**
     * Executes the call synchronously on the worker's background thread. An HTTP error status, a
     * null body or an IOException each map to failure, which WorkManager does not retry, and no
     * local rows are deleted in those cases.
     */
    private Result handleActionFetchFormData(int idProject) {
        Call<LayoutDistractorResponse> formLayoutDistractor = formService.getFormLayoutDistractor(idProject);
        try {
            Response<LayoutDistractorResponse> response = formLayoutDistractor.execute();
            if (response.isSuccessful() && response.body() != null){
                return saveFormData(response.body(), idProject);
            }
            else return destroyService(false);
        } catch (IOException e) {
            e.printStackTrace();
            return destroyService(false);
        }
    }

    /**
     * Stamps every distractor with idProject before it is stored. Each list is replaced only when
     * present: a null list leaves the stored rows untouched, while an empty list clears them and
     * saves nothing.
     */
    private @NonNull Result saveFormData(LayoutDistractorResponse layoutDistractorResponse, int idProject) {
        if (layoutDistractorResponse.getDistractors() != null){
            for (LayoutDistractor distractor:layoutDistractorResponse.getDistractors()
                 ) {
                distractor.setIdProject(idProject);
            }
        }
        List<LayoutDistractor> layoutDistractor = layoutDistractorResponse.getDistractors();
        if (layoutDistractor != null){
            // The delete runs before the save so that the saved list becomes the whole table
            // content.
            formDao.deleteAllLayoutDistractor();
            formDao.saveLayoutDistractor(layoutDistractor);
        }
        List<GeneralDetailListItem> dlist = layoutDistractorResponse.getDetailList();
        if (dlist != null){
            formDao.deleteAllDlist();
            formDao.saveDlist(dlist);
        }

            // Reached even when both lists were null, so the broadcast and success do not mean
            // that any rows changed.
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_FETCH_LAYOUT_DISTRACTOR_COMPLETED));
            return destroyService(true);


    }

    /**
     * true maps to Result.success() and false to Result.failure(); neither result carries output
     * data.
     */
    private @NonNull Result destroyService(boolean result) {
        return result ? Result.success() : Result.failure();
    }

    /**
     * Assisted factory through which the worker is built from the runtime Context and
     * WorkerParameters; FetchLayoutDistractorWorker_Factory_Impl implements it.
     */
    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<FetchLayoutDistractorWorker> {}
}
