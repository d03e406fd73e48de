/*
 * Shows the checklists of one project location in a pull-to-refresh list, marks which ones the
 * user may submit and how many punch list items each has, checks a selected set before queuing its
 * submission, and records check-in or check-out at the location. The site arrives as JSON in the
 * fragment arguments and is parsed in onCreate, and every later step reads it. A list load goes
 * through the view model's LiveData, then a disk-thread read of permissions and punch lists, and
 * then main-thread updates before the binding receives the list. Submission is checked on a disk
 * thread and then either opens a responsible-person form (request code 216) or enqueues the submit
 * worker at once. A local completion broadcast, received only between onResume and onPause,
 * reloads the list, and check-in or check-out enqueues a location access worker whose state drives
 * the refresh spinner.
 */
package com.caltetor.qms.ui.checklist;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.Submittable;
import com.caltetor.core.ui.Syncable;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.utils.qms.submission.ChecklistSubmissionUtil;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.core.workers.qms.QMSSubmitWorker;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.projectone.ProjectLocationAccess;
import com.caltetor.data.local.computed.projectone.QMSSubmissionFormData;
import com.caltetor.data.local.computed.projectone.QmsSubmissionData;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSPermissionEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.workers.qms.LocationAccessWorker;
import com.caltetor.qms.R;
import com.caltetor.qms.databinding.FragmentChecklistBinding;
import com.caltetor.qms.ui.checklist.submission.ChecklistSubmissionFormActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The host activity must implement ChecklistCallback, which onCreate enforces, and startSubmission
 * also casts it to BaseActivity. The adapter receives the host callback, while this fragment is
 * handed to the binding as its own callback for the check-in and check-out button.
 */
public class ChecklistFragment
        extends BaseFragment<MainViewModel, FragmentChecklistBinding>
        implements SwipeRefreshLayout.OnRefreshListener, Syncable, Submittable, ChecklistFragmentCallback {


    public static final String TAG = "ChecklistFragment";
    /**
     * Bundle key under which newInstance stores the site JSON and onCreate reads it back.
     */
    private static final String ARGUMENT_SITE_ENTITY = "ARGUMENT_SITE_ENTITY";

    /**
     * Site parsed in onCreate. onCreateView and the load, submit and check-in paths dereference
     * it, so callers must pass a non-null site to newInstance.
     */
    SiteEntity qmsSite;

    /**
     * Holds the user's checklist selection; getSelectedList is read again in submit, submitHandle
     * and startSubmission rather than being copied once.
     */
    private ChecklistAdapter adapter;
    /**
     * The host activity, cast once in onCreate after the type check, and passed to the adapter.
     */
    private ChecklistCallback callback;
    /**
     * Every use in this class runs inside an appExecutors.diskIO() task, never on the main thread.
     */
    @Inject
    QMSDao qmsDao;
    /**
     * diskIO() runs the DAO reads; mainThread() brings their results back for binding and UI
     * changes.
     */
    @Inject
    AppExecutors appExecutors;

    /**
     * Set to true in checkPermissions once any checklist gets submission permission; no later load
     * resets it to false.
     */
    private boolean hasChecklistPermission = false;
    /**
     * Bound to the main looper so the delayed spinner reset in startSubmission runs on the UI
     * thread.
     */
    private Handler handler;
    /**
     * Kept so that load can remove the observers of the previous LiveData before it attaches to a
     * new one.
     */
    private LiveData<Resource<List<QMSChecklistEntity>>> checklistsLiveData;

    /**
     * Reloads the list when a submission completes. It is registered in onResume and unregistered
     * in onPause, so a broadcast sent while the fragment is paused causes no reload.
     */
    private BroadcastReceiver checklistSubmitBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The IntentFilter in onResume already limits delivery to this action; the comparison
            // ignores case.
            if ("com.ralrimex.gtacv3.ACTION_SUBMIT_COMPLETED".equalsIgnoreCase(intent.getAction())) {
                load();
            }
        }
    };

    /**
     * Serializes the site with NXOGsonUtils into the arguments bundle, so the fragment can be
     * rebuilt from its arguments alone.
     */
    public static ChecklistFragment newInstance(SiteEntity qmsSite) {
        ChecklistFragment checklistFragment = new ChecklistFragment();

        Bundle arguments = new Bundle();

        // For a null site no key is written, yet the bundle is still set, so getArguments() in
        // onCreate is non-null but holds no site string.
        if(qmsSite != null){
            arguments.putString(ARGUMENT_SITE_ENTITY, NXOGsonUtils.getInstance().toJson(qmsSite));
        }

        checklistFragment.setArguments(arguments);
        return checklistFragment;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_checklist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast at creation when the host cannot take checklist callbacks, before any view
        // work uses it.
        if(!(getActivity() instanceof ChecklistCallback)){
            throw new IllegalStateException("Activity must implements "+ ChecklistCallback.class.getSimpleName());
        }

        this.callback = (ChecklistCallback) getActivity();

        // Relies on the bundle set by newInstance; a fragment created some other way has no
        // arguments and fails on this line.
        String arg = getArguments().getString(ARGUMENT_SITE_ENTITY);
        qmsSite = NXOGsonUtils.getInstance().fromJson(arg, SiteEntity.class);

        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // This manager only supplies the orientation for the divider; the RecyclerView gets its
        // own LinearLayoutManager below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(), layoutManager.getOrientation());
        dataBinding.setSiteId(qmsSite.getSiteId());
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the host callback rather than this fragment, so item actions go
        // straight to the activity.
        adapter = new ChecklistAdapter(callback, qmsSite);
        dataBinding.recyclerView.setAdapter(adapter);

        dataBinding.setCallback(this);
        // Initial check-in state for this location from the session; the observer in onViewCreated
        // keeps it current afterwards.
        dataBinding.setIsCheckedIn(SessionManager.getInstance().isCheckedInForLocation(qmsSite.getIdProjectLocation()));
        dataBinding.setIsCheckInCheckOutEnabled(SessionManager.getInstance().isQmsCheckInCheckOutEnabled());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // load runs here rather than in onCreateView because it observes with
        // getViewLifecycleOwner(), which needs the created view.
        load();

        // The emitted value is ignored; each change reads the session again and asks whether this
        // particular location is checked in.
        SessionManager.getInstance().getCheckinCheckoutLiveData().observe(getViewLifecycleOwner(), projectLocationAccess -> {
            dataBinding.setIsCheckedIn(SessionManager.getInstance().isCheckedInForLocation(qmsSite.getIdProjectLocation()));
        });
    }

    @Override
    public void onRefresh() {
        load();
    }

    private void load(){

        // The spinner shows at once, before the new LiveData has emitted, so a pull-to-refresh
        // gets immediate feedback.
        dataBinding.swipeRefreshView.setRefreshing(true);
        // Each call replaces the previous observer with a new one tied to the view lifecycle.
        // Loading and refreshing keep the spinner shown only while the status is LOADING.
        if (checklistsLiveData != null) {
            checklistsLiveData.removeObservers(getViewLifecycleOwner());
        }
        // A fresh LiveData comes from the view model on every call, keyed by the site's project
        // location id.
        checklistsLiveData = viewModel.getQmsChecklists(qmsSite.getIdProjectLocation());
        checklistsLiveData.observe(getViewLifecycleOwner(), checklistEntityResource -> {
            // A finished load clears the spinner whatever its status, but only SUCCESS passes data
            // on, so on an error the previous list stays bound.
            dataBinding.swipeRefreshView.setRefreshing(checklistEntityResource.status == Status.LOADING);

            if(checklistEntityResource.status == Status.SUCCESS){
                // The list is not bound here; binding happens only after checkPermissions and
                // loadPunchlist have updated the same entity objects.
                checkPermissions(checklistEntityResource.data);

            }
        });
    }

    /**
     * Reads all permission rows on a disk thread, then on the main thread sets submission
     * permission on the entity objects the LiveData delivered, changing them in place before
     * loadPunchlist binds them.
     */
    private void checkPermissions(List<QMSChecklistEntity> checklistEntities){

        appExecutors.diskIO().execute(() -> {
            List<QMSPermissionEntity> permissionEntities = qmsDao.getQMSPermissionRaw();

            appExecutors.mainThread().execute(() -> {

                //CHECK PERMISSION
                if(permissionEntities != null && permissionEntities.size()>0){

                    // Each checklist scans the rows in order. A row matches when its location is
                    // QMS_SUBMITTER and its sub-location is "*" or equals the checklist's name,
                    // ignoring case; for example, a sub-location of "*" grants every checklist.
                    for(QMSChecklistEntity qmsChecklistEntity : checklistEntities){
                        for(QMSPermissionEntity perm:permissionEntities){
                            if("QMS_SUBMITTER".equalsIgnoreCase(perm.getLocation())){
                                if(!TextUtils.isEmpty(perm.getSub_location())
                                        && ("*".equalsIgnoreCase(perm.getSub_location()) || perm.getSub_location().equalsIgnoreCase(qmsChecklistEntity.getQmsName()))){
                                    // Only ever set to true here, never to false, so the flag's
                                    // value when no row matches comes from the entity as loaded.
                                    qmsChecklistEntity.setHasSubmissionPermission(true);
                                    hasChecklistPermission = true;
                                }

                                // Stops at the first QMS_SUBMITTER row, matched or not, so any
                                // later submitter rows are not checked for this checklist.
                                break;
                            }
                        }
                    }
                }

                // The punch list counts, and with them the list binding, are loaded with or without
                // permission rows; without any, no checklist may be submitted.
                loadPunchlist(checklistEntities);

            });
        });


    }
    /**
     * Reads the location's whole punch list on a disk thread, stores a per-checklist count on each
     * entity on the main thread, and only then binds the list as a success resource.
     */
    private void loadPunchlist(List<QMSChecklistEntity> checklistEntities){
        appExecutors.diskIO().execute(() -> {

            List<QMSPunchListEntity> qmsPunchListEntities = qmsDao.getQMSPunchlist(qmsSite.getIdProjectLocation());
            appExecutors.mainThread().execute(() -> {
                for(QMSChecklistEntity checklistEntity : checklistEntities){
                    int punchlistCount = getPunchlistCount(checklistEntity, qmsPunchListEntities);
                    checklistEntity.setPunchlistCount(punchlistCount);
                }

                // This is the only point where the binding receives checklist data, so the list
                // appears after both disk round trips have finished.
                dataBinding.setResource(Resource.success(checklistEntities));
            });
        });
    }

    /**
     * Counts punch list rows whose idQms equals the checklist's. For example, rows with idQms 5, 5
     * and 7 give a count of 2 for checklist 5 and 0 for checklist 9. A null checklist or a null
     * list gives 0.
     */
    private int getPunchlistCount(QMSChecklistEntity checklistEntity, List<QMSPunchListEntity> qmsPunchListEntities){
        int punchCount = 0;
        if(checklistEntity == null || qmsPunchListEntities == null){
            return punchCount;
        }
        for(QMSPunchListEntity punchlist: qmsPunchListEntities){
            if(punchlist.getIdQms() == checklistEntity.getIdQms()){
                punchCount++;
            }
        }

        return punchCount;
    }
    @Override
    public String getTitle() {
        return getResources().getString(R.string.prompt_checklist);
    }

    /**
     * The submit action is shown only when the session enables checklist submission.
     */
    @Override
    public boolean showSubmit() {
        return SessionManager.getInstance().isQmsChecklistSubmissionEnabled();
    }

    /**
     * Stops with an alert when offline or when nothing is selected; otherwise asks for
     * confirmation and runs submitHandle only on the positive answer.
     */
    @Override
    public void submit() {
        if(!ConnectivityUtils.isOnline(getActivity())){
            DialogueUtils.showAlertDialogue(getActivity(), "Connection Error", "You can not submit checklist offline mode", () -> {});
            return;
        }

        if (adapter.getSelectedList().size() <= 0) {
            DialogueUtils.showAlertDialogue(getActivity(), "Error", "Please select a checklist to submit", () -> {});
            return;
        }

        DialogueUtils.showAlertDialogue(getActivity(), "Confirm", "Are you sure to submit?", getResources().getString(R.string.positive_text), getResources().getString(R.string.negative_text), () -> {
            submitHandle();
        } );
    }



    /**
     * Wraps the selection list that submitHandle reads on the disk thread.
     */
    private static class SubmitHandleParam{
        private List<Long> selected;

        public SubmitHandleParam(List<Long> selected) {
            this.selected = selected;
        }

        public List<Long> getSelected() {
            return selected;
        }

        public void setSelected(List<Long> selected) {
            this.selected = selected;
        }
    }

    /**
     * Carries the outcome of the disk-thread checks to the main thread. On failure only success
     * and error are set; on success error is null, since both places that assign it also block
     * submission.
     */
    private static class SubmitHandleResult{
        private QMSSubmissionFormData data;

        public SubmitHandleResult(boolean success, String error, List<Long> qmsIdList, long idProjectLocation, boolean showResponsibleSelect) {
            this.success = success;
            this.error = error;
            this.qmsIdList = qmsIdList;
            this.idProjectLocation = idProjectLocation;
            this.showResponsibleSelect =showResponsibleSelect;
        }

        private boolean success;
        private String error;
        private List<Long> qmsIdList;
        private long idProjectLocation;
        private boolean showResponsibleSelect;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public List<Long> getQmsIdList() {
            return qmsIdList;
        }

        public void setQmsIdList(List<Long> qmsIdList) {
            this.qmsIdList = qmsIdList;
        }

        public long getIdProjectLocation() {
            return idProjectLocation;
        }

        public void setIdProjectLocation(long idProjectLocation) {
            this.idProjectLocation = idProjectLocation;
        }

        public boolean isShowResponsibleSelect() {
            return showResponsibleSelect;
        }

        public void setShowResponsibleSelect(boolean showResponsibleSelect) {
            this.showResponsibleSelect = showResponsibleSelect;
        }

        public QMSSubmissionFormData getData() {
            return data;
        }

        public void setData(QMSSubmissionFormData data) {
            this.data = data;
        }
    }

    /**
     * Checks the selected checklists on a disk thread for required photos and remarks, then on the
     * main thread opens the responsible-person form, starts the submission with existing
     * responsible data, or shows the first error found.
     */
    private void submitHandle(){
        List<Long> selected = adapter.getSelectedList();
        // Checked again because the selection may have changed between the confirmation dialog and
        // this call.
        if(selected.size() <= 0) return;

        Log.e(TAG, "submitHandle: selected: "+selected);
        Log.e(TAG, "submitHandle: selected size : "+selected.size());

        appExecutors.diskIO().execute(() -> {
            List<Long> qmsIdList = new ArrayList<>();

            // The selection is read once more here, on the disk thread, and it is this list that
            // is checked and handed to the result.
            SubmitHandleParam submitHandleParam = new SubmitHandleParam(adapter.getSelectedList());

            List<Long> selectedParams = submitHandleParam.getSelected();
            QMSSubmissionFormData data = null;

            boolean showResponsibleSelect = false;
            boolean preventSubmission = false;
            boolean remarksFilled = true;
            String error = null;



            List<QMSChecklistEntity> selectedChecklists = qmsDao.getQMSChecklist(selectedParams);
            List<Photo> checklistUploadedPhotos;
            List<PhotoUpdate> photoUpdates;
            // Any checklist not yet submitted makes the form appear. If all of them were submitted
            // before, the first one's responsible person and group are reused. For example,
            // selecting a submitted A and an unsubmitted B opens the form, while selecting only
            // submitted checklists reuses A's responsible data.
            for(QMSChecklistEntity checklistEntity : selectedChecklists){
                if(!checklistEntity.isSubmitted()){
                    Log.e(TAG, "doInBackground: showResponsibleSelect: true");
                    showResponsibleSelect = true;
                    // Cleared so that a form-bound run does not keep earlier data; a later
                    // submitted checklist may fill it again, but showResponsibleSelect stays true
                    // and decides the outcome.
                    data = null;
                }else{
                    Log.e(TAG, "doInBackground: set data");
                    if(data == null) {
                        Log.e(TAG, "doInBackground: setting data");
                        data = new QMSSubmissionFormData();
                        data.setResponsiblePersonPTID(checklistEntity.getQmsChecklistResponsible());
                        data.setResponsibleGroupId(checklistEntity.getQmsChecklistResponsibleGroup());
                    }else{
                        Log.e(TAG, "doInBackground: data not null");
                    }
                }

                // When no stored submission data is found, the photo and remark checks are skipped
                // for this checklist and it does not block submission.
                QmsSubmissionData existingQms = ChecklistSubmissionUtil.getUpdatedQmsData(qmsDao, checklistEntity, qmsSite.getIdProjectLocation());
                if (existingQms == null) continue;
                // Photos already uploaded for this checklist and pending photo updates both count
                // toward an item's photo requirement.
                checklistUploadedPhotos = qmsDao.getPhotosByChecklist(
                        qmsSite.getIdProjectLocation(),
                        existingQms.getChecklist().getIdQmsChecklist()
                );
                photoUpdates = qmsDao.getPhotoUpdatesByChecklist(
                        qmsSite.getIdProjectLocation(),
                        existingQms.getChecklist().getIdQmsChecklist()
                );
                //Collect details that still miss a required photo
                List<QMSDetailsEntity> requiredPhotoDetails = new ArrayList<>();
                requiredPhotoDetails.addAll(existingQms.getDetails());
                // Keeps items whose photo flag is 1 and whose result is not 3.
                CollectionUtils.filter(requiredPhotoDetails, detail -> detail.getQmsItemPhoto() == 1 && detail.getQmsItemDataResult() != 3);

                List<QMSDetailsEntity> requiredPhotoDetailsFinal = new ArrayList<>();
                List<Long> photoRequiredIds = new ArrayList<>();

                // The ids of items lacking a photo are recorded so the failed-item pass below does
                // not add the same item twice.
                for(QMSDetailsEntity detail : requiredPhotoDetails){
                    if (!isPhotoRequirementFulfilled(detail, checklistUploadedPhotos, photoUpdates)) {
                        photoRequiredIds.add(detail.getIdQmsChecklistData());
                        requiredPhotoDetailsFinal.add(detail);
                    }
                }

                List<QMSDetailsEntity> filteredDetails = new ArrayList<>();
                // Picks the result values checked for a photo and, below, for a remark: 2 or 4 for
                // score type 0, 1 for score type 1. Any other score type checks none.
                switch (existingQms.getQms().getScoreType()){
                    case 0:
                        filteredDetails.addAll(existingQms.getDetails());
                        CollectionUtils.filter(filteredDetails, detail -> detail.getQmsItemDataResult() == 2 || detail.getQmsItemDataResult() == 4);
                        break;
                    case 1:
                        filteredDetails.addAll(existingQms.getDetails());
                        CollectionUtils.filter(filteredDetails, detail -> detail.getQmsItemDataResult() == 1);
                        break;
                }

                // For example, if item 11 was already added by the photo-flag pass and items 11
                // and 12 both have a counted result without a photo, only 12 is added here.
                for(QMSDetailsEntity d: filteredDetails){
                    if (!isPhotoRequirementFulfilled(d, checklistUploadedPhotos, photoUpdates) && !photoRequiredIds.contains(d.getIdQmsChecklistData())){
                        requiredPhotoDetailsFinal.add(d);
                    }
                }

                // Blocks only when the checklist demands photos for failed items
                // (getRequiredFailedPhoto not 0); the break ends the scan, so later checklists are
                // not checked and the first error wins.
                if (requiredPhotoDetailsFinal.size() > 0 && existingQms.getQms().getRequiredFailedPhoto() != 0){
                    error = "There are items which required  photos on checklist submission";
                    preventSubmission = true;
                    break;
                }

                //Check for remarks cases
                remarksFilled = true;
                // Under score type 0, an item with result 2 or 4 and an empty description clears
                // remarksFilled; under type 1 the same applies to result 1.
                for(QMSDetailsEntity detailsEntity: existingQms.getDetails()) {

                    switch (existingQms.getQms().getScoreType()) {
                        case 0:
                            if ((detailsEntity.getQmsItemDataResult() == 2 && TextUtils.isEmpty(detailsEntity.getQmsItemDataDescription())) ||
                                    (detailsEntity.getQmsItemDataResult() == 4 && TextUtils.isEmpty(detailsEntity.getQmsItemDataDescription()))) {
                                remarksFilled = false;
                            }
                            break;
                        case 1:
                            if (detailsEntity.getQmsItemDataResult() == 1) {
                                if (TextUtils.isEmpty(detailsEntity.getQmsItemDataDescription())) {
                                    remarksFilled = false;
                                }
                            }
                            break;
                    }
                }

                // remarksFilled is reset to true for each checklist before its remarks are
                // checked, so only that checklist's remarks count here.
                if(remarksFilled == false && existingQms.getQms().getRequiredFailedRemarks() == 1){
                    // Enforced only when getRequiredFailedRemarks equals exactly 1, unlike the
                    // photo rule, which accepts any non-zero value.
                    error = "There are failed items which needs remarks. Please fill the items with remarks";
                    preventSubmission = true;
                    break;
                };

            }

            SubmitHandleResult submitHandleResult;
            // A blocked result carries no id list and location 0 and never gets data, so only its
            // error is used on the main thread.
            if(preventSubmission){
                Log.e(TAG, "doInBackground: preventSubmission"+preventSubmission);
                submitHandleResult = new SubmitHandleResult(false, error, null, 0L, false);
            }else{
                submitHandleResult = new SubmitHandleResult(true, error, selectedParams, qmsSite.getIdProjectLocation(), showResponsibleSelect);
                submitHandleResult.setData(data);
            }

            // Dialogs and navigation must run on the UI thread, so the outcome is handed back
            // through the main-thread executor.
            appExecutors.mainThread().execute(() -> {
                if(submitHandleResult.isSuccess()){
                    Log.e(TAG, "onPostExecute: success");
                    Log.e(TAG, "showResponsibleSelect: "+submitHandleResult.isShowResponsibleSelect());

                    // The form takes precedence. With no form and no data, for example when none
                    // of the selected ids loaded a checklist, nothing is started beyond a log
                    // line.
                    if(submitHandleResult.isShowResponsibleSelect()){
                        openResponsibleSelection();
                    }else{
                        if(submitHandleResult.getData() != null){
                            Log.e(TAG, "onPostExecute: data exuists");
                            startSubmission(submitHandleResult.getData());
                        }else{
                            Log.e(TAG, "onPostExecute: dat null");
                        }
                    }
                }else{
                    DialogueUtils.showAlertDialogue(getActivity(), "Error", submitHandleResult.getError(), () -> {});
                }
            });

        });

    }

    /**
     * 216 is the request code that onActivityResult matches to read the form's answer.
     */
    private void openResponsibleSelection(){
        Intent responsibleSelectionIntent = ChecklistSubmissionFormActivity.newIntent(getContext());
        startActivityForResult(responsibleSelectionIntent, 216);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Submission starts only with RESULT_OK, a non-null intent and a non-empty JSON string
        // under "NXO_EXTRA_VALUE"; any other answer is ignored without a message.
        if(requestCode == 216){
            Log.e(TAG, "onActivityResult: responsible person selected");
            if(resultCode == Activity.RESULT_OK){
                if(data != null){
                    String dataJson = data.getStringExtra("NXO_EXTRA_VALUE");
                    Log.e(TAG, "onActivityResult: "+dataJson);

                    if(!TextUtils.isEmpty(dataJson)){
                        QMSSubmissionFormData formData = NXOGsonUtils.getInstance().fromJson(dataJson, QMSSubmissionFormData.class);
                        startSubmission(formData);
                    }
                }
            }
        }
    }

    /**
     * Returns true when any uploaded photo, or failing that any pending photo update, has the
     * item's checklist data id. Both lists are only iterated, so they must be non-null.
     */
    private boolean isPhotoRequirementFulfilled(QMSDetailsEntity detailsEntity, List<Photo> checklistUploadedPhotos, List<PhotoUpdate> photoUpdates) {
        boolean returnResult = false;

        for (Photo photo : checklistUploadedPhotos) {
            if (photo.getIdQmsChecklistData() == detailsEntity.getIdQmsChecklistData()) {
                returnResult = true;
                break;
            }
        }

        if (!returnResult) {
            for (PhotoUpdate photoUpdate : photoUpdates) {
                if (photoUpdate.getIdQmsChecklistData() == detailsEntity.getIdQmsChecklistData()) {
                    returnResult = true;
                    break;
                }
            }
        }

        return returnResult;
    }

    private void startSubmission(QMSSubmissionFormData qmsSubmissionFormData){
        Log.e(TAG, "startSubmission: ");
        // The spinner is not tied to the worker; the posted task hides it after a fixed 5000 ms.
        dataBinding.swipeRefreshView.setRefreshing(true);

        handler.postDelayed(() -> {
            dataBinding.swipeRefreshView.setRefreshing(false);
        }, 5000);

        ((BaseActivity)getActivity()).workManager.enqueue(
                QMSSubmitWorker.getDefaultRequest(
                    adapter.getSelectedList(),
                    qmsSite.getIdProjectLocation(),
                    qmsSubmissionFormData.getResponsiblePersonPTID(),
                    SessionManager.getInstance().getProject().getIdProject(),
                    SessionManager.getInstance().getIdCustomer(),
                    qmsSubmissionFormData.getResponsibleGroupId()
                )
        );

        if(adapter.getSelectedList() != null && adapter.getSelectedList().size() > 0){
            for(long idQms: adapter.getSelectedList()){
            }
        }
    }

    @Override
    public boolean sync() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the receiver is active only while the fragment
        // is resumed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(checklistSubmitBroadcastReceiver, new IntentFilter("com.ralrimex.gtacv3.ACTION_SUBMIT_COMPLETED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(checklistSubmitBroadcastReceiver);
    }

    @Override
    public void onClickCheckInOut() {
        // Checked in somewhere else but not here: after the user confirms and the location checks
        // pass, a checkout for the other location is queued first, and then a check-in here.
        if(!SessionManager.getInstance().isCheckedInForLocation(qmsSite.getIdProjectLocation()) && SessionManager.getInstance().isCheckedIn()){
            DialogueUtils.showCommentInputDialogue(getContext(),
                    TranslationUtils.translate(getResources().getString(R.string.check_out_from_other_confirm)),
                    TranslationUtils.translate(getResources().getString(R.string.check_in_comment_hint)),
                    TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                    TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                    ((value) -> {
                        startWorker(1, value);
                    }),
                    (()->{}));
        }else{
            // Uses the binding's flag, which the session observer keeps current. When not checked
            // in, a confirmed comment starts a check-in (access 1); otherwise a confirmation
            // starts a check-out (access 0) without a comment.
            if(!dataBinding.getIsCheckedIn()){
                DialogueUtils.showCommentInputDialogue(getContext(),
                        TranslationUtils.translate(getResources().getString(R.string.check_in_confirm)),
                        TranslationUtils.translate(getResources().getString(R.string.check_in_comment_hint)),
                        TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                        TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                        ((value) -> startWorker(1, value)),
                        (()->{}));
            }else{
                //checkout
                DialogueUtils.showAlertDialogue(getContext(),
                        TranslationUtils.translate(getResources().getString(R.string.confirm)),
                        TranslationUtils.translate(getResources().getString(R.string.check_out_confirm)),
                        TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                        TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                        (() -> startWorker(0)));
            }
        }
    }

    /**
     * Queues a check-out (access 0) for the location of the session's current check-in, stamped
     * with the present time and with the user's coordinates when known. It skips the geofence
     * check and does not watch the worker's state.
     */
    private void checkOutFromOther(){
        //make checkout for other location
        if(SessionManager.getInstance().getCurrentCheckIn() != null){
            ProjectLocationAccess currentCheckIn = SessionManager.getInstance().getCurrentCheckIn();
            ProjectLocationAccess checkout = new ProjectLocationAccess();
            checkout.setIdProjectLocation(currentCheckIn.getIdProjectLocation());
            checkout.setAccess(0);
            checkout.setLastUpdated(IMSDateTimePicker.formatDateTime(Calendar.getInstance()));
            checkout.setLastUpdatedBy(SessionManager.getInstance().getUser().getPTID());

            Location location = SessionManager.getInstance().getLocation();
            if(location != null){
                checkout.setLatitude(String.valueOf(location.getLatitude()));
                checkout.setLongitude(String.valueOf(location.getLongitude()));
            }

            startWorkerProcess(checkout, false);
        }
    }

    private void startWorker(int access) {
        startWorker(access, null);
    }

    /**
     * Builds and queues a location access record for this site. Access 1 is a check-in and
     * requires a known user location within the project's geofence distance of the site; access 0
     * has no location checks.
     */
    private void startWorker(int access, String comment){
        Location location = SessionManager.getInstance().getLocation();
        double latitude = 0;
        double longitude = 0;

        // Left empty when the user's location is unknown, which is possible only for a check-out
        // because a check-in returns earlier.
        String latValue = "";
        String longValue = "";
        if(location != null){
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            latValue = String.valueOf(latitude);
            longValue = String.valueOf(longitude);
        }

        double siteLatitude = qmsSite.getLatitude();
        double siteLongitude = qmsSite.getLongitude();

        if(access == 1){

            if(location == null){
                DialogueUtils.showAlertDialogue(getContext(),
                        TranslationUtils.translate(getResources().getString(R.string.error)),
                        TranslationUtils.translate(getResources().getString(R.string.location_error)),
                        (()->{}));
                return;
            }else{
                // A site stored with latitude or longitude 0 skips the distance check. For
                // example, a user 150 from the site with a geofence distance of 100 gets the
                // geofence error and nothing is queued.
                if(siteLatitude != 0 && siteLongitude != 0){
                    Location siteLocation = new Location(LocationManager.GPS_PROVIDER);
                    siteLocation.setLatitude(siteLatitude);
                    siteLocation.setLongitude(siteLongitude);

                    Log.e(TAG, "startWorker: site location: "+siteLocation);
                    Log.e(TAG, "startWorker: user location: "+location);
                    Log.e(TAG, "startWorker: distance: "+siteLocation.distanceTo(location));
                    Log.e(TAG, "startWorker: geofence: "+ SessionManager.getInstance().getProject().getLocationAccessGeofenceDistance());
                    if(siteLocation.distanceTo(location) > SessionManager.getInstance().getProject().getLocationAccessGeofenceDistance()){
                        DialogueUtils.showAlertDialogue(getContext(),
                                TranslationUtils.translate(getResources().getString(R.string.error)),
                                TranslationUtils.translate(getResources().getString(R.string.check_in_geofence_message)),
                                (()->{}));
                        return;
                    }
                }
            }
        }

        // Checks out of another location first when the session is checked in elsewhere, so at
        // most one location stays checked in.
        if(access == 1 && !SessionManager.getInstance().isCheckedInForLocation(qmsSite.getIdProjectLocation()) && SessionManager.getInstance().isCheckedIn()){
            checkOutFromOther();
        }

        ProjectLocationAccess projectLocationAccess = new ProjectLocationAccess();
        projectLocationAccess.setIdProjectLocation(qmsSite.getIdProjectLocation());
        projectLocationAccess.setLastUpdatedBy(SessionManager.getInstance().getUser().getPTID());
        projectLocationAccess.setAccess(access);

        Calendar calendar = Calendar.getInstance();
        // Stamped one second ahead, so when checkOutFromOther ran just before, the check-in's time
        // comes after the checkout's.
        calendar.add(Calendar.SECOND, 1);
        projectLocationAccess.setLastUpdated(IMSDateTimePicker.formatDateTime(calendar));
        projectLocationAccess.setLatitude(latValue);
        projectLocationAccess.setLongitude(longValue);
        projectLocationAccess.setComment(comment);

        startWorkerProcess(projectLocationAccess, true);
    }

    /**
     * Enqueues the work request at once. Offline, the record becomes the session's current
     * check-in straight away and the button state follows it. Online, with monitoring on, the
     * spinner follows the state of all location access work.
     */
    private void startWorkerProcess(ProjectLocationAccess projectLocationAccess, boolean shouldMonitorState){
        OneTimeWorkRequest oneTimeWorkRequest = LocationAccessWorker.generateWork(projectLocationAccess);
        LocationAccessWorker.enqueue(getActivity(), oneTimeWorkRequest);

        if(!ConnectivityUtils.isOnline(getActivity())){
            SessionManager.getInstance().setCurrentCheckIn(projectLocationAccess);
            dataBinding.setIsCheckedIn(SessionManager.getInstance().isCheckedInForLocation(projectLocationAccess.getIdProjectLocation()));
        }else{
            if(shouldMonitorState){
                dataBinding.swipeRefreshView.setRefreshing(true);
                // A new observer tied to the view lifecycle is added on every monitored call, and
                // each one reacts to every change in the worker list.
                LocationAccessWorker.getWorkInfo(getActivity()).observe(getViewLifecycleOwner(), workInfos -> {
                    boolean completed = true;
                    for(WorkInfo workInfo : workInfos){
                        Log.e(TAG, "startWorker: "+workInfo.getState());
                        // Any state other than SUCCEEDED, FAILED or CANCELLED counts as pending; a
                        // pending worker's non-empty "message" output is shown through the host
                        // activity.
                        if(!workInfo.getState().equals(WorkInfo.State.SUCCEEDED) && !workInfo.getState().equals(WorkInfo.State.FAILED) && !workInfo.getState().equals(WorkInfo.State.CANCELLED)){
                            completed = false;

                            Data outputData = workInfo.getOutputData();
                            if(outputData != null){
                                String message = outputData.getString("message");
                                if(!TextUtils.isEmpty(message)){
                                    ((BaseActivity)getActivity()).showMessage(message);
                                }
                            }
                        }


                    }

                    // The spinner stays on while any location access work is pending and turns off
                    // once all of it has finished.
                    dataBinding.swipeRefreshView.setRefreshing(!completed);

                    Log.e(TAG, "SessionData: "+ SessionManager.getInstance().isCheckedInForLocation(projectLocationAccess.getIdProjectLocation()));
                });
            }

        }
    }

}
