/*
 * Uploads locally stored form submissions to the server from a background WorkManager job and then
 * tells the user the sync has finished. doWork loads every submission that is due for sync and
 * passes each one to submitForm. submitForm first calls uploadSiteDocs, which sends each pending
 * local image through uploadFieldImage and writes the server record back to the DAO. Only after
 * that succeeds does syncSubmission build the JSON payload and submit send it with retries. A
 * successful response can delete the local rows, store server draft data through
 * checkFormFormDraftResponse, and enqueue a workflow update through closeWorkflowItem. The
 * instance shares a main-thread handler and the notifiedError flag across these steps.
 */
package com.caltetor.core.workers.form;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.caltetor.core.R;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.local.entity.User;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.FormField;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity;
import com.caltetor.data.remote.model.projectone.SiteDocUploadResponse;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOFileUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NotificationUtils;
import com.caltetor.data.workers.factory.ChildWorkerFactory;
import com.caltetor.data.workers.taskone.SubmitWorkflowWorker;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.IllegalSelectorException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FormSyncWorker extends Worker {
    /**
     * Reset at the start of each submit call and set by the delayed error runnable, so that
     * runnable sends at most one error broadcast while the flag stays set. The toast is shown
     * every time.
     */
    private boolean notifiedError = false;
    /**
     * Used both for the direct cancel in doWork and for the cancel posted to the main thread by
     * cancelNotification.
     */
    public static final int foregroundNotificationId = 101112;
    private Context appContext;

    private static final String TAG = FormSyncWorker.class.getSimpleName();

    private static final String ACTION_SYNC = "com.ralrimex.gtacv3.services.form.action.SYNC";
    private static final String ACTION_SYNC_COMPLETED = "com.ralrimex.gtacv3.services.form.action.ACTION_SYNC_COMPLETED";

    private NotificationUtils notificationUtils;
    /**
     * Bound to the main looper so that toasts and local broadcasts posted from the worker thread
     * run on the UI thread.
     */
    private Handler handler;

    FormService formService;
    FormDao formDao;
    TicketService ticketService;
    WorkflowDao workflowDao;
    WorkerSubmissionDao workerSubmissionDao;

    /**
     * Context and WorkerParameters are supplied by the assisted factory at creation time, and the
     * DAOs and services come from the injection graph. The handler and NotificationUtils are built
     * here, so every later method can rely on them being non-null.
     */
    @AssistedInject
    public FormSyncWorker(@Assisted @NonNull Context context, @Assisted @NonNull WorkerParameters params, FormService formService, FormDao formDao, TicketService ticketService, WorkflowDao workflowDao, WorkerSubmissionDao workerSubmissionDao) {
        super(context, params);
        appContext = context;
        this.formService = formService;
        this.formDao = formDao;
        this.ticketService = ticketService;
        this.workflowDao = workflowDao;
        this.workerSubmissionDao = workerSubmissionDao;
        handler = new Handler(Looper.getMainLooper());
        notificationUtils = new NotificationUtils(getApplicationContext());
    }

    /**
     * Lets a WorkManager factory build this worker, supplying the context and parameters while
     * injection provides the rest.
     */
    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<FormSyncWorker> {
    }

    public static final int JOB_ID = 2027;

    /**
     * Builds a one-off request that runs only while a network connection is available. The three
     * tags let callers observe or cancel this work by group.
     */
    public static OneTimeWorkRequest getDefaultRequest() {
        return new OneTimeWorkRequest.Builder(FormSyncWorker.class)
                .addTag("BASE")
                .addTag("FORM")
                .addTag("FORM_SYNC")
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
    }

    @NonNull
    @Override
    public Result doWork() {
        // The session singleton may not exist yet when the worker runs outside the UI, so the flag
        // is set only when it does. submit initialises the session itself later if it is still
        // missing.
        if(SessionManager.getInstance()!=null){
            SessionManager.getInstance().setSyncProgress(true);
        }

        showForegroundNotification();

        // Marks submissions and values as in progress in bulk before the list is read, so they are
        // flagged as syncing while this run handles them.
        formDao.setFormSubmissionSyncProgress(1);
        formDao.setValuesSyncProgress(1);

        List<FormSubmissionEntity> formSubmissions = formDao.getFormSubmissionsForSync();

        // Submissions are processed one after another on this worker thread. Each submit blocks on
        // its network calls, so one slow form delays all the forms after it.
        for (FormSubmissionEntity submission: formSubmissions) {
            submitForm(submission);
        }

        if(SessionManager.getInstance()!=null){
            SessionManager.getInstance().setSyncProgress(false);
        }

        // Cancelled once directly here and once more through cancelNotification on the main thread
        // at the end.
        NotificationManager manager = (NotificationManager)appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(foregroundNotificationId);

        // In the background the user gets a tray notification. In the foreground a local broadcast
        // is sent instead, posted to the main thread so in-app receivers handle it there.
        if (NotificationUtils.isAppIsInBackground(appContext)) {
            // app is in background, show the notification in notification tray
            notificationUtils.showNotificationMessage(appContext.getString(R.string.prompt_form_sync), TranslationUtils.translate("Form Data Sync Completed"), String.valueOf(new Date().getTime()), new Intent("com.ralrimex.gtacv3.ui.main.MainActivity"));
        } else {
            // app is in foreground, broadcast the push message
            handler.post(() -> {
                Intent pushNotification = new Intent("com.ralrimex.gtacv3.pushNotification");
                pushNotification.putExtra("in_app_message", TranslationUtils.translate("Form Data Sync Completed"));

                // broadcast the push notification
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(pushNotification);
            });
        }

        cancelNotification();
        // Returns success even when individual submissions fail. Those failures are kept on each
        // submission's reason and flags, so WorkManager does not retry the job.
        return Result.success();
    }

    /**
     * The sync flag is saved before any upload so the stored row shows the work in progress. If
     * any site doc could not be uploaded, the flag is cleared and the form data is not sent, which
     * leaves the submission to be picked up by a later run.
     */
    private void submitForm(FormSubmissionEntity formSubmission){
        formSubmission.setIsSyncInProgress(1);
        formDao.saveFormSubmission(formSubmission);
        boolean uploaded = uploadSiteDocs(formSubmission);
        if(uploaded){
            List<FormSubmissionFieldValue> values = formDao.getFormSubmissionValues(formSubmission.getIdFormSubmission());
            syncSubmission(formSubmission, values);
        }else{
            formSubmission.setIsSyncInProgress(0);
            formDao.saveFormSubmission(formSubmission);
        }
    }

    private void cancelNotification(){
        handler.post(() -> {
            NotificationManager manager = (NotificationManager)appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(foregroundNotificationId);
        });
    }

    /**
     * Converts the stored field values into one JSON object keyed by field name, choosing the
     * encoding by field type. Attachments, site names and the two lookup table payloads are
     * collected separately and passed to submit as their own parts.
     */
    private void syncSubmission(FormSubmissionEntity entity, List<FormSubmissionFieldValue> values){
        JSONObject params = new JSONObject();
        try {
            // JSON errors are only printed, so a failed put leaves that key out and the rest of
            // the payload is still sent.
            params.put("id_form", entity.getIdForm());
            final String isSubmitted = String.valueOf(entity.isSubmitted() ? 1 : 0);
            params.put("is_submitted", isSubmitted);
            params.put("id_form_data", entity.getIdFormData());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Collection<String> accepted;

        // Works out which field names belong to this form: its detail rows give field ids, and
        // those ids are matched against all known fields to get their names. The filter changes
        // the fetched fields list in place.
        List<FormDetail> details = formDao.getFormDetails(entity.getIdForm());
        Collection<Long> acceptedIds = CollectionUtils.collect(details, FormDetail::getIdFormField);
        List<FormField> fields = formDao.getFormFields();
        CollectionUtils.filter(fields, f->acceptedIds.contains(f.getIdFormField()));
        accepted = CollectionUtils.collect(fields, FormField::getFormFieldName);

        // Added by hand so the project location value is never dropped by the name filter.
        accepted.add("id_project_location");

        String attachment = null, sitename=null, lookupAdvTableData=null;
        String lookupTowerManagementAdvTableData=null;
        for(FormSubmissionFieldValue value: values){
            // Values of fields that are not part of this form are skipped. An attachment-typed
            // value is still captured here, so a file path is kept even when its field name is not
            // on the form.
            if(!accepted.contains(value.getFieldName())){
                if("attachment".equalsIgnoreCase(value.getFieldType())){
                    attachment = value.getFieldValue();
                }
                continue;
            }
            // Skipping empty types also keeps a null type out of the switch below, where switching
            // on a null string would throw.
            if(TextUtils.isEmpty(value.getFieldType())){
                continue;
            }
            // Unlike the case-insensitive attachment check above, the switch matches type names
            // case-sensitively.
            switch (value.getFieldType()){
                case "attachment":
                    attachment = value.getFieldValue();
                    break;
                case "generaldetail":
                    // Multiselect values are stored as a serialized list of SelectableItem and are
                    // re-encoded with toSubmissionJson. Other general details are sent as raw
                    // text.
                    if("multiselect".equalsIgnoreCase(value.getLayoutType())){
                        try {
                            List<SelectableItem> selectableItems = SelectableItem.fromStringList(value.getFieldValue());
                            params.put(value.getFieldName(), SelectableItem.toSubmissionJson(selectableItems));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        try {
                            params.put(value.getFieldName(), value.getFieldValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "layout":
                    // Only a layout type equal to this exact string is treated as a selectable
                    // list. Any other layout value is sent as plain text.
                    if("102502".equalsIgnoreCase(value.getLayoutType())){
                        try {
                            List<SelectableItem> selectableItems = SelectableItem.fromStringList(value.getFieldValue());
                            params.put(value.getFieldName(), SelectableItem.toSubmissionJson(selectableItems));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        try {
                            params.put(value.getFieldName(), value.getFieldValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case "selectcombo":
                case "tenant_list":
                    try {
                        List<SelectableItem> selectableItems = SelectableItem.fromStringList(value.getFieldValue());
                        params.put(value.getFieldName(), SelectableItem.toSubmissionJson(selectableItems));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "sitedoc":

                    try {
                        // Only images that are no longer local, meaning ones already replaced by
                        // server records in uploadSiteDocs, are put into the payload. The null
                        // check guards the filter, not the put, so a null list is still passed to
                        // toSubmissionJson.
                        List<FormFieldImage> images = formDao.getFormFieldImages(entity.getIdFormSubmission(), value.getIdFormSubmissionFieldValue());
                        if(images!=null){
                            CollectionUtils.filter(images, i->!i.isLocal());
                        }
                        params.put(value.getFieldName(), FormFieldImage.toSubmissionJson(images));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case "projectlocation":
                    // Sends the numeric location id when the stored item's value parses to a
                    // positive long. Otherwise an empty string goes under the field name and the
                    // raw value becomes the separate sitename. For example, "42" sends 42; "0" or
                    // "Tower A" send "" and set sitename to "0" or "Tower A".
                    if(!TextUtils.isEmpty(value.getFieldValue())){
                        try {
                            SelectableItem selectableItem = SelectableItem.fromString(value.getFieldValue());
                            long idProjectLocation = Long.parseLong(selectableItem.getValue());
                            Log.e(TAG, "syncSubmission: idProjectLocation value: " + idProjectLocation );
                            // Reuses the NumberFormatException path so that zero and negative ids
                            // get the same fallback as text that is not a number.
                            if(idProjectLocation<=0){
                                throw new NumberFormatException();
                            }
                            try {
                                params.put(value.getFieldName(), idProjectLocation);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }catch (NumberFormatException e){
                            try {
                                params.put(value.getFieldName(), "");
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                            sitename = SelectableItem.fromString(value.getFieldValue()).getValue();
                            Log.e(TAG, "NumberFormatException: site name" + sitename);
                        }
                    }
                    break;
                case "date":
                case "datetime":
                case "text":
                case "textarea":
                case "jobs":
                case "email":
                case "number":
                case "select":
                case "sitelist":
                case "location_candidate":
                case "location_name":
                case "nominal_name":
                case "project_location_tag":
                case "project_location_phase":
                case "project_location_name":
                    try {
                        params.put(value.getFieldName(), value.getFieldValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Both lookup table payloads leave the JSON object and are sent as separate named
                // parts by submit.
                case "lookuptable":
                    lookupAdvTableData = value.getFieldValue();
                    break;
                case "towerequipment":
                    lookupTowerManagementAdvTableData = value.getFieldValue();
                    break;
                // Any type not listed above is still sent as its raw text value.
                default:
                    try {
                        params.put(value.getFieldName(), value.getFieldValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        // The submitted flag is sent both inside the JSON and as its own is_submitted part.
        submit(entity, params.toString(), attachment, entity.isSubmitted() ? 1 : 0 , sitename, lookupAdvTableData, lookupTowerManagementAdvTableData);

    }

    /**
     * Sends one submission, trying up to four times. The loop condition checks count before
     * incrementing it, so count is 1 to 4 inside the body. Failures with count 1 or 2 retry
     * silently. A failure with count 3 or 4 records the reason on the entity, saves it and reports
     * it; since success stays false after count 3, the fourth attempt is still made.
     */
    private void submit(FormSubmissionEntity formSubmission, String data, String file, int isSubmitted, String sitename, String lookupAdvTableData, String lookupTowerManagementAdvTableData) {

        // The worker can run without the UI having created the session, so it is built and loaded
        // here before getUser is used in closeWorkflowItem.
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext());
            SessionManager.getInstance().load();
        }

        long idProject = 0;
        if (SessionManager.getInstance().getProject() != null) {
            idProject = SessionManager.getInstance().getProject().getIdProject();
        }

        notifiedError = false;

        int count = 0;
        boolean success = false;
        Call<JsonObject> call;
        while (count++ <= 3 && !success) {

            try {
                Response<JsonObject> response;
                // With no attachment path the form is sent as a plain string map. With a path it
                // is sent as multipart, the file under "uploadfile" and every other value as a
                // text/plain part.
                if (TextUtils.isEmpty(file)) {
                    Map<String, String> fields = new HashMap<>();
                    fields.put("data", data);

                    fields.put("is_submitted", String.valueOf(isSubmitted));

                    if (!TextUtils.isEmpty(sitename)) {
                        fields.put("sitename", sitename);
                    }
                    if (!TextUtils.isEmpty(lookupAdvTableData)) {
                        fields.put("lookupAdvTableData", lookupAdvTableData);
                    }
                    if (!TextUtils.isEmpty(lookupTowerManagementAdvTableData)) {
                        fields.put("lookupTowerManagementAdvTableData", lookupTowerManagementAdvTableData);
                    }
                    call = formService.submit(fields);
                } else {

                    final File media = new File(file);

                    final Uri fileUri = Uri.fromFile(media);
                    // create RequestBody instance from file
                    final RequestBody requestFile;
                    if (NXOFileUtils.isVideoFile(file)){
                        requestFile = RequestBody.create(MediaType.parse("video/*"), media);
                    }else{
                        requestFile =
                                RequestBody.create(MediaType.parse("image/*"), media);
                    }
                    MultipartBody.Part formFile = MultipartBody.Part.createFormData("uploadfile", media.getName(), requestFile);

                    final RequestBody formData = RequestBody.create(MediaType.parse("text/plain"), data);
                    final RequestBody formIsSubmitted = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isSubmitted));

                    Map<String, RequestBody> map = new HashMap<>();
                    map.put("data", formData);
                    map.put("is_submitted", formIsSubmitted);

                    if (!TextUtils.isEmpty(sitename)) {
                        final RequestBody siteName = RequestBody.create(MediaType.parse("text/plain"), sitename);
                        map.put("sitename", siteName);
                    }
                    if (!TextUtils.isEmpty(lookupAdvTableData)) {
                        final RequestBody lookupDataField = RequestBody.create(MediaType.parse("text/plain"), lookupAdvTableData);
                        map.put("lookupAdvTableData", lookupDataField);
                    }
                    if (!TextUtils.isEmpty(lookupTowerManagementAdvTableData)) {
                        final RequestBody lookupDataField = RequestBody.create(MediaType.parse("text/plain"), lookupTowerManagementAdvTableData);
                        map.put("lookupTowerManagementAdvTableData", lookupDataField);
                    }
                    call = formService.submit(formFile, map);

                }


                response = call.execute();
                // Any successful response ends the loop. A locally submitted form then has its
                // submission row, its values and its images deleted, while drafts keep their rows
                // so the server draft data can update them.
                if (response.isSuccessful()) {

                    success = true;
                    formSubmission.setSubmitted(isSubmitted == 1);

                    final long idTicketWorkflowItem = formSubmission.getIdTicketWorkflowItem();
                    Log.e(TAG, "submit: idTicketWorkflowItem: " + idTicketWorkflowItem);

                    if (formSubmission.isSubmitted()) {
                        formDao.deleteFormSubmission(formSubmission);
                        formDao.deleteFomSubmissionValues(formSubmission.getIdFormSubmission());
                        formDao.deleteFormFieldImagesForSubmission(formSubmission.getIdFormSubmission());
                    }

                    // Runs for drafts and final forms alike. saveServerDraftData ignores a
                    // response whose is_submitted is 1.
                    checkFormFormDraftResponse(formSubmission, response.body());
                    // The workflow item is closed only when this form is linked to one and the
                    // server returned a positive id_form_data to attach to it.
                    if (idTicketWorkflowItem > 0 && response.body()!=null) {
                        final long idData = NXOGsonUtils.getLongValue(response.body(), "id_form_data");
                        if (idData > 0) {
                            closeWorkflowItem(idTicketWorkflowItem, idData, formSubmission.isSubmitted());
                        }
                    }

                    Log.e(TAG, "submit: success, data cleared");

                } else {
                    if (count < 3) {
                        continue;
                    }

                    // Reached only when count is 3 or 4. The server error text is prefixed for
                    // display, with a fixed text when the server gave none.
                    String message = RetrofitErrorUtils.getError(response);

                    Log.e(TAG, "submit: failed: " + message);
                    if (!TextUtils.isEmpty(message)) {
                        message = "Failed to submit - " + message;
                    } else {
                        message = "Failed to submit - Unknown reason";
                    }

                    Handler h = new Handler(Looper.getMainLooper());
                    final String finalMessage = message;
                    try {
                        // Posted with a one-second delay on the main thread so the UI can show the
                        // broadcast and the toast. This thread has no looper.
                        h.postDelayed(() -> {

                            if (!notifiedError) {
                                notifiedError = true;
                                Intent intent = new Intent("com.ralrimex.gtacv3.ui.main.MainActivity.FORM_SYNC_ERROR");
                                intent.putExtra("com.ralrimex.gtacv3.ui.main.MainActivity.INTENT_EXTRA_FORM_SYNC_ERROR", finalMessage);
                                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
                            }

                            Toast.makeText(appContext, "Error: \n " + finalMessage, Toast.LENGTH_SHORT).show();
                        }, 1000);
                    }catch (Exception ignore){

                    }
                    // Only an HTTP 400 marks the submission as having a submission error. Other
                    // failures just store the reason and clear the sync flag.
                    if (response.code() == 400) {
                        formSubmission.setHasSubmissionError(true);
                    }
                    formSubmission.setReason(message);
                    formSubmission.setSubmitted(false);
                    formSubmission.setIsSyncInProgress(0);
                    formDao.saveFormSubmission(formSubmission);

                }

            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "submit: error: " + e.getMessage());
                // Network failures follow the same retry count as error responses. Only the third
                // and fourth failed attempts save the generic reason and show a toast.
                if (count < 3) {
                    continue;
                }

                String message = "Failed to submit - Unknown reason";
                formSubmission.setReason(message);
                formSubmission.setSubmitted(false);
                formSubmission.setIsSyncInProgress(0);
                formDao.saveFormSubmission(formSubmission);
                // the worker thread has no looper, so the toast is shown on the main thread
                handler.post(() -> Toast.makeText(getApplicationContext(), message + "", Toast.LENGTH_SHORT).show());

            }
        }


    }

    private void showForegroundNotification() {
    }

    /**
     * Looks for a "data" object in the submit response and, if one is there, applies it to the
     * local submission as server draft data. Gson returns null when "data" is absent and throws
     * ClassCastException when it is not an object, which is logged and otherwise ignored.
     */
    private void checkFormFormDraftResponse(FormSubmissionEntity formSubmission, JsonObject formResponse) {
        Log.e(TAG, "checkFormFormDraftResponse: ");
        if(formResponse==null)return;
        try {


            JsonObject jsonObject = formResponse.getAsJsonObject("data");
            Log.e(TAG, "checkFormFormDraftResponse: ------------");
            if(jsonObject!=null){
                saveServerDraftData(formSubmission, jsonObject);
            }

        }catch (ClassCastException | IllegalSelectorException | UnsupportedOperationException cac){
            Log.e(TAG, "checkFormFormDraftResponse: error: " + cac.getMessage() );
        }
    }

    /**
     * Records a status update for the linked workflow item and queues SubmitWorkflowWorker to send
     * it. Nothing happens if the item is not stored locally.
     */
    private void closeWorkflowItem(long idTicketWorkflowItem, long idFormData, boolean isSubmitted) {
        Log.e(TAG, "closeWorkflowItem: ");

        WorkflowItemEntity entity = workflowDao.getWorkflowItem(idTicketWorkflowItem);

        if (entity != null) {

            JSONObject params = new JSONObject();
            // The status sent with the request is 2 when approval is required and 10 otherwise,
            // and a draft always uses 13. The local update entity below is always stored with
            // status 2, whatever value is chosen here.
            int status = entity.isApprovalRequired() ? 2 : 10;
            if(!isSubmitted){
                status = 13;
            }
            try {
                params.put("id_ticket_workflow_item", entity.getIdTicketWorkflowItem());
                params.put("id_ticket", entity.getIdTicket());
                params.put("ticket_workflow_item_status", status);
                params.put("ticket_workflow_item_status_value", idFormData);
                Log.e(TAG, "closeWorkflowItem: params: " + params);

                // The JSON built above becomes the update's status value, so the request carries
                // the ticket, the item and the form data id together.
                WorkflowItemUpdateEntity updateEntity = new WorkflowItemUpdateEntity(entity);
                // The session is initialised in submit before this runs, but this code assumes a
                // user is logged in; getUser is not checked for null.
                User user = SessionManager.getInstance().getUser();

                String lastUpdatedBy = user.getPTID();
                String lastUpdated = new Date().toString();
                String lastUpdatedByName = user.getFullName();

                updateEntity.setTicketWorkflowItemStatus(2);
                updateEntity.setTicketWorkflowItemStatusValue(params.toString());
                updateEntity.setTicketWorkflowItemLastUpdatedBy(lastUpdatedBy);
                updateEntity.setTicketWorkflowItemLastUpdatedByName(lastUpdatedByName);
                updateEntity.setTicketWorkflowItemLastUpdated(lastUpdated);
                updateEntity.setStatusFromDB(
                        workflowDao.getStatusByStatusValue(
                                updateEntity.getTicketWorkflowItemStatus()));


                // The saved update's generated id is passed to the worker request, so the update
                // must be stored before the request is built.
                final long idTicketWorkflowItemUpdate = workflowDao.saveWorkflowItemUpdate(updateEntity);



                OneTimeWorkRequest request = SubmitWorkflowWorker.generateStandardRequest(idTicketWorkflowItemUpdate, status, updateEntity, String.valueOf(idFormData));
                UUID id = request.getId();
                // The queue row is keyed by the request's UUID and is written before enqueueing,
                // so the pending work is already recorded when the worker starts.
                WorkerSubmissionQueueEntity workerSubmissionQueueEntity = new WorkerSubmissionQueueEntity(id.toString(), updateEntity.getIdTicketWorkflowItem(), 2, false);
                workerSubmissionDao.insertWorkerSubmission(workerSubmissionQueueEntity);

                WorkManager.getInstance(appContext).enqueue(request);


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Uploads the submission's local images one at a time, asking the DAO for the first remaining
     * local image after each attempt until none are left. A failed upload re-saves the same
     * record, so it is picked again on the next pass. Returns false once the pass count reaches
     * 100 times the number of images: with 2 images, it gives up after 200 passes.
     */
    private boolean uploadSiteDocs(FormSubmissionEntity formSubmission) {
        List<FormFieldImage> siteDocs = formDao.getFormFieldImagesForSubmission(formSubmission.getIdFormSubmission());
        int total = siteDocs.size();
        int count = 0;
        // When no local image exists the loop never runs and the method returns true, so forms
        // without pending files go straight to submission.
        FormFieldImage pendingUpload = formDao.getFirstLocalImageForSubmission(formSubmission.getIdFormSubmission());
        boolean successfulUpload = true;
        while(pendingUpload!=null && successfulUpload){
            count++;
            FormSubmissionFieldValue fieldValue = formDao.getFormSubmissionValue(pendingUpload.getIdFormSubmissionFieldValue());
            FormFieldImage uploaded = uploadFieldImage(pendingUpload, fieldValue);
            if(uploaded!=null){
                // The server-side record takes over the pending image's id, so saving it replaces
                // that row rather than adding a new one.
                uploaded.setIdFormFieldImage(pendingUpload.getIdFormFieldImage());
                formDao.saveFormFieldImage(uploaded);
            }else{
                formDao.saveFormFieldImage(pendingUpload);
            }
            pendingUpload = formDao.getFirstLocalImageForSubmission(formSubmission.getIdFormSubmission());
            // If the DAO finds a local image but the submission's image list is empty, total is 0
            // and the first pass already ends the loop with false.
            if(count >= (total * 100)){
                successfulUpload =false;
                break;
            }
        }
        return successfulUpload;
    }

    /**
     * Returns an image that is already remote unchanged. Otherwise it uploads the file up to four
     * times and returns the server record, or null when every attempt fails.
     */
    @Nullable
    private FormFieldImage uploadFieldImage(FormFieldImage fieldImage, FormSubmissionFieldValue fieldValue){

        if(!fieldImage.isLocal()){
            return fieldImage;
        }

        boolean success = false;
        int count = 0;
        FormFieldImage uploadedImage = null;
        while (count++ <= 3 && !success) {

            final File media = new File(fieldImage.getPath());

            Log.i(TAG, "uploadFieldImage: "+media.exists());

            final RequestBody requestFile;
            if (NXOFileUtils.isVideoFile(fieldImage.getPath())){
                requestFile = RequestBody.create(MediaType.parse("video/*"), media);
            }else{
                requestFile =
                        RequestBody.create(MediaType.parse("image/*"), media);


            }

            MultipartBody.Part formFile = MultipartBody.Part.createFormData("uploadfile", media.getName(), requestFile);

            // The upload label is the field's file name cut to its first 30 characters, or
            // "Uploads" when there is none. Any "__R__" is then replaced by "_", so "a__R__b"
            // becomes "a_b".
            String imageType = "Uploads";
            if (!TextUtils.isEmpty(fieldValue.getFileName())){
                if(fieldValue.getFileName().length() > 30){
                    imageType = fieldValue.getFileName().substring(0, 30);
                }else{
                    imageType = fieldValue.getFileName();
                }
            }
            if(imageType.contains("__R__")){
                imageType = imageType.replace("__R__", "_");
            }

            final Call<SiteDocUploadResponse> call = formService.uploadSitedoc(imageType, formFile);

            try {
                Response<SiteDocUploadResponse> response = call.execute();
                // A successful response without a body counts as a failure and is retried.
                if (response.isSuccessful() && response.body() != null) {

                    success = true;
                    // The new record points at the server file name. The local file is moved to
                    // the location generated for that record, so the image stays available on the
                    // device under its new name.
                    uploadedImage = new FormFieldImage(fieldValue.getIdFormSubmissionFieldValue(), fieldValue.getIdFormSubmission(), response.body().getFilename(), false);
                    File file = uploadedImage.generateLocalFile(appContext);
                    if (file != null) {
                        moveFile(media, file);
                    }

                } else {
                    String errorMessage = RetrofitErrorUtils.getError(response);
                    Log.e(TAG, "uploadFieldImage: failed");

                    if(!TextUtils.isEmpty(errorMessage)){
                        Log.e(TAG, "uploadFieldImage: error " + errorMessage );
                    }

                }

            } catch (IOException e) {
                Log.e(TAG, "uploadFieldImage: error:  " + e.getMessage() );
                e.printStackTrace();
            }





        }
        return uploadedImage;

    }

    /**
     * Copies the file through NIO channels and then deletes the source. It does nothing when the
     * source is missing or the destination already exists, so an existing file is never
     * overwritten.
     */
    private void moveFile(File source, File destination) {

        if(!source.exists() || destination.exists()){
            return;
        }

        FileChannel source1 = null;
        FileChannel destination1 = null;

        try {
            destination.createNewFile();
            source1 = new FileInputStream(source).getChannel();
            destination1 = new FileOutputStream(destination).getChannel();
            if (source1 != null && destination1 != null) {
                destination1.transferFrom(source1, 0, source1.size());
            }
            if (source1 != null) {
                source1.close();
            }
            if (destination1 != null) {
                destination1.close();
            }
            source.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies server draft data to the local submission: it clears the sync and error flags and
     * sets the draft name and server id. It skips responses marked as submitted. If id_form_data
     * is present but not an integer, for example "12a", it returns before saving, so none of these
     * changes are stored.
     */
    private void saveServerDraftData(FormSubmissionEntity formEntity, JsonObject data) {
        if (data == null) return;

        int isSubmitted = NXOGsonUtils.getIntValue(data, "is_submitted");
        if (isSubmitted == 1) {
            return;
        }

        formEntity.setSubmitted(false);
        formEntity.setHasLocalUpdates(false);
        formEntity.setAutoSaved(false);
        formEntity.setIsSyncInProgress(0);
        formEntity.setHasSubmissionError(false);

        String idFormDataText = NXOGsonUtils.getStringValue(data, "id_form_data_text");
        formEntity.setDraftName(idFormDataText);

        String idFormDataString = NXOGsonUtils.getStringValue(data, "id_form_data");
        if (!TextUtils.isEmpty(idFormDataString)) {
            try {
                int idFormData = Integer.valueOf(idFormDataString);
                formEntity.setIdFormData(idFormData);
            } catch (NumberFormatException nfe) {
                return;
            }
        }

        formDao.saveFormSubmission(formEntity);
    }
}
