/*
 * Uploads locally edited QMS checklists for one project location as a WorkManager job.
 * getDefaultRequest packs the checklist ids, as a JSON array string, and the submission values
 * into input Data. doWork decodes them and, when there is at least one id and a positive location,
 * runs handleActionSubmit. For each checklist, handleActionSubmit pushes pending punchlist
 * updates, uploads pending photos, submits the checklist and then replaces local rows with the
 * server's reply through saveResult. Failed checklist ids and punchlist-update ids collect in two
 * instance lists, which processErrors turns into output Data while clearing the progress
 * notification.
 */
package com.caltetor.core.workers.qms;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.core.R;
import com.caltetor.core.utils.qms.submission.ChecklistSubmissionUtil;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.local.computed.projectone.QmsSubmissionData;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import com.caltetor.data.remote.model.projectone.PunchlistResponse;
import com.caltetor.data.remote.model.projectone.QMSDataResponse;
import com.caltetor.data.remote.model.projectone.QMSPhotoResponse;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NotificationUtils;
import com.caltetor.data.utils.WorkerUtils;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Built through the assisted Factory, so the DAO and service are injected while WorkManager
 * supplies the context and WorkerParameters.
 */
public class QMSSubmitWorker extends Worker {

    /**
     * Implemented by QMSSubmitWorker_Factory_Impl, which forwards create to a delegate factory.
     */
    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<QMSSubmitWorker> {}

    private static final String TAG = "QMSSubmitWorker";


    public static final int JOB_ID = 2023;


    /**
     * Shared by showForegroundNotification, which posts the notification, and processErrors, which
     * cancels it; the two must use the same id or the progress notification stays on screen.
     */
    public static final int foregroundNotificationId = 101113;


    private static final String ACTION_SUBMIT = QMSSubmitWorker.class.getSimpleName() + ".services.qms.action.ACTION_SUBMIT";


    /**
     * Holds the checklist ids as one JSON array string, written in getDefaultRequest and parsed
     * back into longs in doWork.
     */
    private static final String PARAM_QMS_ID_LIST = QMSSubmitWorker.class.getSimpleName() + ".services.qms.extra.PARAM_QMS_ID_LIST";


    private static final String PARAM_QMS_ID_PROJECT_LOCATION = QMSSubmitWorker.class.getSimpleName() + ".services.qms.extra.PARAM_QMS_ID_PROJECT_LOCATION";
    private static final String PARAM_QMS_CHECKLIST_RESPONSIBLE = QMSSubmitWorker.class.getSimpleName() + ".services.qms.extra.PARAM_QMS_CHECKLIST_RESPONSIBLE";

    private static final String PARAM_ID_PROJECT = QMSSubmitWorker.class.getSimpleName() + ".services.qms.extra.PARAM_ID_PROJECT";
    private static final String PARAM_ID_CUSTOMER = QMSSubmitWorker.class.getSimpleName() + ".services.qms.extra.PARAM_ID_CUSTOMER";
    private static final String PARAM_RESPONSIBLE_GROUP = QMSSubmitWorker.class.getSimpleName() + ".services.qms.extra.PARAM_RESPONSIBLE_GROUP";

    /**
     * processErrors publishes the failed ids under these keys as long arrays on both success and
     * failure results, so callers can read which items did not go through.
     */
    public static final String OUTPUT_ERROR_CHECKLIST_KEY = QMSSubmitWorker.class.getSimpleName() + ".OUTPUT_ERROR_CHECKLIST_KEY";
    public static final String OUTPUT_ERROR_PUNCHLIST_KEY = QMSSubmitWorker.class.getSimpleName() + ".OUTPUT_ERROR_PUNCHLIST_KEY";

    /**
     * punchListFailIdList gets update ids whose punchlist call returned a non-success response.
     * checklistFailIdList gets a checklist id at most once per loop pass, because the later
     * additions in handleActionSubmit run only when the punchlist sync succeeded. Both lists
     * belong to this worker instance.
     */
    ArrayList<Long> punchListFailIdList = new ArrayList<>();
    ArrayList<Long> checklistFailIdList = new ArrayList<>();
    private final Context appContext;

    private final NotificationUtils notificationUtils;


    QMSDao qmsDao;
    QMSService qmsService;

    @AssistedInject
    public QMSSubmitWorker(
            @Assisted Context context,
            @Assisted WorkerParameters params,
            QMSDao qmsDao,
            QMSService qmsService
    ) {
        super(context, params);
        appContext = context;
        this.qmsDao = qmsDao;
        this.qmsService = qmsService;
        notificationUtils = new NotificationUtils(getApplicationContext());
    }

    /**
     * Posts an ongoing notification, so the user can't swipe it away, through
     * NotificationManager.notify; it stays up until processErrors cancels
     * foregroundNotificationId.
     */
    private void showForegroundNotification() {

        Intent intent = new Intent("com.ralrimex.gtacv3.ui.main.MainActivity");

        // Android 12 (S) and later require a mutability flag on pending intents, so FLAG_IMMUTABLE
        // is passed there and no flags are passed on older versions.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(appContext, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);

        String title = appContext.getString(R.string.qms_submission_in_progress);
        String tickerText = appContext.getString(R.string.qms_submission_in_progress_ticker);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(appContext, NotificationUtils.getNotificationChannelId(getApplicationContext()))
                        .setContentTitle(title)
                        .setContentText(title)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentIntent(pendingIntent)
                        .setOngoing(true)
                        .setTicker(tickerText);

        NotificationManager mNotificationManager =
                (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.notify(foregroundNotificationId, mBuilder.build());
    }

    /**
     * Builds the work request that submits the given checklists with the given parameters.
     */
    public static OneTimeWorkRequest getDefaultRequest(List<Long> qmsChecklistIdList, long idProjectLocation, String checklistResponsible, int idProject, int idCustomer, String responsibleGroup) {
        //we want to store our array into the data bundle
        //to solve this, we parse the array into a json string
        JSONArray jsonArray = new JSONArray();

        for (Long checklistId : qmsChecklistIdList) {
            jsonArray.put(checklistId);
        }

        Data.Builder baseBuilder = new Data.Builder();
        // For example, ids 12 and 15 are stored as the string "[12,15]"; doWork reverses this with
        // getLong on each index.
        baseBuilder.putString(PARAM_QMS_ID_LIST, jsonArray.toString());
        baseBuilder.putLong(PARAM_QMS_ID_PROJECT_LOCATION, idProjectLocation);
        baseBuilder.putString(PARAM_QMS_CHECKLIST_RESPONSIBLE, checklistResponsible);
        baseBuilder.putInt(PARAM_ID_PROJECT, idProject);
        baseBuilder.putInt(PARAM_ID_CUSTOMER, idCustomer);
        baseBuilder.putString(PARAM_RESPONSIBLE_GROUP, responsibleGroup);

        // Linear backoff makes each retry wait 2 units of
        // WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT times the attempt count. The job runs only
        // with a network connection. The three tags let callers observe or cancel the job by tag.
        OneTimeWorkRequest defaultRequest = new OneTimeWorkRequest
                .Builder(QMSSubmitWorker.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR,
                        2L,
                        WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT)
                .addTag("BASE")
                .addTag("QMS")
                .addTag("QMS_SUBMIT")
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .setInputData(baseBuilder.build())
                .build();

        return defaultRequest;
    }

    @Override
    public Result doWork() {
        //fail after attempt > 5;
        if (getRunAttemptCount() > 5) {
            return Result.failure(processErrors());
        }

        Data input = getInputData();

        try {

            String qmsIdListString = input.getString(PARAM_QMS_ID_LIST);
            //First we get the value of the passed string then we parse it to array

            JSONArray qmsIdListJson = new JSONArray(qmsIdListString);

            Log.e(TAG, "doWork: " +qmsIdListJson);

            // A missing location reads as 0, which fails the positive-location guard below and
            // leads to a retry.
            long idProjectLocation = input.getLong(PARAM_QMS_ID_PROJECT_LOCATION, 0);
            String checklistResponsible = input.getString(PARAM_QMS_CHECKLIST_RESPONSIBLE);

            int idProject = input.getInt(PARAM_ID_PROJECT, 0);
            int idCustomer = input.getInt(PARAM_ID_CUSTOMER, 0);
            String responsibleGroup = input.getString(PARAM_RESPONSIBLE_GROUP);


            List<Long> qmsChecklistIdList = new ArrayList<>();
            for (int i = 0; i < qmsIdListJson.length(); i++) {
                qmsChecklistIdList.add(qmsIdListJson.getLong(i));
            }


            // The result is success even when some checklists failed; those ids travel in the
            // output Data and do not cause a retry. An empty id list or a location of 0 or less
            // falls through to Result.retry, which the attempt cap turns into a failure on the
            // seventh run.
            if (!qmsChecklistIdList.isEmpty() && idProjectLocation > 0) {
                handleActionSubmit(qmsChecklistIdList, idProjectLocation, checklistResponsible, idProject, idCustomer, responsibleGroup);
                return Result.success(processErrors());
            }


        } catch (JSONException ex) {
            ex.printStackTrace();
            Log.e(TAG, "doWork: " +ex.getMessage());
            return Result.failure(processErrors());
        }


        return Result.retry();
    }

    /**
     * Runs before every success and failure result but not before retry. Data.putLongArray needs
     * primitive arrays, so the boxed lists are copied element by element. An empty list gives an
     * empty array under its key, not a missing key.
     */
    public Data processErrors() {
        //first remove the progress notification
        NotificationManager mNotificationManager =
                (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(foregroundNotificationId);

        long[] checklistErrorList = new long[checklistFailIdList.size()];
        long[] punchListErrorList = new long[punchListFailIdList.size()];

        for (int i = 0; i < checklistFailIdList.size(); i++) {
            checklistErrorList[i] = checklistFailIdList.get(i);
        }

        for (int i = 0; i < punchListFailIdList.size(); i++) {
            punchListErrorList[i] = punchListFailIdList.get(i);
        }


        Data newData = new Data.Builder()
                .putLongArray(OUTPUT_ERROR_CHECKLIST_KEY, checklistErrorList)
                .putLongArray(OUTPUT_ERROR_PUNCHLIST_KEY, punchListErrorList)
                .build();

        return newData;
    }


    /**
     * Iterates over the rows the DAO returns for the ids. After the loop it posts a summary
     * notification with the success count and a local broadcast, whatever the outcome.
     */
    private void handleActionSubmit(List<Long> qmsChecklistIdList, long qmsIdProjectLocation, String checklistResponsible, int idProject, int idCustomer, String responsibleGroup) {


        Log.e(TAG, "handleActionSubmit: " );

        showForegroundNotification();

        int checklistSubmitSuccessCount = 0;
        List<QMSChecklistEntity> checklistList = qmsDao.getQMSChecklist(qmsChecklistIdList);


        for (QMSChecklistEntity checklist : checklistList) {

            List<QMSUpdateEntity> punchlistUpdates = qmsDao.getPunchlistUpdates(checklist.getIdQmsChecklist());
            // A punchlist failure does not stop this checklist; its data is still built, its
            // photos uploaded and the checklist submitted. The failure id was already recorded, so
            // it is not added again below.
            boolean punchlistSync = syncPunchlists(checklist, punchlistUpdates);
            if (!punchlistSync) {
                checklistFailIdList.add(Long.valueOf(checklist.getIdQmsChecklist()));
            }

            QmsSubmissionData data = ChecklistSubmissionUtil.getUpdatedQmsData(qmsDao, checklist, qmsIdProjectLocation);

            // A null result or a null checklist inside it counts as a failure for this checklist;
            // no photos are uploaded and nothing is submitted.
            if (data != null && data.getChecklist() != null) {
                // Photos go up before the checklist submit and whatever its outcome.
                syncPhotos(data.getChecklist());
                if (submitChecklist(data, checklistResponsible, idProject, idCustomer, responsibleGroup, qmsIdProjectLocation)) {
                    checklistSubmitSuccessCount++;
                } else if (punchlistSync) {
                    checklistFailIdList.add(Long.valueOf(checklist.getIdQmsChecklist()));
                }
            } else {
                Log.e(TAG, "handleActionSubmit: data null");
                if (punchlistSync) {
                    checklistFailIdList.add(Long.valueOf(checklist.getIdQmsChecklist()));
                }
            }
        }


        String title = (appContext.getString(R.string.qms_checklist_submission));
        // For example, if three checklists are loaded and one fails to submit, the subtitle is
        // formatted with 2.
        String subtitle = appContext.getString(R.string.qms_checklist_submission_success, checklistSubmitSuccessCount);

        notificationUtils.showNotificationMessage(
                title,
                subtitle,
                String.valueOf(new Date().getTime()), new Intent("com.ralrimex.gtacv3.ui.main.MainActivity")
        );
        // Lets in-process listeners refresh after the run; it is sent even when every checklist
        // failed.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.ralrimex.gtacv3.ACTION_SUBMIT_COMPLETED"));


    }


    /**
     * The non-short-circuit &= calls syncPunchlist for every update even after one fails. For [ok,
     * fail, ok] all three calls are made and the result is false. An empty list returns true.
     */
    private boolean syncPunchlists(QMSChecklistEntity checklist, List<QMSUpdateEntity> punchlistList) {
        boolean isSyncSuccess = true;
        for (QMSUpdateEntity punchlist : punchlistList) {
            isSyncSuccess &= syncPunchlist(punchlist);
        }

        return isSyncSuccess;
    }

    /**
     * Sends one update's detail as JSON. A non-success response records the update id in
     * punchListFailIdList and returns false. An IOException also returns false but records nothing
     * in that list.
     */
    private boolean syncPunchlist(QMSUpdateEntity qmsUpdate) {


        Call<PunchlistResponse> call = qmsService.clearQmsPunchlistNew(qmsUpdate.getDetail().getIdCustomer(), qmsUpdate.getDetail().getIdProject(), NXOGsonUtils.getInstance().toJson(qmsUpdate.getDetail()));
        try {
            Response<PunchlistResponse> response = call.execute();

            if (response.isSuccessful()) {
                if (response.body() != null && response.body().getPunchList() != null && response.body().getPunchList().size() > 0) {
                    List<Integer> punchlistIds = new ArrayList<>();


                    for (QMSPunchListEntity punchlistEntry : response.body().getPunchList()) {
                        punchlistIds.add(punchlistEntry.getIdQmsPunchlist());
                    }


                    //delete existing entries
                    qmsDao.deleteQMSPunchlist(punchlistIds);
                    qmsDao.saveQMSPunchlist(response.body().getPunchList());

                }
            } else {
                punchListFailIdList.add(Long.valueOf(qmsUpdate.getIdQmsUpdate()));
            }

            // A successful response with a null or empty punchlist still counts as success and
            // leaves local punchlist rows as they were.
            return response.isSuccessful();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The responsible person and group are overwritten only on checklists not yet submitted. On
     * success, the local update and auto-check rows for the submitted details are deleted, the
     * reply is stored and true is returned. On a non-success response or an IOException, a toast
     * is shown and false is returned.
     */
    private boolean submitChecklist(QmsSubmissionData qmsData, String checklistResponsible, int idProject, int idCustomer, String responsibleGroup, long idQmsLoc) {
        Log.e(TAG, "submitChecklist: ");


        if (!qmsData.getChecklist().isSubmitted()) {
            qmsData.getChecklist().setQmsChecklistResponsible(checklistResponsible);
            qmsData.getChecklist().setQmsChecklistResponsibleGroup(responsibleGroup);
        }
        //get the user's first and last name
        String user = SessionManager.getInstance().getUser().getFirstname();
        String technician = SessionManager.getInstance().getUser().getLastname();

        String checklistString = NXOGsonUtils.getInstance().toJson(qmsData.getChecklist());
        String detailsString = NXOGsonUtils.getInstance().toJson(qmsData.getDetails());

        Log.e(TAG, "submitChecklist: checklistString: " + checklistString);
        Log.e(TAG, "submitChecklist: detailsString: " + detailsString);

        Call<QMSDataResponse> call = qmsService.submitQmsCheckList(
                idCustomer,
                idProject,
                checklistString,
                detailsString,
                user,
                technician);

        try {
            Response<QMSDataResponse> response = call.execute();

            if (response.isSuccessful()) {
                Log.e(TAG, "submitChecklist: success");


                // The ids are each detail's getIdQmsChecklistData, copied into a List because the
                // DAO methods take lists. For example, details 7 and 9 delete the update and
                // auto-check rows for 7 and 9.
                if (qmsData.getDetails() != null && qmsData.getDetails().size() > 0) {

                    Collection<Long> ids = CollectionUtils.collect(qmsData.getDetails(), new Transformer<QMSDetailsEntity, Long>() {
                        public Long transform(QMSDetailsEntity details) {
                            return details.getIdQmsChecklistData();
                        }
                    });

                    List<Long> ids2 = new ArrayList<>(ids);

                    qmsDao.deleteQMSUpdates(ids2);
                    qmsDao.deleteAutoCheck(ids2);
                }

                // saveResult itself returns early when the body is null, so a successful response
                // with no body still counts as a submitted checklist.
                saveResult(response.body(), idQmsLoc, qmsData.getChecklist().getIdQmsChecklist());
                return true;
            }else{
                // toasts need a looper thread, the worker runs in the background
                new Handler(Looper.getMainLooper()).post(() ->
                        Toast.makeText(getApplicationContext(), "Failed to submit 1 OR more checklist, please try again later", Toast.LENGTH_LONG).show());
            }
            // Reached only after a non-success response; it logs the error that RetrofitErrorUtils
            // extracts.
            Log.e(TAG, "submitChecklist: " + RetrofitErrorUtils.getError(response));

        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "submitChecklist: " + e.getMessage());
            // A network error shows the same toast, then the method falls through and returns
            // false.
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(getApplicationContext(), "Failed to submit 1 OR more checklist, please try again later", Toast.LENGTH_LONG).show());

        }


        return false;
    }

    /**
     * Photo updates are looked up by checklist id; a null or empty list means there is nothing to
     * upload.
     */
    private void syncPhotos(QMSChecklistEntity checklist) {
        //first need to check if our checklist has photo updates
        //if yes we load them then call sync photo

        Log.e(TAG, "syncPhotos: ");
        List<PhotoUpdate> photoUpdates = qmsDao.getPhotoUpdates(checklist.getIdQmsChecklist());


        if (photoUpdates != null && photoUpdates.size() > 0) {
            for (PhotoUpdate photoUpdate : photoUpdates) {
                syncPhoto(photoUpdate);
            }
        }
    }

    /**
     * The file-exists check only logs; the upload is still attempted. Each metadata field goes in
     * its own text part via String.valueOf, so a null field is sent as the text "null". The
     * request is tried up to three times, stopping at the first successful response. The pending
     * update is deleted afterwards in every case, so a photo that fails three times is not retried
     * by a later run.
     */
    private void syncPhoto(PhotoUpdate update) {


        Log.e(TAG, "syncPhoto: " + NXOGsonUtils.getInstance().toJson(update));
        File file = new File(update.getPath());
        if (file.exists()) {
            Log.e(TAG, "syncPhoto: file exists");
        } else {
            Log.e(TAG, "syncPhoto: file not exsists");
        }

        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);


        if (requestFile == null) {
            Log.e(TAG, "syncPhoto: req body null");
        }

        // add another part within the multipart request
        RequestBody idProjectRequest =
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(update.getIdProject()));
        RequestBody idQmsProjectLocationRequest =
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(update.getLocation()));
        RequestBody idQmsChecklistRequest =
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(update.getIdQmsChecklist()));
        RequestBody idQmsChecklistDataRequest =
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(update.getIdQmsChecklistData()));
        RequestBody qmsItemDescriptionRequest =
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(update.getQmsItemDescription()));
        RequestBody qmsPhotoDescriptionRequest =
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(update.getQmsPhotoDescription()));
        RequestBody qmsPhotoTagRequest =
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(update.getQmsPhotoTag()));
        RequestBody photoLatitudeRequest =
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(update.getLatitude()));

        RequestBody photoLongitudeRequest =
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(update.getLongitude()));
        RequestBody photoUUIDRequest =
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(update.getPhotoUUID()));


        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part photoBody = MultipartBody.Part.createFormData("uploadfile", file.getName(), requestFile);

        Boolean success = false;
        int tries = 0;
        while (!success && tries < 3) {
            tries++;
            Call<QMSPhotoResponse> call = qmsService.upload(
                    photoBody,
                    update.getIdCustomer(),
                    idProjectRequest,
                    idQmsProjectLocationRequest,
                    idQmsChecklistRequest,
                    idQmsChecklistDataRequest,
                    qmsItemDescriptionRequest,
                    qmsPhotoDescriptionRequest,
                    qmsPhotoTagRequest,
                    photoLatitudeRequest,
                    photoLongitudeRequest,
                    photoUUIDRequest
            );
            try {
                Response<QMSPhotoResponse> response = call.execute();
                if (response.isSuccessful()) {
                    Log.e(TAG, "syncPhoto: success");
                    success = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "syncPhoto: " + e.getMessage());
            }

        }
        //if we succeeded or reached max retries, then just delete
        qmsDao.deleteQmsPhotoUpdate(update);
    }


    /**
     * Replaces local data for this checklist and location with the server's reply, section by
     * section. Each section is touched only when the reply carries it, and a null reply saves
     * nothing.
     */
    private void saveResult(QMSDataResponse response, long idQmsLoc, long idQmsChk) {
        Log.e(TAG, "saveResult: ");

        if (response == null) {
            return;
        }

        // Checklist rows are replaced only for a non-empty list; a null or empty list leaves the
        // local rows untouched.
        if (response.getQmsChecklist() != null && response.getQmsChecklist().size() > 0) {

            Log.e(TAG, "saveResult: saveQMSChecklist");
            qmsDao.deleteAllQMSChecklist(idQmsLoc, idQmsChk);
            qmsDao.saveQMSChecklist(response.getQmsChecklist());
        }

        if (response.getDetails() != null && response.getDetails().size() > 0) {

            Log.e(TAG, "saveResult: saveQMSDetails");

            qmsDao.deleteQMSDetails(idQmsChk);

            List<QMSDetailsEntity> lst = response.getDetails();
            // Order follows the reply's sequence: the first detail gets 0, the second 1, and so
            // on.
            int i = 0;
            for (QMSDetailsEntity details : lst) {
                details.setOrder(i);
                i++;
            }

            qmsDao.saveQMSDetails(lst);

        }

        // Unlike checklist and details, an empty but non-null punchlist still clears the local
        // punchlist for this checklist and location.
        if (response.getPunchlist() != null) {

            Log.e(TAG, "saveResult: saveQMSPunchlist");
            qmsDao.deleteQMSPunchlist(idQmsChk, idQmsLoc);
            qmsDao.saveQMSPunchlist(response.getPunchlist());

        }


        // Stored photos for this checklist and location are deleted before any check, so a reply
        // with no photos, or an empty list, leaves none stored.
        qmsDao.deletePhotos(idQmsChk, idQmsLoc);
        if (response.getPhotos() != null) {

            Log.e(TAG, "saveResult: savePhotos");

            if (response.getPhotos().size() > 0) {
                qmsDao.savePhotos(response.getPhotos());
            }
        }


        //replace the stored extra fields only when the response contains them
        if (response.getDetailExtraFields() != null) {
            // Called without ids, unlike the per-checklist deletes above. A non-null empty list
            // therefore clears the stored extra fields and saves nothing.
            qmsDao.deleteExtraFields();
            if (!response.getDetailExtraFields().isEmpty()) {
                qmsDao.saveExtraFields(response.getDetailExtraFields());
            }

        }

        if (response.getDetailExtraFieldDropdownList() != null) {
            // Same rule as the extra fields: a non-null empty dropdown list clears the stored rows
            // and saves nothing.
            qmsDao.deleteExtraFieldDropdowns();
            if (!response.getDetailExtraFieldDropdownList().isEmpty()) {
                qmsDao.saveExtraFieldDropdowns(response.getDetailExtraFieldDropdownList());
            }
        }
    }

}
