/*
 * Shows the checklist of one ticket workflow item as an editable list, keeps each answer in a
 * local value store as it changes, and queues the finished checklist for background upload. Items
 * come from the repository, get date defaults, and are then overlaid with values saved earlier for
 * the same ticket workflow item before the adapter shows them. Every edit callback from the
 * adapter updates the item in memory and writes a value row on the disk executor. Submitting
 * checks that every item has a detail value, then saves a workflow item update and enqueues work
 * requests under a unique name so attachment uploads run ahead of the checklist upload.
 */
package com.ralrimex.taskone.ui.workflow.checklist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonObject;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityTicketChecklistBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.core.ui.common.select.ItemSelectionActivity;
import com.caltetor.core.ui.common.select.MultiItemSelectionActivity;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.local.entity.User;
import com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity;
import com.caltetor.data.local.entity.taskone.TicketChecklistValueUpdate;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOCollectionUtils;
import com.caltetor.data.workers.taskone.SubmitCommentWorker;
import com.caltetor.data.workers.taskone.SubmitWorkflowWorker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Implements the adapter's callbacks, so the adapter calls back here for each edit, check and
 * selection. currentItem records which row a picker or selection screen belongs to.
 */
public class TicketChecklistActivity extends
        BaseProtectedActivity<ActivityTicketChecklistBinding>
        implements TicketChecklistFormFieldListCallback {
	
	public static final String TAG = TicketChecklistActivity.class.getSimpleName();
	
	private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
	private static final String NXO_EXTRA_ID_WORKFLOW_ITEM = "id_workflow_item";
    private static final String NXO_EXTRA_ID_TICKET_WORKFLOW_ITEM = "id_ticket_workflow_item";
    private static final String NXO_EXTRA_ID_TICKET = "id_ticket";
    private static final String NXO_STATE_CURRENT_ITEM_ID = "current_item_id";

	@Inject
	WorkflowRepository repository;
	@Inject
	WorkerSubmissionDao workerSubmissionDao;
	@Inject
	WorkflowDao workflowDao;
	@Inject
	AppExecutors executors;
	@Inject
	CommentDao commentDao;

    /**
     * Main-looper handler used for every delayed UI step: progress updates, the submit and
     * back-press delays, and the final finish.
     */
    private Handler handler;
    private long idWorkflowItem;
    private long idTicketWorkflowItem;
    /**
     * Read as an int extra, unlike the two long workflow ids.
     */
    private int idTicket;

    private TicketChecklistFormFieldListAdapter adapter;
    private TicketChecklistItemEntity currentItem;
    /**
     * Id of the row whose selection screen was open, restored from saved state so a result can
     * still be matched after the activity is recreated.
     */
    private Long currentItemId;
    /**
     * The three pending fields hold a selection result that arrived before the items were loaded;
     * loadLocationUpdates replays it once the list is ready.
     */
    private int pendingRequestCode;
    private int pendingResultCode;
    private Intent pendingData;

	@Override
	public int getLayoutRes() {
		return R.layout.activity_ticket_checklist;
	}

	@Override
	protected String getClassTag() {
		return TAG;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        handler = new Handler(getMainLooper());
        // Without a title extra, the toolbar shows the translated checklist string and the binding
        // title stays unset.
        if (TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))) {
            getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.checklist)));
        } else {
            String title = TranslationUtils.translate(getIntent().getStringExtra(NXO_EXTRA_TITLE));
            getSupportActionBar().setTitle(title);
            dataBinding.setTitle(title);
        }

        // Missing extras leave the ids at 0 and the ticket id at 0, and load then queries with
        // those values.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            idWorkflowItem = extras.getLong(NXO_EXTRA_ID_WORKFLOW_ITEM);
            idTicketWorkflowItem = extras.getLong(NXO_EXTRA_ID_TICKET_WORKFLOW_ITEM);
            idTicket = extras.getInt(NXO_EXTRA_ID_TICKET);
        }
        // Only restores the id; the matching item object is found later in onActivityResult or in
        // loadLocationUpdates.
        if (savedInstanceState != null && savedInstanceState.containsKey(NXO_STATE_CURRENT_ITEM_ID)) {
            currentItemId = savedInstanceState.getLong(NXO_STATE_CURRENT_ITEM_ID);
        }

        Log.e(TAG, "onCreate: idTicketWorkflowItem: "+idTicketWorkflowItem+" idWorkflowItem: "+idWorkflowItem );

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new TicketChecklistFormFieldListAdapter(this);
        dataBinding.recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached, so the observer below always has a binding and
        // adapter to fill.
        load();

	}

	private void load() {
        // The observer fires on every emission of the repository LiveData, and each emission
        // repeats the default and merge steps on the new list.
        repository.getTkChecklistList(idTicketWorkflowItem, idWorkflowItem).observe(this, listResource -> {
            Log.e(TAG, "load: "+listResource.status);
            Log.e(TAG, "load: "+listResource.message);
            loadLocationUpdates(updateDefaultValues(listResource.data));
        });
    }

    /**
     * A null list is shown as an empty success, so the screen never stays in a loading state.
     * Otherwise, stored values are read on the disk executor, and only the binding update runs on
     * the main thread.
     */
    private void loadLocationUpdates(List<TicketChecklistItemEntity> items) {
        if (items == null) {
            dataBinding.setResource(Resource.success(new ArrayList<>()));
            return;
        }

        executors.diskIO().execute(() -> {
            
            // Values saved earlier for this ticket workflow item override the defaults set by
            // updateDefaultValues, so a reopened checklist shows what the user had entered.
            List<TicketChecklistValueUpdate> workflowChecklistValueUpdates = workflowDao.getWorkflowChecklistValueUpdates(idTicketWorkflowItem);
            if(workflowChecklistValueUpdates!=null && workflowChecklistValueUpdates.size()>0){
                for(TicketChecklistItemEntity item : items){
                    TicketChecklistValueUpdate value = findValueForItem(workflowChecklistValueUpdates, item);
                    if(value != null){
                        updateItemWithValue(item, value);
                    }
                }
            }
            
            executors.mainThread().execute(() -> {
                dataBinding.setResource(Resource.success(items));
                // Replays a selection result that came back before the list existed. pendingData
                // is cleared first, so the replay happens at most once, and it is skipped if the
                // restored id matches no item.
                if (pendingData != null) {
                    Intent pending = pendingData;
                    pendingData = null;
                    currentItem = findItemById(items, currentItemId);
                    if (currentItem != null) {
                        onActivityResult(pendingRequestCode, pendingResultCode, pending);
                    }
                }
            });
            
        });
    }

    /**
     * Linear search by checklist id that returns the first match, or null for a null list or no
     * match.
     */
    private TicketChecklistItemEntity findItemById(List<TicketChecklistItemEntity> items, long id) {
        if (items != null) {
            for (TicketChecklistItemEntity item : items) {
                if (item.getIdWorkflowItemChecklist() == id) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Copies detail, answer and checked state together, so a stored row replaces all three fields
     * of the item.
     */
    private void updateItemWithValue(TicketChecklistItemEntity item, TicketChecklistValueUpdate value) {
        item.setDetailValue(value.getTicketWorkflowItemChecklistDetail());
        item.setAnswerValue(value.getTicketWorkflowItemChecklistAnswer());
        item.setChecked(value.isChecked());
    }

    /**
     * Returns the first stored value with the same checklist id. With duplicate rows for one id,
     * the later ones are ignored.
     */
    private TicketChecklistValueUpdate findValueForItem(List<TicketChecklistValueUpdate> workflowChecklistValueUpdates,
                                                        TicketChecklistItemEntity item) {
        for(TicketChecklistValueUpdate value : workflowChecklistValueUpdates){
            if(value.getIdWorkflowItemChecklist() == item.getIdWorkflowItemChecklist()){
                return value;
            }
        }
        return null;
    }

    /**
     * Mutates the given items in place and returns the same list, or null when given null.
     */
    private List<TicketChecklistItemEntity> updateDefaultValues(List<TicketChecklistItemEntity> items) {

        if (items != null) {
            for (TicketChecklistItemEntity item : items) {
                updateDefaultValueForItem(item, false);
            }
        }
        return items;
    }

    /**
     * With checkStatus false, as on load, this only writes defaults: date and datetime items get
     * the current date or date-time, and the other types are left unchanged. With checkStatus
     * true, as in onCheckItem, it also marks the item checked. Select and multiselect items are
     * checked only if their comma-separated option list yields at least one entry; an item with an
     * empty option list stays unchecked.
     */
    private void updateDefaultValueForItem(TicketChecklistItemEntity item, boolean checkStatus) {
        if ("number".equalsIgnoreCase(item.getChecklistDetailType())) {
            //updated by user
            if (checkStatus) {
                item.setChecked(true);
            }
        } else if ("date".equalsIgnoreCase(item.getChecklistDetailType())) {
            item.setDetailValue(IMSDateTimePicker.formatDate(Calendar.getInstance()));
            if (checkStatus)
                item.setChecked(true);
        } else if ("datetime".equalsIgnoreCase(item.getChecklistDetailType())) {
            item.setDetailValue(IMSDateTimePicker.formatDateTime(Calendar.getInstance()));
            if (checkStatus)
                item.setChecked(true);
        } else if("select".equalsIgnoreCase(item.getChecklistDetailType())){
            List<SelectableItem> list = NXOCollectionUtils
                    .toSelectablelist(item.getChecklistDetailTypeValue(), ",");
            if (list.size() > 0){
                if(checkStatus)
                    item.setChecked(true);
            }
        }
        else if("multiselect".equalsIgnoreCase(item.getChecklistDetailType())){
            List<SelectableItem> list = NXOCollectionUtils
                    .toSelectablelist(item.getChecklistDetailTypeValue(), ",");
            if (list.size() > 0){
                if(checkStatus)
                    item.setChecked(true);
            }
        }
        else {
            if(checkStatus)
                item.setChecked(true);
        }
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    /**
     * Builds the launch intent whose extras onCreate reads back; the title is translated there,
     * not here.
     */
    public static Intent newIntent(Context context, String title, long idWorkflowItem, long idTicketWorkflowItem, int idTicket) {
        Intent intent = new Intent(context, TicketChecklistActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_ID_WORKFLOW_ITEM, idWorkflowItem);
        intent.putExtra(NXO_EXTRA_ID_TICKET_WORKFLOW_ITEM, idTicketWorkflowItem);
        intent.putExtra(NXO_EXTRA_ID_TICKET, idTicket);
        return intent;
    }


    /**
     * Snapshot of the item's current answer, detail and checked state, keyed by its checklist id
     * and this screen's ticket workflow item id.
     */
    private TicketChecklistValueUpdate generateValueForItem(TicketChecklistItemEntity item){
        return new TicketChecklistValueUpdate(item.getIdWorkflowItemChecklist(), idTicketWorkflowItem,
                item.getAnswerValue(), item.getDetailValue(), item.isChecked());
    }

    /**
     * Queues the write on the disk executor, so edit callbacks on the main thread return without
     * waiting for storage.
     */
    private void saveOffline(TicketChecklistValueUpdate value){
        executors.diskIO().execute(() -> {
            workflowDao.saveTicketChecklistValueUpdate(value);
        });
    }

    /**
     * Writes on the calling thread, unlike saveOffline.
     */
    private void saveOfflineSynchronous(TicketChecklistValueUpdate checklistValue){
            workflowDao.saveTicketChecklistValueUpdate(checklistValue);
    }
    private void updateLocalValue(TicketChecklistItemEntity item){
        saveOffline(generateValueForItem(item));
    }

    /**
     * Saves each item one after another on the calling thread, through the synchronous path.
     */
    private void updateLocalValues(List<TicketChecklistItemEntity> items) {
        for(TicketChecklistItemEntity item : items){
            saveOfflineSynchronous(generateValueForItem(item));
        }
    }

    /**
     * Removes every stored value row for this ticket workflow item, on the disk executor.
     */
    private void clearLocalValues(){
        executors.diskIO().execute(() -> {
            workflowDao.deleteTicketChecklistValueUpdate(idTicketWorkflowItem);
        });
    }

    /**
     * Text edits change only the detail value and never the checked flag.
     */
    @Override
    public void onTextChanged(TicketChecklistItemEntity item, String value) {
        Log.e(TAG, "onTextChanged: "+value );
        item.setDetailValue(value);
        updateLocalValue(item);
    }

    @Override
    public void onExtraTextChanged(TicketChecklistItemEntity item, String text) {
        item.setAnswerValue(text);
        updateLocalValue(item);
    }

    @Override
    public void onClickSelect(TicketChecklistItemEntity item) {
        // The options are passed through the SessionManager singleton rather than the intent, and
        // request code 205 routes the result to the detail-value branch of onActivityResult.
        currentItem = item;
        SessionManager.getInstance().setSelectableItems(NXOCollectionUtils
                .toSelectablelist(item.getChecklistDetailTypeValue(), ","));
        startActivityForResult(ItemSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate("SELECT")), 205);
    }

    @Override
    public void onClickSelectCheckList(TicketChecklistItemEntity item, SelectableItem selectableItem) {
        // Builds the detail value from item.selectedValues, not from the selectableItem argument:
        // each string is parsed into a SelectableItem and its value kept, so entries with values A
        // and B give "A,B".
        currentItem = item;
        Collection<String> appendedStrings = CollectionUtils.collect(item.selectedValues,
                s -> SelectableItem.fromString(s).getValue());
        item.setDetailValue(NXOCollectionUtils.join(appendedStrings, ","));
        currentItem.setChecked(true);
        updateLocalValue(currentItem);
        startProgress();
    }
    @Override
    public void onClickSelectCheckListMultiple(TicketChecklistItemEntity item, boolean checked) {
        // Same join as the single-choice variant, and the checked argument does not change the
        // outcome: the item is always marked checked.
        currentItem = item;
        Collection<String> appendedStrings = CollectionUtils.collect(item.selectedValues,
                s -> SelectableItem.fromString(s).getValue());
        item.setDetailValue(NXOCollectionUtils.join(appendedStrings, ","));
        currentItem.setChecked(true);
        updateLocalValue(currentItem);
        startProgress();
    }


    @Override
    public void onClickExtraSelect(TicketChecklistItemEntity item) {
        // Options come from the checklist answer text, and request code 234 writes the result to
        // the answer value instead of the detail value.
        currentItem = item;
        SessionManager.getInstance().setSelectableItems(NXOCollectionUtils
                .toSelectablelist(item.getChecklistAnswer(), ","));
        startActivityForResult(ItemSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate("SELECT")), 234);
    }

    @Override
    public void onClickMultiSelect(TicketChecklistItemEntity item) {
        // The current detail value, split on commas, is passed as the preselected list, and
        // request code 207 routes the result to the multi-select branch.
        currentItem = item;
        SessionManager.getInstance().setSelectableItems(NXOCollectionUtils
                .toSelectablelist(item.getChecklistDetailTypeValue(), ","));
        startActivityForResult(MultiItemSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate("SELECT"),
                ((ArrayList<String>) NXOCollectionUtils.list(item.getDetailValue(), ","))), 207);
    }

    @Override
    public void onClickDateSelect(TicketChecklistItemEntity item) {
        currentItem = item;
        IMSDateTimePicker datePicker = new IMSDateTimePicker(getActivityContext(), Calendar.getInstance());
        // The listener writes to currentItem, not to the item parameter, so it targets whichever
        // row was tapped most recently.
        datePicker.setListener(calendar -> {
            currentItem.setDetailValue(IMSDateTimePicker.formatDate(calendar));
            currentItem.setChecked(true);
            updateLocalValue(currentItem);
            notifyChanges();
        });
        datePicker.openDatePicker();
    }

    @Override
    public void onClickDateTimeSelect(TicketChecklistItemEntity item) {
        currentItem = item;
        IMSDateTimePicker datePicker = new IMSDateTimePicker(getActivityContext(), Calendar.getInstance());
        datePicker.setListener(calendar -> {
            currentItem.setDetailValue(IMSDateTimePicker.formatDateTime(calendar));
            currentItem.setChecked(true);
            updateLocalValue(currentItem);
            notifyChanges();
        });
        datePicker.openDateTimePicker();
    }

    /**
     * Redraws every row, because a single change can alter a value and a check box on the same
     * row.
     */
    private void notifyChanges() {
        dataBinding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After recreation currentItem is null. For the three selection codes with a successful
        // result, this looks up the restored id in the loaded items. If the list is not loaded
        // yet, the result is stored and replayed from loadLocationUpdates instead of reaching code
        // that reads currentItem.
        if (currentItem == null && currentItemId != null && resultCode == RESULT_OK && data != null
                && (requestCode == 205 || requestCode == 234 || requestCode == 207)) {
            currentItem = findItemById(adapter.getItems(), currentItemId);
            if (currentItem == null) {
                pendingRequestCode = requestCode;
                pendingResultCode = resultCode;
                pendingData = data;
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Code 205 takes the single NXO_EXTRA_VALUE string, parses it into a SelectableItem and
        // stores its value as the detail.
        if(requestCode == 205){

            Log.e(TAG, "onActivityResult: site selected");

            if (resultCode == RESULT_OK && data != null) {

                String strVal = data.getStringExtra("NXO_EXTRA_VALUE");
                SelectableItem selectableItemSelected = SelectableItem.fromString(strVal);
                currentItem.setDetailValue(selectableItemSelected.getValue());
                currentItem.setChecked(true);
                updateLocalValue(currentItem);
                startProgress();
            }
        }
        else if(requestCode == 234){

            Log.e(TAG, "onActivityResult: site selected");

            if (resultCode == RESULT_OK && data != null) {

                String strVal = data.getStringExtra("NXO_EXTRA_VALUE");
                SelectableItem selectableItemSelected = SelectableItem.fromString(strVal);
                // An answer selection does not change the checked flag or the progress.
                currentItem.setAnswerValue(selectableItemSelected.getValue());
                updateLocalValue(currentItem);
            }
        }
        else if(requestCode == 207){

            Log.e(TAG, "onActivityResult: site selected");

            if (resultCode == RESULT_OK && data != null) {

                // Code 207 takes a string list. Each entry's parsed value is joined with commas,
                // and a null list leaves the item unchanged.
                ArrayList<String> selectedList = data.getStringArrayListExtra("NXO_EXTRA_VALUE");
                if(selectedList != null) {
                    Collection<String> appendedStrings = CollectionUtils.collect(selectedList,
                            s -> SelectableItem.fromString(s).getValue());
                    currentItem.setDetailValue(NXOCollectionUtils.join(appendedStrings, ","));
                    currentItem.setChecked(true);
                    updateLocalValue(currentItem);
                    startProgress();
                }
            }
        }

        // Runs for every request code, including cancelled results.
        notifyChanges();

    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_questionnaire, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Focus is cleared first, and validation runs 500 ms later while the status shows loading,
		// so work triggered by the focus change can run before validateAndSubmit reads the items.
		if (item.getItemId() == R.id.action_submit) {
            dataBinding.container.clearFocus();
            dataBinding.setStatus(Status.LOADING);
            handler.postDelayed(() -> {
                dataBinding.setStatus(Status.SUCCESS);
                validateAndSubmit();
            }, 500);
            return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
	    dataBinding.container.clearFocus();
        // Delays leaving by the same 500 ms after clearing focus.
        handler.postDelayed(() -> super.onBackPressed(), 500);
	}

	/**
	 * An empty or missing list returns with no dialog. Otherwise, one item with an empty detail
	 * value is enough to show the error instead of the confirmation.
	 */
	private void validateAndSubmit() {
		List<TicketChecklistItemEntity> items = adapter.getItems();
		if (items == null || items.size() <= 0) {
			return;
		}

		boolean incomplteList = false;
		for (TicketChecklistItemEntity item : items) {
			if(TextUtils.isEmpty(item.getDetailValue())){
				incomplteList = true;
				break;
			}
		}
		if(incomplteList){
			DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate("Error"),
					TranslationUtils.translate("Please complete the checklists"),
					() -> {});
		}else{
			DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate("Are you sure to submit?"),
					"",
						this::submit);

		}

	}


	/**
	 * Converts every item with toSubmissionJson on the calling thread. The database reads, the
	 * WorkManager cancellation and the queue insert run on the disk executor; enqueueing and
	 * finishing run back on the main thread.
	 */
	private void submit() {
	    List<TicketChecklistItemEntity> items = adapter.getItems();
		if (items == null || items.size() <= 0) {
			return;
		}

		Collection<JsonObject> collect = CollectionUtils.collect(items, item
                -> item.toSubmissionJson());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id_ticket_workflow_item", idTicketWorkflowItem);
        jsonObject.addProperty("id_ticket", idTicket);
        WorkManager workManager = WorkManager.getInstance(this);
        executors.diskIO().execute(() -> {
            ArrayList<Integer> dataToResubmit = new ArrayList<>();
            WorkflowItemEntity dbWfi = workflowDao.getWorkflowItem(idTicket, idTicketWorkflowItem);
            WorkflowItemUpdateEntity workflowItemUpdateEntity = new WorkflowItemUpdateEntity(dbWfi);
            // The photo-required flag of the stored workflow item decides whether attachment work
            // is cancelled and rebuilt.
            boolean hadAttachment = workflowItemUpdateEntity.getWorkflowItemPhotoRequired() == 1;
            if (hadAttachment) {
                // Cancel pending attachment uploads so they are re-queued ahead of the checklist submission
                try {
                    ListenableFuture<Operation.State.SUCCESS> result = workManager.cancelAllWorkByTag("SUBMIT_ATTACHMENT_WITH_ID_" +
                            workflowItemUpdateEntity.getIdTicketWorkflowItem()).getResult();
                    // Blocks the disk thread until the cancellation finishes, so the rebuilt
                    // requests are not enqueued while the old ones are still being cancelled.
                    result.get();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                // Comment update rows for this workflow item become the ids that rebuilt
                // SubmitCommentWorker requests are created from.
                List<Integer> workflowCommentUpdateRows = commentDao.getWorkflowCommentUpdateRows(workflowItemUpdateEntity.getIdTicketWorkflowItem());
                dataToResubmit.addAll(workflowCommentUpdateRows);
                Log.i(TAG, "saveAndUploadWorkflow: dataToReuse: " + dataToResubmit);
            }
            // Online-only items stop here when offline: nothing is saved or queued, and the screen
            // stays open with a message.
            if (dbWfi.getOnlineOnly() == 1 && !ConnectivityUtils.isOnline(this)) {
                executors.mainThread().execute(() -> showMessage(R.string.connect_to_internet));
            } else {
                User loggedInUser = SessionManager.getInstance().getUser();
                String ptid = loggedInUser.getPTID();
                String lastUpdatedDate = new Date(System.currentTimeMillis()).toString();
                String lastUpdatedByName = loggedInUser.getFullName();
                // Status 2 when approval is required, otherwise 10. The matching status record is
                // then looked up by that value.
                workflowItemUpdateEntity.setTicketWorkflowItemStatus(dbWfi.isApprovalRequired() ? 2 : 10);
                workflowItemUpdateEntity.setTicketWorkflowItemLastUpdatedBy(ptid);
                workflowItemUpdateEntity.setTicketWorkflowItemLastUpdatedByName(lastUpdatedByName);
                workflowItemUpdateEntity.setTicketWorkflowItemLastUpdated(lastUpdatedDate);
                workflowItemUpdateEntity.setStatusFromDB(workflowDao.getStatusByStatusValue(workflowItemUpdateEntity.getTicketWorkflowItemStatus()));

                // The id returned by saving the update entity is handed to the work request
                // together with the item JSON and the ticket fields.
                OneTimeWorkRequest oneTimeWorkRequest = SubmitWorkflowWorker.generateCheckListRequest(workflowDao
                        .saveWorkflowItemUpdate(workflowItemUpdateEntity), idTicket, idTicketWorkflowItem, collect, jsonObject);
                UUID requestId = oneTimeWorkRequest.getId();
                // Records the request id in the submission queue so the request can be tracked
                // later. The 21 and false are stored as given.
                WorkerSubmissionQueueEntity workerSubmissionQueueEntity =
                        new WorkerSubmissionQueueEntity(requestId.toString(),
                                workflowItemUpdateEntity.getIdTicketWorkflowItem(),
                                21,
                                false);
                workerSubmissionDao.insertWorkerSubmission(workerSubmissionQueueEntity);
                boolean finalHadAttachment = hadAttachment;
                executors.mainThread().execute(() -> {
                    ArrayList<OneTimeWorkRequest> wfiAttachments = new ArrayList<>();
                    if (finalHadAttachment) {
                        for (int i = 0; i < dataToResubmit.size(); i++) {
                            wfiAttachments.add(SubmitCommentWorker.generateBaseRequest(workflowItemUpdateEntity, dataToResubmit.get(i)));
                        }
                        if (!wfiAttachments.isEmpty())
                            showMessage("Photo upload in progress, list will be updated shortly", 1000);
                        // Both enqueues use the workflow item id as the unique name with
                        // APPEND_OR_REPLACE, so the attachment requests are chained first and the
                        // checklist request runs after them.
                        workManager.enqueueUniqueWork(String.valueOf(workflowItemUpdateEntity.getIdTicketWorkflowItem()),
                                ExistingWorkPolicy.APPEND_OR_REPLACE, wfiAttachments);
                    }
                    workManager.enqueueUniqueWork(String.valueOf(workflowItemUpdateEntity.getIdTicketWorkflowItem()),
                            ExistingWorkPolicy.APPEND_OR_REPLACE, oneTimeWorkRequest);
                    // Returns the request id to the caller. Finishing waits 1000 ms when
                    // attachment requests were created, otherwise 200 ms.
                    handler.postDelayed(() -> {
                        setResult(RESULT_OK, new Intent().putExtra("uuid", requestId));
                        finish();

                    }, !wfiAttachments.isEmpty() ? 1000 : 200);
                });
            }
        });
	}


    @Override
    public void onCheckItem(TicketChecklistItemEntity item) {
        Log.e(TAG, "onCheckItem: "+item.isChecked() );
        if(!item.isChecked()){
            Log.e(TAG, "onCheckItem: in "+item.isChecked() );
            updateDefaultValueForItem(item, true);
            updateLocalValue(item);
            notifyChanges();
            startProgress();
        }

    }

    /**
     * Width state read by updateProgress; with increment at 0, that runnable returns at once.
     */
    int totalWidth = 0;
    int targetWidth = 0;
    int increment = 0;


    // Grows the progress view step by step until it reaches targetWidth
    private Runnable updateProgress = () -> {

        if(increment == 0)
            return;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.progress.getLayoutParams();
        if(layoutParams.width < targetWidth){
            Log.e(TAG, "increment: "+increment);
            // Each step adds increment but stops at targetWidth, so with target 100 and increment
            // 30 the widths go 30, 60, 90, 100, with 5 ms between steps.
            layoutParams.width = layoutParams.width + increment > targetWidth ? targetWidth :
                    layoutParams.width + increment;
            dataBinding.progress.setLayoutParams(layoutParams);
            handler.postDelayed(this.updateProgress, 5);
        }

    };

    @Override
    public void onUnCheckItem(TicketChecklistItemEntity item) {
        Log.e(TAG, "onUnCheckItem: "+item.isChecked() );
        if(item.isChecked()){
            Log.e(TAG, "onUnCheckItem: in "+item.isChecked() );
            item.setChecked(false);
            item.setDetailValue("");
            updateLocalValue(item);
            Log.e(TAG, "onUnCheckItem: value set: "+item.getDetailValue() );
            notifyChanges();
            startProgress();
        }


    }

    private void startProgress() {
        // Completed rows as a percentage of all rows: 3 of 4 gives 75. The cast to int drops any
        // fraction, so 1 of 3 gives 33.
        float completedProgress = (adapter.getCompletedCount()*1.00f / adapter.getItemCount()*1.00f) * 100.00f;
        handler.postDelayed(() -> {
            // The animated setProgress overload is used only from API 24 (N) onward.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                dataBinding.progress.setProgress((int) completedProgress);
            } else {
                dataBinding.progress.setProgress((int) completedProgress, true);
            }
        }, 500);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Prefers the live item's id and falls back to an id restored earlier, so the id survives
        // repeated recreation before the list loads.
        if (currentItem != null) {
            outState.putLong(NXO_STATE_CURRENT_ITEM_ID, currentItem.getIdWorkflowItemChecklist());
        } else if (currentItemId != null) {
            outState.putLong(NXO_STATE_CURRENT_ITEM_ID, currentItemId);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any queued progress step before the activity is destroyed, so it cannot touch the
        // binding afterwards.
        stopProgress();
        super.onDestroy();
    }

    private void stopProgress() {
        handler.removeCallbacks(updateProgress);
    }

    @Override
    protected Activity getActivityContext() {
		return this;
	}

	@Override
	protected boolean shouldHaveOptionsMenu() {
		return true;
	}


}
