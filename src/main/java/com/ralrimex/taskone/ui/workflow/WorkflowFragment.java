/*
 * Shows a ticket's workflow items in an expandable list grouped by template, with a "my tasks" and
 * an "all tasks" tab and a name search, and handles the actions the list adapter reports. load()
 * observes the shared DetailViewModel's workflow data and caches it in workflowData. showData()
 * rebuilds the adapter from that cache whenever the data, the tab or the search text changes.
 * Status changes go through submit(), which writes a local update on the disk executor and
 * enqueues a work request under the item's id. Direct server calls end in itemCallback or
 * submissionCallback, which both reload. A scroll stack in the view model connects
 * onSubWorkflowClicked to onBackButtonClicked.
 */
package com.ralrimex.taskone.ui.workflow;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.tabs.TabLayout;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentWorkflowBinding;
import com.ralrimex.taskone.ui.chat.ChatActivity;
import com.ralrimex.taskone.ui.details.DetailViewModel;
import com.ralrimex.taskone.ui.details.ExpandableListSelectionState;
import com.ralrimex.taskone.ui.incident.IncidentSiteListActivity;
import com.ralrimex.taskone.ui.questionnaire.QuestionnaireResultActivity;
import com.ralrimex.taskone.ui.teams.TeamsActivity;
import com.ralrimex.taskone.ui.tickets.SubTicketListActivity;
import com.ralrimex.taskone.ui.workflow.analysis.AnalysisResultActivity;
import com.ralrimex.taskone.ui.workflow.checklist.TicketChecklistActivity;
import com.ralrimex.taskone.ui.workflow.signature.SignatureActivity;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.taskone.WorkflowData;
import com.caltetor.data.local.computed.taskone.WorkflowItemProject;
import com.caltetor.data.local.computed.taskone.WorkflowTemplate;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.local.entity.User;
import com.caltetor.data.local.entity.taskone.CommentUpdateEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemDepartmentEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity;
import com.caltetor.data.remote.model.taskone.WorkflowAckResponse;
import com.caltetor.data.remote.model.taskone.WorkflowItemResponse;
import com.caltetor.data.remote.model.taskone.WorkflowSubmissionResponse;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOConfig;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.workers.taskone.SubmitCommentWorker;
import com.caltetor.data.workers.taskone.SubmitWorkflowWorker;
import com.garnolia.propicker.util.ProPickerWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "Workflow" tab of a ticket: its workflow items grouped by workflow, as the user's own tasks
 * or all tasks, and every action an item offers. Status changes (acknowledge, approve, reject,
 * not applicable, reopen, cancel, safety check) are saved locally and queued for the server
 * through SubmitWorkflowWorker; attachments and audio notes through SubmitCommentWorker.
 */
public class WorkflowFragment extends BaseFragment<DetailViewModel, FragmentWorkflowBinding> implements
        WorkflowItemCallback, WorkflowPresenter, WorkflowPhotoRequiredInfoCallback, WorkflowDepartmentListCallback,
        WorkflowTeamListCallback, TabLayout.OnTabSelectedListener, SearchView.OnQueryTextListener {

    public static final String TAG = WorkflowFragment.class.getSimpleName();

    /**
     * Request codes for the screens started here. onActivityResult acts only on
     * REQUEST_CODE_RECORD; for the other screens, the refresh comes from load() in onResume.
     */
    private static final int REQUEST_CODE_CLOSE = 301;
    private static final int REQUEST_CODE_RECORD = 302;
    private static final int REQUEST_CODE_ACTION = 303;

    @Inject
    TicketDao ticketDao;
    @Inject
    CommentDao commentDao;
    @Inject
    WorkflowDao workflowDao;
    @Inject
    TicketService ticketService;
    @Inject
    FormDao formDao;
    @Inject
    QMSDao qmsDao;
    @Inject
    WorkerSubmissionDao workerSubmissionDao;
    @Inject
    AppExecutors appExecutors;

    /**
     * Created in onCreateView, so showData and onCreateWfItemFlight need the view to exist.
     */
    private WorkflowListAdapter adapter;
    /**
     * The last non-null workflow data. While it is null, showData draws nothing, ackAll returns at
     * once and the acknowledge-all menu item stays hidden.
     */
    private WorkflowData workflowData;
    /**
     * The query is held trimmed; an empty string means no filtering.
     */
    private String search = "";
    /**
     * The item whose recording was started. The record screen's result is attached to this item,
     * and the result is ignored while it is null.
     */
    private WorkflowItemEntity audioItem;

    public static WorkflowFragment newInstance() {
        return new WorkflowFragment();
    }

    @Override
    public Class<DetailViewModel> getViewModel() {
        return DetailViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_workflow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for the
        // acknowledge-all item.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Tab 0 is "my tasks" and tab 1 is "all tasks". The adapter starts in the matching mode,
        // and showData updates it on each redraw.
        boolean myTaskMode = viewModel.getSelectedTab() == 0;
        adapter = new WorkflowListAdapter(this, this, this, myTaskMode, this);
        dataBinding.workflowListView.setAdapter(adapter);
        dataBinding.workflowListView.setEmptyView(dataBinding.emptyText);
        dataBinding.setPresenter(this);
        // A workflow parent id above 0 means this list shows the children of another item.
        dataBinding.setHasParent(viewModel.getWorkflowParent() > 0);
        dataBinding.setSelectedTab(viewModel.getSelectedTab());
        dataBinding.tabLayout.getTabAt(0).setText(TranslationUtils.translate(getString(R.string.label_my_tasks)));
        dataBinding.tabLayout.getTabAt(1).setText(TranslationUtils.translate(getString(R.string.label_all_tasks)));
        // The saved tab is selected before the listener is added, so restoring the tab does not
        // fire onTabSelected and redraw before any data is loaded.
        TabLayout.Tab selected = dataBinding.tabLayout.getTabAt(viewModel.getSelectedTab());
        if (selected != null) selected.select();
        dataBinding.tabLayout.addOnTabSelectedListener(this);
        dataBinding.search.setOnQueryTextListener(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume shows changes made in the screens started from here once the
        // user returns.
        load();
    }

    /**
     * Loads the workflow (fetched from the server when online) and shows it; the list goes back
     * to where it was when a sub-workflow was left.
     */
    public void load() {
        // Connectivity is checked once per load; the view model receives the flag together with
        // the ticket id and the workflow parent id.
        boolean online = ConnectivityUtils.isOnline(getContext());
        viewModel.getWorkflowData(viewModel.getIdTicket(), viewModel.getWorkflowParent(), online).observe(getViewLifecycleOwner(), resource -> {
            dataBinding.setStatus(resource.status);
            // Emissions without data, such as a loading state, only update the status and keep the
            // list as it was.
            if (resource.data != null) {
                workflowData = resource.data;
                viewModel.setWorkflowData(workflowData);
                dataBinding.setWorkflowData(workflowData);
                showData();
                // Rebuilding the options menu makes onPrepareOptionsMenu check the acknowledge-all
                // visibility against the new data.
                if (getActivity() != null) getActivity().invalidateOptionsMenu();
            }
        });
    }

    private void showData() {
        // Before the first data arrives, or when isSafe() is false, the list is left untouched.
        if (workflowData == null || !isSafe()) return;
        boolean myTaskMode = viewModel.getSelectedTab() == 0;
        adapter.setMyTaskMode(myTaskMode);
        adapter.setTicketAccess(workflowData.getTicketAccess());
        // The templates (the groups) and the item map (the children per key) both come from the
        // same tab's set.
        List<WorkflowTemplate> templates = myTaskMode ? workflowData.getMyTaskTemplates() : workflowData.getWorkflowTemplates();
        Map<String, List<WorkflowItemEntity>> items = myTaskMode ? workflowData.getMyTasks() : workflowData.getWorkflowItems();
        // A null set is replaced by an empty one, so the adapter always receives non-null
        // collections.
        if (templates == null) templates = new ArrayList<>();
        if (items == null) items = new HashMap<>();
        // The search matches names case-insensitively as substrings. For example, "pump" keeps
        // "Check Pump Seal". Items with a null name are dropped, and a group whose items all fail
        // to match stays in the map with an empty list.
        if (!TextUtils.isEmpty(search)) {
            Map<String, List<WorkflowItemEntity>> filtered = new HashMap<>();
            for (Map.Entry<String, List<WorkflowItemEntity>> entry : items.entrySet()) {
                List<WorkflowItemEntity> list = new ArrayList<>();
                for (WorkflowItemEntity item : entry.getValue()) {
                    if (item.getWorkflowItemName() != null && item.getWorkflowItemName().toLowerCase().contains(search.toLowerCase())) {
                        list.add(item);
                    }
                }
                filtered.put(entry.getKey(), list);
            }
            items = filtered;
        }
        adapter.setData(templates, items);
        // Every group is expanded again after each setData, so the list is always fully open.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            dataBinding.workflowListView.expandGroup(i);
        }
        // The flag set by onBackButtonClicked is cleared here, so the saved position is restored
        // once and later refreshes do not jump back.
        if (viewModel.isShouldScroll()) {
            viewModel.setShouldScroll(false);
            dataBinding.workflowListView.setSelectionFromTop(viewModel.getCurrentSelectedItem(), viewModel.getCurrentSelectedItemTop());
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_workflow, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        MenuItem ackAll = menu.findItem(R.id.action_ack_all);
        if (ackAll != null) {
            ackAll.setTitle(TranslationUtils.translate(getString(R.string.acknowledge_all)));
            // The item shows only when data has loaded, the session does not disable
            // acknowledge-all, and the view model allows the button for this data.
            ackAll.setVisible(workflowData != null && !SessionManager.getInstance().isTicketWorkflowAllAckDisabled()
                    && viewModel.shouldShowAckButton(workflowData));
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_ack_all) {
            // ackAll runs only when the user confirms the dialog.
            DialogueUtils.showAlertDialogue(getActivity(), TranslationUtils.translate(getString(R.string.confirm)),
                    TranslationUtils.translate(getString(R.string.prompt_acknowledge_all)), R.string.positive_text, R.string.negative_text, this::ackAll);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Acknowledges, in one request, every item of the ticket the user may act on and has not
     * acknowledged yet.
     */
    private void ackAll() {
        // The "all tasks" map is used whichever tab is shown, so items outside the user's own
        // tasks can also be included.
        if (workflowData == null || workflowData.getWorkflowItems() == null) return;
        List<Integer> ids = new ArrayList<>();
        for (List<WorkflowItemEntity> list : workflowData.getWorkflowItems().values()) {
            for (WorkflowItemEntity entity : list) {
                // An item qualifies when its acknowledged value is exactly 0 and the user has
                // access. An item with access whose value is 1 is skipped.
                if (entity.getTicketWorkflowItemAcknowledged() == 0 && entity.isHasAccess()) {
                    ids.add(entity.getIdTicketWorkflowItem());
                }
            }
        }
        // With nothing to acknowledge, no request is sent and the status stays as it was.
        if (ids.isEmpty()) return;
        dataBinding.setStatus(Status.LOADING);
        // The ids travel as one JSON array, for example [12, 15], in a single request for the
        // whole ticket.
        ticketService.ackTicketWfItemMass(viewModel.getIdTicket(), NXOGsonUtils.getInstance().toJson(ids)).enqueue(new Callback<WorkflowAckResponse>() {
            @Override
            public void onResponse(Call<WorkflowAckResponse> call, Response<WorkflowAckResponse> response) {
                // The reply can arrive after the fragment has left its screen; isSafe() decides
                // whether the UI may still be touched.
                if (!isSafe()) return;
                dataBinding.setStatus(response.isSuccessful() ? Status.SUCCESS : Status.ERROR);
                // A successful reply with no body or no item list only sets SUCCESS; nothing is
                // saved, no reload happens and no message is shown.
                if (response.isSuccessful() && response.body() != null && response.body().getWorkflowItems() != null) {
                    List<WorkflowItemEntity> acknowledged = response.body().getWorkflowItems();
                    appExecutors.diskIO().execute(() -> {
                        for (WorkflowItemEntity entity : acknowledged) {
                            WorkflowItemEntity stored = workflowDao.getWorkflowItem(entity.getIdTicketWorkflowItem());
                            // The locally stored itemOrder is copied onto each returned item
                            // before saving, so the saved row keeps its place in the list.
                            if (stored != null) entity.setItemOrder(stored.getItemOrder());
                            workflowDao.saveWorkflowItem(entity);
                        }
                        // The reload runs once, on the main thread, after every returned item is
                        // saved.
                        appExecutors.mainThread().execute(() -> { if (isSafe()) load(); });
                    });
                } else if (!response.isSuccessful()) {
                    ((BaseActivity) getActivity()).showMessage(R.string.failed_loading);
                }
            }

            @Override
            public void onFailure(Call<WorkflowAckResponse> call, Throwable t) {
                if (!isSafe()) return;
                dataBinding.setStatus(Status.ERROR);
                ((BaseActivity) getActivity()).showMessage(R.string.failed_loading);
            }
        });
    }

    /**
     * Saves the action on the item locally and queues it for the server, one chain per item, the
     * way the close screen does.
     */
    private void submit(WorkflowItemEntity item, int type, String statusValue) {
        Activity activity = getActivity();
        // Without an activity, nothing is saved or queued.
        if (activity == null) return;
        // WorkManager is taken from the application context, so the queued work is not tied to
        // this activity.
        WorkManager workManager = WorkManager.getInstance(activity.getApplicationContext());
        dataBinding.setStatus(Status.LOADING);
        appExecutors.diskIO().execute(() -> {
            // The stored row is preferred over the list's copy, so the update starts from the most
            // recently saved fields.
            WorkflowItemEntity stored = workflowDao.getWorkflowItem(item.getIdTicketWorkflowItem());
            WorkflowItemUpdateEntity update = new WorkflowItemUpdateEntity(stored != null ? stored : item);
            // A signed-in user is required, because the user's id and name are read without a null
            // check.
            User user = SessionManager.getInstance().getUser();
            // The timestamp is the default Date.toString() text of the device's current time.
            String date = new Date().toString();
            // Acknowledge sets only the acknowledgement fields, and a safety check changes no
            // field. Every other type writes the type value itself into the item status, along
            // with the last-updated fields.
            if (type == SubmitWorkflowWorker.TYPE_ACK) {
                update.setTicketWorkflowItemAcknowledged(1);
                update.setTicketWorkflowItemAcknowledgedBy(user.getPTID());
                update.setTicketWorkflowItemAcknowledgedByName(user.getFullName());
                update.setTicketWorkflowItemAcknowledgedDate(date);
            } else if (type != SubmitWorkflowWorker.TYPE_SAFETY_CHECK) {
                update.setTicketWorkflowItemStatus(type);
                update.setTicketWorkflowItemLastUpdatedBy(user.getPTID());
                update.setTicketWorkflowItemLastUpdatedByName(user.getFullName());
                update.setTicketWorkflowItemLastUpdated(date);
            }
            // The status object is looked up after the changes above, so it matches the status
            // being saved.
            update.setStatusFromDB(workflowDao.getStatusByStatusValue(update.getTicketWorkflowItemStatus()));
            // The id of the saved update row becomes the reference the worker receives.
            long idReference = workflowDao.saveWorkflowItemUpdate(update);
            OneTimeWorkRequest request = SubmitWorkflowWorker.generateStandardRequest(idReference, type, update, statusValue);
            UUID id = request.getId();
            // The queue row records the work request's id, the item and the type, so each pending
            // submission can be found by item.
            workerSubmissionDao.insertWorkerSubmission(new WorkerSubmissionQueueEntity(id.toString(), update.getIdTicketWorkflowItem(), type, false));
            appExecutors.mainThread().execute(() -> {
                // Unique work named after the item id, with APPEND_OR_REPLACE, runs submissions
                // for one item one after another in order. If that item's previous chain has
                // failed or been cancelled, the new request replaces the chain; different items
                // run independently.
                workManager.enqueueUniqueWork(String.valueOf(update.getIdTicketWorkflowItem()), ExistingWorkPolicy.APPEND_OR_REPLACE, request);
                // The work is enqueued even if the fragment has gone; only the status change and
                // the reload depend on isSafe().
                if (isSafe()) {
                    dataBinding.setStatus(Status.SUCCESS);
                    load();
                }
            });
        });
    }

    private void confirmAndSubmit(WorkflowItemEntity item, int message, int type) {
        // submit runs only on the positive button, and with a null status value.
        DialogueUtils.showAlertDialogue(getActivity(), TranslationUtils.translate(getString(R.string.confirm)),
                TranslationUtils.translate(getString(message)), R.string.positive_text, R.string.negative_text, () -> submit(item, type, null));
    }

    /**
     * Keeps a photo, video or audio file as a pending comment of the item and queues its upload.
     */
    private void attach(WorkflowItemEntity item, String path, boolean isAudio) {
        Activity activity = getActivity();
        // A missing or empty file path is ignored.
        if (activity == null || TextUtils.isEmpty(path)) return;
        WorkManager workManager = WorkManager.getInstance(activity.getApplicationContext());
        appExecutors.diskIO().execute(() -> {
            CommentUpdateEntity update = new CommentUpdateEntity();
            update.setIdTicket(item.getIdTicket());
            update.setIdTicketWorkflowItem(item.getIdTicketWorkflowItem());
            update.setFilePath(path);
            update.setIsAudio(isAudio ? 1 : 0);
            // The session's last known location is attached to the comment when there is one;
            // otherwise the coordinates stay unset.
            if (SessionManager.getInstance().getLocation() != null) {
                update.setPhotoLat(SessionManager.getInstance().getLocation().getLatitude());
                update.setPhotoLng(SessionManager.getInstance().getLocation().getLongitude());
            }
            // The insert's row id is set on the entity before the request is built, so the worker
            // receives both the entity and its id.
            long updateId = commentDao.saveUpdate(update);
            update.setId(updateId);
            appExecutors.mainThread().execute(() -> {
                // Uploads use a plain enqueue rather than unique work, so several uploads for one
                // item do not wait for each other.
                workManager.enqueue(SubmitCommentWorker.generateBaseRequest(update, updateId));
                if (isSafe()) ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate("Uploading"));
            });
        });
    }

    /**
     * Builds the body that several server calls use, for example
     * {"id_ticket":7,"id_ticket_workflow_item":42}. If put throws, the exception is printed and
     * the object is returned with the fields added so far.
     */
    private JSONObject itemData(WorkflowItemEntity item) {
        JSONObject data = new JSONObject();
        try {
            data.put("id_ticket", item.getIdTicket());
            data.put("id_ticket_workflow_item", item.getIdTicketWorkflowItem());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private void open(Intent intent) {
        // Results from these screens are not read here; the reload in onResume picks up their
        // effects.
        startActivityForResult(intent, REQUEST_CODE_ACTION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The recorder returns the file path in the "audio" extra. A cancelled recording, a
        // missing intent or a lost audioItem attaches nothing.
        if (requestCode == REQUEST_CODE_RECORD && resultCode == Activity.RESULT_OK && data != null && audioItem != null) {
            attach(audioItem, data.getStringExtra("audio"), true);
        }
    }

    // ---------------------------------------------------------------- WorkflowItemCallback

    @Override
    public void onAckWorkflowItemClicked(WorkflowItemEntity ticketEntity) {
        // Acknowledge is queued at once, without the confirmation dialog that reject, cancel, not
        // applicable and reopen show.
        submit(ticketEntity, SubmitWorkflowWorker.TYPE_ACK, null);
    }

    /**
     * Opens the item's form in the form screen, which answers the form-submission action.
     */
    @Override
    public void onClickForm(WorkflowItemEntity ticketEntity) {
        // The intent is implicit, limited to this app's package by setPackage. The resolveActivity
        // check shows a message instead of starting an intent that no screen handles.
        Intent intent = new Intent(NXOConfig.INTENT_FILTER_FORM_SUBMISSION);
        intent.setPackage(getActivity().getPackageName());
        intent.putExtra("id_form", ticketEntity.getIdForm());
        intent.putExtra("id_ticket", ticketEntity.getIdTicket());
        intent.putExtra("id_ticket_workflow_item", ticketEntity.getIdTicketWorkflowItem());
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            open(intent);
        } else {
            ((BaseActivity) getActivity()).showMessage(R.string.failed_loading);
        }
    }

    @Override
    public void onClickCloseWorkflowItem(WorkflowItemEntity ticketEntity) {
        // The close screen is started with REQUEST_CODE_CLOSE; onActivityResult does nothing
        // specific for that code.
        startActivityForResult(CloseWorkflowActivity.newIntent(getActivity(), ticketEntity), REQUEST_CODE_CLOSE);
    }

    @Override
    public void onAttachmentClicked(WorkflowItemEntity ticketEntity) {
        // The camera permission is requested first; if it is denied, nothing further happens.
        getSingleLauncher(granted -> {
            if (granted) {
                // The second argument is 0 when the session disables the gallery option and 2
                // otherwise. Only the first returned path is attached.
                ProPickerWrapper.INSTANCE.open(this, SessionManager.getInstance().isGalleryOptionDisabled() ? 0 : 2, 1, false, paths -> {
                    if (paths.isEmpty()) {
                        ((BaseActivity) getActivity()).showMessage(TranslationUtils.translate("No Photo selected"));
                        return;
                    }
                    attach(ticketEntity, paths.get(0), false);
                });
            }
        }).launch(Manifest.permission.CAMERA);
    }

    @Override
    public void onAudioClicked(WorkflowItemEntity ticketEntity) {
        // Kept before the recorder starts, so onActivityResult knows which item the returned file
        // belongs to.
        audioItem = ticketEntity;
        startActivityForResult(RecordActivity.newIntent(getActivity(), ticketEntity), REQUEST_CODE_RECORD);
    }

    @Override
    public void onCommentClicked(WorkflowItemEntity ticketEntity) {
        open(ChatActivity.newIntent(getActivity(), ticketEntity.getIdTicket(), ticketEntity.getIdTicketWorkflowItem()));
    }

    @Override
    public void onChecklistClicked(WorkflowItemEntity ticketEntity) {
        open(TicketChecklistActivity.newIntent(getActivity(), ticketEntity.getWorkflowItemName(), ticketEntity.getIdWorkflowItem(),
                ticketEntity.getIdTicketWorkflowItem(), ticketEntity.getIdTicket()));
    }

    @Override
    public void onApproveWorkflowItemClicked(WorkflowItemEntity ticketEntity) {
        // Approve is queued with TYPE_ACCESS_REQUEST as its type.
        confirmAndSubmit(ticketEntity, R.string.prompt_approve_workflow, SubmitWorkflowWorker.TYPE_ACCESS_REQUEST);
    }

    @Override
    public void onRejectWorkflowItemClicked(WorkflowItemEntity ticketEntity) {
        confirmAndSubmit(ticketEntity, R.string.prompt_reject_workflow, SubmitWorkflowWorker.TYPE_REJECT);
    }

    @Override
    public void onCancelWorkflowItemClicked(WorkflowItemEntity ticketEntity) {
        confirmAndSubmit(ticketEntity, R.string.prompt_cancel_workflow, SubmitWorkflowWorker.TYPE_CANCEL);
    }

    @Override
    public void onNotApplicationWorkflowItemClicked(WorkflowItemEntity ticketEntity) {
        confirmAndSubmit(ticketEntity, R.string.prompt_na_workflow, SubmitWorkflowWorker.TYPE_NA);
    }

    @Override
    public void onReopenedClicked(WorkflowItemEntity ticketEntity) {
        confirmAndSubmit(ticketEntity, R.string.prompt_reopen_workflow, SubmitWorkflowWorker.TYPE_REOPEN);
    }

    /**
     * Opens the item's child items, keeping this list's scroll position for the way back.
     */
    @Override
    public void onSubWorkflowClicked(WorkflowItemEntity ticketEntity) {
        // The first visible position and the top offset of the first child are saved; the offset
        // is 0 when no child is laid out. onBackButtonClicked restores them when the user comes
        // back.
        View first = dataBinding.workflowListView.getChildAt(0);
        viewModel.getScrollStack().push(new ExpandableListSelectionState(dataBinding.workflowListView.getFirstVisiblePosition(),
                first == null ? 0 : first.getTop()));
        // The selected tab is passed on, so the child list opens in the same mode.
        open(SubWorkflowActivity.newIntent(getActivity(), ticketEntity.getWorkflowItemName(), ticketEntity.getIdTicket(),
                ticketEntity, viewModel.getSelectedTab()));
    }

    @Override
    public void onDepartmentsClicked(WorkflowItemEntity ticketEntity) {
        open(DepartmentsActivity.newIntent(getActivity(), ticketEntity));
    }

    @Override
    public void onTeamsClicked(WorkflowItemEntity ticketEntity) {
        open(TeamsActivity.newIntent(getActivity(), ticketEntity));
    }

    @Override
    public void onCheckFlightAnalysis(WorkflowItemEntity ticketEntity) {
        String analysisId = null;
        try {
            // The analysis id is read from the item's status value JSON. A null or malformed value
            // is logged and leaves the id null, and the request is still sent; optString gives ""
            // when the key is absent.
            analysisId = new JSONObject(ticketEntity.getTicketWorkflowItemStatusValue()).optString("analysis_id");
        } catch (JSONException | NullPointerException e) {
            Log.e(TAG, "onCheckFlightAnalysis: " + e.getMessage());
        }
        dataBinding.setStatus(Status.LOADING);
        ticketService.checkProjectFlightAnalysis(ticketEntity.getIdTicket(), ticketEntity.getIdTicketWorkflowItem(), analysisId)
                .enqueue(itemCallback());
    }

    @Override
    public void onSendAccessRequestCode(WorkflowItemEntity ticketEntity) {
        // Sending an access request code also goes through the close screen.
        startActivityForResult(CloseWorkflowActivity.newIntent(getActivity(), ticketEntity), REQUEST_CODE_CLOSE);
    }

    @Override
    public void onCreateWfItemFlight(WorkflowItemEntity ticketEntity) {
        String projectId = null;
        WorkflowItemEntity projectItem = adapter.getProjectWfItem();
        // The project id comes from the status value JSON of the adapter's project item. It stays
        // null when there is no such item, the value is empty, or parsing yields null.
        if (projectItem != null && !TextUtils.isEmpty(projectItem.getTicketWorkflowItemStatusValue())) {
            WorkflowItemProject project = NXOGsonUtils.getInstance().fromJson(projectItem.getTicketWorkflowItemStatusValue(), WorkflowItemProject.class);
            if (project != null) projectId = project.getProjectId();
        }
        open(CreateFlightActivity.newIntent(getActivity(), ticketEntity.getIdTicket(), ticketEntity.getIdTicketWorkflowItem(), projectId));
    }

    @Override
    public void onCreateWfItemProject(WorkflowItemEntity ticketEntity) {
        TicketEntity ticket = null;
        // This reads the ticket LiveData's current cached value without observing it. If the
        // ticket is not loaded yet, both coordinates are sent as empty strings.
        if (viewModel.getTicket(viewModel.getIdTicket()).getValue() != null) {
            ticket = viewModel.getTicket(viewModel.getIdTicket()).getValue().data;
        }
        // The coordinates are passed as text; a latitude of 12.5 becomes "12.5".
        String lat = ticket != null ? String.valueOf(ticket.getTicketLatitude()) : "";
        String lng = ticket != null ? String.valueOf(ticket.getTicketLongitude()) : "";
        open(CreateProjectActivity.newIntent(getActivity(), ticketEntity.getIdTicket(), ticketEntity.getIdTicketWorkflowItem(), lat, lng));
    }

    @Override
    public void onRustAnalysisWfItemProject(WorkflowItemEntity ticketEntity) {
        open(RustAnalysisActivity.newIntent(getActivity(), ticketEntity.getIdTicket(), ticketEntity.getIdTicketWorkflowItem()));
    }

    @Override
    public void onFlightFilesUploadComplete(WorkflowItemEntity ticketEntity) {
        open(UploadCompletionActivity.newIntent(getActivity(), ticketEntity));
    }

    @Override
    public void onClickSignature(WorkflowItemEntity ticketEntity) {
        open(SignatureActivity.newIntent(getActivity(), ticketEntity.getIdTicket(), ticketEntity.getIdTicketWorkflowItem()));
    }

    @Override
    public void onSendSafetyCheck(WorkflowItemEntity ticketEntity) {
        // The item's two ids go as the status value; the safety-check type changes no local field
        // in submit.
        submit(ticketEntity, SubmitWorkflowWorker.TYPE_SAFETY_CHECK, itemData(ticketEntity).toString());
    }

    @Override
    public void onReSendSafetyCheck(WorkflowItemEntity ticketEntity) {
        // Resending queues exactly the same request as the first send.
        submit(ticketEntity, SubmitWorkflowWorker.TYPE_SAFETY_CHECK, itemData(ticketEntity).toString());
    }

    @Override
    public void onViewReport(WorkflowItemEntity ticketEntity) {
        Bundle bundle = new Bundle();
        // The item id is put as a long in the bundle, although the other screens receive it as an
        // int.
        bundle.putLong("id_ticket_workflow_item", ticketEntity.getIdTicketWorkflowItem());
        open(QuestionnaireResultActivity.newIntent(getActivity(), ticketEntity.getWorkflowItemName(), bundle));
    }

    @Override
    public void onShowSubtickets(WorkflowItemEntity ticketEntity) {
        open(SubTicketListActivity.newIntent(getActivity(), ticketEntity));
    }

    @Override
    public void onViewAnalysisResult(WorkflowItemEntity ticketEntity) {
        open(AnalysisResultActivity.newIntent(getActivity(), ticketEntity));
    }

    @Override
    public void onViewIncidentSites(WorkflowItemEntity ticketEntity) {
        open(IncidentSiteListActivity.newIntent(getActivity(), ticketEntity));
    }

    @Override
    public void onViewFlightFiles(WorkflowItemEntity ticketEntity) {
        open(FlightFilesActivity.newIntent(getActivity(), ticketEntity));
    }

    @Override
    public void onDownloadAndStopWfItemProjectFiles(WorkflowItemEntity ticketEntity) {
        dataBinding.setStatus(Status.LOADING);
        // The second argument is 0 here and 1 in onDownloadAndRustWfItemProjectFiles; the two
        // calls differ in nothing else.
        ticketService.downloadProjectFlightFiles(itemData(ticketEntity).toString(), 0).enqueue(submissionCallback());
    }

    @Override
    public void onDownloadAndRustWfItemProjectFiles(WorkflowItemEntity ticketEntity) {
        dataBinding.setStatus(Status.LOADING);
        ticketService.downloadProjectFlightFiles(itemData(ticketEntity).toString(), 1).enqueue(submissionCallback());
    }

    @Override
    public void onRefreshFlightFilesStatus(WorkflowItemEntity ticketEntity) {
        // Refreshing only reloads the workflow, which fetches from the server when the device is
        // online.
        load();
    }

    @Override
    public void onRefreshAnalysisResult(WorkflowItemEntity ticketEntity) {
        load();
    }

    @Override
    public void onConfirmAndCloseRustAnalysisResult(WorkflowItemEntity ticketEntity) {
        dataBinding.setStatus(Status.LOADING);
        // The last argument is 1 here and 2 in onConfirmAndContinueRustAnalysisResult; the two
        // calls differ in nothing else.
        ticketService.confirmRustAnalysisResult(ticketEntity.getIdTicket(), ticketEntity.getIdTicketWorkflowItem(), 1).enqueue(submissionCallback());
    }

    @Override
    public void onConfirmAndContinueRustAnalysisResult(WorkflowItemEntity ticketEntity) {
        dataBinding.setStatus(Status.LOADING);
        ticketService.confirmRustAnalysisResult(ticketEntity.getIdTicket(), ticketEntity.getIdTicketWorkflowItem(), 2).enqueue(submissionCallback());
    }

    @Override
    public void onDownloadRustAnalysis(WorkflowItemEntity ticketEntity) {
        dataBinding.setStatus(Status.LOADING);
        // Like the other download calls, this one ends in a reload rather than in saving a
        // returned item.
        ticketService.downloadProjectFlightAnalysis(itemData(ticketEntity).toString()).enqueue(submissionCallback());
    }

    /** A server action that answers with the item: the item is stored and the list reloaded. */
    private Callback<WorkflowItemResponse> itemCallback() {
        return new Callback<WorkflowItemResponse>() {
            @Override
            public void onResponse(Call<WorkflowItemResponse> call, Response<WorkflowItemResponse> response) {
                if (!isSafe()) return;
                // As in ackAll, the returned item keeps its stored itemOrder and the list is
                // reloaded once it is saved; a successful reply without an item changes nothing.
                dataBinding.setStatus(response.isSuccessful() ? Status.SUCCESS : Status.ERROR);
                if (response.isSuccessful() && response.body() != null && response.body().getWorkflowItem() != null) {
                    WorkflowItemEntity entity = response.body().getWorkflowItem();
                    appExecutors.diskIO().execute(() -> {
                        WorkflowItemEntity stored = workflowDao.getWorkflowItem(entity.getIdTicketWorkflowItem());
                        if (stored != null) entity.setItemOrder(stored.getItemOrder());
                        workflowDao.saveWorkflowItem(entity);
                        appExecutors.mainThread().execute(() -> { if (isSafe()) load(); });
                    });
                } else if (!response.isSuccessful()) {
                    ((BaseActivity) getActivity()).showMessage(R.string.failed_loading);
                }
            }

            @Override
            public void onFailure(Call<WorkflowItemResponse> call, Throwable t) {
                if (!isSafe()) return;
                dataBinding.setStatus(Status.ERROR);
                ((BaseActivity) getActivity()).showMessage(R.string.failed_loading);
            }
        };
    }

    /** A server action that answers with a status only: the workflow is reloaded. */
    private Callback<WorkflowSubmissionResponse> submissionCallback() {
        return new Callback<WorkflowSubmissionResponse>() {
            @Override
            public void onResponse(Call<WorkflowSubmissionResponse> call, Response<WorkflowSubmissionResponse> response) {
                if (!isSafe()) return;
                dataBinding.setStatus(response.isSuccessful() ? Status.SUCCESS : Status.ERROR);
                // No item is returned here, so the reload is what shows the server's change.
                if (response.isSuccessful()) {
                    load();
                } else {
                    ((BaseActivity) getActivity()).showMessage(R.string.failed_loading);
                }
            }

            @Override
            public void onFailure(Call<WorkflowSubmissionResponse> call, Throwable t) {
                if (!isSafe()) return;
                dataBinding.setStatus(Status.ERROR);
                ((BaseActivity) getActivity()).showMessage(R.string.failed_loading);
            }
        };
    }

    // ---------------------------------------------------------------- other callbacks

    /**
     * Leaves a sub-workflow: the screen hosting it closes, and the parent list scrolls back to
     * where it was.
     */
    @Override
    public void onBackButtonClicked(View view) {
        // The stack is popped only when it has an entry, and the flag makes the next showData
        // apply the restored position once.
        if (!viewModel.getScrollStack().isEmpty()) {
            ExpandableListSelectionState state = viewModel.getScrollStack().pop();
            viewModel.setCurrentSelectedItem(state.getPosition());
            viewModel.setCurrentSelectedItemTop(state.getTop());
            viewModel.setShouldScroll(true);
        }
        // The back press closes the hosting screen even when no scroll state was saved.
        if (getActivity() != null) getActivity().onBackPressed();
    }

    @Override
    public void onPhotoRequiredIconClicked() {
        // The dialog only informs; its positive action does nothing.
        DialogueUtils.showAlertDialogue(getActivity(), TranslationUtils.translate(getString(R.string.info)),
                TranslationUtils.translate(getString(R.string.photo_required_info)), () -> {
                });
    }

    @Override
    public void onCallClicked(WorkflowItemTeamEntity workflowItemTeamEntity) {
    }

    @Override
    public void onTeamDelete(WorkflowItemTeamEntity workflowItemTeamEntity) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab is kept in the view model, so a rebuilt view reselects it in onCreateView.
        viewModel.setSelectedTab(tab.getPosition());
        dataBinding.setSelectedTab(tab.getPosition());
        showData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting is treated like a change, so the list is filtered the same way.
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // A null query counts as empty, and the list is filtered again on every keystroke.
        search = newText == null ? "" : newText.trim();
        showData();
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public void onWorkflowItemUpdated(JSONObject data) {
        // The base class handles the update first, then the list is reloaded from the view model.
        super.onWorkflowItemUpdated(data);
        load();
    }
}
