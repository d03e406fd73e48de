/*
 * Captures a handwritten signature and records it against one ticket workflow item. newIntent puts
 * the ticket id and item id into the intent, and onCreate reads them back. When the binding's
 * callback reports the signature done, the pad's bitmap is turned into a base64 PNG data URI on a
 * background task. submitWorkflow then reads the stored item on the disk executor, saves a local
 * update row holding the signature, records a queue entry and enqueues a unique background work
 * request. The activity returns that request's UUID as its result and finishes. A separate
 * confirm-dialog path sends the two ids through the ticket service and finishes on a successful
 * response.
 */
package com.ralrimex.taskone.ui.workflow.signature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivitySignatureBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.local.entity.User;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity;
import com.caltetor.data.remote.model.UploadResponse;
import com.caltetor.data.remote.model.taskone.WorkflowSubmissionResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.workers.taskone.SubmitWorkflowWorker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignatureActivity extends BaseProtectedActivity<ActivitySignatureBinding>
    implements SignaturePad.OnSignedListener, SignatureActivityListener {

    /**
     * newIntent writes these extra keys and onCreate reads them, so the two must keep using the
     * same constants.
     */
    private static final String INTENT_KEY_ID_TICKET = "INTENT_KEY_ID_TICKET";
    private static final String INTENT_KEY_ID_TICKET_WORKFLOW = "INTENT_KEY_ID_TICKET_WORKFLOW";
    private static final String TAG = "SignatureActivity";

    @Inject TicketService ticketService;
    @Inject WorkflowDao workflowDao;
    @Inject WorkflowRepository workflowRepository;
    @Inject AppExecutors appExecutors;
    @Inject WorkerSubmissionDao workerSubmissionDao;
    /**
     * Both ids are set only in onCreate, and default to 0 when the extra is absent. Every request
     * body, DAO lookup and work request in this class uses them.
     */
    private int idTicket;
    private int idTicketWfItem;

    @Override public int getLayoutRes() {
        return R.layout.activity_signature;
    }

    @Override protected String getClassTag() {
        return TAG;
    }

    @Override protected Activity getActivityContext() {
        return this;
    }

    /**
     * With shouldHaveOptionsMenu false and onCreateOptionsMenu returning false, this activity adds
     * no menu items of its own.
     */
    @Override protected boolean shouldHaveOptionsMenu() {
        return false;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override public View getContainer() {
        return dataBinding.container;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);

        getSupportActionBar().setTitle(TranslationUtils.translate("Signature"));

        // getIntExtra falls back to 0, so an intent not built by newIntent yields ids of 0 rather
        // than an exception.
        if (getIntent() != null) {
            idTicket = getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0);
            idTicketWfItem = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW, 0);
        }

        // The pad listener only receives the logging callbacks below. The binding callback is what
        // routes the layout's clear and done actions to onSignatureClear and onSignatureDone.
        dataBinding.signaturePad.setOnSignedListener(this);
        dataBinding.setCallback(this);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_save is handled here; the home/up item is passed on to the superclass.
        if (item.getItemId() == R.id.action_save) {
            submit();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request body from the two ids but sends nothing until the user confirms the
     * dialog. The lambda captures the JSONObject and serialises it only at confirm time.
     */
    private void submit() {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id_ticket_workflow_item", idTicketWfItem);
            jsonObject.put("id_ticket", idTicket);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DialogueUtils.showAlertDialogue(getActivityContext(), R.string.prompt_title_confirm,
            R.string.prompt_create_project, R.string.positive_text, R.string.negative_text,
            () -> sendRequest(jsonObject.toString()));
    }

    /**
     * Sets LOADING and sends the body asynchronously. Any successful response closes the activity
     * without setting a result. A non-successful response or a transport failure switches to ERROR
     * and shows a message, leaving the screen open so the user can retry.
     */
    public void sendRequest(String param) {
        dataBinding.setStatus(Status.LOADING);
        ticketService.createContractProject(param).enqueue(new Callback<WorkflowSubmissionResponse>() {
            @Override public void onResponse(
                Call<WorkflowSubmissionResponse> call,
                Response<WorkflowSubmissionResponse> response) {
                if (response.isSuccessful()) {
                    finish();
                } else {
                    dataBinding.setStatus(Status.ERROR);
                    showMessage(R.string.prompt_failed_create_project);
                }
            }

            @Override
            public void onFailure(Call<WorkflowSubmissionResponse> call, Throwable t) {
                dataBinding.setStatus(Status.ERROR);
                showMessage(R.string.prompt_failed_create_project);
            }
        });
    }

    /**
     * Builds the only intent shape onCreate understands: both ids are stored as int extras under
     * the keys above.
     */
    public static Intent newIntent(Context packageContext, int idTicket,
                                   int idTicketWorkflowItem) {

        Intent intent = new Intent(packageContext, SignatureActivity.class);

        intent.putExtra(INTENT_KEY_ID_TICKET, idTicket);
        intent.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW, idTicketWorkflowItem);

        return intent;
    }

    /**
     * These pad events are only logged; nothing in the flow depends on them.
     */
    @Override public void onStartSigning() {
        Log.e(TAG, "onStartSigning: ");
    }

    @Override public void onSigned() {
        Log.e(TAG, "onSigned: ");
    }

    @Override public void onClear() {
        Log.e(TAG, "onClear: ");
    }

    /**
     * Wipes the drawing so the user can start again; no stored data is touched.
     */
    @Override public void onSignatureClear() {
        dataBinding.signaturePad.clear();
    }

    /**
     * If the pad returns no bitmap, nothing happens and the status stays unchanged.
     */
    @Override public void onSignatureDone() {
        Bitmap bitmap = dataBinding.signaturePad.getSignatureBitmap();
        if (bitmap != null) {
            Log.e(TAG, "onSignatureDone: bitmap");
            convertToBase64(bitmap);
        }
    }

    /**
     * Sets LOADING, then encodes the bitmap off the main thread. onPostExecute runs back on the
     * main thread and hands the string to submitWorkflow.
     */
    private void convertToBase64(@NonNull Bitmap bitmap) {
        dataBinding.setStatus(Status.LOADING);
        new AsyncTask<Bitmap, Void, String>() {
            @Override
            protected String doInBackground(Bitmap... bitmaps) {

                String base64Signature = null;
                Bitmap bitmap = bitmaps[0];
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 0 does not reduce image quality
                    // here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
                    byte[] image = byteArrayOutputStream.toByteArray();
                    Log.e(TAG, "doInBackground: byte size: " + image.length);
                    // Base64.DEFAULT wraps the output with line breaks, and those line breaks end
                    // up in the stored signature string.
                    base64Signature = Base64.encodeToString(image, Base64.DEFAULT);
                    // add prefix data type of image here.
                    if (base64Signature.indexOf("data:") < 0) {
                        String head = "data:image/png;base64,";
                        // The value becomes a data URI of the form data:image/png;base64, followed
                        // by the encoded bytes.
                        base64Signature = head + base64Signature;
                    }
                }
                // Returns null only when the passed bitmap is null.
                return base64Signature;
            }

            @Override
            protected void onPostExecute(String base) {
                Log.e(TAG, "onPostExecute:base64:  " + base);
                submitWorkflow(2, base);
            }
        }.execute(bitmap);
    }

    private void saveSignature(Bitmap bitmap) {

        dataBinding.setStatus(Status.LOADING);
        new AsyncTask<Bitmap, Void, String>() {
            @Override
            protected String doInBackground(Bitmap... bitmaps) {

                String filePath = null;
                if (bitmaps[0] != null) {
                    File file = new File(SignatureActivity.this.getCacheDir(), "signature.jpg");
                    try {
                        file.createNewFile();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
                        byte[] image = byteArrayOutputStream.toByteArray();
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        fileOutputStream.write(image);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        filePath = file.getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                return filePath;
            }

            @Override
            protected void onPostExecute(String path) {
                if (TextUtils.isEmpty(path)) return;
                uploadSignature(path);
            }
        }.execute(bitmap);
    }

    private void uploadSignature(String path) {

        workflowRepository.upload(getActivityContext(), path, idTicket, idTicketWfItem,
            new Callback<UploadResponse>() {
                @Override public void onResponse(Call<UploadResponse> call,
                                                 Response<UploadResponse> response) {
                    if (response.isSuccessful()) { closeWfItem(); }
                }

                @Override public void onFailure(Call<UploadResponse> call, Throwable t) {

                }
            }, 0.0, 0.0);
    }

    /**
     * The id fields go into the JSON body on the calling thread. The status for the stored item,
     * the local update row and the work request are then produced on the disk executor. All UI
     * work is posted back to the main thread.
     */
    private void submitWorkflow(int status, String base64Signature) {

        JSONObject jsonObject = new JSONObject();
        WorkManager workManager = WorkManager.getInstance(this);
        try {
            jsonObject.put("id_ticket_workflow_item", idTicketWfItem);
            jsonObject.put("id_ticket", idTicket);
            dataBinding.setStatus(Status.LOADING);

            // DAO reads and writes run here on the disk executor rather than the main thread. For
            // that reason, showMessage and finish are dispatched through mainThread().
            appExecutors.diskIO().execute(() -> {
                WorkflowItemEntity workflowItemEntity =
                    workflowDao.getWorkflowItem(idTicketWfItem);

                // the new item status depends on whether the item requires approval.
                int currentStatus;
                // For example, an item with approval required is moved to status 2, and any other
                // item to 10. The same value goes into the JSON body, the update row and the queue
                // entry.
                if (workflowItemEntity.isApprovalRequired()) {
                    currentStatus = 2;
                } else {
                    currentStatus = 10;
                }

                try {
                    jsonObject.put("ticket_workflow_item_status", currentStatus);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                WorkflowItemUpdateEntity workflowItemUpdateEntity =
                    new WorkflowItemUpdateEntity(workflowItemEntity);

                // When an item is online-only (getOnlineOnly() == 1) and the device is offline,
                // only a message is shown. No row is saved, no work is enqueued and the activity
                // stays open.
                if (workflowItemEntity.getOnlineOnly() == 1
                    && !ConnectivityUtils.isOnline(SignatureActivity.this)) {

                    appExecutors.mainThread().execute(
                        () -> showMessage(R.string.connect_to_internet));
                } else {

                    // The session user supplies the PTID and full name stamped on the update. The
                    // date is Date.toString() in the device's default time zone.
                    User user = SessionManager.getInstance().getUser();
                    String ptid = user.getPTID();
                    String date = new Date().toString();
                    String fullName = user.getFullName();

                    if (currentStatus == 30) {
                        workflowItemUpdateEntity.setTicketWorkflowItemAcknowledged(1);
                        workflowItemUpdateEntity.setTicketWorkflowItemAcknowledgedBy(ptid);
                        workflowItemUpdateEntity.setTicketWorkflowItemAcknowledgedByName(fullName);
                        workflowItemUpdateEntity.setTicketWorkflowItemAcknowledgedDate(date);
                    } else {
                        // The new status and the last-updated fields are written to the update
                        // entity.
                        workflowItemUpdateEntity.setTicketWorkflowItemStatus(currentStatus);
                        workflowItemUpdateEntity.setTicketWorkflowItemLastUpdatedBy(ptid);
                        workflowItemUpdateEntity.setTicketWorkflowItemLastUpdatedByName(fullName);
                        workflowItemUpdateEntity.setTicketWorkflowItemLastUpdated(date);
                    }

                    workflowItemUpdateEntity.setSignature(base64Signature);
                    // The status record is looked up by the status value just set, for example 10,
                    // so the update carries the matching database status.
                    workflowItemUpdateEntity.setStatusFromDB(workflowDao.getStatusByStatusValue(
                        workflowItemUpdateEntity.getTicketWorkflowItemStatus()));

                    // The returned row id is passed to the worker together with the ticket id, the
                    // item id and the JSON body.
                    long idTicketWfItemUpdate =
                        workflowDao.saveWorkflowItemUpdate(workflowItemUpdateEntity);
                    OneTimeWorkRequest oneTimeWorkRequest =
                        SubmitWorkflowWorker.generateDataRequest(
                            22, idTicketWfItemUpdate,
                            idTicket,
                            idTicketWfItem, jsonObject.toString());

                    // The same request id is stored in the queue entry and returned to the caller
                    // as the uuid extra, so both refer to this one work request.
                    UUID requestId = oneTimeWorkRequest.getId();
                    WorkerSubmissionQueueEntity workerSubmissionQueueEntity =
                        new WorkerSubmissionQueueEntity(requestId.toString(),
                            workflowItemUpdateEntity.getIdTicketWorkflowItem(),
                            currentStatus, false);

                    workerSubmissionDao.insertWorkerSubmission(
                        workerSubmissionQueueEntity);

                    appExecutors.mainThread().execute(() -> {
                        dataBinding.setStatus(Status.LOADING);
                        // Work is unique per workflow item id. With APPEND_OR_REPLACE, this
                        // request runs after any unfinished work for the same item, or replaces a
                        // chain that failed or was cancelled.
                        workManager.enqueueUniqueWork(
                            String.valueOf(workflowItemUpdateEntity.getIdTicketWorkflowItem()),
                            ExistingWorkPolicy.APPEND_OR_REPLACE, oneTimeWorkRequest);
                        setResult(RESULT_OK, new Intent().putExtra("uuid", requestId));
                        finish();
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void closeWfItem() {
    }
}
