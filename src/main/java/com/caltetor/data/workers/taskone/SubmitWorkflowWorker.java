/*
 * Sends one queued action on a ticket workflow item to TicketService as a WorkManager job and
 * mirrors the result in the local database. The static builders pack the submit type, ids and any
 * payload into Data for generateBaseRequest, which adds tags, a network constraint, linear backoff
 * and an overwriting input merger. doWork loads the pending WorkflowItemUpdateEntity, chooses a
 * call by submit type and executes it synchronously. A successful response with a body replaces
 * the pending update and its WorkerSubmission record with a saved WorkflowItemEntity; other
 * outcomes retry until the attempt count passes RETRY_NORMAL, when the pending rows are deleted
 * and the work fails.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OverwritingInputMerger;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.remote.model.taskone.WorkflowItemResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.WorkerUtils;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SubmitWorkflowWorker extends Worker {

	public static final String INPUT_DATA_KEY_ID_TICKET = "id_ticket";
	public static final String INPUT_DATA_KEY_ID_TICKET_WORKFLOW_ITEM = "id_ticket_workflow_item";
	public static final String INPUT_DATA_KEY_UPDATE_ID = "update_id";
	public static final String INPUT_DATA_KEY_SUBMIT_TYPE = "submit_type";
	public static final String INPUT_DATA_KEY_BASE_64 = "base64";
	public static final String INPUT_DATA_KEY_STATUS_VALUE = "status_value";
	public static final String INPUT_DATA_KEY_DATA_GSON = "data_gson";
	public static final String INPUT_DATA_KEY_CHECKLIST_GSON = "checklist_gson";

	public static final String OUTPUT_DATA_KEY_ID_TICKET = "output_id_ticket";
	public static final String OUTPUT_DATA_KEY_ID_TICKET_WORKFLOW_ITEM = "output_id_ticket_workflow_item";
	public static final String OUTPUT_DATA_KEY_UPDATE_ID = "output_update_id";
	public static final String OUTPUT_DATA_KEY_SUBMIT_TYPE = "output_submit_type";

	private static final String TAG = "SubmitWorkflowWorker";

	/**
	 * These codes pick the TicketService call in doWork. For TYPE_CLOSE, TYPE_REJECT, TYPE_DRAFT,
	 * TYPE_NA and TYPE_ACCESS_REQUEST the number itself is sent as ticket_workflow_item_status, so
	 * changing a value changes what the server receives.
	 */
	public static final int TYPE_CLOSE = 2;
	public static final int TYPE_REJECT = 3;
	public static final int TYPE_REOPEN = 4;
	public static final int TYPE_ACCESS_REQUEST = 10;
	public static final int TYPE_NA = 11;
	public static final int TYPE_DRAFT = 13;
	public static final int TYPE_CANCEL = 14;
	public static final int TYPE_CHECKLIST = 21;
	public static final int TYPE_SIGNATURE = 22;
	public static final int TYPE_SAFETY_CHECK = 23;
	public static final int TYPE_ACK = 30;

    public static final int RETRY_ASSOCIATED = 10;
    public static final int RETRY_NORMAL = 5;

	private final Context appContext;
	private final WorkflowDao workflowDao;
	private WorkerSubmissionDao workerSubmissionDao;
	private final CommentDao commentDao;
	private final TicketService ticketService;


	/**
	 * Shared by every public builder. The tags carry the ticket and item ids, e.g.
	 * SUBMITTED_TICKET_ID_7 and SUBMITTED_WF_ID_42, or 0 when a key is absent, so pending
	 * submissions can be found per ticket or item. OverwritingInputMerger keeps one value per key
	 * when outputs of earlier work are combined with this input, instead of building arrays.
	 */
	private static OneTimeWorkRequest generateBaseRequest(Data inputData) {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SubmitWorkflowWorker.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT)
                .addTag("BASE")
                .addTag("TASK_ONE")
                .addTag("SUBMIT_WORKFLOW")
                .addTag("SUBMITTED_TICKET_ID_" + inputData.getLong(INPUT_DATA_KEY_ID_TICKET, 0))
                .addTag("SUBMITTED_WF_ID_" + inputData.getLong(INPUT_DATA_KEY_ID_TICKET_WORKFLOW_ITEM, 0))
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputMerger(OverwritingInputMerger.class)
                .setInputData(inputData)
                .build();
        return workRequest;
    }

	/**
	 * The ids come from the update entity; a null or empty statusValue is left out of the JSON
	 * body by doWork.
	 */
	public static OneTimeWorkRequest generateStandardRequest(
			long updateId,
			int type,
			WorkflowItemUpdateEntity workflowItemUpdateEntity,
			String statusValue
	) {
		return generateBaseRequest(new Data.Builder()
				.putInt(INPUT_DATA_KEY_SUBMIT_TYPE, type)
				.putLong(INPUT_DATA_KEY_ID_TICKET, workflowItemUpdateEntity.getIdTicket())
				.putLong(INPUT_DATA_KEY_UPDATE_ID, (updateId))
				.putLong(INPUT_DATA_KEY_ID_TICKET_WORKFLOW_ITEM, workflowItemUpdateEntity.getIdTicketWorkflowItem())
				.putString(INPUT_DATA_KEY_STATUS_VALUE, statusValue)
				.build()
		);
	}

	/**
	 * The data string reaches doWork as dataJson, which only the checklist and signature calls
	 * use.
	 */
	public static OneTimeWorkRequest generateDataRequest(
			int type,
			long updateId,
			long idTicket,
			long idTicketWorkflowItem,
			String data
	) {
        return generateBaseRequest(new Data.Builder()
                .putInt(INPUT_DATA_KEY_SUBMIT_TYPE, type)
                .putLong(INPUT_DATA_KEY_UPDATE_ID, updateId)
                .putLong(INPUT_DATA_KEY_ID_TICKET, idTicket)
                .putLong(INPUT_DATA_KEY_ID_TICKET_WORKFLOW_ITEM, idTicketWorkflowItem)
                .putString(INPUT_DATA_KEY_DATA_GSON, data)
                .build()
        );
    }

	/**
	 * Fixes the type to TYPE_SIGNATURE; doWork sends data together with the signature stored on
	 * the update row, not one carried in the request.
	 */
	public static OneTimeWorkRequest generateDataRequest(
			long updateId,
			long idTicket,
			long idTicketWorkflowItem,
			String data
	) {
        return generateBaseRequest(new Data.Builder()
                .putInt(INPUT_DATA_KEY_SUBMIT_TYPE, TYPE_SIGNATURE)
                .putLong(INPUT_DATA_KEY_UPDATE_ID, updateId)
                .putLong(INPUT_DATA_KEY_ID_TICKET, idTicket)
                .putLong(INPUT_DATA_KEY_ID_TICKET_WORKFLOW_ITEM, idTicketWorkflowItem)
                .putString(INPUT_DATA_KEY_DATA_GSON, data)
                .build()
        );
    }

	/**
	 * Serializes a copy of the entries as a JSON array and the due dates as an object, both as
	 * strings; WorkManager caps Data at 10 KB, so build() throws IllegalStateException for a
	 * checklist too large to fit.
	 */
	public static OneTimeWorkRequest generateCheckListRequest(
			long updateId,
			long idTicket,
			long idTicketWorkflowItem,
			Collection<JsonObject> data,
			JsonObject dueDates
	) {
        return generateBaseRequest(new Data.Builder()
                .putInt(INPUT_DATA_KEY_SUBMIT_TYPE, TYPE_CHECKLIST)
                .putLong(INPUT_DATA_KEY_UPDATE_ID, updateId)
                .putLong(INPUT_DATA_KEY_ID_TICKET, idTicket)
                .putLong(INPUT_DATA_KEY_ID_TICKET_WORKFLOW_ITEM, idTicketWorkflowItem)
                .putString(INPUT_DATA_KEY_CHECKLIST_GSON, NXOGsonUtils.getInstance().toJson(new ArrayList<>(data)))
                .putString(INPUT_DATA_KEY_DATA_GSON, NXOGsonUtils.getInstance().toJson(dueDates))
                .build()
        );
    }

	@AssistedInject
	public SubmitWorkflowWorker(
			@Assisted @NonNull Context appContext, @Assisted @NonNull WorkerParameters workerParams,
			WorkflowDao workflowDao, WorkerSubmissionDao workerSubmissionDao, CommentDao commentDao,
            TicketService ticketService
    ) {
		super(appContext, workerParams);
		this.appContext = appContext;
		this.workflowDao = workflowDao;
		this.workerSubmissionDao = workerSubmissionDao;
		this.commentDao = commentDao;
		this.ticketService = ticketService;
	}

	@NonNull
	@Override
	public Result doWork() {
		Log.e(TAG, "doWork: ");
		Data inputData = getInputData();
		try {
			// Publishes the input as progress so WorkInfo observers can see which ticket and item
			// are being submitted; get() blocks until it is stored, and a failure is only logged.
			setProgressAsync(inputData).get();
		} catch (ExecutionException | InterruptedException e) {
			e.printStackTrace();
		}
		long updateId = inputData.getLong(INPUT_DATA_KEY_UPDATE_ID, 0);
		long idTicket = inputData.getLong(INPUT_DATA_KEY_ID_TICKET, 0);
		long idTicketWorkflowItem = inputData.getLong(INPUT_DATA_KEY_ID_TICKET_WORKFLOW_ITEM, 0);
		// A missing type defaults to 30, which is TYPE_ACK, so the work acknowledges the item.
		int submitType = inputData.getInt(INPUT_DATA_KEY_SUBMIT_TYPE, 30);
		String statusValue = inputData.getString(INPUT_DATA_KEY_STATUS_VALUE);
		String dataJson = inputData.getString(INPUT_DATA_KEY_DATA_GSON);
		String checklistGson = inputData.getString(INPUT_DATA_KEY_CHECKLIST_GSON);

        // submitType is widened and stored with putLong, so readers of OUTPUT_DATA_KEY_SUBMIT_TYPE
        // must use getLong.
        Data outputData = new Data.Builder()
                .putLong(OUTPUT_DATA_KEY_UPDATE_ID, updateId)
                .putLong(OUTPUT_DATA_KEY_SUBMIT_TYPE, submitType)
                .putLong(OUTPUT_DATA_KEY_ID_TICKET, idTicket)
                .putLong(OUTPUT_DATA_KEY_ID_TICKET_WORKFLOW_ITEM, idTicketWorkflowItem)
                .build();

        // The update row must exist for this update id because its signature is read right away;
        // the ids in the request bodies also come from this row, not from the input Data.
        WorkflowItemUpdateEntity workflowItemUpdateEntity = workflowDao.getWorkflowItemUpdate(updateId);
        String signature = workflowItemUpdateEntity.getSignature();

        Log.i(TAG, "doWork: " + Arrays.asList(String.valueOf(idTicket), String.valueOf(idTicketWorkflowItem), String.valueOf(submitType), statusValue));
        // Attempts count from 0, so the seventh run (count 6) deletes the pending update and the
        // submission record keyed by this work's UUID, then fails without calling the server.
        if (getRunAttemptCount() > RETRY_NORMAL) {
            workflowDao.deleteWorkFlowItemUpdate(updateId);
            workerSubmissionDao.deleteWorkerSubmission(getId().toString());
            return Result.failure(outputData);
        }

        // Creates and loads SessionManager when no instance exists yet, before any request is
        // built.
        if (SessionManager.getInstance() == null)
            SessionManager.initialize(getApplicationContext()).load();
		Call<WorkflowItemResponse> call = null;

        switch (submitType) {
            // Close and reject post a JSON body; e.g. closing item 42 of ticket 7 with status
            // value done sends
            // {"id_ticket_workflow_item":42,"id_ticket":7,"ticket_workflow_item_status":2,"ticket_workflow_item_status_value":"done"}.
            // A JSONException retries instead of failing.
            case TYPE_CLOSE:
            case TYPE_REJECT:
                try {
                    JSONObject params = new JSONObject();
                    params.put("id_ticket_workflow_item", workflowItemUpdateEntity.getIdTicketWorkflowItem());
                    params.put("id_ticket", workflowItemUpdateEntity.getIdTicket());
                    params.put("ticket_workflow_item_status", submitType);
                    if (!TextUtils.isEmpty(statusValue))
                        params.put("ticket_workflow_item_status_value", statusValue);
                    Log.e(TAG, "closeWorkflowItem: params: " + params);
                    call = ticketService.submitTicketWfItem(params.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    return Result.retry();
                }
                break;
            case TYPE_REOPEN:
                call = ticketService.reopenTicketWfItem(workflowItemUpdateEntity.getIdTicket(), workflowItemUpdateEntity.getIdTicketWorkflowItem());
                break;
            case TYPE_CANCEL:
                call = ticketService.cancelWfItemSubmission(workflowItemUpdateEntity.getIdTicket(), workflowItemUpdateEntity.getIdTicketWorkflowItem());
                break;
            // The due dates come from dataJson and the entries from checklistGson, both as written
            // by generateCheckListRequest.
            case TYPE_CHECKLIST:
                call = ticketService.submitTkChecklistList(dataJson, checklistGson);
                break;
            case TYPE_SIGNATURE:
                call = ticketService.submitTicketWfItemSignature(dataJson, signature);
                break;
            // The questionnaire payload travels in statusValue and is sent unchanged.
            case TYPE_SAFETY_CHECK:
                call = ticketService.sendQuestionnaire(statusValue);
                break;
            // These three types build the same body as close and reject, with 13, 11 or 10 as the
            // status.
            case TYPE_DRAFT:
            case TYPE_NA:
            case TYPE_ACCESS_REQUEST:
                try {
                    JSONObject params = new JSONObject();
                    params.put("id_ticket_workflow_item", workflowItemUpdateEntity.getIdTicketWorkflowItem());
                    params.put("id_ticket", workflowItemUpdateEntity.getIdTicket());
                    params.put("ticket_workflow_item_status", submitType);
                    if (!TextUtils.isEmpty(statusValue))
                        params.put("ticket_workflow_item_status_value", statusValue);
                    Log.e(TAG, "closeWorkflowItem: params: " + params);
                    call = ticketService.submitTicketWfItem(params.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    return Result.retry();
                }
                break;
            // Covers TYPE_ACK and any code not listed above.
            default:
                call = ticketService.ackTicketWfItem(workflowItemUpdateEntity.getIdTicket(), workflowItemUpdateEntity.getIdTicketWorkflowItem());
                break;
        }

		if (call != null) {
			try {
				Response<WorkflowItemResponse> response = call.execute();
				// Both a 2xx status and a non-null body are needed; otherwise control falls
				// through to the retry at the end.
				if (response.isSuccessful() && response.body() != null) {

					WorkflowItemEntity workflowItemEntity;

					// When the server returns no item, one is built from the pending update
					// instead.
					if (response.body().getWorkflowItem() != null)
						workflowItemEntity = response.body().getWorkflowItem();
					else
						workflowItemEntity = new WorkflowItemEntity(workflowItemUpdateEntity);

					// The item order always comes from the local update row and replaces any order
					// in the server's item.
					workflowItemEntity.setItemOrder(workflowItemUpdateEntity.getItemOrder());

					// The pending update and its submission record are removed before the item is
					// saved; for checklists, the pending checklist value updates for this item,
					// keyed by idTicketWorkflowItem, are dropped too.
					workflowDao.deleteWorkFlowItemUpdate(updateId);
					workerSubmissionDao.deleteWorkerSubmission(getId().toString());
					if (submitType == TYPE_CHECKLIST)
						workflowDao.deleteTicketChecklistValueUpdate(idTicketWorkflowItem);
					workflowDao.saveWorkflowItem(workflowItemEntity);

					return Result.success(outputData);
				}
			} catch (IOException e) {
				// I/O errors keep all pending rows and retry with backoff.
				e.printStackTrace();
				return Result.retry();
			}
		}

        Log.e(TAG, "doWork: SUCCESS");
        // Reached when the response was unsuccessful or had no body; the pending rows stay and the
        // work retries until the attempt limit above.
        return Result.retry();
    }


	/**
	 * Assisted factory: WorkManager's Context and WorkerParameters are passed at creation, and
	 * Dagger injects the DAOs and TicketService.
	 */
	@AssistedFactory
	public interface Factory extends ChildWorkerFactory<SubmitWorkflowWorker> {
	}

}
