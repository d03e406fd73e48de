/*
 * Pushes locally stored form submissions to the server in the background, then tells the rest of
 * the app the sync finished. startActionSync enqueues an intent, and onHandleWork runs
 * handleActionSync, which shows a foreground notification and passes each pending submission
 * through submitForm, syncSubmission and submit. syncSubmission builds the JSON payload from
 * stored field values, and submit picks the endpoint and retries. A successful submit deletes the
 * local rows, saves any unsubmitted data the server returns as a new local draft and may close a
 * linked workflow item, while a failed one is saved back with its reason. Shared state is the
 * FormDao tables and the SessionManager sync flag, raised at the start and cleared before
 * onCompleted posts a notification and a local broadcast.
 */
package com.ralrimex.form.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.FormField;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.remote.model.projectone.SiteDocUploadResponse;
import com.caltetor.data.remote.model.taskone.WorkflowItemResponse;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOFileUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NotificationUtils;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.IllegalSelectorException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Work arrives through enqueueWork under JOB_ID, and JobIntentService runs each queued intent one
 * at a time on a background thread, which is why every network call below uses the blocking
 * execute().
 */
public class FormSyncJobIntentService extends JobIntentService {

    private static final String TAG = FormSyncJobIntentService.class.getSimpleName();
    private static final String ACTION_SYNC_COMPLETED = "com.ralrimex.gtacv3.services.form.action.ACTION_SYNC_COMPLETED";

    // Job-ID must be unique across your whole app.
    public static final int JOB_ID = 2027;
    /**
     * Only intents carrying this action start a sync in onHandleWork, and any other action is
     * ignored.
     */
    private static final String ACTION_SYNC = "com.ralrimex.gtacv3.services.form.action.SYNC";

    /**
     * Id passed to startForeground for the in-progress notification shown while the sync runs.
     */
    public final static int foregroundNotificationId = 101112;

    /**
     * Created in onCreate and used only by onCompleted to post the completion message.
     */
    private NotificationUtils notificationUtils;

    /**
     * These injected fields are filled by AndroidInjection.inject in onCreate and stay null until
     * then.
     */
    @Inject
    FormService formService;

    @Inject
    FormDao formDao;

    @Inject
    TicketService ticketService;

    @Inject
    WorkflowDao workflowDao;

    /**
     * Injection runs first so the DAO and service fields are ready by the time onHandleWork calls
     * into them.
     */
    @Override
    public void onCreate() {
        // Dagger Injection for this Service (Android Injection)
        AndroidInjection.inject(this);
        super.onCreate();

        notificationUtils = new NotificationUtils(getApplicationContext());
    }

    /*
     * Starts this service to perform the form sync. If
     * the service is already performing a task this action will be queued.
     **/
    public static void startActionSync(Context context) {
        Intent intent = new Intent(context, FormSyncJobIntentService.class);
        intent.setAction(ACTION_SYNC);
        // JobIntentService expects the same job id for all work enqueued for one service class, so
        // a fixed JOB_ID keeps every form sync request in one queue.
        FormSyncJobIntentService.enqueueWork(context, FormSyncJobIntentService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // A null intent or a different action does nothing, so no notification is shown and no
        // flag changes.
        if (intent != null) {
            if (ACTION_SYNC.equals(intent.getAction())) {
                handleActionSync();
            }
        }
    }

    /**
     * Promotes the service to the foreground for the length of the sync so the status bar shows
     * progress, and tapping the notification fires an activity intent built from an action string.
     */
    private void showForegroundNotification() {
        //Show notification in the status bar
        Intent startMain = new Intent("com.ralrimex.gtacv3.ui.main.MainActivity");

        int flags = 0;
        // From Android 12 (API S) every PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is set there, and older versions pass no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent startMainPending = PendingIntent.getActivity(
                this, 0, startMain, flags);

        String contentText = getString(R.string.form_data_sync_in_progress);
        Notification notificationStartMain = new NotificationCompat
                .Builder(this, NotificationUtils.getNotificationChannelId(getApplicationContext()))
                .setContentTitle(contentText)
                .setContentText(contentText)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(startMainPending)
                .setTicker(getString(R.string.form_data_sync_in_progress_ticker))
                .build();

        startForeground(foregroundNotificationId, notificationStartMain);
    }

    /**
     * Drives the whole sync: when offline it returns before touching any state, otherwise it
     * raises the session flag, shows the notification, marks work in progress in the DAO,
     * processes each pending submission in turn, then clears the flag and runs onCompleted.
     */
    private void handleActionSync() {
        if (!ConnectivityUtils.isOnline(getApplicationContext())) {
            return;
        }

        if (SessionManager.getInstance() != null) {
            SessionManager.getInstance().setSyncProgress(true);
        }

        showForegroundNotification();

        // Sets the in-progress markers before the pending list is read, and a submission that
        // later fails or goes offline has its own marker reset to 0 in submit or submitForm.
        formDao.setFormSubmissionSyncProgress(1);
        formDao.setValuesSyncProgress(1);
        List<FormSubmissionEntity> formSubmissionEntityList = formDao.getFormSubmissionsForSync();
        // Submissions are handled one after another, and a submission whose upload fails is saved
        // with its reason while the loop moves on to the next.
        for (FormSubmissionEntity formSubmissionEntity : formSubmissionEntityList) {
            submitForm(formSubmissionEntity);
        }
        if (SessionManager.getInstance() != null) {
            SessionManager.getInstance().setSyncProgress(false);
        }
        // Reached only after an online start, so no completion message or broadcast is sent when
        // the device was offline when the job began.
        onCompleted();
    }

    /**
     * Connectivity is checked again before each step because the network can drop during a long
     * loop, and when offline the submission's marker is reset to 0 and saved so it is no longer
     * flagged as in progress.
     */
    private void submitForm(FormSubmissionEntity formSubmissionEntity) {

        if (ConnectivityUtils.isOnline(getApplicationContext())) {
            uploadSiteDocs(formSubmissionEntity);
        }
        if (ConnectivityUtils.isOnline(getApplicationContext())) {
            List<FormSubmissionFieldValue> fieldValueList = formDao.getFormSubmissionValues(formSubmissionEntity.getIdFormSubmission());
            syncSubmission(formSubmissionEntity, fieldValueList);
        } else {
            formSubmissionEntity.setIsSyncInProgress(0);
            formDao.saveFormSubmission(formSubmissionEntity);
        }
    }

    /**
     * Builds the JSON sent as form data: fixed keys for form id, submitted flag and id_form_data,
     * then one key per stored value whose name belongs to a field of this form, while attachment
     * paths, project location text and lookup table data are pulled out and handed to submit as
     * separate parts.
     */
    private void syncSubmission(FormSubmissionEntity formSubmissionEntity, List<FormSubmissionFieldValue> fieldValueList) {
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("id_form", formSubmissionEntity.getIdForm());
            // is_submitted goes into the JSON as the string "1" or "0", not as a number or
            // boolean.
            dataObject.put("is_submitted", String.valueOf(formSubmissionEntity.isSubmitted() ? 1 : 0));
            dataObject.put("id_form_data", formSubmissionEntity.getIdFormData());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Field names are resolved in two steps: the form's detail rows give field ids, and the
        // full field list is filtered to those ids to get names, so details with ids 5 and 9 keep
        // only fields 5 and 9 and their names become the allowed keys.
        List<FormDetail> formDetailList = formDao.getFormDetails(formSubmissionEntity.getIdForm());
        Collection stringIds = CollectionUtils.collect(formDetailList, (formDetail) -> formDetail.getIdFormField());

        List<FormField> fieldList = formDao.getFormFields();
        // CollectionUtils.filter removes non-matching entries from fieldList in place rather than
        // returning a new list.
        CollectionUtils.filter(fieldList, (field) -> stringIds.contains(field.getIdFormField()));
        Collection fieldNames = CollectionUtils.collect(fieldList, (field) -> field.getFormFieldName());

        //let us add id_project_location support
        fieldNames.add("id_project_location");

        // These three stay null unless a matching value is seen, and null makes submit choose the
        // variant without that part; when several values share a type, the last one seen wins.
        String siteDocPath = null;
        String siteName = null;
        String lookupAdvTable = null;

        for (FormSubmissionFieldValue value : fieldValueList) {

            if (fieldNames.contains(value.getFieldName())) {
                // A switch on a null String throws NullPointerException, so values with no type
                // are skipped even when their name matches.
                if (TextUtils.isEmpty(value.getFieldType())) {
                    continue;
                }
                switch (value.getFieldType()) {
                    case "attachment":
                        // The attachment path is kept out of the JSON and later sent as a file
                        // part by submit.
                        siteDocPath = value.getFieldValue();
                        break;

                    case "layout":
                        // Layout fields with this layout code hold a stored list of selectable
                        // items and are converted to submission JSON, while other layouts are sent
                        // as raw text.
                        if ("102502".equalsIgnoreCase(value.getLayoutType())) {
                            try {
                                dataObject.put(value.getFieldName(),
                                        SelectableItem.toSubmissionJson(SelectableItem.fromStringList(value.getFieldValue())
                                        )
                                );
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                dataObject.put(value.getFieldName(), value.getFieldValue());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case "text":
                    case "number":
                    case "textarea":
                    case "datetime":
                    case "date":
                        try {
                            dataObject.put(value.getFieldName(), value.getFieldValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case "sitedoc":
                        try {
                            // Images still marked local are removed so the JSON lists only
                            // server-side files, and a null list from the DAO is passed to
                            // toSubmissionJson unchanged.
                            List<FormFieldImage> formFieldImageList = formDao.getFormFieldImages(formSubmissionEntity.getIdFormSubmission(), value.getIdFormSubmissionFieldValue());
                            // only images already uploaded to the server are sent
                            if (formFieldImageList != null) {
                                CollectionUtils.filter(formFieldImageList, (image) -> !image.isLocal());
                            }
                            dataObject.put(value.getFieldName(), FormFieldImage.toSubmissionJson(formFieldImageList));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case "jobs":
                    case "select":
                    case "nominal_name":
                    case "project_location_name":
                    case "project_location_tag":
                    case "project_location_phase":
                    case "location_name":
                    case "location_candidate":
                    case "sitelist":
                        try {
                            dataObject.put(value.getFieldName(), value.getFieldValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case "projectlocation":
                        // An empty project location value adds no key at all.
                        if (!TextUtils.isEmpty(value.getFieldValue())){
                            //could be text or numeric
                            try {
                                // The stored value is a serialized SelectableItem whose value part
                                // is parsed as a number: a value part of "42" puts 42 under the
                                // field name as a long, while "North Yard" fails to parse, so the
                                // key gets an empty string and the text is kept as siteName for
                                // submit to send separately.
                                long id = Long.parseLong(SelectableItem.fromString(value.getFieldValue()).getValue());
                                try {
                                    dataObject.put(value.getFieldName(), id);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } catch (NumberFormatException e) {
                                try {
                                    dataObject.put(value.getFieldName(), "");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }

                                //text, we need to save the site name in another field
                                siteName = SelectableItem.fromString(value.getFieldValue()).getValue();
                                Log.e(TAG, "NumberFormatException: site name" + value.getFieldValue());
                            }


                        }
                        break;

                    // Special case
                    case "lookuptable":
                        // Lookup table data skips the JSON and goes to submit as its own part,
                        // which switches it to the submitWithLookup endpoints.
                        lookupAdvTable = value.getFieldValue();
                        break;

                    //multi-select
                    case "generaldetail":
                        // Only the multiselect layout is converted from a stored item list, and
                        // any other generaldetail layout is sent as raw text.
                        if ("multiselect".equalsIgnoreCase(value.getLayoutType())) {
                            try {
                                dataObject.put(value.getFieldName(),
                                        SelectableItem.toSubmissionJson(SelectableItem.fromStringList(value.getFieldValue())
                                        )
                                );
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                dataObject.put(value.getFieldName(), value.getFieldValue());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    //selectcombo
                    case "selectcombo":
                    //tenant list support
                    case "tenant_list":
                        try {
                            dataObject.put(value.getFieldName(),
                                    SelectableItem.toSubmissionJson(SelectableItem.fromStringList(value.getFieldValue())
                                    )
                            );
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    // Any type not listed above is sent as its raw string, the same way as the
                    // text types.
                    default:
                        try {
                            dataObject.put(value.getFieldName(), value.getFieldValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                }
            } else {
                // Attachment values are captured even when their name is not one of the form's
                // fields, so the file is still uploaded, while all other unmatched values are
                // dropped.
                if ("attachment".equalsIgnoreCase(value.getFieldType())) {
                    siteDocPath = value.getFieldValue();
                }
            }
        }
        // The submitted flag is passed again as an int because the endpoints take it as a separate
        // is_submitted parameter besides the JSON.
        submit(formSubmissionEntity, dataObject.toString(), siteDocPath, formSubmissionEntity.isSubmitted() ? 1 : 0, siteName, lookupAdvTable);

    }

    /**
     * Picks one of eight endpoint variants from three optional inputs, a file path for a multipart
     * upload, a site name and lookup data, each used only when non-empty; for example, a file plus
     * lookup data with no site name uses the multipart submitWithLookup taking data, file, flag
     * and lookup parts.
     */
    private void submit(FormSubmissionEntity formSubmissionEntity, String data, String siteDocPath, int isSubmitted, String siteName, String lookupAdvTableData) {
        Call<JsonObject> call;

        int ctr = 0;
        boolean success = false;
        int idProject = 0;

        // If no session instance exists yet, one is created and loaded before the project is read,
        // and with no project idProject stays 0.
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext());
            SessionManager.getInstance().load();
        }
        if (SessionManager.getInstance().getProject() != null) {
            idProject = SessionManager.getInstance().getProject().getIdProject();

        }
        // The counter is incremented before each attempt and the loop runs while it is at most 3,
        // so ctr takes the values 1, 2, 3 and 4 and up to four attempts run, stopping at the first
        // success.
        while (ctr <= 3 && !success) {
            ctr++;
            try {

                String errorMessage;
                // Each attempt rebuilds the Call, since a Retrofit Call can only be executed once.
                if (TextUtils.isEmpty(siteDocPath)) {
                    if (TextUtils.isEmpty(siteName)) {
                        if (TextUtils.isEmpty(lookupAdvTableData)) {
                            call = formService.submit(idProject, data, isSubmitted);
                        } else {
                            call = formService.submitWithLookup(idProject, data, isSubmitted, lookupAdvTableData);
                        }
                    } else {
                        if (TextUtils.isEmpty(lookupAdvTableData)) {
                            call = formService.submit(idProject, data, isSubmitted, siteName);
                        } else {
                            call = formService.submitWithLookup(idProject, data, isSubmitted, siteName, lookupAdvTableData);
                        }
                    }
                } else {
                    File postFile = new File(siteDocPath);
                    Uri uri = Uri.fromFile(postFile);

                    RequestBody requestBody;
                    if (com.caltetor.data.utils.NXOFileUtils.isVideoFile(siteDocPath)) {
                        requestBody = RequestBody.create(MediaType.parse("video/*"), postFile);
                    } else {
                        requestBody = RequestBody.create(MediaType.parse("image/*"), postFile);
                    }

                    // The file travels under the part name "uploadfile" with its on-disk name,
                    // while the JSON, flag, site name and lookup data travel as text/plain parts.
                    MultipartBody.Part formData = MultipartBody.Part
                            .createFormData("uploadfile", postFile.getName(), requestBody);

                    RequestBody formDataBody = RequestBody.create(MediaType.parse("text/plain"), data);
                    RequestBody isSubmittedBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isSubmitted));

                    if (TextUtils.isEmpty(siteName)) {
                        if (TextUtils.isEmpty(lookupAdvTableData)) {
                            call = formService.submit(idProject, formDataBody, formData, isSubmittedBody);
                        } else {
                            RequestBody lookupAdvTableBody = RequestBody.create(MediaType.parse("text/plain"), lookupAdvTableData);
                            call = formService.submitWithLookup(idProject, formDataBody, formData, isSubmittedBody, lookupAdvTableBody);
                        }
                    } else {
                        RequestBody siteNameBody = RequestBody.create(MediaType.parse("text/plain"), siteName);
                        Log.e(TAG, "uploadsubmit: sitename:  " + siteName);
                        if (TextUtils.isEmpty(lookupAdvTableData)) {
                            call = formService.submit(idProject, formDataBody, formData, isSubmittedBody, siteNameBody);
                        } else {
                            RequestBody lookupAdvTableBody = RequestBody.create(MediaType.parse("text/plain"), lookupAdvTableData);
                            call = formService.submitWithLookup(idProject, formDataBody, formData, isSubmittedBody, siteNameBody, lookupAdvTableBody);
                        }
                    }
                }

                // execute() blocks this worker thread until the server answers or an IOException
                // is thrown.
                Response<JsonObject> response = call.execute();
                if (response.isSuccessful()) {
                    long idTicketWorkflowItem = formSubmissionEntity.getIdTicketWorkflowItem();
                    Log.e(TAG, "submit: idTicketWorkflowItem: " + idTicketWorkflowItem);

                    // On success the local submission and its values are deleted first, so they
                    // are not picked up again even if handling the response fails afterwards.
                    formDao.deleteFormSubmission(formSubmissionEntity);
                    formDao.deleteFomSubmissionValues(formSubmissionEntity.getIdFormSubmission());

                    // If the response carries an unsubmitted data object, it is stored back as a
                    // new local draft by saveServerDraftData.
                    checkFormFormDraftResponse(formSubmissionEntity.getIdForm(), response.body());

                    // A linked workflow item is closed only when the submission has one and the
                    // response returns a positive id_form_data; otherwise only the local rows are
                    // removed.
                    if ((idTicketWorkflowItem > 0) && response.body() != null) {
                        long idFormData = NXOGsonUtils.getLongValue(response.body(), "id_form_data");
                        if (idFormData > 0) {
                            closeWorkflowItem(idTicketWorkflowItem, idFormData);
                        }
                    }

                    Log.e(TAG, "submit: success, data cleared");
                    success = true;

                } else {
                    // An unsuccessful response on the first two attempts is retried without saving
                    // anything, and from attempt 3 on the failure is recorded on each failed
                    // attempt.
                    if (ctr >= 3) {
                        String errorTxt = RetrofitErrorUtils.getError(response);
                        Log.e(TAG, "submit: failed: " + errorTxt);
                        if (!TextUtils.isEmpty(errorTxt)) {
                            errorMessage = "Failed to submit - " + errorTxt;
                        } else {
                            errorMessage = "Failed to submit - " + "Unknown reason";
                        }

                        try {
                            // A Toast shown from a background thread without a Looper throws, so
                            // any exception is swallowed and the failure is still saved below.
                            Toast.makeText(getApplicationContext(), errorMessage + "", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }

                        // HTTP 400 additionally flags the entity with a submission error, while
                        // other codes only record the reason.
                        if (response.code() == 400) {
                            formSubmissionEntity.setHasSubmissionError(true);
                        }

                        // The entity is saved back as not submitted and not in progress, keeping
                        // the reason text for display.
                        formSubmissionEntity.setReason(errorMessage);
                        formSubmissionEntity.setSubmitted(false);
                        formSubmissionEntity.setIsSyncInProgress(0);
                        formDao.saveFormSubmission(formSubmissionEntity);
                        success = false;
                    }
                }

            } catch (IOException e) {
                // Network errors use the same attempt counting, and from attempt 3 on the reason
                // recorded is always the generic one.
                e.printStackTrace();
                Log.e(TAG, "submit: error: " + e.getMessage());
                if (ctr >= 3) {
                    String errorMessage = "Failed to submit - " + "Unknown reason";

                    formSubmissionEntity.setReason(errorMessage);
                    formSubmissionEntity.setSubmitted(false);
                    formSubmissionEntity.setIsSyncInProgress(0);
                    formDao.saveFormSubmission(formSubmissionEntity);
                    success = false;
                    try {
                        Toast.makeText(getApplicationContext(), errorMessage + "", Toast.LENGTH_SHORT).show();
                    } catch (Exception e1) {
                    }
                }
            }
        }

    }

    /**
     * Extracts the response's data member and stores it as a draft, and a missing member or one
     * that is not an object makes getAsJsonObject return null or throw ClassCastException, both of
     * which skip saving.
     */
    private void checkFormFormDraftResponse(int idForm, JsonObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        try {
            JsonObject jsonDataObject = jsonObject.getAsJsonObject("data");
            if (jsonDataObject != null) {
                saveServerDraftData(idForm, jsonDataObject);
            }
        } catch (ClassCastException | IllegalSelectorException | UnsupportedOperationException e) {

        }
    }


    /**
     * Marks the workflow item with status value 2 and the new form data id through one blocking
     * call, and a missing local item, a failed response or an IOException only produces a log
     * entry.
     */
    private void closeWorkflowItem(long idTicketWorkflowItem, long idFormData) {
        Log.e(TAG, "closeWorkflowItem: ");
        WorkflowItemEntity workflowItemEntity = workflowDao.getWorkflowItem(idTicketWorkflowItem);
        if (workflowItemEntity != null) {

            JSONObject params = new JSONObject();
            try {
                params.put("id_ticket_workflow_item", workflowItemEntity.getIdTicketWorkflowItem());
                params.put("id_ticket", workflowItemEntity.getIdTicket());
                params.put("ticket_workflow_item_status", 2);
                params.put("ticket_workflow_item_status_value", idFormData);
                Log.e(TAG, "closeWorkflowItem: params: " + params);
                Call<WorkflowItemResponse> responseCall = ticketService.submitTicketWfItem(params.toString());

                try {
                    Response<WorkflowItemResponse> responseTicketTypeResponse = responseCall.execute();
                    if (responseTicketTypeResponse.isSuccessful()) {
                        Log.e(TAG, "closeWorkflowItem: success");
                    } else {
                        Log.e(TAG, "closeWorkflowItem: failed");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private void uploadSiteDocs(FormSubmissionEntity formSubmissionEntity) {
        List<FormSubmissionFieldValue> imageFields = formDao.getSiteDocsForFormSubmission(formSubmissionEntity.getIdFormSubmission());

        for (FormSubmissionFieldValue siteDocField : imageFields) {
            ConnectivityUtils.isOnline(getApplicationContext());
        }
    }


    private FormFieldImage uploadFieldImage(FormFieldImage image, FormSubmissionFieldValue value) {
        if (!image.isLocal()) {
            return image;
        }

        FormFieldImage uploadedImage = null;
        int ctr = 0;
        boolean success = false;
        Log.i(TAG, "uploadFieldImage: " + image.getPath());
        while (ctr <= 3 && !success) {
            ctr++;
            File fileToUpload = new File(image.getPath());
            Log.i(TAG, "uploadFieldImage: " + fileToUpload.exists());

            RequestBody requestBody;
            if (com.caltetor.data.utils.NXOFileUtils.isVideoFile(image.getPath())) {
                requestBody = RequestBody.create(MediaType.parse("video/*"), fileToUpload);
            } else {
                requestBody = RequestBody.create(MediaType.parse("image/*"), fileToUpload);
            }
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadfile", fileToUpload.getName(), requestBody);
            Call<SiteDocUploadResponse> call = formService.uploadSitedoc(value.getFileName(), body);
            try {
                Response<SiteDocUploadResponse> response = call.execute();
                if (response.isSuccessful() && response.body() != null) {
                    uploadedImage = new FormFieldImage(value.getIdFormSubmissionFieldValue(), value.getIdFormSubmission(), response.body().getFilename(), false);
                    success = true;

                    try {
                        fileToUpload.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String errorMessage = RetrofitErrorUtils.getError(response);
                    Log.e(TAG, "uploadFieldImage: failed");
                    if (!TextUtils.isEmpty(errorMessage)) {
                        Log.e(TAG, "uploadFieldImage: error " + errorMessage);
                    }
                    success = false;
                }

            } catch (IOException e) {
                Log.e(TAG, "uploadFieldImage: error:  " + e.getMessage());
                e.printStackTrace();
                success = false;
            }
        }

        return uploadedImage;
    }

    private void moveFile(File source, File destination) {
        if (source.exists() && !destination.exists()) {
            try {
                destination.createNewFile();

                FileChannel inChannel = new FileInputStream(source).getChannel();
                FileChannel outChannel = new FileOutputStream(destination).getChannel();

                if (inChannel != null) {
                    if (outChannel != null) {
                        outChannel.transferFrom(inChannel, 0, inChannel.size());
                    }
                }
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }

                source.delete();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts a completion notification with the current time in milliseconds, sends a local
     * broadcast that only receivers in this process can get, then clears the session sync flag a
     * second time.
     */
    private void onCompleted() {
        //Show notification
        Intent resultIntent = new Intent("com.ralrimex.gtacv3.ui.main.MainActivity");
        notificationUtils.showNotificationMessage(this.getString(R.string.prompt_form_sync), TranslationUtils.translate("Form Data Sync Completed"), String.valueOf(new Date().getTime()), resultIntent);

        //Send broadcast
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        Intent broadcastIntent = new Intent("com.ralrimex.gtacv3.ACTION_FORM_SYNC_COMPLETED");
        localBroadcastManager.sendBroadcast(broadcastIntent);

        //Set to false
        if (SessionManager.getInstance() != null) {
            SessionManager.getInstance().setSyncProgress(false);
        }
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy: ");
        super.onDestroy();
    }

    /**
     * Turns a returned data object into a new local draft: submitted objects are ignored, a
     * non-numeric id_form_data aborts before anything is saved, and otherwise the submission row
     * is saved first so its generated id can link each value row.
     */
    private void saveServerDraftData(int formId, JsonObject object) {

        if (object == null) {
            return;
        }

        int isSubmitted = NXOGsonUtils.getIntValue(object, "is_submitted");
        if (isSubmitted == 1) {
            return;
        }

        FormSubmissionEntity formSubmissionEntity = new FormSubmissionEntity();
        formSubmissionEntity.setIdForm(formId);
        formSubmissionEntity.setSubmitted(false);
        formSubmissionEntity.setDraftName(NXOGsonUtils.getStringValue(object, "id_form_data_text"));

        String idFormDataString = NXOGsonUtils.getStringValue(object, "id_form_data");
        if (!TextUtils.isEmpty(idFormDataString)) {
            try {
                // Integer.valueOf throws NumberFormatException for text or out-of-range ids such
                // as "12a" or "3000000000", and then no draft is created.
                int idFormData = Integer.valueOf(idFormDataString);
                formSubmissionEntity.setIdFormData(idFormData);
            } catch (NumberFormatException e) {
                return;
            }
        }
        // saveFormSubmission returns the new row id, which is copied onto the entity before the
        // value rows reference it.
        long idFormSubmission = formDao.saveFormSubmission(formSubmissionEntity);
        formSubmissionEntity.setIdFormSubmission(idFormSubmission);

        // Every member of the data object becomes a field value, including is_submitted,
        // id_form_data and id_form_data_text themselves.
        Iterator<Map.Entry<String, JsonElement>> iterator = object.entrySet().iterator();
        FormSubmissionFieldValue fieldValue;
        List<FormSubmissionFieldValue> valueList = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<String, JsonElement> set = iterator.next();

            String fieldName = set.getKey();
            if (TextUtils.isEmpty(fieldName)) {
                continue;
            }

            JsonElement valueElement = set.getValue();
            if (valueElement == null) {
                continue;
            }

            String value = null;
            try {
                // getAsString fails for objects, JSON null and arrays without exactly one element,
                // and such members leave value null and are skipped.
                value = valueElement.getAsString();
            } catch (ClassCastException | IllegalStateException | UnsupportedOperationException e) {

            }

            // the site name is stored together with id_project_location
            if (!TextUtils.isEmpty(value) && !"project_location_name".equalsIgnoreCase(fieldName)) {
                fieldValue = new FormSubmissionFieldValue();
                fieldValue.setFieldName(fieldName);

                // id_project_location is stored as a SelectableItem pairing the
                // project_location_name text with the id and typed projectlocation, the shape that
                // syncSubmission parses back into a numeric id.
                if ("id_project_location".equalsIgnoreCase(fieldName)) {
                    fieldValue.setFieldValue(new SelectableItem(NXOGsonUtils.getStringValue(object, "project_location_name"), value).toString());
                    fieldValue.setFieldType("projectlocation");
                } else {
                    fieldValue.setFieldValue(value);
                }

                fieldValue.setIdFormSubmission(formSubmissionEntity.getIdFormSubmission());

                valueList.add(fieldValue);
            }
        }

        // The batch insert is skipped when no member qualified, which leaves a draft row with no
        // values.
        if (valueList.size() > 0) {
            formDao.saveFormSubmissionValue(valueList);
        }
    }
}
