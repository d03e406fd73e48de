/*
 * Uploads one queued comment attachment (a photo, video or audio file) from a pending
 * CommentUpdateEntity row to TicketService as a WorkManager job. The static generateBaseRequest
 * overloads build a tagged request that waits for a network and backs off linearly; its only input
 * is the update row id. doWork reads that id, loads the row from CommentDao and calls uploadAudio
 * or upload; on a successful response it saves the returned comment and deletes the pending row.
 * Network errors and unsuccessful responses are retried, while a NullPointerException or a run
 * attempt count above 5 deletes the row and ends the work as failed.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.entity.taskone.CommentUpdateEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.remote.model.UploadResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.utils.WorkerUtils;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class SubmitCommentWorker extends Worker {

    public static final String INPUT_DATA_KEY_ID_TICKET = "id_ticket";
    public static final String INPUT_DATA_KEY_ID_WORKFLOW = "id_ticket_workflow_item";
    /**
     * The only key the builders write and doWork reads: the primary key of the pending comment
     * update row, read as 0 when absent.
     */
    public static final String INPUT_DATA_KEY_ID_UPDATE = "id_update";
    public static final String INPUT_DATA_KEY_ID_COMMENT = "id_comment";
    public static final String INPUT_DATA_KEY_PATH = "path";
    public static final String INPUT_DATA_KEY_LAT = "lat";
    public static final String INPUT_DATA_KEY_LNG = "lng";
    public static final String INPUT_DATA_KEY_IS_AUDIO = "is_audio";

    public static final String OUTPUT_DATA_KEY_ID_UPDATE = "output_id_update";
    private static final String TAG = "SubmitWorkflowWorker";
    private final TicketService ticketService;
    private final CommentDao commentDao;
    private final AppExecutors appExecutors;

    /**
     * commentUpdateId is unboxed into the Data, so a null value throws NullPointerException here.
     * Like the other overloads, the request waits for a connected network and is tagged with the
     * workflow item id, e.g. item 42 gives SUBMIT_ATTACHMENT_WITH_ID_42, so uploads for one item
     * can be found or cancelled by tag.
     */
    public static OneTimeWorkRequest generateBaseRequest(WorkflowItemUpdateEntity workflowItemUpdateEntity, Integer commentUpdateId) {
        // Retries wait 2 units of WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT, and the wait grows
        // linearly with each attempt.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SubmitCommentWorker.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT)
                .addTag("BASE")
                .addTag("TASK_ONE")
                .addTag("SUBMIT_ATTACHMENT")
                .addTag("SUBMIT_ATTACHMENT_WITH_ID_" + workflowItemUpdateEntity.getIdTicketWorkflowItem())
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(
                        new Data.Builder()
                                .putLong(INPUT_DATA_KEY_ID_UPDATE, (commentUpdateId))
                                .build()
                ).build();
        return workRequest;
    }

    public static OneTimeWorkRequest generateBaseRequest(WorkflowItemEntity workflowItemEntity, long updateId) {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SubmitCommentWorker.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT)
                .addTag("BASE")
                .addTag("TASK_ONE")
                .addTag("SUBMIT_ATTACHMENT")
                .addTag("SUBMIT_ATTACHMENT_WITH_ID_" + workflowItemEntity.getIdTicketWorkflowItem())
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(
                        new Data.Builder()
                                .putLong(INPUT_DATA_KEY_ID_UPDATE, (updateId))
                                .build()
                ).build();
        return workRequest;
    }

    /**
     * updateId must be the id of a row CommentDao can load; otherwise doWork finds nothing and
     * succeeds without uploading.
     */
    public static OneTimeWorkRequest generateBaseRequest(CommentUpdateEntity commentUpdateEntity, long updateId) {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SubmitCommentWorker.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT)
                .addTag("BASE")
                .addTag("TASK_ONE")
                .addTag("SUBMIT_ATTACHMENT")
                .addTag("SUBMIT_ATTACHMENT_WITH_ID_" + commentUpdateEntity.getIdTicketWorkflowItem())
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(
                        new Data.Builder()
                                .putLong(INPUT_DATA_KEY_ID_UPDATE, updateId)
                                .build()
                ).build();
        return workRequest;
    }


    @AssistedInject
    public SubmitCommentWorker(
            @Assisted @NonNull Context appContext, @Assisted @NonNull WorkerParameters workerParams,
            TicketService ticketService,
            CommentDao commentDao, AppExecutors appExecutors) {
        super(appContext, workerParams);
        this.ticketService = ticketService;
        this.commentDao = commentDao;
        this.appExecutors = appExecutors;
    }


    @NonNull
    @Override
    public Result doWork() {
        Log.e(TAG, "doWork: ");
        Data inputData = getInputData();
        long updateId = inputData.getLong(INPUT_DATA_KEY_ID_UPDATE, 0);
        Data outputData = new Data.Builder()
                .putLong(INPUT_DATA_KEY_ID_UPDATE, (updateId))
                .build();

        Log.i(TAG, "doWork: " + updateId);

        try {
            CommentUpdateEntity commentUpdateEntity = this.commentDao.getCommentUpdate(updateId);
            // A missing row leaves nothing to upload, so the work succeeds instead of retrying.
            if (commentUpdateEntity == null)
                return Result.success(outputData);

            long idTicket = commentUpdateEntity.getIdTicket();
            long idTicketWorkflowItem = commentUpdateEntity.getIdTicketWorkflowItem();
            double lat = commentUpdateEntity.getPhotoLat();
            double lng = commentUpdateEntity.getPhotoLng();
            // Only the value 1 means audio; any other value goes through upload as a photo or
            // video.
            boolean isAudio = commentUpdateEntity.getIsAudio() == 1;
            String path = commentUpdateEntity.getFilePath();
            // An empty string replaces null because new File(null) would throw
            // NullPointerException.
            if (path == null) {
                path = "";
            }

            // Attempts count from 0, so the seventh run (count 6) deletes the pending row and
            // fails; the check comes after the lookup, so a missing row still returns success
            // first.
            if (getRunAttemptCount() > 5) {
                commentDao.deleteCommentUpdate(updateId);
                return Result.failure(outputData);
            }
            Log.i(TAG, "doWork: " + Arrays.asList(idTicket, idTicketWorkflowItem, updateId, lat, lng) + " " + path);

            Response<UploadResponse> response;
            if (isAudio)
                response = uploadAudio(path, idTicket, idTicketWorkflowItem);
            else
                response = upload(path, idTicket, idTicketWorkflowItem, lat, lng);

            // The pending row is deleted only after the returned comment is saved; a null body
            // makes getCommentEntity throw NullPointerException, which the catch below handles as
            // a permanent failure.
            if (response.isSuccessful()) {
                commentDao.saveComment(response.body().getCommentEntity());
                commentDao.deleteCommentUpdate(updateId);
            }

            // Toasts must be shown on the main thread, so they are posted through appExecutors.
            appExecutors.mainThread().execute(() -> Toast.makeText(getApplicationContext(), response.isSuccessful() ? "Successfully uploaded" : "Failed to upload", Toast.LENGTH_SHORT).show());

            // An unsuccessful HTTP response keeps the row and retries with the linear backoff.
            return response.isSuccessful() ? Result.success(outputData) : Result.retry();
        } catch (IOException e) {
            e.printStackTrace();
            appExecutors.mainThread().execute(() -> Toast.makeText(getApplicationContext(), "Failed to upload", Toast.LENGTH_SHORT).show());
            return Result.retry();
        } catch (NullPointerException e) {
            e.printStackTrace();
            appExecutors.mainThread().execute(() -> Toast.makeText(getApplicationContext(), "Failed to upload", Toast.LENGTH_SHORT).show());

            commentDao.deleteCommentUpdate(updateId);
            return Result.failure(outputData);
        }
    }

    /**
     * Sends the file as the multipart field uploadfile, plus ticket id, latitude and longitude as
     * text/plain parts written with String.valueOf, e.g. latitude 51.5 becomes 51.5; a missing
     * file is only logged here.
     */
    public Response<UploadResponse> upload(
            String path,
            long idTicket,
            long idTicketWorkflowEntity,
            double lat,
            double lng
    ) throws IOException, NullPointerException {
        File file = new File(path);
        // Size is logged in whole MiB by integer division, e.g. 3,500,000 bytes shows as 3.
        if (file.exists())
            Log.e(TAG, "createCall: file exists, size " + file.length() / (1024 * 1024));
        else
            Log.e(TAG, "createCall: file not found");
        RequestBody fileRequest;
        if (WorkflowRepository.isVideoFile(path)) {
            Log.e(TAG, "upload: is video");
            fileRequest = RequestBody.create(MediaType.parse("video/*"), file);
        } else {
            Log.e(TAG, "upload: is image");
            fileRequest = RequestBody.create(MediaType.parse("image/*"), file);
        }
        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData(
                "uploadfile",
                file.getName(),
                fileRequest);
        RequestBody idTicketBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(idTicket));
        RequestBody latBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(lat));
        RequestBody lngBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(lng));
        Log.e(TAG, "upload: before uploading: lat: " + lat + "   long: " + lng);
        Response<UploadResponse> response;
        // A positive workflow item id is added as its own part; 0 or less calls the overload that
        // sends only the ticket id.
        if (idTicketWorkflowEntity > 0) {
            RequestBody idTicketWorkflowItemBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(idTicketWorkflowEntity));
            response = ticketService.upload(
                    uploadFile,
                    idTicketBody,
                    idTicketWorkflowItemBody,
                    latBody,
                    lngBody
            ).execute();
        } else {
            response = ticketService.upload(
                    uploadFile,
                    idTicketBody,
                    latBody,
                    lngBody
            ).execute();
        }
        // A null response becomes a NullPointerException, which doWork treats as a permanent
        // failure.
        return Objects.requireNonNull(response);
    }

    public Response<UploadResponse> uploadAudio(
            String path,
            long idTicket,
            long idTicketWorkflowEntity
    ) throws IOException, NullPointerException {
        File file = new File(path);
        file.exists();
        RequestBody fileRequest;
        fileRequest = RequestBody.create(MediaType.parse("audio/*"), file);
        RequestBody idTicketBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(idTicket));
        RequestBody idTicketWorkflowItemBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(idTicketWorkflowEntity));
        Response<UploadResponse> response = ticketService.uploadAudio(
                fileRequest,
                idTicketBody,
                idTicketWorkflowItemBody
        ).execute();
        return Objects.requireNonNull(response);
    }


    /**
     * Assisted factory: WorkManager's Context and WorkerParameters are passed at creation, and
     * Dagger injects the service, DAO and executors; SubmitCommentWorker_Factory_Impl implements
     * it.
     */
    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<SubmitCommentWorker> {
    }

}
