/*
 * Queues checklist submissions from a caller, then on the JobIntentService worker thread pushes
 * pending punchlist updates and photos, posts each checklist with its details, and rewrites local
 * tables from the server reply. startActionSubmit packs the checklist ids into a JSON string
 * extra. onHandleWork unpacks them and calls handleActionSubmit only when there is at least one id
 * and a positive location id. For each checklist, the order is: punchlists are synced, submission
 * data is built, photos are uploaded, and then the checklist is submitted. The DAO and remote
 * service are injected in onCreate, and the count of successes ends in a notification and a local
 * broadcast.
 */
package com.caltetor.qms.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NotificationUtils;
import com.caltetor.qms.R;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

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
 * An {@link JobIntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class QMSSubmitJobIntentService extends JobIntentService {
    /**
     * Passed to enqueueWork on every enqueue; JobIntentService expects one fixed id per service
     * class, so this must not vary between calls.
     */
    public static final int JOB_ID = 2023;
    private static final String TAG = "QMSSubmitJobIntentService";
    /**
     * Id used with startForeground while a submit job runs.
     */
    public static final int foregroundNotificationId = 101113;
    /**
     * Built from the simple class name; onHandleWork ignores intents carrying any other action.
     */
    private static final String ACTION_SUBMIT = QMSSubmitJobIntentService.class.getSimpleName() + ".services.qms.action.ACTION_SUBMIT";
    // Parameters
    private static final String PARAM_QMS_ID_LIST = QMSSubmitJobIntentService.class.getSimpleName() + ".services.qms.extra.PARAM_QMS_ID_LIST";
    /**
     * Read back with default 0, and a value of 0 or less makes onHandleWork drop the whole job.
     */
    private static final String PARAM_QMS_ID_PROJECT_LOCATION = QMSSubmitJobIntentService.class.getSimpleName() + ".services.qms.extra.PARAM_QMS_ID_PROJECT_LOCATION";
    private static final String PARAM_QMS_CHECKLIST_RESPONSIBLE = QMSSubmitJobIntentService.class.getSimpleName() + ".services.qms.extra.PARAM_QMS_CHECKLIST_RESPONSIBLE";
    /**
     * Project and customer ids default to 0 when absent and are passed unchecked to the submit
     * call.
     */
    private static final String PARAM_ID_PROJECT = QMSSubmitJobIntentService.class.getSimpleName() + ".services.qms.extra.PARAM_ID_PROJECT";
    private static final String PARAM_ID_CUSTOMER = QMSSubmitJobIntentService.class.getSimpleName() + ".services.qms.extra.PARAM_ID_CUSTOMER";
    private static final String PARAM_RESPONSIBLE_GROUP = QMSSubmitJobIntentService.class.getSimpleName() + ".services.qms.extra.PARAM_RESPONSIBLE_GROUP";

    /**
     * Filled by the members injector during AndroidInjection.inject in onCreate, so it is null
     * before onCreate runs.
     */
    @Inject
    QMSDao qmsDao;
    @Inject
    QMSService qmsService;

    /**
     * Created in onCreate from the application context and used only for the final summary
     * notification.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate so qmsDao and qmsService are set before
        // onHandleWork uses them.
        AndroidInjection.inject(this);
        super.onCreate();
        notificationUtils = new NotificationUtils(getApplicationContext());
    }

    /**
     * Promotes the service to the foreground with a fixed notification; handleActionSubmit calls
     * it at the start of every accepted job.
     */
    private void showForegroundNotification() {
        int pendingIntentFlag = 0;
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used there
        // and no flag is used below it.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntentFlag = PendingIntent.FLAG_IMMUTABLE;
        }
        // The content intent targets an activity by an implicit action string rather than by
        // class.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent("com.ralrimex.gtacv3.ui.main.MainActivity"),
                pendingIntentFlag);
        String title = this.getString(R.string.qms_submission_in_progress);
        String ticker = this.getString(R.string.qms_submission_in_progress_ticker);
        Notification notification = new NotificationCompat.Builder(this,
                NotificationUtils.getNotificationChannelId(getApplicationContext()))
                .setContentTitle(title)
                .setContentText(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setTicker(ticker)
                .build();

        startForeground(foregroundNotificationId, notification);
    }

    /**
     * Starts this service to perform action Submit. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionSubmit(Context context,
                                         List<Long> checklistId,
                                         long idProjectLocation,
                                         String responsible,
                                         int idProject,
                                         int idCustomer,
                                         String responsibleGroup) {
        Intent intent = new Intent(context, QMSSubmitJobIntentService.class);
        intent.setAction(ACTION_SUBMIT);
        // Ids travel as one JSON array string, e.g. ids 5 and 9 become "[5,9]", which onHandleWork
        // parses back into a list.
        JSONArray array = new JSONArray();
        for (Long l : checklistId) {
            array.put(l);
        }
        intent.putExtra(PARAM_QMS_ID_LIST, array.toString());
        intent.putExtra(PARAM_QMS_ID_PROJECT_LOCATION, idProjectLocation);
        intent.putExtra(PARAM_QMS_CHECKLIST_RESPONSIBLE, responsible);
        intent.putExtra(PARAM_ID_PROJECT, idProject);
        intent.putExtra(PARAM_ID_CUSTOMER, idCustomer);
        intent.putExtra(PARAM_RESPONSIBLE_GROUP, responsibleGroup);
        // Work is queued behind any job already running for this class and handled serially on the
        // worker thread.
        JobIntentService.enqueueWork(
                context,
                QMSSubmitJobIntentService.class,
                JOB_ID, intent
        );
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Log.e(TAG, "onHandleIntent: ");
        if (intent != null) {
            final String action = intent.getAction();
            Log.e(TAG, "onHandleIntent: " + action);
            if (ACTION_SUBMIT.equals(action)) {
                try {
                    // A malformed id string throws JSONException, caught below, which abandons the
                    // whole job.
                    JSONArray qmsIDsArr = new JSONArray(intent.getStringExtra(PARAM_QMS_ID_LIST));
                    Log.e(TAG, "onHandleIntent: " + qmsIDsArr);
                    long projectLocationId = intent.getLongExtra(PARAM_QMS_ID_PROJECT_LOCATION, 0);
                    String responsible = intent.getStringExtra(PARAM_QMS_CHECKLIST_RESPONSIBLE);
                    int idProject = intent.getIntExtra(PARAM_ID_PROJECT, 0);
                    int idCustomer = intent.getIntExtra(PARAM_ID_CUSTOMER, 0);
                    String responsibleGroup = intent.getStringExtra(PARAM_RESPONSIBLE_GROUP);
                    List<Long> qmsIds = new ArrayList<>();
                    for (int i = 0; i < qmsIDsArr.length(); i++) {
                        // A non-numeric element also throws JSONException, so one bad id cancels
                        // every id in the job.
                        qmsIds.add(qmsIDsArr.getLong(i));
                    }

                    // An empty id list or a location id of 0 (the default) means no foreground
                    // notification, no submission and no completion broadcast.
                    if (qmsIds.size() > 0 && projectLocationId > 0) {
                        handleActionSubmit(qmsIds, projectLocationId, responsible, idProject, idCustomer, responsibleGroup);
                    }
                } catch (JSONException e) {
                    // Parse failures are only logged; no user notification or broadcast is sent.
                    e.printStackTrace();
                    Log.e(TAG, "onHandleIntent: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Handle action Submit in the provided background thread with the provided
     * parameters.
     */
    private void handleActionSubmit(List<Long> qmsCheckListIDs, long projectLocationId, String responsible, int idProject, int idCustomer, String responsibleGroup) {
        Log.e(TAG, "handleActionSubmit: ");
        // The service goes foreground before the blocking network loop begins.
        showForegroundNotification();
        List<QMSChecklistEntity> checklists = qmsDao.getQMSChecklist(qmsCheckListIDs);
        int success = 0;
        for (QMSChecklistEntity entity : checklists) {
            List<QMSUpdateEntity> punchlists = qmsDao.getPunchlistUpdates(entity.getIdQmsChecklist());
            // Punchlist updates go to the server before this checklist's submission data is
            // assembled.
            syncPunchlists(entity, punchlists);
            QmsSubmissionData qmsSubmissionData = ChecklistSubmissionUtil.getUpdatedQmsData(qmsDao, entity, projectLocationId);
            // Missing data or checklist skips both photo upload and submission, and that checklist
            // is not counted as a success.
            if (qmsSubmissionData != null && qmsSubmissionData.getChecklist() != null) {
                // Photos upload before the checklist is posted; uploads that succeed are removed
                // from the pending table even if the submission then fails.
                syncPhotos(qmsSubmissionData.getChecklist());
                boolean result = submitChecklist(qmsSubmissionData, responsible,idProject, idCustomer, responsibleGroup, projectLocationId);
                if (result) {
                    success++;
                }
            } else {
                Log.e(TAG, "handleActionSubmit: data null" );
            }
        }
        // Reported after every checklist has been tried, whatever failed, e.g. 3 of 4 succeeding
        // shows 3.
        notificationUtils.showNotificationMessage(getString(R.string.qms_checklist_submission), getString(R.string.qms_checklist_submission_success, success), String.valueOf(new Date().getTime()), new Intent("com.ralrimex.gtacv3.ui.main.MainActivity"));
        // In-process listeners get this broadcast even when no checklist succeeded.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.ralrimex.gtacv3.ACTION_SUBMIT_COMPLETED"));
    }


    private void syncPunchlists(QMSChecklistEntity entity, List<QMSUpdateEntity> punchlists) {
        // Each update is sent with its own blocking call, in list order.
        for (QMSUpdateEntity qmsUpdateEntity : punchlists) {
            syncPunchlist(qmsUpdateEntity);
        }
    }

    private void syncPunchlist(QMSUpdateEntity qmsUpdateEntity) {
        // The detail is serialized to JSON, and the customer and project ids come from the detail
        // itself, not from the job extras.
        Call<PunchlistResponse> punchlistCall = qmsService.clearQmsPunchlistNew(qmsUpdateEntity.getDetail().getIdCustomer(), qmsUpdateEntity.getDetail().getIdProject(), NXOGsonUtils.getInstance().toJson(qmsUpdateEntity.getDetail()));
        Response<PunchlistResponse> response = null;
        try {
            response = punchlistCall.execute();
            // Local rows change only when the reply carries a non-empty punch list; otherwise they
            // stay as they are.
            if (response.isSuccessful() && response.body() != null && response.body().getPunchList() != null && response.body().getPunchList().size() > 0) {
                List<Integer> ids = new ArrayList<>();
                for (QMSPunchListEntity punchListEntity : response.body().getPunchList()) {
                    ids.add(punchListEntity.getIdQmsPunchlist());
                }
                // Deleting by the returned ids before saving replaces the local copies, e.g. ids
                // 12 and 15 are removed and re-inserted from the reply.
                qmsDao.deleteQMSPunchlist(ids);
                qmsDao.saveQMSPunchlist(response.body().getPunchList());
            }
        } catch (IOException e) {
            // A network failure is only printed; the pending update row stays and the submission
            // loop continues.
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the HTTP response is successful, after clearing pending updates and
     * autochecks for the sent details and storing the server's reply.
     */
    private boolean submitChecklist(@NonNull QmsSubmissionData qmsSubmissionData, String responsible, int idProject, int idCustomer, String respnsibleGroup, long projectLocationLE) {
        Log.e(TAG, "submitChecklist: ");

        // update responsible and group
        if (!qmsSubmissionData.getChecklist().isSubmitted()) {
            // Only a checklist not yet submitted takes the caller's responsible and group; a
            // submitted one keeps its stored values.
            qmsSubmissionData.getChecklist().setQmsChecklistResponsible(responsible);
            qmsSubmissionData.getChecklist().setQmsChecklistResponsibleGroup(respnsibleGroup);
        }

        //get user info
        String name = SessionManager.getInstance().getUser().getFirstname();
        // The session must have a user; the first and last names are sent with every submission.
        String lastName = SessionManager.getInstance().getUser().getLastname();
        String qmsCheckListStr = NXOGsonUtils.getInstance().toJson(qmsSubmissionData.getChecklist());
        String qmsDetailsStr = NXOGsonUtils.getInstance().toJson(qmsSubmissionData.getDetails());
        Log.e(TAG, "submitChecklist: checklistString: " + qmsCheckListStr);
        Log.e(TAG, "submitChecklist: detailsString: " + qmsDetailsStr);

        // Checklist and details go as JSON strings alongside the user's names.
        Call<QMSDataResponse> call = qmsService.submitQmsCheckList(idCustomer, idProject, qmsCheckListStr, qmsDetailsStr, name, lastName);
        Response<QMSDataResponse> response;

        try {
            // Blocking call on the worker thread.
            response = call.execute();

            if (response.isSuccessful()) {
                Log.e(TAG, "submitChecklist: success");
                //clear autocheck and saved qms update
                if (qmsSubmissionData.getDetails() != null && qmsSubmissionData.getDetails().size() > 0) {
                    // Gathers each detail's checklist data id, e.g. details with data ids 7 and 8
                    // give [7, 8], which removes both their pending updates and their autocheck
                    // rows.
                    Collection result = CollectionUtils.collect(qmsSubmissionData.getDetails(), new Transformer<QMSDetailsEntity, Long>() {
                        @Override
                        public Long transform(QMSDetailsEntity input) {
                            return input.getIdQmsChecklistData();
                        }
                    });
                    List<Long> ids = new ArrayList<>(result);
                    qmsDao.deleteQMSUpdates(ids);
                    qmsDao.deleteAutoCheck(ids);
                }

                //save result
                saveResult(response.body(), projectLocationLE, qmsSubmissionData.getChecklist().getIdQmsChecklist());
                return true;
            } else {
                // A non-successful response shows a toast, logs the parsed error and returns
                // false, leaving the pending rows for a later attempt.
                showSubmitFailedToast();
                Log.e(TAG, "submitChecklist: " + RetrofitErrorUtils.getError(response));
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "submitChecklist: " + e.getMessage());
            // Each failed checklist posts its own toast, so two failures show it twice.
            showSubmitFailedToast();
        }
        return false;
    }

    // onHandleWork runs on a worker thread without a looper, so the toast is posted to the main thread
    private void showSubmitFailedToast() {
        // The toast text is fixed and does not say which checklist failed.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(getApplicationContext(), "Failed to submit 1 OR more checklist, please try again later", Toast.LENGTH_LONG).show());
    }

    private void syncPhotos(QMSChecklistEntity checklist) {
        Log.e(TAG, "syncPhotos: ");
        // Pending photos are looked up by the checklist's own location and checklist ids.
        List<PhotoUpdate> photoUpdates = qmsDao.getPhotoUpdatesByChecklist(checklist.getIdProjectLocation(), checklist.getIdQmsChecklist());
        if (photoUpdates != null && photoUpdates.size() > 0) {
            for (PhotoUpdate photoUpdate : photoUpdates) {
                syncPhoto(photoUpdate);
            }
        }
    }

    private void syncPhoto(PhotoUpdate photo) {
        Log.e(TAG, "syncPhoto: " + NXOGsonUtils.getInstance().toJson(photo));
        // Whether the file exists is only logged; the upload is attempted either way.
        File file = new File(photo.getPath());
        if (file.exists()) {
            Log.e(TAG, "syncPhoto: file exists");
        } else {
            Log.e(TAG, "syncPhoto: file not exsists");
        }
        RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
        if (image == null) {
            Log.e(TAG, "syncPhoto: req body null");
        }
        // Each metadata field becomes a text/plain part; String.valueOf turns a null object into
        // the text "null".
        RequestBody projectId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getIdProject()));
        RequestBody location = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getLocation()));
        RequestBody checkListID = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getIdQmsChecklist()));
        RequestBody checkListDataId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getIdQmsChecklistData()));
        RequestBody itemDesc = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getQmsItemDescription()));
        RequestBody photoDesc = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getQmsPhotoDescription()));
        RequestBody photoTag = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getQmsPhotoTag()));
        RequestBody lat = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getLatitude()));
        RequestBody lng = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getLongitude()));
        RequestBody uuid = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getPhotoUUID()));

        // The image goes in the form field "uploadfile" under the file's own name.
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("uploadfile", file.getName(), image);
        try {
            // The pending photo row is deleted only once the server has taken the upload; a failed
            // upload keeps it for the next submission.
            if (qmsService.upload(fileToUpload, photo.getIdCustomer(), projectId, location, checkListID, checkListDataId, itemDesc, photoDesc, photoTag, lat, lng, uuid).execute().isSuccessful()) {
                qmsDao.deleteQmsPhotoUpdate(photo);
            }
        } catch (IOException e) {
            // A network failure keeps the pending photo row, so it is retried on the next
            // submission.
            e.printStackTrace();
            Log.e(TAG, "syncPhoto: " + e.getMessage());
        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Replaces the local checklist, details, punchlist and photos for one checklist and location
     * with the server's reply; a null body changes nothing.
     */
    private void saveResult(QMSDataResponse data, long locationId, long checkListId) {
        Log.e(TAG, "saveResult: ");
        if (data == null) return;

        if (data.getQmsChecklist() != null && data.getQmsChecklist().size() > 0) {
            Log.e(TAG, "saveResult: saveQMSChecklist");
            // Checklist rows and details are replaced only when the reply has at least one entry,
            // while a non-null punchlist replaces local rows even when empty.
            qmsDao.deleteAllQMSChecklist(locationId, checkListId);
            qmsDao.saveQMSChecklist(data.getQmsChecklist());
        }

        if (data.getDetails() != null && data.getDetails().size() > 0) {
            Log.e(TAG, "saveResult: saveQMSDetails");
            qmsDao.deleteQMSDetails(checkListId);
            List<QMSDetailsEntity> details = data.getDetails();
            // Display order follows the reply's order, e.g. the third detail gets order 2.
            int order = 0;
            for (QMSDetailsEntity entity : details) {
                entity.setOrder(order);
                order++;
            }
            qmsDao.saveQMSDetails(details);
        }

        if (data.getPunchlist() != null) {
            Log.e(TAG, "saveResult: saveQMSPunchlist");
            qmsDao.deleteQMSPunchlist(checkListId, locationId);
            qmsDao.saveQMSPunchlist(data.getPunchlist());
        }

        // Photos are deleted regardless of the reply, so a reply with no photos leaves none stored
        // for this checklist.
        qmsDao.deletePhotos(checkListId, locationId);

        if (data.getPhotos() != null) {
            Log.e(TAG, "saveResult: savePhotos");
            if (data.getPhotos().size() > 0) {
                qmsDao.savePhotos(data.getPhotos());
            }
        }
    }
}
