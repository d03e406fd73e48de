/*
 * Provides a form screen that creates a new time sheet entry or, when SessionManager holds a
 * selected entry, updates that entry. onCreate sets the title and a default break, then
 * loadFormData fetches bundy clock data (cost types and tickets). Each successful load runs
 * loadTimeSheetItem, which fetches the saved item and fills the job, ticket, entry type and times.
 * Each picker passes its choices through SessionManager.setSelectableItems and returns through
 * onActivityResult, keyed by its request code. Submit runs validate, then a confirmation, then
 * saveTimeSheet; delete also needs a confirmation. Both finish with RESULT_OK on success, and
 * onDestroy clears the selected entry from the session.
 */
package com.ralrimex.taskone.ui.timesheet.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityCreateTimeSheetBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.core.ui.common.select.ItemSelectionActivity;
import com.caltetor.core.ui.common.select.jobs.JobSelectionActivity;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.ProjectDao;
import com.caltetor.data.local.entity.projectone.ProjectEntity;
import com.caltetor.data.local.entity.taskone.TimeSheetCostType;
import com.caltetor.data.local.entity.taskone.TimeSheetJob;
import com.caltetor.data.remote.model.taskone.timesheet.BundyClockResponse;
import com.caltetor.data.remote.model.taskone.timesheet.SaveTimeSheetResponse;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicketsResponse;
import com.caltetor.data.repository.taskone.TimeSheetRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the binding's callback, so taps on the layout's select fields arrive in the
 * onClickSelect methods below.
 */
public class CreateTimeSheetActivity extends BaseProtectedActivity<ActivityCreateTimeSheetBinding> implements CreateTimeSheetActivityCallback {

    private static final String TAG = "CreateTimeSheetActivity";
    /**
     * Dash-separated two-digit month, two-digit day and four-digit year. The same strings are sent
     * as start and end dates, and getDateCalender reads them back to seed the time pickers.
     */
    private static final String DATE_PICKER_FORMAT = "MM-dd-yyyy";
    /**
     * Its value is used as the project id for job selection and ticket lookup. It is null when the
     * session has no project, and then it is filled from the project picker (request 224).
     */
    private SelectableItem project;

    @Inject
    AppExecutors appExecutors;
    @Inject
    ProjectDao projectDao;
    @Inject
    TimeSheetRepository timeSheetRepository;
    /**
     * Overwritten by every bundy clock emission, including non-success ones that carry null data.
     * Holds the cost types and tickets that the pickers and id matching read; loadTickets replaces
     * the tickets and a job change clears them.
     */
    private BundyClockResponse bundyClockResponse;

    /**
     * Carries no extras; create or update mode comes only from the session's selected entry.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, CreateTimeSheetActivity.class);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_create_time_sheet;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(dataBinding.toolbar, true);

        // A selected entry in the session means update mode, and that same check also controls the
        // delete menu item and the id sent on save.
        if (SessionManager.getInstance().getSelectedTimeSheetEntry() != null) {
            getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.update_timesheet)));
        } else {
            getSupportActionBar().setTitle(TranslationUtils.translate(getResources().getString(R.string.create_timesheet)));
        }
        // When the session has no project, project stays null and onClickSelectJob asks for a
        // project before any job.
        if (SessionManager.getInstance().getProject() != null)
            project = SessionManager.getInstance().getProject().toSelectableItem();
        dataBinding.setCallback(this);

        // Break time defaults to 30 for new and edited entries alike, because populateData never
        // reads a break value from the saved item.
        dataBinding.breakTimeField.setText(String.valueOf(30));

        loadFormData();
    }

    private void loadFormData() {
        // The observer may fire several times, for example loading and then success. Status is
        // bound on each emission so the layout can reflect progress, while the saved item is
        // fetched only on a SUCCESS emission.
        timeSheetRepository.getBundyCLockData().observe(this, response -> {
            dataBinding.setStatus(response.status);
            bundyClockResponse = response.data;
            if (response.status == Status.SUCCESS) {
                loadTimeSheetItem();
            }
        });

        // Initialize the dates

        if (SessionManager.getInstance().getSelectedTimeSheetEntry() != null) {
            // These dates are set at once, without waiting for the bundy clock. In edit mode the
            // entry's single date fills both start and end, and an empty date falls back to today
            // for both.
            if (!TextUtils.isEmpty(SessionManager.getInstance().getSelectedTimeSheetEntry().getTsDate())) {
                dataBinding.setStartDate(SessionManager.getInstance().getSelectedTimeSheetEntry().getTsDate());
                dataBinding.setEndDate(SessionManager.getInstance().getSelectedTimeSheetEntry().getTsDate());
            } else {
                dataBinding.setStartDate(IMSDateTimePicker.formatDate(Calendar.getInstance(), DATE_PICKER_FORMAT));
                dataBinding.setEndDate(IMSDateTimePicker.formatDate(Calendar.getInstance(), DATE_PICKER_FORMAT));
            }
            // These in and out times are provisional; populateData overwrites them if the saved
            // item carries start or end times.
            dataBinding.setStartTime(SessionManager.getInstance().getSelectedTimeSheetEntry().getTsIn());
            dataBinding.setEndTime(SessionManager.getInstance().getSelectedTimeSheetEntry().getTsOut());
        } else {
            dataBinding.setStartDate(IMSDateTimePicker.formatDate(Calendar.getInstance(), DATE_PICKER_FORMAT));
            dataBinding.setEndDate(IMSDateTimePicker.formatDate(Calendar.getInstance(), DATE_PICKER_FORMAT));
            // New entries default to entry_type_1 with value "0", the same pairing populateData
            // uses when is_overtime is anything but 1.
            this.dataBinding.setEntryType(new SelectableItem(TranslationUtils.translate(getResources().getString(R.string.entry_type_1)), String.valueOf(0)));
        }
    }

    /**
     * Runs only after the bundy clock loads, because the entry's cost type id is matched against
     * the loaded cost types. In create mode it returns at once.
     */
    private void loadTimeSheetItem() {
        if (SessionManager.getInstance().getSelectedTimeSheetEntry() == null)
            return;
        if (bundyClockResponse != null && bundyClockResponse.getCostTypes() != null) {
            int idTimeSheetCostType = SessionManager.getInstance().getSelectedTimeSheetEntry().getIdTimesheetCosttype();
            if (bundyClockResponse != null && bundyClockResponse.getCostTypes() != null && bundyClockResponse.getCostTypes().size() > 0) {
                List<TimeSheetCostType> filteredArray = new ArrayList<>();
                filteredArray.addAll(bundyClockResponse.getCostTypes());
                // The first cost type whose id equals the entry's id is bound. If none matches,
                // the cost type stays unset and validate blocks saving until one is picked.
                CollectionUtils.filter(filteredArray, timeSheetCostType -> {
                    return timeSheetCostType.getIdTimeSheetCostType() == idTimeSheetCostType;
                });
                if (filteredArray.size() > 0) {
                    TimeSheetCostType timeSheetCostType = filteredArray.get(0);
                    dataBinding.setCostType(timeSheetCostType);
                }
            }
        }
        // The response body is read through its "item" object. Any exception while reading it is
        // caught, so a malformed item leaves the form with the values already set.
        timeSheetRepository.getTimeSheetItem(SessionManager.getInstance().getSelectedTimeSheetEntry().getIdTimesheet()).observe(this, response -> {
            if (response.status == Status.SUCCESS) {
                if (response != null && response.data != null) {
                    try {
                        JsonObject jsonObject = response.data.getAsJsonObject("item");
                        if (jsonObject != null) {
                            populateData(jsonObject);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Every key is optional; a missing key leaves the matching binding value untouched.
     */
    private void populateData(JsonObject jsonObject) {
        JsonPrimitive jsonPrimitive = jsonObject.getAsJsonPrimitive("id_procurement_job");
        if (jsonPrimitive != null) {
            long id_procurement_job = jsonPrimitive.getAsLong();
            // The job is built from the item's id and the selected entry's project location name;
            // the item itself supplies no job name.
            TimeSheetJob timeSheetJob = new TimeSheetJob(id_procurement_job, SessionManager.getInstance().getSelectedTimeSheetEntry().getProjectLocationName());
            dataBinding.setJob(timeSheetJob);

            JsonPrimitive jsonPrimitive1 = jsonObject.getAsJsonPrimitive("id_division");
            // The ticket id comes from id_division, or 0 when it is absent. For example,
            // id_division 12 makes loadTickets bind ticket 12 once the list for this job arrives,
            // while 0 selects nothing.
            loadTickets(id_procurement_job, jsonPrimitive1 != null ? jsonPrimitive1.getAsInt() : 0);
        }

        jsonPrimitive = jsonObject.getAsJsonPrimitive("is_overtime");
        if (jsonPrimitive != null) {
            // Value 1 maps to entry_type_2 with value "1"; any other number maps to entry_type_1
            // with value "0", matching the options offered in onClickSelectEntryType.
            if (jsonPrimitive.getAsInt() == 1) {
                this.dataBinding.setEntryType(new SelectableItem(TranslationUtils.translate(getResources().getString(R.string.entry_type_2)), String.valueOf(1)));
            } else {
                this.dataBinding.setEntryType(new SelectableItem(TranslationUtils.translate(getResources().getString(R.string.entry_type_1)), String.valueOf(0)));
            }
        }

        // Start and end times from the saved item replace the entry's in and out times set in
        // loadFormData.
        jsonPrimitive = jsonObject.getAsJsonPrimitive("timesheet_start_time");
        if (jsonPrimitive != null) {
            dataBinding.setStartTime(jsonPrimitive.getAsString());
        }

        jsonPrimitive = jsonObject.getAsJsonPrimitive("timesheet_end_time");
        if (jsonPrimitive != null) {
            dataBinding.setEndTime(jsonPrimitive.getAsString());
        }
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Delete is offered only in update mode, since there is nothing to delete for a new entry.
        if (SessionManager.getInstance().getSelectedTimeSheetEntry() != null) {
            menu.findItem(R.id.action_delete).setVisible(true);
        } else {
            menu.findItem(R.id.action_delete).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when the base class reports a protected screen;
        // shouldHaveOptionsMenu here always returns true.
        if (!isProtected() || !shouldHaveOptionsMenu()) return false;
        getMenuInflater().inflate(R.menu.menu_create_time_sheet, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, matched or not. Deletion runs only from the dialog's
        // positive action.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.action_submit) {
            validate();
        } else if (item.getItemId() == R.id.action_delete) {
            DialogueUtils.showAlertDialogue(
                    getActivityContext(),
                    TranslationUtils.translate(getResources().getString(R.string.confirm)),
                    TranslationUtils.translate(getResources().getString(R.string.delete_prompt)),
                    TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                    TranslationUtils.translate(getResources().getString(R.string.negative_text)),

                    () -> {
                        deleteTimeSheetEntry();
                    }
            );
        }
        return true;
    }

    private void deleteTimeSheetEntry() {
        // Deletes the entry by the selected entry's id, which exists because delete is visible
        // only in update mode.
        timeSheetRepository.deleteTimesheet(SessionManager.getInstance().getSelectedTimeSheetEntry().getIdTimesheet()).observe(this, response -> {
            dataBinding.setStatus(response.status);
            if (response.status == Status.SUCCESS) {
                // The body's status field decides the outcome, and a missing body or field counts
                // as 0, which is failure. Status 1 finishes with an empty message.
                int status = 0;
                if (response.data != null) {
                    JsonPrimitive jsonPrimitive = response.data.getAsJsonPrimitive("status");
                    if (jsonPrimitive != null) {
                        status = jsonPrimitive.getAsInt();
                    }
                }
                if (status == 1) {
                    savedSuccessfully("");
                } else {
                    // On failure the server's msg text is shown when non-empty; otherwise the
                    // generic failed_loading text is shown.
                    JsonPrimitive jsonPrimitive = response.data != null ? response.data.getAsJsonPrimitive("msg") : null;
                    String message = null;
                    if (jsonPrimitive != null) {
                        message = jsonPrimitive.getAsString();
                    }
                    if (!TextUtils.isEmpty(message)) {
                        showMessage(message);
                    } else
                        showMessage(getResources().getString(R.string.failed_loading));
                }
            } else if (response.status != Status.LOADING) {
                showMessage(getResources().getString(R.string.failed_loading));
            }
        });
    }

    /**
     * Checks run in a fixed order: cost type, job if the cost type requires one, start date, end
     * date, start time, end time. The first missing value shows its message and stops. A ticket is
     * never required. Passing every check only opens a confirmation, and saveTimeSheet runs on its
     * positive action.
     */
    private void validate() {
        if (dataBinding.getCostType() == null) {
            showMessage(TranslationUtils.translate(getResources().getString(R.string.cost_type_required)));
            return;
        }
        // The job is required only when the chosen cost type says so; other cost types can be
        // saved without a job.
        if (dataBinding.getCostType().isJobRequired() && dataBinding.getJob() == null) {
            showMessage(TranslationUtils.translate(getResources().getString(R.string.job_required)));
            return;
        }

        if (TextUtils.isEmpty(dataBinding.getStartDate())) {
            showMessage(TranslationUtils.translate(getResources().getString(R.string.start_date_required)));
            return;
        }
        if (TextUtils.isEmpty(dataBinding.getEndDate())) {
            showMessage(TranslationUtils.translate(getResources().getString(R.string.end_date_required)));
            return;
        }
        if (TextUtils.isEmpty(dataBinding.getStartTime())) {
            showMessage(TranslationUtils.translate(getResources().getString(R.string.start_time_required)));
            return;
        }
        if (TextUtils.isEmpty(dataBinding.getEndTime())) {
            showMessage(TranslationUtils.translate(getResources().getString(R.string.end_time_required)));
            return;
        }
        DialogueUtils.showAlertDialogue(
                getActivityContext(),
                TranslationUtils.translate(getResources().getString(R.string.confirm)),
                TranslationUtils.translate(getResources().getString(R.string.prompt_timeshet_save_confirm)),
                TranslationUtils.translate(getResources().getString(R.string.positive_text)),
                TranslationUtils.translate(getResources().getString(R.string.negative_text)),

                () -> {
                    saveTimeSheet();
                }
        );


    }

    /**
     * Builds the timesheet payload from the binding. id_timesheet is 0 when no entry is selected,
     * and otherwise the entry's id.
     */
    private void saveTimeSheet() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_timesheet", SessionManager.getInstance().getSelectedTimeSheetEntry() != null ? SessionManager.getInstance().getSelectedTimeSheetEntry().getIdTimesheet() : 0l);
            // The ticket, job and cost type keys are added only when a value is bound, so an unset
            // ticket sends no id_division key at all.
            if (dataBinding.getTicket() != null)
                jsonObject.put("id_division", dataBinding.getTicket().getId());
            if (dataBinding.getJob() != null)
                jsonObject.put("id_procurement_job", dataBinding.getJob().getIdProjectLocation());
            if (dataBinding.getCostType() != null)
                jsonObject.put("id_timesheet_costtype", dataBinding.getCostType().getIdTimeSheetCostType());
            jsonObject.put("timesheet_start_date", dataBinding.getStartDate());
            jsonObject.put("timesheet_end_date", dataBinding.getEndDate());
            jsonObject.put("timesheet_start_time", dataBinding.getStartTime());
            jsonObject.put("timesheet_end_time", dataBinding.getEndTime());

            // The entry type value is the string "0" or "1" from its SelectableItem, while the
            // fallback puts an integer 0.
            if (dataBinding.getEntryType() != null)
                jsonObject.put("is_overtime", dataBinding.getEntryType().getValue());
            else
                jsonObject.put("is_overtime", 0);
            // Break time and comment are sent as raw field text, so an empty break field sends an
            // empty string.
            jsonObject.put("timesheet_breaktime_time", dataBinding.breakTimeField.getText().toString());
            jsonObject.put("timesheet_comment", dataBinding.commentField.getText().toString());
            jsonObject.put("tsd_per_diem_active", 0);
            jsonObject.put("tsd_per_diem_location", "");
            jsonObject.put("tsd_per_diem_purpose", "");
            jsonObject.put("tsd_per_diem_amount", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        // The whole JSON object travels as one string form value under timesheet_data, next to
        // fromMobile set to "false".
        params.put("timesheet_data", jsonObject.toString());
        params.put("fromMobile", "false");

        Log.e(TAG, "saveTimeSheet: " + "params " + params);
        timeSheetRepository.saveTimeSheet(params).observe(this, saveTimeSheetResponseResource -> {
            dataBinding.setStatus(saveTimeSheetResponseResource.status);
            // Success needs all three conditions: a SUCCESS resource, a non-null body and body
            // status 1. The server message is then handed back to the caller.
            if (saveTimeSheetResponseResource.status == Status.SUCCESS && saveTimeSheetResponseResource.data != null && saveTimeSheetResponseResource.data.getStatus() == 1) {
                savedSuccessfully(saveTimeSheetResponseResource.data.getMessage());
            } else if (saveTimeSheetResponseResource.status != Status.LOADING) {

                // Any other non-loading result shows the server message, translated, or the
                // generic failed_loading text when there is no message.
                if (saveTimeSheetResponseResource.data != null && !TextUtils.isEmpty(saveTimeSheetResponseResource.data.getMessage())) {
                    showMessage(TranslationUtils.translate(saveTimeSheetResponseResource.data.getMessage()));
                } else
                    showMessage(TranslationUtils.translate(getResources().getString(R.string.failed_loading)));
            }
        });
    }

    /**
     * Returns the message to the launching screen under the "message" extra and closes; onDestroy
     * then clears the selected entry.
     */
    private void savedSuccessfully(String message) {
        Intent intent = new Intent();
        intent.putExtra("message", message);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    @Override
    public void onClickSelectTicket() {
        openTicketSelection();
    }

    /**
     * The picker opens only when tickets are loaded and non-empty; otherwise the tap does nothing.
     * Tickets come from the bundy clock data or from loadTickets for the chosen job.
     */
    private void openTicketSelection() {
        if (bundyClockResponse != null && (bundyClockResponse.getTickets() != null && bundyClockResponse.getTickets().size() > 0)) {
            Collection<SelectableItem> selectableItems = CollectionUtils.collect(bundyClockResponse.getTickets(), object -> {
                return object.toSelectableItem();
            });
            // The options go through SessionManager instead of the intent, and each picker call
            // replaces the previous list. The result returns under request 219.
            SessionManager.getInstance().setSelectableItems(new ArrayList<>(selectableItems));
            startActivityForResult(ItemSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.ticket)), false, false), 219);
        }
    }

    @Override
    public void onClickSelectJob() {
        // Job selection needs a project id. With no project, the projects are read from the local
        // database on the disk thread, and the project picker opens on the main thread.
        if (project != null) {
            openJobSelection();
        } else {
            appExecutors.diskIO().execute(() -> {
                List<ProjectEntity> projectEntities = projectDao.getProjectsRaw();
                appExecutors.mainThread().execute(() -> {
                    // An empty or null project list leaves the tap without effect. A chosen
                    // project returns as request 224, and that result opens the job picker.
                    if (projectEntities != null && projectEntities.size() > 0) {
                        Collection<SelectableItem> selectableItems = CollectionUtils.collect(projectEntities, object -> {
                            return object.toSelectableItem();
                        });
                        SessionManager.getInstance().setSelectableItems(new ArrayList<>(selectableItems));
                        startActivityForResult(ItemSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.prompt_projects)), false, false), 224);
                    }
                });
            });
        }
    }

    /**
     * Fetches tickets for the current project and the given job. currentTicketId is the ticket to
     * preselect; 0 means none, as after a fresh job choice.
     */
    private void loadTickets(long idProjectLocation, int currentTicketId) {
        timeSheetRepository.getTicketsByJob(project.getValue(), idProjectLocation).observe(this, timeSheetTicketsResponseResource -> {
            this.dataBinding.setStatus(timeSheetTicketsResponseResource.status);
            if (timeSheetTicketsResponseResource.status == Status.SUCCESS && timeSheetTicketsResponseResource.data != null && timeSheetTicketsResponseResource.data.getTickets() != null) {
                // The tickets are stored only once bundyClockResponse has loaded. A user action can
                // reach here before the bundy clock load has finished or after it has failed.
                if (bundyClockResponse != null)
                    bundyClockResponse.setTickets(timeSheetTicketsResponseResource.data.getTickets());

                // A positive id binds the first ticket with that id from the stored list. If the
                // id is not in the list, the ticket stays as it was.
                if (currentTicketId > 0) {
                    if (bundyClockResponse != null && bundyClockResponse.getTickets() != null && bundyClockResponse.getTickets().size() > 0) {
                        List<TimeSheetTicket> filteredArray = new ArrayList<>();
                        filteredArray.addAll(bundyClockResponse.getTickets());
                        CollectionUtils.filter(filteredArray, ticket -> {
                            return ticket.getId() == currentTicketId;
                        });
                        if (filteredArray.size() > 0) {
                            dataBinding.setTicket(filteredArray.get(0));
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the job picker scoped to the project's value; the chosen job returns as request 220.
     */
    private void openJobSelection() {
        Intent intent = JobSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.job)), project.getValue());
        startActivityForResult(intent, 220);
    }

    @Override
    public void onClickSelectCostType() {
        // Only cost types that should show in the bundy clock are offered, while the returned id
        // is matched against the full list in onActivityResult.
        if (bundyClockResponse != null && bundyClockResponse.getCostTypes() != null && bundyClockResponse.getCostTypes().size() > 0) {
            List<TimeSheetCostType> filteredArray = new ArrayList<>();
            filteredArray.addAll(bundyClockResponse.getCostTypes());
            CollectionUtils.filter(filteredArray, timeSheetCostType -> {
                return timeSheetCostType.shouldShowInBundyClock();
            });
            Collection<SelectableItem> selectableItems = CollectionUtils.collect(filteredArray, object -> {
                return object.toSelectableItem();
            });
            SessionManager.getInstance().setSelectableItems(new ArrayList<>(selectableItems));
            startActivityForResult(ItemSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.cost_type)), false, false), 218);
        }
    }

    @Override
    public void onClickSelectStartDate() {
        // The date pickers always open at today rather than at the field's current date, and the
        // choice is formatted with DATE_PICKER_FORMAT.
        IMSDateTimePicker imsDateTimePicker = new IMSDateTimePicker(getActivityContext(), Calendar.getInstance());
        imsDateTimePicker.setListener(calendar -> {
            String date = IMSDateTimePicker.formatDate(calendar, DATE_PICKER_FORMAT);
            dataBinding.setStartDate(date);
        });
        imsDateTimePicker.openDatePicker();
    }

    @Override
    public void onClickSelectEndDate() {
        // Same as the start date picker, but the result fills the end date only; nothing checks
        // that it falls on or after the start date.
        IMSDateTimePicker imsDateTimePicker = new IMSDateTimePicker(getActivityContext(), Calendar.getInstance());
        imsDateTimePicker.setListener(calendar -> {
            String date = IMSDateTimePicker.formatDate(calendar, DATE_PICKER_FORMAT);
            dataBinding.setEndDate(date);
        });
        imsDateTimePicker.openDatePicker();
    }

    @Override
    public void onClickSelectStartTime() {
        // The time picker is seeded from the start date's calendar, and only the 24-hour HH:mm
        // part of the choice is kept.
        IMSDateTimePicker imsDateTimePicker = new IMSDateTimePicker(getActivityContext(), IMSDateTimePicker.getDateCalender(dataBinding.getStartDate()));
        imsDateTimePicker.setListener(calendar -> {
            String date = IMSDateTimePicker.formatDate(calendar, "HH:mm");
            dataBinding.setStartTime(date);
        });
        imsDateTimePicker.openTimePicker();
    }

    @Override
    public void onClickSelectEndTime() {
        // The end time is also seeded from the start date, not the end date, because only the
        // HH:mm text is stored.
        IMSDateTimePicker imsDateTimePicker = new IMSDateTimePicker(getActivityContext(), IMSDateTimePicker.getDateCalender(dataBinding.getStartDate()));
        imsDateTimePicker.setListener(calendar -> {
            String date = IMSDateTimePicker.formatDate(calendar, "HH:mm");
            dataBinding.setEndTime(date);
        });
        imsDateTimePicker.openTimePicker();
    }

    @Override
    public void onClickSelectEntryType() {
        // The values "0" and "1" are the ones saveTimeSheet sends as is_overtime and populateData
        // maps back from it; the result returns as request 222.
        List<SelectableItem> selectableItems = new ArrayList<>();
        selectableItems.add(new SelectableItem(TranslationUtils.translate(getResources().getString(R.string.entry_type_1)), String.valueOf(0)));
        selectableItems.add(new SelectableItem(TranslationUtils.translate(getResources().getString(R.string.entry_type_2)), String.valueOf(1)));
        SessionManager.getInstance().setSelectableItems(selectableItems);
        startActivityForResult(ItemSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.entry_type)), false, false), 222);
    }

    @Override
    public void onClickSelectWithPerdiem() {
        // Per diem options use values "0" and "1"; the choice is bound as withPerDiem through
        // request 223.
        List<SelectableItem> selectableItems = new ArrayList<>();
        selectableItems.add(new SelectableItem(TranslationUtils.translate(getResources().getString(R.string.with_per_diem_op_1)), String.valueOf(0)));
        selectableItems.add(new SelectableItem(TranslationUtils.translate(getResources().getString(R.string.with_per_diem_op_2)), String.valueOf(1)));
        SessionManager.getInstance().setSelectableItems(selectableItems);
        startActivityForResult(ItemSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.with_per_diem)), false, false), 223);
    }

    /**
     * Every branch acts only on RESULT_OK with non-null data, and reads the picked value from the
     * NXO_EXTRA_VALUE extra. Each request code matches the one its picker was started with.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 218) {
            Log.e(TAG, "onActivityResult: " + "REQUEST_CODE_SELECT_COST_TYPE");
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String strVal = data.getStringExtra("NXO_EXTRA_VALUE");
                    // Rebuilds the picked SelectableItem from the returned string; its value is
                    // the cost type id.
                    SelectableItem selectableItem = SelectableItem.fromString(strVal);
                    try {
                        // A non-numeric value is logged and ignored, keeping the previous cost
                        // type. A numeric id is looked up in the full cost type list, not only the
                        // ones shown in the picker.
                        int idTimeSheetCostType = Integer.parseInt(selectableItem.getValue());
                        if (bundyClockResponse != null && bundyClockResponse.getCostTypes() != null && bundyClockResponse.getCostTypes().size() > 0) {
                            List<TimeSheetCostType> filteredArray = new ArrayList<>();
                            filteredArray.addAll(bundyClockResponse.getCostTypes());
                            CollectionUtils.filter(filteredArray, timeSheetCostType -> {
                                return timeSheetCostType.getIdTimeSheetCostType() == idTimeSheetCostType;
                            });
                            if (filteredArray.size() > 0) {
                                TimeSheetCostType timeSheetCostType = filteredArray.get(0);
                                dataBinding.setCostType(timeSheetCostType);
                            }
                        }
                    } catch (NumberFormatException npe) {
                        Log.e(TAG, "onActivityResult: " + npe.getMessage());
                    }

                    Log.e(TAG, "onActivityResult: " + strVal);
                }
            }
        } else if (requestCode == 219) {
            Log.e(TAG, "onActivityResult: " + "REQUEST_CODE_SELECT_TICKET");
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String strVal = data.getStringExtra("NXO_EXTRA_VALUE");
                    SelectableItem selectableItem = SelectableItem.fromString(strVal);
                    try {
                        // The picked ticket id is matched against the stored tickets, and a value
                        // that does not parse leaves the current ticket as it was.
                        int idTicket = Integer.parseInt(selectableItem.getValue());
                        if (bundyClockResponse != null && bundyClockResponse.getTickets() != null && bundyClockResponse.getTickets().size() > 0) {
                            List<TimeSheetTicket> filteredArray = new ArrayList<>();
                            filteredArray.addAll(bundyClockResponse.getTickets());
                            CollectionUtils.filter(filteredArray, ticket -> {
                                return ticket.getId() == idTicket;
                            });
                            if (filteredArray.size() > 0) {
                                dataBinding.setTicket(filteredArray.get(0));
                            }
                        }
                    } catch (NumberFormatException npe) {
                        Log.e(TAG, "onActivityResult: " + npe.getMessage());
                    }

                    Log.e(TAG, "onActivityResult: " + strVal);
                }
            }
        } else if (requestCode == 220) {
            Log.e(TAG, "onActivityResult: " + "REQUEST_CODE_SELECT_TICKET");
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String strVal = data.getStringExtra("NXO_EXTRA_VALUE");
                    // The job picker returns the job as JSON. Clearing the old tickets first keeps
                    // a ticket from the previous job from being offered before the new list
                    // arrives. The ticket that was already chosen is cleared from the binding.
                    TimeSheetJob job = NXOGsonUtils.getInstance().fromJson(strVal, TimeSheetJob.class);
                    // The job picker returns JSON rather than a SelectableItem string, so it is
                    // parsed with Gson into a TimeSheetJob.
                    dataBinding.setJob(job);
                    dataBinding.setTicket(null);
                    if (this.bundyClockResponse != null && this.bundyClockResponse.getTickets() != null) {
                        this.bundyClockResponse.getTickets().clear();
                    }
                    // Passes 0 so that no ticket is preselected for the new job.
                    loadTickets(job.getIdProjectLocation(), 0);
                    Log.e(TAG, "onActivityResult: " + strVal);
                }
            }
        } else if (requestCode == 222) {
            Log.e(TAG, "onActivityResult: " + "REQUEST_CODE_SELECT_ENTRY_TYPE");
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String strVal = data.getStringExtra("NXO_EXTRA_VALUE");
                    SelectableItem selectableItem = SelectableItem.fromString(strVal);
                    // The stored entry type's value is later sent unchanged as is_overtime.
                    dataBinding.setEntryType(selectableItem);
                    Log.e(TAG, "onActivityResult: " + strVal);
                }
            }
        } else if (requestCode == 223) {
            Log.e(TAG, "onActivityResult: " + "REQUEST_CODE_SELECT_ENTRY_TYPE");
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String strVal = data.getStringExtra("NXO_EXTRA_VALUE");
                    SelectableItem selectableItem = SelectableItem.fromString(strVal);
                    dataBinding.setWithPerDiem(selectableItem);
                    Log.e(TAG, "onActivityResult: " + strVal);
                }
            }
        } else if (requestCode == 224) {
            Log.e(TAG, "onActivityResult: " + "REQUEST_CODE_SELECT_TICKET");
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String strVal = data.getStringExtra("NXO_EXTRA_VALUE");
                    // The chosen project is kept for later job taps, and the job picker opens
                    // straight away so choosing a project and a job feels like one step.
                    this.project = SelectableItem.fromString(strVal);
                    openJobSelection();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the selected entry makes the next launch start in create mode, unless a caller
        // sets a new entry first.
        SessionManager.getInstance().setSelectedTimeSheetEntry(null);
    }

    @Override
    protected Activity getActivityContext() {
        // Dialogs, pickers and launched intents use this activity as their context.
        return CreateTimeSheetActivity.this;
    }
}
