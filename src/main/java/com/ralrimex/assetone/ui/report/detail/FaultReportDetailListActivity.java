/*
 * Shows one fault report as a list of name and value rows and lets the user approve or reject it.
 * The report is found by the id or unique identifier from the launching intent; load then chains
 * three repository calls in order: the report, then the categories, then the available statuses.
 * mapData merges these into the list shown in the layout. Both menu actions first check the
 * report's state, then look up a CM_APPROVAL permission on a disk thread, then ask for
 * confirmation on the main thread. A successful approve or reject reloads the report, so the list
 * and later state checks see its new status.
 */
package com.ralrimex.assetone.ui.report.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.databinding.ActivityFaultReportDetailListBinding;
import com.ralrimex.assetone.utils.ReportUtils;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.QMSPermissionEntity;
import com.caltetor.data.remote.model.assetone.FaultReportCategoriesResponse;
import com.caltetor.data.repository.assetone.FaultReportsRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.List;

import javax.inject.Inject;

public class FaultReportDetailListActivity extends BaseProtectedActivity<ActivityFaultReportDetailListBinding>
        implements DetailListCallback,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Private because only the newIntent overloads write it; the other keys are public, so other
     * code can build or read these extras.
     */
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    public static final String NXO_EXTRA_ID_FAULT_REPORT = "NXO_EXTRA_ID_FAULT_REPORT";
    public static final String NXO_EXTRA_FAULT_REPORT_UNIQUE_IDENTIFIER = "NXO_EXTRA_FAULT_REPORT_UNIQUE_IDENTIFIER";
    public static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";
    public static final String TAG = "FaultReportDetailListActivity";
    @Inject
    FaultReportsRepository repository;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppExecutors executors;
    @Inject
    QMSDao qmsDao;

    /**
     * Holds the id, unique identifier and last loaded report, which the menu actions read.
     */
    FaultReportDetailViewModel viewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_fault_report_detail_list;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    private Class<FaultReportDetailViewModel> getViewModel() {
        return FaultReportDetailViewModel.class;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);


        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());
        if (getIntent() != null) {
            // Each newIntent overload sets just one of the two extras, so the other arrives as 0
            // (the default given here) or as null; the repository receives both.
            viewModel.setIdFaultReport(getIntent().getLongExtra(NXO_EXTRA_ID_FAULT_REPORT, 0));
            viewModel.setUniqueIdentifier(getIntent().getStringExtra(NXO_EXTRA_FAULT_REPORT_UNIQUE_IDENTIFIER));
        }
        // A missing or empty title falls back to the "SELECT" key; both title forms go through
        // translation.
        if (TextUtils.isEmpty(getIntent().getStringExtra(NXO_EXTRA_TITLE))) {
            getSupportActionBar().setTitle(TranslationUtils.translate("SELECT"));
        } else {
            getSupportActionBar().setTitle(TranslationUtils.translate(getIntent().getStringExtra(NXO_EXTRA_TITLE)));
        }

        LinearLayoutManager llm = new LinearLayoutManager(getActivityContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        // The divider takes the layout manager's orientation, so it is drawn between rows stacked
        // vertically.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                dataBinding.recyclerView.getContext(),
                llm.getOrientation()
        );

        // A pull-to-refresh calls onRefresh, which runs the same load as the first screen.
        dataBinding.swipeRefreshView.setOnRefreshListener(this);
        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        dataBinding.recyclerView.setLayoutManager(llm);
        // The adapter gets this activity as its DetailListCallback; the rows themselves come from
        // the resource set on the layout in mapData.
        dataBinding.recyclerView.setAdapter(new DetailListAdapter(this));
        load();
    }

    @Override
    public void onRefresh() {
        load();
    }

    private void load() {
        // The activity is the lifecycle owner, so LiveData only delivers results while the
        // activity is active. The spinner is shown only while the status is LOADING.
        repository.getReportByIdOrUniqueIdentifier(viewModel.getIdFaultReport(), viewModel.getUniqueIdentifier()).observe(this, jsonObjectResource -> {
            dataBinding.swipeRefreshView.setRefreshing(jsonObjectResource.status == Status.LOADING);
            if (jsonObjectResource.status == Status.SUCCESS && jsonObjectResource.data != null) {
                JsonObject jsonObject = null;
                try {
                    // Expects {"response":{"report":{...}}}; getAsJsonObject returns null for an
                    // absent member and throws ClassCastException when the member is not an
                    // object.
                    jsonObject = jsonObjectResource.data.getAsJsonObject("response");

                    // The categories are only fetched once a report object is found, so a response
                    // without one leaves the list as it was.
                    if (jsonObject != null) {
                        jsonObject = jsonObject.getAsJsonObject("report");
                        if (jsonObject != null) {
                            viewModel.setReport(jsonObject);
                            loadCategories(jsonObject);
                        }
                    }
                } catch (ClassCastException | IllegalStateException ignored) {
                }

            }
        });

    }

    /**
     * The report is carried along, so each later step has everything that mapData needs.
     */
    private void loadCategories(JsonObject jsonObject) {
        repository.getCategories().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                loadStatus(jsonObject, listResource.data.getResponse());
            } else if (listResource.status == Status.ERROR) {
                // On a category error the chain still goes on with null categories, so the report
                // still shows; LOADING updates do nothing.
                loadStatus(jsonObject, null);
            }
        });
    }

    private void loadStatus(JsonObject jsonObject, List<JsonObject> res) {
        // Every status other than LOADING reaches mapData: success with data, errors, and success
        // with null data. Failures to get the statuses therefore still show the report.
        repository.getAvailableReportStatuses().observe(this, jsonObjectResource -> {
            if (jsonObjectResource.status == Status.SUCCESS && jsonObjectResource.data != null) {
                mapData(jsonObject, res, jsonObjectResource.data);
            } else if (jsonObjectResource.status == Status.ERROR) {
                mapData(jsonObject, res, jsonObjectResource.data);
            } else if (jsonObjectResource.status != Status.LOADING) {
                mapData(jsonObject, res, jsonObjectResource.data);
            }
        });
    }

    /**
     * Runs last in the load chain, with the categories and statuses as null when their requests
     * failed.
     */
    private void mapData(JsonObject jsonObject, List<JsonObject> res, JsonObject statuses) {
        Log.e(TAG, "mapData: ");
        JsonObject tempJsonObject = null;
        try {
            // The statuses' "response" member stays null if the statuses are missing, lack it, or
            // it is not an object, and the mapping then goes ahead without statuses.
            if (statuses != null) {
                tempJsonObject = statuses.getAsJsonObject("response");
            }
        } catch (IllegalStateException | ClassCastException ignored) {
        }

        // ReportUtils merges the report with the categories and statuses, then turns the result
        // into rows; the layout gets it wrapped as a successful resource.
        JsonObject response = ReportUtils.mapReportData(jsonObject, res, tempJsonObject);
        dataBinding.setResource(Resource.success(ReportUtils.generateDetailList(getActivityContext(), response)));
        // Turns the spinner off when the full chain has finished, not just after the report
        // request.
        dataBinding.swipeRefreshView.setRefreshing(false);
    }

    /**
     * Opens the screen by numeric report id; the unique identifier extra is left unset.
     */
    public static Intent newIntent(Context context, String title, long idFaultReport) {
        Intent intent = new Intent(context, FaultReportDetailListActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_ID_FAULT_REPORT, idFaultReport);
        return intent;
    }

    /**
     * Opens the screen by unique identifier; the id extra is unset and reads back as 0.
     */
    public static Intent newIntent(Context context, String title, String uniqueIdentifier) {
        Intent intent = new Intent(context, FaultReportDetailListActivity.class);
        intent.putExtra(NXO_EXTRA_TITLE, title);
        intent.putExtra(NXO_EXTRA_FAULT_REPORT_UNIQUE_IDENTIFIER, uniqueIdentifier);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_asset_scan, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Both actions are always visible; whether the report's state allows the action is only
        // checked when one is tapped.
        menu.findItem(R.id.action_approve).setVisible(true);
        menu.findItem(R.id.action_reject).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.action_approve) {
            // Tapping approve before a report has loaded does nothing.
            if (viewModel.getReport() == null) {
                return true;
            }
            JsonObject jsonObject = viewModel.getReport();
            // Approval is only allowed from draft or waiting-CM-approval. The permission query
            // runs on the disk executor because it reads the DAO, and the result is posted back to
            // the main thread because it shows a dialog.
            if (ReportUtils.isDraft(viewModel.getReport()) || ReportUtils.isWaitingCMApproval(viewModel.getReport())) {
                executors.diskIO().execute(() -> {
                    boolean hasCMApprovalPermission = checkCmApprovalPermission(qmsDao.getQMSPermissionRaw("%ASSETONE%"));
                    executors.mainThread().execute(() -> {
                        if (!hasCMApprovalPermission) {
                            showPermissionError();
                        } else {
                            approveFaultReportConfirm();
                        }
                    });
                });
            } else {
                // This untranslated text is used only when the state is none of approved, rejected
                // or cancelled; it still goes through translate like the resource strings.
                String message = "Approving not allowed";
                if (ReportUtils.isApproved(jsonObject)) {
                    message = getResources().getString(R.string.already_approved);
                } else if (ReportUtils.isRejected(jsonObject)) {
                    message = getResources().getString(R.string.already_rejected);
                } else if (ReportUtils.isCancelled(jsonObject)) {
                    message = getResources().getString(R.string.already_cancelled);
                }
                DialogueUtils.showAlertDialogue(getActivityContext(),
                        TranslationUtils.translate(getResources().getString(R.string.error)),
                        TranslationUtils.translate(message),
                        () -> {
                        }
                );
            }


        } else if (item.getItemId() == R.id.action_reject) {
            JsonObject jsonObject = viewModel.getReport();
            // Rejection allows the same states and uses the same CM_APPROVAL check as approval.
            if (ReportUtils.isDraft(viewModel.getReport()) || ReportUtils.isWaitingCMApproval(viewModel.getReport())) {
                executors.diskIO().execute(() -> {
                    boolean hasCMrRejectPermission = checkCmApprovalPermission(qmsDao.getQMSPermissionRaw("%ASSETONE%"));
                    executors.mainThread().execute(() -> {
                        if (!hasCMrRejectPermission) {
                            showPermissionError();
                        } else {
                            rejectFaultReportConfirm();
                        }
                    });
                });
            } else {
                String message = "Rejecting not allowed";
                if (ReportUtils.isApproved(jsonObject)) {
                    message = getResources().getString(R.string.already_approved);
                } else if (ReportUtils.isRejected(jsonObject)) {
                    message = getResources().getString(R.string.already_rejected);
                } else if (ReportUtils.isCancelled(jsonObject)) {
                    message = getResources().getString(R.string.already_cancelled);
                }
                DialogueUtils.showAlertDialogue(getActivityContext(),
                        TranslationUtils.translate(getResources().getString(R.string.error)),
                        TranslationUtils.translate(message),
                        () -> {
                        }
                );
            }
        }

        return true;
    }

    /**
     * Confirmation is a two-button dialog; only the positive button's callback sends the approval.
     */
    private void approveFaultReportConfirm() {
        if (viewModel.getReport() == null) {
            return;
        }
        String message = getResources().getString(R.string.approve_confirm);
        DialogueUtils.showAlertDialogue(getActivityContext(),
                TranslationUtils.translate(getResources().getString(R.string.confirm)),
                TranslationUtils.translate(message),
                TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                () -> {
                    // Reads the report when the button is pressed, so a reload finished while the
                    // dialog was open sends the newer report's id.
                    approveFaultReport(viewModel.getReport());
                }
        );
    }

    private void rejectFaultReportConfirm() {
        if (viewModel.getReport() == null) {
            return;
        }
        String message = getResources().getString(R.string.reject_confirm);
        DialogueUtils.showAlertDialogue(getActivityContext(),
                TranslationUtils.translate(getResources().getString(R.string.confirm)),
                TranslationUtils.translate(message),
                TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                TranslationUtils.translate(getResources().getString(R.string.negative_text)),
                () -> {
                    rejectFaultReport(viewModel.getReport());
                }
        );

    }

    /**
     * Builds the request from the session's customer id and user PTID plus the report's
     * id_fault_report.
     */
    private void approveFaultReport(JsonObject report){
        long idFaultReport = NXOGsonUtils.getLongValue(report, "id_fault_report");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
        jsonObject.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
        jsonObject.addProperty("id_fault_report", idFaultReport);
        repository.approveFaultReport(jsonObject, true).observe(this, resource -> {
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            // After success the report is reloaded, so the list and the next state check see the
            // new status.
            if (resource.status == Status.SUCCESS) {
                showMessage("Approved");
                load();
            } else if (resource.status == Status.ERROR) {
                String errorMessage = null;
                if(resource.data!= null){
                    // The server's "error" text is shown when present and non-empty; otherwise a
                    // generic failure message is shown.
                    errorMessage = NXOGsonUtils.getStringValue(resource.data, "error");
                }
                if(!TextUtils.isEmpty(errorMessage)){
                    showMessage(errorMessage);
                }else{
                    showMessage("Failed to approve");
                }
            }
        });
    }

    /**
     * Same request body as approveFaultReport, sent to the reject call.
     */
    private void rejectFaultReport(JsonObject report){
        long idFaultReport = NXOGsonUtils.getLongValue(report, "id_fault_report");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("customer_id", SessionManager.getInstance().getIdCustomer());
        jsonObject.addProperty("PTID", SessionManager.getInstance().getUser().getPTID());
        jsonObject.addProperty("id_fault_report", idFaultReport);
        repository.rejectFaultReport(jsonObject, true).observe(this, resource -> {
            dataBinding.swipeRefreshView.setRefreshing(resource.status == Status.LOADING);
            if (resource.status == Status.SUCCESS) {
                showMessage("Rejected");
                load();
            } else if (resource.status == Status.ERROR) {
                String errorMessage = null;
                if(resource.data!= null){
                    errorMessage = NXOGsonUtils.getStringValue(resource.data, "error");
                }
                if(!TextUtils.isEmpty(errorMessage)){
                    showMessage(errorMessage);
                }else{
                    showMessage("Failed to reject");
                }
            }
        });
    }

    private void showPermissionError() {
        DialogueUtils.showAlertDialogue(getActivityContext(),
                TranslationUtils.translate(getResources().getString(R.string.error)),
                TranslationUtils.translate(getResources().getString(R.string.permission_error)),
                () -> {
                }
        );
    }

    /**
     * True when any entry's sub_location equals CM_APPROVAL ignoring case; a null or empty list
     * gives false. For sub locations ["VIEW", "cm_approval"], the loop returns true on the second
     * entry and stops there.
     */
    private boolean checkCmApprovalPermission(List<QMSPermissionEntity> qmsPermissionList) {
        boolean isCmApprovalSubLocationFound = false;
        if (qmsPermissionList != null && qmsPermissionList.size() > 0) {
            for (QMSPermissionEntity qmsPermissionEntity : qmsPermissionList) {
                if ("CM_APPROVAL".equalsIgnoreCase(qmsPermissionEntity.getSub_location())) {
                    isCmApprovalSubLocationFound = true;
                    break;
                }
            }
        }

        return isCmApprovalSubLocationFound;
    }

    /**
     * Returns the activity itself, so dialogs and resources use this screen's context.
     */
    @Override
    protected Activity getActivityContext() {
        return this;
    }
}
