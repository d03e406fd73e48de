/*
 * Runs the screen that closes one ticket workflow item. The ticket and workflow ids arrive in the
 * launching intent. Three LiveData loads fill the binding with the item type, the item and the
 * ticket location. The item type's element string decides how the user enters a response: free
 * text, number, a single choice, a multi-choice or a date. On close, the response must be
 * non-empty and may be checked numerically against values in the location's general detail. The
 * update is then saved locally, and a unique WorkManager job is queued. Its UUID is returned as
 * the result and the screen finishes.
 */
package com.ralrimex.taskone.ui.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityCloseWorkflowBinding;
import com.ralrimex.taskone.utils.IMSStringUtils;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.core.ui.common.select.MultiItemSelectionActivity;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.local.entity.User;
import com.caltetor.data.local.entity.taskone.TicketLocationEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTypeEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;
import com.caltetor.data.local.entity.taskone.WorkflowValueItem;
import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.repository.taskone.TicketRepository;
import com.caltetor.data.repository.taskone.WorkflowRepository;
import com.caltetor.data.repository.taskone.WorkflowUtils;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NXOLogger;
import com.caltetor.data.workers.taskone.SubmitWorkflowWorker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CloseWorkflowPresenter and registers itself as the binding's presenter in onCreate,
 * so the layout routes its selection and close callbacks to the methods below.
 */
public class CloseWorkflowActivity extends BaseActivity<ActivityCloseWorkflowBinding> implements CloseWorkflowPresenter {

    public static final String TAG = CloseWorkflowActivity.class.getSimpleName();

    /**
     * Extra keys shared by newIntent, which writes them, and onCreate, which reads them back as
     * ints.
     */
    public static final String INTENT_KEY_ID_TICKET = "INTENT_KEY_ID_TICKET";
    public static final String INTENT_KEY_ID_TICKET_WORKFLOW = "INTENT_KEY_ID_TICKET_WORKFLOW";
    public static final String INTENT_KEY_WORKFLOW_ITEM_TYPE = "INTENT_KEY_WORKFLOW_ITEM_TYPE";
    public static final String INTENT_KEY_ID_WORKFLOW_ITEM = "INTENT_KEY_ID_WORKFLOW_ITEM";
    /**
     * Injected dependencies. workflowDao is called directly from AsyncTask background work and
     * from the disk executor, never on the main thread.
     */
    @Inject
    WorkflowDao workflowDao;
    @Inject
    TicketService ticketService;
    @Inject
    TicketRepository ticketRepository;
    @Inject
    WorkflowRepository workflowRepository;
    @Inject
    AppExecutors appExecutors;
    @Inject
    WorkerSubmissionDao workerSubmissionDao;
    /**
     * Copied from the intent in onCreate and 0 when an extra is absent. idTicketWorkflow keys the
     * item load and the submission. idWorkflowItem keys the lookup of selectable value lists.
     */
    private int idTicket, idTicketWorkflow, idWorkflowItemType, idWorkflowItem;
    private boolean isWorkflowItemTypesProcessed = false;
    boolean isCheckedPulloutPhase = false;
    /**
     * Holds the items parsed from the last multi-selection result, in the order they were
     * returned.
     */
    private List<SelectableItem> multiSelectValues;

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_close_workflow;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(dataBinding.toolbar, true);
        // getIntExtra falls back to 0, so a launch without newIntent still runs but queries with
        // id 0.
        idTicket = getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0);
        idTicketWorkflow = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW, 0);
        idWorkflowItemType = getIntent().getIntExtra(INTENT_KEY_WORKFLOW_ITEM_TYPE, 0);
        idWorkflowItem = getIntent().getIntExtra(INTENT_KEY_ID_WORKFLOW_ITEM, 0);
        Log.e(TAG, "onCreate: idWorkflowItemType: " + idWorkflowItemType);
        getSupportActionBar().setTitle(TranslationUtils.translate("Close Task") + ": WID-" + idTicketWorkflow);
        // The three loads run independently and deliver through LiveData tied to this activity's
        // lifecycle. Binding values can therefore still be null when the user first taps, which is
        // why the handlers check for null.
        loadWorkflowItemType();
        loadWorkflowItem();
        loadTicketLocation();
        // Set after the loads are started. Their results only arrive on later main-thread
        // callbacks, so no observer runs before the presenter is bound.
        dataBinding.setPresenter(this);
    }

    private void loadWorkflowItem() {
        // Each emission replaces the bound item with resource.data whatever the status, so a
        // loading or failed emission can set it back to null.
        workflowRepository.getWorkflowItem(idTicketWorkflow).observe(this, workflowItemEntityResource -> {
            dataBinding.setItem(workflowItemEntityResource.data);
        });
    }

    private void loadTicketLocation() {
        // The location supplies the general-detail JSON that the close-time checks read. If it
        // stays null, those checks are skipped and the value is submitted unchecked.
        ticketRepository.getTicketLocation(idTicket).observe(this, resource -> {
            dataBinding.setLocation(resource.data);
        });
    }

    public void loadWorkflowItemType() {
        // Initializes the session singleton when needed, so that getIdCustomer below has an
        // instance to read from.
        if (SessionManager.getInstance() == null) SessionManager.initialize(getApplicationContext());
        workflowRepository.getWorkflowItemType(SessionManager.getInstance().getIdCustomer(), idWorkflowItemType).observe(this, resource -> {
            Log.e(TAG, "loadWorkflowItemType: " + resource.status);
            // Only successful emissions reach the binding. Loading and error emissions leave the
            // previous item type in place, and the null checks in the handlers block input until
            // one succeeds.
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    Log.e(TAG, "loadWorkflowItemType: " + resource.data.getWorkflowItemTypeElementPlaceholder());
                    Log.e(TAG, "loadWorkflowItemType: " + resource.data.getWorkflowItemTypeElement());
                }
                dataBinding.setWorkflowItemType(resource.data);
            }
        });
    }

    /**
     * Maps the entity onto the four extras. getIdTicketWorkflowItem goes under the workflow key
     * and getIdWorkflowItem under the item key, matching how onCreate reads them.
     */
    public static Intent newIntent(Context context, WorkflowItemEntity e) {
        Intent i = new Intent(context, CloseWorkflowActivity.class);
        i.putExtra(INTENT_KEY_ID_TICKET, e.getIdTicket());
        i.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW, e.getIdTicketWorkflowItem());
        i.putExtra(INTENT_KEY_WORKFLOW_ITEM_TYPE, e.getWorkflowItemType());
        i.putExtra(INTENT_KEY_ID_WORKFLOW_ITEM, e.getIdWorkflowItem());
        return i;
    }

    @Override
    public void onSelectValue(View v) {
        // Nothing happens until loadWorkflowItemType has delivered a successful result.
        if (dataBinding.getWorkflowItemType() == null) {
            return;
        }
        // A "select" element always offers a fixed Yes/No pair. Every other element loads its
        // option list from the database.
        if ("select".equalsIgnoreCase(dataBinding.getWorkflowItemType().getWorkflowItemTypeElement())) {
            Log.e(TAG, "onSelectValue: yes/no");
            String[] values = new String[]{"Yes", "No"};
            // Pre-checks "No" only when the current response equals it, ignoring case. A null or
            // any other response pre-checks "Yes" at index 0.
            int checkedItem = values[1].equalsIgnoreCase(dataBinding.getResponseValue()) ? 1 : 0;
            DialogueUtils.showSelectDialogue(this, values, checkedItem, (index) -> {
                dataBinding.setResponseValue(values[index]);
            });
        } else {
            isWorkflowItemTypesProcessed = false;
            Log.e(TAG, "onSelectValue: custom");
            // The DAO query runs on the AsyncTask background thread, and the dialog is built in
            // onPostExecute back on the main thread.
            new AsyncTask<Integer, Void, List<WorkflowValueItem>>() {
                @Override
                protected List<WorkflowValueItem> doInBackground(Integer... idItemType) {
                    return workflowDao.getWorkflowItemValues(idItemType[0]);
                }

                @Override
                protected void onPostExecute(List<WorkflowValueItem> items) {
                    // A null or empty option list ends the tap silently, without a dialog or a
                    // message.
                    if (!(items != null && items.size() > 0)) {
                        return;
                    }
                    // Turns each value item into its list-value string, keeping the DAO's order,
                    // so dialog index i maps back to values[i].
                    String[] values = (String[]) CollectionUtils.collect(items, (item) -> {
                        return ((WorkflowValueItem) item).getWorkflowItemListValue();
                    }).toArray(new String[items.size()]);

                    // Pre-checks the first option equal to the current response, ignoring case, or
                    // else index 0. For example, options ["Low", "High"] with response "high" give
                    // index 1.
                    int checkedIndex = 0;
                    for (int i = 0; i < values.length; i++) {
                        if (dataBinding.getResponseValue() != null && dataBinding.getResponseValue().equalsIgnoreCase(values[i])) {
                            checkedIndex = i;
                            break;
                        }
                    }

                    Log.e(TAG, "onSelectValue - options length: " + values.length);
                    // getActivityContext is used because inside the anonymous AsyncTask, this
                    // refers to the task and not to the activity.
                    DialogueUtils.showSelectDialogue(getActivityContext(), values, checkedIndex, (index) -> {
                        dataBinding.setResponseValue(values[index]);
                    });
                }
            }.execute(idWorkflowItem);
        }
    }

    /**
     * Builds an array of the same length and order as the list, holding each type entity's list
     * value.
     */
    private String[] formatItemTypeValues(List<WorkflowItemTypeEntity> typeEntities) {
        String[] values = new String[typeEntities.size()];
        for (int i = 0; i < typeEntities.size(); i++) {
            values[i] = typeEntities.get(i).getWorkflowItemTypeListValue();
            Log.e(TAG, "formatItemTypeValues: " + values[i]);
        }
        return values;
    }

    @Override
    public void onSelectDate(View v) {
        // As in onSelectValue, nothing is shown until the item type has loaded.
        if (dataBinding.getWorkflowItemType() == null) {
            return;
        }
        // "datepicker" opens a date-only picker formatted with formatDate. Any other element opens
        // the combined date-time picker formatted with formatDateTime.
        if ("datepicker".equalsIgnoreCase(dataBinding.getWorkflowItemType().getWorkflowItemTypeElement())) {
            IMSDateTimePicker displayDatePicker = new IMSDateTimePicker(this,
                    null);
            displayDatePicker.setListener(calendar -> {
                dataBinding.setResponseValue(displayDatePicker.formatDate(calendar));
            }).openDatePicker();
        } else {
            IMSDateTimePicker datePicker = new IMSDateTimePicker(this,
                    null);
            datePicker.setListener(calendar -> {
                dataBinding.setResponseValue(datePicker.formatDateTime(calendar));
            }).openDateTimePicker();
        }
    }


    @Override
    public void onSelectMultiValue(View v) {
        // Loads the same per-item value list as onSelectValue, but opens the multi-selection
        // screen instead of a single-choice dialog.
        Log.e(TAG, "onSelectMultiValue: " + idWorkflowItem);
        new AsyncTask<Integer, Void, List<WorkflowValueItem>>() {
            @Override
            protected List<WorkflowValueItem> doInBackground(Integer... idItemType) {
                return workflowDao.getWorkflowItemValues(idItemType[0]);
            }

            @Override
            protected void onPostExecute(List<WorkflowValueItem> items) {
                if (!(items != null && items.size() > 0)) {
                    return;
                }
                // Each option becomes a SelectableItem whose two constructor arguments are both
                // the list value string.
                Collection<SelectableItem> selectables = CollectionUtils.collect(items, (item) -> {
                    return new SelectableItem(
                            item.getWorkflowItemListValue(),
                            item.getWorkflowItemListValue()
                    );
                });
                ArrayList<SelectableItem> selectableItems = new ArrayList<SelectableItem>(selectables);
                // The options are handed over by storing them on the session singleton, not in the
                // intent, and this must happen before the selection screen starts.
                SessionManager.getInstance().setSelectableItems(selectableItems);
                // Opens with an empty preselection, so earlier picks are not re-checked when the
                // user reopens the screen.
                openMultiselection("SELECT", new ArrayList<>());
            }
        }.execute(idWorkflowItem);
    }

    private void openMultiselection(String title, ArrayList<String> selectedSiteIds) {
        // Request code 207 must match the check in onActivityResult, or the selection is never
        // applied.
        startActivityForResult(MultiItemSelectionActivity
                .newIntent(getActivityContext(), title, selectedSiteIds), 207);
    }

    @Override
    public void onCloseClicked(View v) {
        Log.e(TAG, "onCloseClicked: ");
        // Without a loaded item type, the element and its input field are unknown, so the tap is
        // ignored.
        if (dataBinding.getWorkflowItemType() == null) return;
        Log.e(TAG, "onCloseClicked: getWorkflowItemType not null");
        String result = null;
        String element = dataBinding.getWorkflowItemType().getWorkflowItemTypeElement();
        // Each element type reads its own bound view, and an empty text stops with "Invalid
        // input".
        if ("input".equalsIgnoreCase(element)) {
            result = dataBinding.responseText.getText().toString();
            if (TextUtils.isEmpty(result)) {
                showMessage("Invalid input");
                return;
            }
        } else if ("number".equalsIgnoreCase(element)) {
            result = dataBinding.responseNumber.getText().toString();
            if (TextUtils.isEmpty(result)) {
                showMessage("Invalid input");
                return;
            }
        } else if ("select".equalsIgnoreCase(element) || "selectvalue".equalsIgnoreCase(element)) {
            Log.e(TAG, "onCloseClicked: element" + element);
            result = dataBinding.responseSelectValue.getText().toString();
            Log.e(TAG, "onCloseClicked: element value" + result);
            if (TextUtils.isEmpty(result)) {
                showMessage("Invalid input");
                return;
            }
        } else if ("datepicker".equalsIgnoreCase(element) || "datetimepicker".equalsIgnoreCase(element)) {
            result = dataBinding.responseDate.getText().toString();
            if (TextUtils.isEmpty(result)) {
                showMessage("Invalid input");
                return;
            }
        } else if ("selectmultivalues".equalsIgnoreCase(element)) {
            // A multi-select response has no check in its own branch. The shared check just below
            // rejects it when empty.
            result = dataBinding.responseSelectMultiValue.getText().toString();
        }

        // Also catches an element matching none of the branches: result stays null, and
        // TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(result)) {
            showMessage("Invalid input");
            return;
        }
        // Returns silently if the workflow item has not loaded yet.
        if (dataBinding.getItem() == null) return;

        // Site-field-connected items get a numeric check against the site data first. Other items
        // submit at once, with status 2 when approval is required and 10 otherwise.
        if (dataBinding.getItem().isWorkflowItemSiteFieldConnected()) {
            NXOLogger.i(TAG, "onCloseClicked: isWorkflowItemSiteFieldConnected");
            checkWorkflowConnection(dataBinding.getItem(), result);
        } else {
            int status = dataBinding.getItem().isApprovalRequired() ? 2 : 10;
            submitWorkflow(status, result);
        }
    }

    /**
     * Adds the site's general-detail value to the user's numeric response and compares the sum
     * with a second general-detail value using the item's operator. The submission is blocked when
     * the comparison holds. For example, with detail 100, response 30 and validate value 120, the
     * operator ">" gives 130 > 120, so an error is shown. With "<=", 130 <= 120 is false, so the
     * value is submitted.
     */
    private void checkWorkflowConnection(WorkflowItemEntity item, String userResponseSiteField) {
        Log.e(TAG, "checkWorkflowConnection: ");

        if (dataBinding.getLocation() != null) {
            Log.e(TAG, "checkWorkflowConnection: general detail: " + dataBinding.getLocation().getGeneralDetail());
        }
        if (dataBinding.getLocation() != null && dataBinding.getLocation().getGeneralDetail() != null) {
            // Both operands default to 0, so a missing field name or unparsable text counts as
            // zero in the sum.
            double valueFromGeneralDetail = 0;
            double responseValue = 0;
            String gdField = WorkflowUtils.findGdField(dataBinding.getLocation(), dataBinding.getItem());
            if (!TextUtils.isEmpty(gdField)) {
                Log.e(TAG, "SIte Field gdField: " + gdField);
                valueFromGeneralDetail = NXOGsonUtils.getDoubleValue(dataBinding.getLocation().getGeneralDetail().getAsJsonObject(),
                        gdField);
            }
            Log.e(TAG, "valueFromGeneralDetail: : " + valueFromGeneralDetail);


            // A non-numeric response is only logged: the sum uses 0, but the original string is
            // still what gets submitted.
            if (!TextUtils.isEmpty(userResponseSiteField)) {
                try {
                    responseValue = Double.parseDouble(userResponseSiteField);
                } catch (NumberFormatException e) {
                    Log.e(TAG, "checkWorkflowConnection:child error:  " + e.getLocalizedMessage());
                }
            }
            Log.e(TAG, "User reponse: " + responseValue);

            // This limit stays 0 when findValidateGdField returns an empty name. Under the default
            // ">", any positive sum is then rejected.
            double generatorRuntimeGDField = 0;
            String gdFieldValidate = WorkflowUtils.findValidateGdField(dataBinding.getLocation(), dataBinding.getItem());
            if (!TextUtils.isEmpty(gdFieldValidate)) {
                Log.e(TAG, "Validate  repvalidateGdField: " + gdFieldValidate);
                generatorRuntimeGDField = NXOGsonUtils.getDoubleValue(dataBinding.getLocation().getGeneralDetail().getAsJsonObject(),
                        gdFieldValidate);
            }
            String siteFieldOperator = item.getWorkflowItemSiteFieldOperator();
            // An empty operator falls back to ">", the same as the default case below.
            if (TextUtils.isEmpty(siteFieldOperator)) siteFieldOperator = ">";
            Log.e(TAG, "siteFieldOperator: " + siteFieldOperator);
            boolean displayError = false;
            switch (siteFieldOperator) {
                case ">":
                    displayError = valueFromGeneralDetail + responseValue > generatorRuntimeGDField;
                    break;
                case "<":
                    displayError = valueFromGeneralDetail + responseValue < generatorRuntimeGDField;
                    break;
                case ">=":
                    displayError = valueFromGeneralDetail + responseValue >= generatorRuntimeGDField;
                    break;
                case "<=":
                    displayError = valueFromGeneralDetail + responseValue <= generatorRuntimeGDField;
                    break;
                case "=":
                    // Exact double equality, so "=" blocks only when the sum matches the stored
                    // value to the last bit.
                    displayError = valueFromGeneralDetail + responseValue == generatorRuntimeGDField;
                    break;
                default:
                    // Unknown operators are treated like ">"
                    displayError = valueFromGeneralDetail + responseValue > generatorRuntimeGDField;
                    break;
            }
            if (displayError) {
                // The error dialog's callback is empty, so the activity stays open with the
                // response intact for correction.
                DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                        TranslationUtils.translate(getResources().getString(R.string.error_generator_runtime, item.getWorkflowItemName())), () -> {
                        });
                return;
            }
            Log.e(TAG, "final submit: ");
            // Reached only when the comparison does not hold. It uses the same approval-based
            // status choice as onCloseClicked.
            int status = dataBinding.getItem().isApprovalRequired() ? 2 : 10;
            submitWorkflow(status, userResponseSiteField);

        } else {
            // With no location or general detail loaded, the check is skipped and the response is
            // submitted as entered.
            int status = dataBinding.getItem().isApprovalRequired() ? 2 : 10;
            submitWorkflow(status, userResponseSiteField);
        }

    }

    /**
     * Despite its name, the status parameter carries the response text. The response must be at
     * least the item's runtime value from the general detail. For example, runtime 8 with response
     * "5" shows an error, while "8" submits.
     */
    private void checkGeneratorRuntime(WorkflowItemEntity item, String status) {
        Log.e(TAG, "checkGeneratorRuntime: ");

        if (dataBinding.getLocation() != null) {
            Log.e(TAG, "checkGeneratorRuntime: general detail: " + dataBinding.getLocation().getGeneralDetail());
        }
        if (dataBinding.getLocation() != null && dataBinding.getLocation().getGeneralDetail() != null) {
            // If the item names no runtime field, there is nothing to compare against, so the
            // response is submitted directly.
            if (TextUtils.isEmpty(item.getGeneratorRuntimeGdField())) {
                int statusData = !dataBinding.getItem().isApprovalRequired() ? 10 : 2;
                submitWorkflow(statusData, status);
                return;
            }
            int averageDailyRuntime = NXOGsonUtils.getIntValue(dataBinding.getLocation().getGeneralDetail().getAsJsonObject(),
                    item.getGeneratorRuntimeGdField()
            );
            Log.e(TAG, "averageDailyRuntime: : " + averageDailyRuntime);
            // A missing or non-positive runtime value disables the check and submits directly.
            if (averageDailyRuntime <= 0) {
                int statusData = !dataBinding.getItem().isApprovalRequired() ? 10 : 2;
                submitWorkflow(statusData, status);
                return;
            }
            int confirmModuleQuantity = 0;
            if (!TextUtils.isEmpty(status)) {
                try {
                    // Unparsable text is logged and counts as 0, which fails whenever the runtime
                    // value is positive.
                    confirmModuleQuantity = Integer.parseInt(status);
                } catch (NumberFormatException e) {
                    Log.e(TAG, "checkForPulloutPhase:child error:  " + e.getLocalizedMessage());
                }
            }
            if (confirmModuleQuantity < averageDailyRuntime) {
                DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                        TranslationUtils.translate(getResources().getString(R.string.error_generator_runtime, item.getWorkflowItemName())), () -> {
                        });
                return;
            }
            int statusData = !dataBinding.getItem().isApprovalRequired() ? 10 : 2;
            submitWorkflow(statusData, status);

        } else {
            int status1 = !dataBinding.getItem().isApprovalRequired() ? 10 : 2;
            submitWorkflow(status1, status);
        }

    }

    /**
     * Caps the item's existing status value plus the new response at the site's "pull_out_phase"
     * value. For example, a phase of 10, a stored value of 6 and a response of "5" give 11 > 10,
     * so an error is shown. A response of "4" gives 10 and submits.
     */
    private void checkForPulloutPhase(WorkflowItemEntity item, String status) {
        Log.e(TAG, "checkForPulloutPhase: ");
        Log.e(TAG, "checkForPulloutPhase: ");

        if (dataBinding.getLocation() != null) {
            Log.e(TAG, "checkForPulloutPhase: general detail: " + dataBinding.getLocation().getGeneralDetail());
        }
        if (dataBinding.getLocation() != null && dataBinding.getLocation().getGeneralDetail() != null) {
            int pulloutPhase = NXOGsonUtils.getIntValue(dataBinding.getLocation().getGeneralDetail().getAsJsonObject(), "pull_out_phase");
            Log.e(TAG, "checkForPulloutPhase: pulloutPhase: " + pulloutPhase);
            // A missing or non-positive phase value disables the cap and submits directly.
            if (pulloutPhase <= 0) {
                int statusData = !dataBinding.getItem().isApprovalRequired() ? 10 : 2;
                submitWorkflow(statusData, status);
                return;
            }

            int childQuantity, parentQuantity = 0;
            // The previously recorded value on the item is the parent quantity. It is 0 when the
            // item is null, the value is empty or it is not an integer.
            if (item != null && !TextUtils.isEmpty(item.getTicketWorkflowItemStatusValue())) {
                try {
                    parentQuantity = Integer.parseInt(item.getTicketWorkflowItemStatusValue());
                } catch (NumberFormatException e) {
                    Log.e(TAG, "checkForPulloutPhase: " + e.getLocalizedMessage());
                }
            }
            Log.e(TAG, "checkForPulloutPhase:parentQuantity:  " + parentQuantity);

            int confirmModuleQuantity = 0;
            // The new response is parsed the same way, and unparsable text counts as 0.
            if (!TextUtils.isEmpty(status)) {
                try {
                    confirmModuleQuantity = Integer.parseInt(status);

                } catch (NumberFormatException e) {
                    Log.e(TAG, "checkForPulloutPhase:child error:  " + e.getLocalizedMessage());
                }
            }
            Log.e(TAG, "checkForPulloutPhase:childQuantity:  " + confirmModuleQuantity);
            childQuantity = confirmModuleQuantity;
            int total = parentQuantity + childQuantity;
            Log.e(TAG, "checkForPulloutPhase: total quantity: " + total);
            // Only a total strictly above the phase value is rejected, so reaching it exactly is
            // allowed.
            if (pulloutPhase < total) {
                DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                        TranslationUtils.translate(getResources().getString(R.string.error_fuel_quantity)), () -> {
                        });
                return;
            }
            int statusData = !dataBinding.getItem().isApprovalRequired() ? 10 : 2;
            submitWorkflow(statusData, status);
        } else {
            int statusData = !dataBinding.getItem().isApprovalRequired() ? 10 : 2;
            submitWorkflow(statusData, status);
        }

    }

    /**
     * Saves a local update record for the item and queues background submission. The activity then
     * finishes with the work id as its result.
     */
    private void submitWorkflow(int status, String responseValue) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_ticket_workflow_item", idTicketWorkflow);
            jsonObject.put("id_ticket", idTicket);
            jsonObject.put("ticket_workflow_item_status", status);
            jsonObject.put("ticket_workflow_item_status_value", responseValue);
            // Shows the loading state at once, while the database work runs on the disk executor.
            dataBinding.setStatus(Status.LOADING);
            // The WorkManager instance is taken on the main thread and captured for the enqueue
            // that later runs back on the main thread.
            WorkManager instance = WorkManager.getInstance(this);
            appExecutors.diskIO().execute(() -> {
                // Re-reads the stored item by idTicketWorkflow so the update is built from the
                // database row and not from the bound copy.
                WorkflowItemEntity workflowItem = workflowDao.getWorkflowItem(idTicketWorkflow);
                WorkflowItemUpdateEntity update = new WorkflowItemUpdateEntity(workflowItem);
                User user = SessionManager.getInstance().getUser();
                String pTID = user.getPTID();
                String date = new Date().toString();
                String fullName = user.getFullName();
                // Status 30 records an acknowledgement instead of a status change. The callers in
                // this class pass only 2 or 10, so they take the else branch.
                if (status == 30) {
                    // Set acknowledged by
                    update.setTicketWorkflowItemAcknowledged(1);
                    update.setTicketWorkflowItemAcknowledgedBy(pTID);
                    update.setTicketWorkflowItemAcknowledgedByName(fullName);
                    update.setTicketWorkflowItemAcknowledgedDate(date);
                } else {
                    // Set status
                    update.setTicketWorkflowItemStatus(status);
                    update.setTicketWorkflowItemStatusValue(responseValue);
                    update.setTicketWorkflowItemLastUpdatedBy(pTID);
                    update.setTicketWorkflowItemLastUpdatedByName(fullName);
                    update.setTicketWorkflowItemLastUpdated(date);
                }
                // Looks up the stored status record matching the update's status value and
                // attaches it to the update before saving.
                update.setStatusFromDB(workflowDao.getStatusByStatusValue(update.getTicketWorkflowItemStatus()));
                // The new row id is passed into the work request together with the status, the
                // update and the response.
                long idReference = workflowDao.saveWorkflowItemUpdate(update);
                OneTimeWorkRequest request = SubmitWorkflowWorker.generateStandardRequest(idReference, status, update, responseValue);
                UUID id = request.getId();
                // Records the request's UUID with the item id and status, so that queued
                // submissions can be tracked by work id.
                WorkerSubmissionQueueEntity queue = new WorkerSubmissionQueueEntity(id.toString(), update.getIdTicketWorkflowItem(), status, false);
                workerSubmissionDao.insertWorkerSubmission(queue);

                // Enqueueing and finishing happen on the main thread, after the row and queue
                // entry are written, so the worker never starts before its records exist.
                appExecutors.mainThread().execute(() -> {
                    dataBinding.setStatus(Status.LOADING);
                    // Unique work is named by the workflow item id. With APPEND_OR_REPLACE, a
                    // second close of the same item runs after any pending one, or replaces a
                    // chain that has failed or been cancelled.
                    instance.enqueueUniqueWork(String.valueOf(update.getIdTicketWorkflowItem()), ExistingWorkPolicy.APPEND_OR_REPLACE, request);
                    Intent i = new Intent();
                    // The UUID is put as a Serializable extra, so the caller can follow the queued
                    // work.
                    i.putExtra("uuid", id);
                    setResult(RESULT_OK, i);
                    finish();
                });
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 207, the multi-selection screen, is handled. A cancel or a result without
        // the value list leaves the current text unchanged.
        if (requestCode == 207) {
            Log.e(TAG, "onActivityResult: site selected");
            if (resultCode == RESULT_OK && intent != null) {
                ArrayList<String> selectedValues = intent.getStringArrayListExtra("NXO_EXTRA_VALUE");
                if (selectedValues != null) {
                    onSelectMultiItem(selectedValues);
                }
            }
        }
    }

    /**
     * Rebuilds SelectableItems from the returned strings and writes their values, joined by
     * IMSStringUtils.toCSV, into the field that onCloseClicked reads for "selectmultivalues".
     */
    private void onSelectMultiItem(ArrayList<String> selectedValues) {
        List<SelectableItem> items = new ArrayList<>();
        for (String value : selectedValues) {
            items.add(SelectableItem.fromString(value));
        }
        Collection<String> values = CollectionUtils.collect(items, (item) -> {
            return item.getValue();
        });
        multiSelectValues = items;
        dataBinding.responseSelectMultiValue.setText(IMSStringUtils.toCSV(values.toArray(new String[values.size()])));
    }

    @Override
    protected Activity getActivityContext() {
        // Lets anonymous callbacks and AsyncTasks get the activity as a Context for dialogs and
        // intents.
        return (Activity) this;
    }
}
