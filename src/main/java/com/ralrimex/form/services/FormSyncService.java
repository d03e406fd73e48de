/*
 * Runs a foreground service that uploads locally stored form data in stages, each stage starting
 * the next from a main-thread callback. After an online check, it marks pending rows as syncing
 * and uploads every site document file. It writes each returned filename, or an empty string, back
 * to the database. When the site-doc counter reaches zero, it loads submissions and values and
 * sends one request per submission, tracking the calls in a shared vector and counter. Once both
 * are drained, it deletes the locally updated submissions, starts a draft fetch, posts a
 * notification, broadcasts completion and stops itself.
 */
package com.ralrimex.form.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.ralrimex.form.R;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.local.computed.projectone.FormSyncData;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.google.gson.JsonObject;
import com.caltetor.data.remote.model.projectone.SiteDocUploadResponse;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.utils.NXOFileUtils;
import com.caltetor.data.utils.NotificationUtils;

import dagger.android.AndroidInjection;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormSyncService extends Service {
    private static final String TAG = FormSyncService.class.getSimpleName();

    @Inject
    FormDao formDao;
    @Inject
    FormService formService;

    /**
     * Built from the class's canonical name, so onStartCommand only reacts to intents created by
     * startActionSyncForm.
     */
    private static final String ACTION_FORM_SYNC = FormSyncService.class.getCanonicalName() + ".ACTION_FORM_SYNC";

    /**
     * Holds in-flight submission calls; a Vector is used because entries are added and removed
     * from callbacks.
     */
    private Vector<Call> tasks = new Vector<>();

    /**
     * Used both for the foreground notification and by startForeground, so the system ties the
     * ongoing notification to this service.
     */
    public static final int foregroundNotificationId = 101111;

    private NotificationUtils notificationUtils;

    private Gson gson;

    /**
     * remainingFormSync counts submission requests not yet answered; remainingSiteDoc counts
     * site-doc uploads not yet written back. Each one gates the next stage.
     */
    private int remainingFormSync = 0;
    private int remainingSiteDoc = 0;
    /**
     * Bound to the main looper so that tasksChecker runs on the same thread as the AsyncTask and
     * callback code that touch the counters.
     */
    private Handler handler;

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate so formDao and formService are set before any
        // command arrives.
        AndroidInjection.inject(this);
        super.onCreate();
        notificationUtils = new NotificationUtils(getApplicationContext());
        handler = new Handler(Looper.getMainLooper());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // A null intent, which a sticky restart can deliver, or any other action, skips the sync
        // and only returns START_STICKY.
        if(intent != null && ACTION_FORM_SYNC.equalsIgnoreCase(intent.getAction())){
            Intent launchIntent = new Intent("com.ralrimex.gtacv3.ui.main.MainActivity");
            // FLAG_IMMUTABLE is applied only on Android 12 (API S) and newer, where a mutability
            // flag is required; older versions get 0.
            final PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0, launchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);
            String notificationMessage = getString(R.string.form_data_sync_in_progress);
            String tickerTextUpdating = getString(R.string.form_data_sync_in_progress_ticker);
            Notification notification = new NotificationCompat.Builder(this, NotificationUtils.getNotificationChannelId(getApplicationContext()))
                    .setContentTitle(notificationMessage)
                    .setContentText(notificationMessage)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setTicker(tickerTextUpdating)
                    .build();

            // Goes into the foreground before any work starts, so the service keeps running during
            // uploads.
            startForeground(foregroundNotificationId, notification);
            handleActionSyncForm();
        }
        return START_STICKY;
    }

    private void handleActionSyncForm(){
        Log.e(TAG, "handleActionSyncForm: ");
        // When offline, the service stops at once without a notification or the completion
        // broadcast.
        if(!ConnectivityUtils.isOnline(getApplicationContext())){
            stopSelf();
            return;
        }
        lockItemsAreSyncyng();
    }

    // Marks pending submissions and values as being synced before uploading.
    private void lockItemsAreSyncyng() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // Sets sync progress to 1 on submissions and values, so that rows added during
                // this run can be told apart from those being sent.
                formDao.setFormSubmissionSyncProgress(1);
                formDao.setValuesSyncProgress(1);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the main thread after the DAO writes finish, so the upload stage only
                // starts once rows are locked.
                startSiteDocUpload();
            }
        }.execute();
    }

    private void startSiteDocUpload() {
        new AsyncTask<Void, Void, List<FormSubmissionFieldValue>>() {

            @Override
            protected List<FormSubmissionFieldValue> doInBackground(Void... voids) {
                return formDao.getSiteDocs();
            }

            @Override
            protected void onPostExecute(List<FormSubmissionFieldValue> formSubmissionFieldValues) {
                // Adds the count before any upload starts. Each upload then finishes by calling
                // decreaseRemainingSiteDoc exactly once.
                if(formSubmissionFieldValues != null && formSubmissionFieldValues.size() > 0){
                    remainingSiteDoc += formSubmissionFieldValues.size();
                    Log.e(TAG, "onPostExecute: remaining site doc: " + remainingSiteDoc);
                    for(FormSubmissionFieldValue value : formSubmissionFieldValues){
                        uploadSiteDoc(value);
                    }
                }else{
                    // With no site docs, the flow goes straight to form submission.
                    startFormSubmission();
                }
            }
        }.execute();
    }

    private void uploadSiteDoc(@NonNull FormSubmissionFieldValue fieldValue){
        // An empty path can't be uploaded, so it counts as done at once. This keeps the counter
        // reaching zero.
        if(TextUtils.isEmpty(fieldValue.getFieldValue())){
            decreaseRemainingSiteDoc();
            return;
        }
        final File file = new File(fieldValue.getFieldValue());
        Uri fileUri = Uri.fromFile(file);

        RequestBody fileBody = null;
        if(NXOFileUtils.isVideoFile(fieldValue.getFieldValue())) {
            Log.e(TAG, "upload: is video");
            fileBody = RequestBody.create(MediaType.parse("video/*"), file);
        } else {
            Log.e(TAG, "upload: is image");
            fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        }
        // The part name "uploadfile" is the multipart field the endpoint reads. The file's own
        // name goes with it.
        MultipartBody.Part uploadPart = MultipartBody.Part.createFormData("uploadfile", file.getName(), fileBody);
        // This call is not added to tasks, so only submission calls are tracked for the final
        // check.
        Call<SiteDocUploadResponse> call = formService.uploadSitedoc(fieldValue.getFileName(), uploadPart);
        call.enqueue(new Callback<SiteDocUploadResponse>() {
            @Override
            public void onResponse(Call<SiteDocUploadResponse> call, Response<SiteDocUploadResponse> response) {
                if(response.isSuccessful()){
                    Log.e(TAG, "onResponse: " + response.body());
                    // On success, the local path is replaced with the server filename, so the
                    // later submission JSON carries the server reference rather than a device
                    // path.
                    if(response.body() != null && !TextUtils.isEmpty(response.body().getFilename())){
                        fieldValue.setFieldValue(response.body().getFilename());
                        updateSubmissionValue(fieldValue);
                    }else{
                        // A successful response without a filename still clears the value and
                        // updates the row, so the counter is always decremented.
                        fieldValue.setFieldValue("");
                        updateSubmissionValue(fieldValue);
                    }
                }else{
                    Log.e(TAG, "onResponse: failed sitedoc upload");
                    // An HTTP error also clears the value. The stored field then holds an empty
                    // string, not the device path.
                    fieldValue.setFieldValue("");
                    updateSubmissionValue(fieldValue);
                }
            }

            @Override
            public void onFailure(Call<SiteDocUploadResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: sitedoc upload");
                // A network failure takes the same path as an HTTP error, so every upload outcome
                // ends in updateSubmissionValue.
                fieldValue.setFieldValue("");
                updateSubmissionValue(fieldValue);
            }
        });
    }

    private void updateSubmissionValue(final FormSubmissionFieldValue value){
        new AsyncTask<FormSubmissionFieldValue, Void, Void>() {

            @Override
            protected Void doInBackground(FormSubmissionFieldValue... formSubmissionFieldValues) {
                // Saves the changed field value on a background thread before the counter moves.
                // This keeps the later read in startFormSubmission seeing the new filename.
                formDao.saveFormSubmissionValue(formSubmissionFieldValues[0]);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The decrement runs after the save, on the main thread.
                decreaseRemainingSiteDoc();
            }
        }.execute(value);
    }

    private void decreaseRemainingSiteDoc() {
        // The guard keeps the counter from going below zero. For example, an empty-path item with
        // the counter already at 0 leaves it at 0.
        if(remainingSiteDoc > 0){
            remainingSiteDoc -= 1;
        }
        // With 3 site docs the counter goes 3, 2, 1, 0. Only the call that reaches 0 starts form
        // submission.
        if(remainingSiteDoc <= 0){
            Log.e(TAG, "decreaseRemainingSiteDoc: remaining site doc 0, start form submission");
            startFormSubmission();
        }
    }

    private void startFormSubmission(){
        Log.e(TAG, "startFormSubmission: ");
        new AsyncTask<Void, Void, FormSyncData>() {

            @Override
            protected FormSyncData doInBackground(Void... voids) {
                // Reads submissions and all their values in one background step. The site-doc
                // filenames saved earlier are included.
                return new FormSyncData(formDao.getFormSubmissionsForSync(), formDao.getFormSubmissionValues());
            }

            @Override
            protected void onPostExecute(FormSyncData syncData) {
                // Ends the run with a success notification when there are no values. This happens
                // even though nothing was sent, and without the cleanup step.
                if(syncData == null || syncData.getSubmissions() == null || syncData.getValues().size() <= 0){
                    stopSyncService(true, "Form Data Successfully Synced");
                    return;
                }
                // Counts submissions before any request goes out, so the first answer can't drive
                // the counter to zero too early.
                remainingFormSync += syncData.getSubmissions().size();
                startFormSync(syncData.getSubmissions(), syncData.getValues());
            }
        }.execute();
    }

    private void startFormSync(@NonNull List<FormSubmissionEntity> submissions,@NonNull List<FormSubmissionFieldValue> values){
        for(FormSubmissionEntity submission : submissions){
            List<FormSubmissionFieldValue> fieldValueList = new ArrayList<>();
            // Each submission gets its own copy of all values, because CollectionUtils.filter
            // removes items from the list it is given.
            fieldValueList.addAll(values);
            // Keeps only values whose submission id matches. For submissions 5 and 7, the list for
            // 5 keeps only values tagged 5.
            CollectionUtils.filter(fieldValueList, formSubmissionFieldValue -> {
                return formSubmissionFieldValue.getIdFormSubmission() == submission.getIdFormSubmission();
            });
            syncSubmission(submission, fieldValueList);
        }
    }

    private void syncSubmission(@NonNull FormSubmissionEntity submissionEntity,@NonNull  List<FormSubmissionFieldValue> values){
        JSONObject jsonObject = new JSONObject();
        try {
            // The form id is always the first key in the JSON body. A JSONException there is only
            // printed, and the build goes on.
            jsonObject.put("id_form", submissionEntity.getIdForm());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only one attachment path is kept. If a submission has several attachment values, the
        // last one in the list wins.
        String fileFieldValue = null;
        for(FormSubmissionFieldValue value : values){
            // Every field type except "attachment" becomes a name-to-value entry in the JSON,
            // whether it is listed or falls to default.
            switch (value.getFieldType()){
                case "text":
                case "textarea":
                case "number":
                case "date":
                case "datetime":
                case "select":
                case "projectlocation":
                case "selectcombo":
                case "sitelist":
                case "layout":
                case "jobs":
                case "tenant_list":
                case "sitedoc":
                case "signature":
                    try {
                        jsonObject.put(value.getFieldName(), value.getFieldValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Attachment values are file paths sent as a multipart file, not as JSON.
                case "attachment":
                    fileFieldValue = value.getFieldValue();
                    break;
                default:
                    try {
                        jsonObject.put(value.getFieldName(), value.getFieldValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
        // The submitted flag goes to the server as 1 or 0, taken from the entity.
        submit(jsonObject.toString(), fileFieldValue, submissionEntity.isSubmitted() ? 1 : 0);
    }

    private void submit(@NonNull String data, String fileFieldValue, int submitted){
        Call<JsonObject> call = null;
        // With no attachment, the JSON and flag go as plain arguments to the non-multipart submit
        // overload.
        if(TextUtils.isEmpty(fileFieldValue)){
            call = formService.submit(0, data, submitted);
        }else{
            final File file = new File(fileFieldValue);
            Uri fileUri = Uri.fromFile(file);

            RequestBody fileBody = null;
            if(NXOFileUtils.isVideoFile(fileFieldValue)){
                Log.e(TAG, "upload: is video");
                fileBody = RequestBody.create(MediaType.parse("video/*"), file);
            } else{
                Log.e(TAG, "upload: is image");
                fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            }

            // Uses the same "uploadfile" part name and MIME rule as the site-doc upload.
            MultipartBody.Part uploadPart = MultipartBody.Part.createFormData("uploadfile", file.getName(), fileBody);
            // The JSON and the submitted flag are wrapped as text/plain parts, so they travel next
            // to the file in one multipart request.
            RequestBody dataString = RequestBody.create(MediaType.parse("text/plain"), data);
            RequestBody submittedString = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(submitted));
            call = formService.submit(0, dataString, uploadPart, submittedString);
        }

        // The call is tracked before enqueue, so tasks can't be empty while this request is still
        // open.
        addToTask(call);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.isSuccessful()){
                    Log.e(TAG, "onResponse: success");
                }else{
                    Log.e(TAG, "onResponse: failed");
                }
                // The counter drops on success and on failure alike, so a rejected submission
                // still lets the run finish.
                decreaseRemainingQmsCounter();
                removeFromTasks(call);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, "onFailure: ");
                // Failure uses the same decrement-then-remove order as onResponse.
                decreaseRemainingQmsCounter();
                removeFromTasks(call);
            }
        });
    }

    // Cleans up once every pending submission call has finished.
    private Runnable tasksChecker = () -> {
        Log.e(TAG, "taskchecker: ");
        // Cleanup runs only when no tracked call remains. With remainingFormSync already at zero,
        // nothing else posts this check.
        if(tasks.isEmpty()){
            Log.e(TAG, "empty tasks: finish service");
            cleanup();
        }
    };

    private void stopSyncService(boolean success, @NonNull String message) {
        Log.e(TAG, "stopSyncService: "+message);
        // Uses the current time in milliseconds as the notification's third argument.
        notificationUtils.showNotificationMessage(
                getString(R.string.prompt_form_sync),
                message, String.valueOf(new Date().getTime()), new Intent("com.ralrimex.gtacv3.ui.main.MainActivity")
        );
        // Sends a local broadcast, so only receivers in this app learn that the sync finished.
        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .sendBroadcast(new Intent("com.ralrimex.gtacv3.ACTION_FORM_SYNC_COMPLETED"));
        // Stops the service. Because foreground mode was entered at the start, this also ends the
        // ongoing notification's link to the service.
        stopSelf();
    }

    private void decreaseRemainingQmsCounter(){
        // The counter is not clamped, so extra calls drive it negative. removeFromTasks tests <= 0
        // for that reason.
        remainingFormSync--;
    }

    private void removeFromTasks(Call<JsonObject> call){
        tasks.remove(call);
        // With 2 submissions, the first answer leaves 1 and schedules nothing. The second leaves 0
        // and posts tasksChecker 500 ms later.
        if(remainingFormSync <= 0) {
            handler.postDelayed(tasksChecker, 500);
        }
    }

    private void addToTask(Call call){
        tasks.add(call);
    }

    private void cleanup() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // Reads the ids first, so the submission rows and their values are deleted for the
                // same set.
                List<Long> idSubmissionList = formDao.getLocallyUpdatedSubmissionIdList();
                formDao.deleteFormSubmissions(idSubmissionList);
                formDao.deleteFomSubmissionValues(idSubmissionList);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Starts the draft fetch before stopping, so fresh drafts load after the uploaded
                // ones are removed.
                FetchFormDraftService.start(getApplicationContext());
                stopSyncService(true, getResources().getString(R.string.prompt_sync_success));
            }
        }.execute();
    }

    /**
     * Starts this service to sync pending form data.
     */
    public static void startActionSyncForm(Context context) {
        // Uses startService, not startForegroundService. The service enters the foreground itself
        // in onStartCommand.
        Intent intent = new Intent(context, FormSyncService.class);
        intent.setAction(ACTION_FORM_SYNC);
        context.startService(intent);
    }

}
