/*
 * Lets the user clock in or out against a cost type, an optional job and an optional ticket. On
 * creation it takes the session project and observes the repository's bundy clock data. If the
 * first tito is ongoing, it pre-fills the job, the matching cost type and, after a second ticket
 * request for that job, the matching ticket. The cost type, ticket and project pickers get their
 * lists through SessionManager's selectable items and return the choice as a JSON string in the
 * "NXO_EXTRA_VALUE" extra, which onActivityResult handles. Clock in and clock out both go through
 * validate, a confirmation dialogue and sendClockinClockout, which posts a JSON body and finishes
 * the activity when the response status is 1.
 */
package com.ralrimex.taskone.ui.bundyclock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityBundyClockBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.select.ItemSelectionActivity;
import com.caltetor.core.ui.common.select.jobs.JobSelectionActivity;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.projectone.ProjectDao;
import com.caltetor.data.local.entity.projectone.ProjectEntity;
import com.caltetor.data.local.entity.taskone.TimeSheetCostType;
import com.caltetor.data.local.entity.taskone.TimeSheetJob;
import com.caltetor.data.local.entity.taskone.Tito;
import com.caltetor.data.remote.model.taskone.timesheet.BundyClockResponse;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket;
import com.caltetor.data.repository.taskone.TimeSheetRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BundyClockActivity extends BaseProtectedActivity<ActivityBundyClockBinding>
        implements BundyClockActivityCallback {
    private static final String TAG = BundyClockActivity.class.getSimpleName();
    /**
     * Request codes tell the four pickers apart in onActivityResult, so each value must stay
     * distinct from the others.
     */
    private static final int REQUEST_CODE_SELECT_COST_TYPE = 218;
    private static final int REQUEST_CODE_SELECT_TICKET = 219;
    private static final int REQUEST_CODE_SELECT_JOB = 220;
    private static final int REQUEST_CODE_SELECT_PROJECT = 224;

    /**
     * Assigned through BundyClockActivity_MembersInjector.injectTimeSheetRepository; onCreate uses
     * it right away to load the clock data.
     */
    @Inject
    TimeSheetRepository timeSheetRepository;
    @Inject
    ProjectDao projectDao;
    @Inject
    AppExecutors appExecutors;
    /**
     * Its value is passed as the project id to the ticket and job queries. It comes from the
     * session in onCreate or from the project picker. While it is null, loadTickets does nothing
     * and onClickSelectJob opens the project picker first.
     */
    private SelectableItem project;

    /**
     * Holds the latest data from the bundy clock request; each emission overwrites it, even with
     * null. loadTickets replaces its ticket list, and a job change clears that list, so the ticket
     * picker offers tickets of the bound job.
     */
    private BundyClockResponse bundyClockResponse;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bundy_clock;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(
                TranslationUtils.translate(getActivityContext().getResources().getString(R.string.bundy_clock)));
        // Binding this activity as the callback routes the layout's actions to the overriding
        // handlers below.
        dataBinding.setCallback(this);
        // A session project is optional; without one, the job button asks for a project before
        // offering jobs.
        if (SessionManager.getInstance().getProject() != null) {
            project = SessionManager.getInstance().getProject().toSelectableItem();
        }
        loadBundyClockData();
    }

    /**
     * Observes the bundy clock request and sets the binding's status on every emission, so the
     * layout reflects progress and failure.
     */
    private void loadBundyClockData() {

        timeSheetRepository.getBundyCLockData().observe(this, response -> {
            dataBinding.setStatus(response.status);
            this.bundyClockResponse = response.data;
            if (bundyClockResponse != null && response.status == Status.SUCCESS) {
                this.bundyClockResponse.getCostTypes();
            }
            // Job, clock state and cost type are updated only on success with data; any other
            // status changes only the displayed status.
            if (response.status == Status.SUCCESS && response.data != null) {
                Log.e(TAG, "loadBundyClockData: " + NXOGsonUtils.getInstance().toJson(response.data));
                if (response.data.getSelectedJob() != null) {
                    dataBinding.setJob(response.data.getSelectedJob());
                }
                // Only the first tito is examined. An ongoing one means the user is clocked in, so
                // the view switches to clock-out and restores that entry's ticket and cost type.
                if (response.data.getTitos() != null && response.data.getTitos().size() > 0) {
                    Tito tito = response.data.getTitos().get(0);
                    dataBinding.setIsClockOut(tito.isOngoing());
                    if (tito.isOngoing()) {
                        if (response.data.getSelectedJob() != null) {
                            // Passing isPreFill as true makes loadTickets also bind the ticket
                            // whose id equals the tito's division id.
                            loadTickets(response.data.getSelectedJob().getIdProjectLocation(), true);
                        }
                        // The filter runs on a copy because CollectionUtils.filter removes
                        // elements in place, and the response's own cost type list must stay whole
                        // for the picker.
                        List<TimeSheetCostType> timeSheetCostTypes = new ArrayList<>();
                        if (response.data.getCostTypes() != null) {
                            timeSheetCostTypes.addAll(response.data.getCostTypes());
                        }
                        // Keeps the cost types whose id equals the tito's cost type id. For
                        // example, tito cost type 7 with types 3, 7 and 9 leaves [7], which
                        // becomes the bound cost type. With no match, the cost type stays unset.
                        CollectionUtils.filter(timeSheetCostTypes,
                                timeSheetCostType -> timeSheetCostType.getIdTimeSheetCostType() == tito
                                        .getIdCosttype());
                        if (timeSheetCostTypes.size() > 0) {
                            TimeSheetCostType timeSheetCostType = timeSheetCostTypes.get(0);
                            dataBinding.setCostType(timeSheetCostType);
                        }
                    }

                }
            }
        });
    }

    private void loadCostTypes() {
        timeSheetRepository.costTypes().observe(this, response -> {
            Log.e(TAG, "loadCostTypes: " + response.status);
            dataBinding.setStatus(response.status);
        });
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    /**
     * The intent carries no extras; all state is loaded in onCreate.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, BundyClockActivity.class);
    }

    /**
     * Does nothing until the response has loaded with at least one cost type. Only types flagged
     * for the bundy clock are offered; if none is flagged, the picker opens with an empty list.
     */
    @Override
    public void onClickSelectCostType() {
        if (bundyClockResponse != null && bundyClockResponse.getCostTypes() != null
                && bundyClockResponse.getCostTypes().size() > 0) {
            List<TimeSheetCostType> list = new ArrayList<TimeSheetCostType>();
            list.addAll(bundyClockResponse.getCostTypes());

            CollectionUtils.filter(list, timeSheetCostType2 -> timeSheetCostType2.shouldShowInBundyClock());

            Collection<SelectableItem> result = CollectionUtils.collect(list,
                    timeSheetCostType -> timeSheetCostType.toSelectableItem());
            ArrayList<SelectableItem> selectableItems = new ArrayList<>(result);
            // The picker's items travel through SessionManager rather than the intent, so the list
            // is stored just before the picker starts.
            SessionManager.getInstance().setSelectableItems(selectableItems);
            Intent intent = ItemSelectionActivity.newIntent(getActivityContext(),
                    TranslationUtils.translate(getActivityContext().getResources().getString(R.string.cost_type)),
                    false, false);
            startActivityForResult(intent, REQUEST_CODE_SELECT_COST_TYPE);
        }
    }

    @Override
    public void onClickSelectTicket() {
        openTicketSelection();
    }

    /**
     * With no job bound, tickets left from an earlier job are cleared, so the size check below
     * keeps the picker closed. Otherwise the stored tickets of the current job are offered.
     */
    private void openTicketSelection() {
        if (dataBinding.getJob() == null) {
            if (bundyClockResponse != null && bundyClockResponse.getTickets() != null) {
                bundyClockResponse.getTickets().clear();
            }
        }
        if (bundyClockResponse != null && (bundyClockResponse.getTickets() != null
                && bundyClockResponse.getTickets().size() > 0)) {
            Collection<SelectableItem> result = CollectionUtils.collect(bundyClockResponse.getTickets(),
                    timeSheetTicket -> timeSheetTicket.toSelectableItem());
            ArrayList<SelectableItem> selectableItems = new ArrayList<>(result);
            SessionManager.getInstance().setSelectableItems(selectableItems);
            Intent intent = ItemSelectionActivity.newIntent(getActivityContext(),
                    TranslationUtils.translate(getActivityContext().getResources().getString(R.string.ticket)), false,
                    false);
            startActivityForResult(intent, REQUEST_CODE_SELECT_TICKET);
        }
    }

    /**
     * Requests tickets for the current project and the given project location, and replaces the
     * response's ticket list with them. It returns without a request when no project is set.
     * Results that arrive while bundyClockResponse is still null are not stored.
     */
    private void loadTickets(long idProjectLocation, boolean isPreFill) {
        if(project==null){
            return;
        }
        this.timeSheetRepository
                .getTicketsByJob(project.getValue(), idProjectLocation)
                .observe(this, timeSheetTicketsResponseResource -> {
            dataBinding.setStatus(timeSheetTicketsResponseResource.status);
            if (timeSheetTicketsResponseResource.status == Status.SUCCESS
                    && timeSheetTicketsResponseResource.data != null) {
                if (timeSheetTicketsResponseResource.data.getTickets() != null && bundyClockResponse != null) {
                    bundyClockResponse.setTickets(timeSheetTicketsResponseResource.data.getTickets());
                    // Pre-fill applies only while a job is bound and the first tito is still
                    // ongoing. For example, tito division 12 binds ticket 12 if the new list holds
                    // it.
                    if (isPreFill) {
                        if (dataBinding.getJob() != null)
                            if (bundyClockResponse != null && bundyClockResponse.getTitos() != null
                                    && bundyClockResponse.getTitos().size() > 0) {
                                Tito tito = bundyClockResponse.getTitos().get(0);
                                if (tito.isOngoing()) {
                                    List<TimeSheetTicket> timeSheetTickets = new ArrayList<>();
                                    timeSheetTickets.addAll(bundyClockResponse.getTickets());
                                    CollectionUtils.filter(timeSheetTickets,
                                            timeSheetTicket -> timeSheetTicket.getId() == tito.getIdDivision());
                                    if (timeSheetTickets.size() > 0) {
                                        TimeSheetTicket timeSheetTicket = timeSheetTickets.get(0);
                                        dataBinding.setTicket(timeSheetTicket);
                                    }
                                }
                            }
                    }
                }
            }
        });
    }

    /**
     * Without a project, stored projects are read on the disk executor and the project picker is
     * started back on the main thread. If no projects are stored, nothing opens.
     */
    @Override
    public void onClickSelectJob() {
        if (project != null) {
            openJobSelection();
        } else {
            appExecutors.diskIO().execute(() -> {
                final List<ProjectEntity> projects = projectDao.getProjectsRaw();
                appExecutors.mainThread().execute(() -> {
                    if (projects != null && projects.size() > 0) {
                        Collection<SelectableItem> result = CollectionUtils.collect(projects,
                                projectEntity -> projectEntity.toSelectableItem());
                        ArrayList<SelectableItem> selectableItems = new ArrayList<>(result);
                        SessionManager.getInstance().setSelectableItems(selectableItems);
                        Intent intent = ItemSelectionActivity.newIntent(getActivityContext(),
                                TranslationUtils
                                        .translate(getActivityContext().getResources().getString(R.string.prompt_projects)),
                                false, false);
                        startActivityForResult(intent, REQUEST_CODE_SELECT_PROJECT);
                    }
                });
            });

        }
    }

    /**
     * Needs a non-null project; its value is passed to the job picker along with the translated
     * title.
     */
    private void openJobSelection() {
        Intent intent = JobSelectionActivity.newIntent(getActivityContext(),
                TranslationUtils.translate(getActivityContext().getResources().getString(R.string.job)), project.getValue());
        startActivityForResult(intent, REQUEST_CODE_SELECT_JOB);
    }

    /**
     * Each picker returns its choice as a JSON string in the same extra; results that are not
     * RESULT_OK or that carry no data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_COST_TYPE) {
            Log.e(TAG, "onActivityResult: REQUEST_CODE_SELECT_COST_TYPE");
            if (resultCode == Activity.RESULT_OK && data != null) {
                String jsonStr = data.getStringExtra("NXO_EXTRA_VALUE");
                // The item's value holds the cost type id as text. A non-numeric value is logged
                // and leaves the bound cost type unchanged.
                SelectableItem selectableItem = SelectableItem.fromString(jsonStr);
                try {
                    int idCostType = Integer.parseInt(selectableItem.getValue());
                    if (bundyClockResponse != null && bundyClockResponse.getCostTypes() != null
                            && bundyClockResponse.getCostTypes().size() > 0) {
                        List<TimeSheetCostType> timeSheetCostTypes = new ArrayList<TimeSheetCostType>();
                        timeSheetCostTypes.addAll(bundyClockResponse.getCostTypes());
                        // The id is looked up in the full cost type list, not only the flagged
                        // ones shown; for example, value "4" binds the cost type with id 4.
                        CollectionUtils.filter(timeSheetCostTypes,
                                timeSheetCostType -> timeSheetCostType.getIdTimeSheetCostType() == idCostType);

                        if (timeSheetCostTypes.size() > 0) {
                            TimeSheetCostType timeSheetCostType = timeSheetCostTypes.get(0);
                            dataBinding.setCostType(timeSheetCostType);
                        }
                    }
                } catch (NumberFormatException exception) {
                    Log.e(TAG, "onActivityResult: " + exception.getMessage());
                }

                Log.e(TAG, "onActivityResult: " + jsonStr);
            }
        } else if (requestCode == REQUEST_CODE_SELECT_TICKET) {
            Log.e(TAG, "onActivityResult: REQUEST_CODE_SELECT_TICKET");
            if (resultCode == Activity.RESULT_OK && data != null) {
                String jsonStr = data.getStringExtra("NXO_EXTRA_VALUE");
                SelectableItem selectableItem = SelectableItem.fromString(jsonStr);
                try {
                    // Same lookup as for cost types, but on the current job's ticket list; an id
                    // missing from it leaves the bound ticket unchanged.
                    int ticketId = Integer.parseInt(selectableItem.getValue());
                    if (bundyClockResponse != null && bundyClockResponse.getTickets() != null
                            && bundyClockResponse.getTickets().size() > 0) {
                        List<TimeSheetTicket> timeSheetTickets = new ArrayList<TimeSheetTicket>();
                        timeSheetTickets.addAll(bundyClockResponse.getTickets());
                        CollectionUtils.filter(timeSheetTickets,
                                timeSheetTicket -> timeSheetTicket.getId() == ticketId);

                        if (timeSheetTickets.size() > 0) {
                            TimeSheetTicket timeSheetTicket = timeSheetTickets.get(0);
                            dataBinding.setTicket(timeSheetTicket);
                        }
                    }
                } catch (NumberFormatException exception) {
                    Log.e(TAG, "onActivityResult: " + exception.getMessage());
                }

                Log.e(TAG, "onActivityResult: " + jsonStr);
            }
        } else if (requestCode == REQUEST_CODE_SELECT_JOB) {
            Log.e(TAG, "onActivityResult: REQUEST_CODE_SELECT_TICKET");
            if (resultCode == Activity.RESULT_OK && data != null) {
                String jsonStr = data.getStringExtra("NXO_EXTRA_VALUE");
                // The job picker returns a whole TimeSheetJob as JSON, whereas the other pickers
                // return a SelectableItem.
                TimeSheetJob timeSheetJob = NXOGsonUtils.getInstance().fromJson(jsonStr, TimeSheetJob.class);
                dataBinding.setJob(timeSheetJob);
                // Tickets of the previous job are cleared before the new request, so they are not
                // offered while it runs. isPreFill is false, so no ticket is selected
                // automatically.
                if (bundyClockResponse != null && bundyClockResponse.getTickets() != null) {
                    bundyClockResponse.getTickets().clear();
                }
                loadTickets(timeSheetJob.getIdProjectLocation(), false);
                Log.e(TAG, "onActivityResult: " + jsonStr);
            }
        } else if (requestCode == REQUEST_CODE_SELECT_PROJECT) {
            Log.e(TAG, "onActivityResult: REQUEST_CODE_SELECT_TICKET");
            if (resultCode == Activity.RESULT_OK && data != null) {
                String jsonStr = data.getStringExtra("NXO_EXTRA_VALUE");
                // The chosen project is stored in the field at once, so openJobSelection below can
                // use it without waiting for the lookup.
                project = SelectableItem.fromString(jsonStr);
                // Storing the project in the session needs a DAO lookup, which runs on the disk
                // executor; the job picker opens without waiting for it.
                appExecutors.diskIO().execute(() -> {
                    ProjectEntity projectEntity = null;
                    if (project != null) {
                        try {
                            // The project value must parse as an int id; otherwise the session
                            // project is left as it was.
                            int projectId = Integer.parseInt(project.getValue());
                            projectEntity = projectDao.getProject(projectId);
                        } catch (NumberFormatException ex) {
                            // non-numeric id: no project is stored in the session
                        }
                    }
                    final ProjectEntity finalProjectEntity = projectEntity;
                    appExecutors.mainThread().execute(() -> {
                        if (finalProjectEntity != null) {
                            SessionManager.getInstance().setProject(finalProjectEntity);
                        }
                    });
                });

                openJobSelection();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Because shouldHaveOptionsMenu returns false in this class, this returns false and the
        // submit menu is not inflated.
        if (!isProtected() || !shouldHaveOptionsMenu())
            return false;
        getMenuInflater().inflate(R.menu.menu_bundy_clock, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The submit action is handled as a clock in.
        if (item.getItemId() == R.id.action_submit) {
            validate(false);
        }
        return true;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return false;
    }

    /**
     * Builds the request body. lat and lng are added only when the session has a location, and
     * id_costtype is always added. id_division is the ticket id, or 0 without a ticket, and
     * id_procurement_job is added only when a job is bound. validate checks the cost type before
     * the dialogue leads here.
     */
    private void sendClockinClockout() {
        JSONObject jsonObject = new JSONObject();
        if (SessionManager.getInstance().getLocation() != null) {
            try {
                jsonObject.put("lat", SessionManager.getInstance().getLocation().getLatitude());
                jsonObject.put("lng", SessionManager.getInstance().getLocation().getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jsonObject.put("id_costtype", dataBinding.getCostType().getIdTimeSheetCostType());
            if (dataBinding.getTicket() != null) {
                jsonObject.put("id_division", dataBinding.getTicket().getId());
            } else {
                jsonObject.put("id_division", 0);
            }
            if (dataBinding.getJob() != null) {
                jsonObject.put("id_procurement_job", dataBinding.getJob().getIdProjectLocation());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "sendClockinClockout: " + NXOGsonUtils.getInstance().toJson(jsonObject));
        // A response status of 1 means the toggle succeeded: the server message, or a default
        // prompt, is shown and the activity finishes. Any other status shows the message or a
        // failure prompt and keeps the screen open. A request error shows the failure prompt.
        timeSheetRepository
                .toggleTito(jsonObject.toString())
                .observe(this, clockinClockoutResponseResource -> {
            dataBinding.setStatus(clockinClockoutResponseResource.status);
            if (clockinClockoutResponseResource.status == Status.SUCCESS
                    && clockinClockoutResponseResource.data != null) {
                if (clockinClockoutResponseResource.data.getStatus() == 1) {
                    if (!TextUtils.isEmpty(clockinClockoutResponseResource.data.getMessage())) {
                        Toast.makeText(getActivityContext(), TranslationUtils.translate(clockinClockoutResponseResource.data.getMessage()),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivityContext(), TranslationUtils
                                        .translate(getActivityContext().getResources().getString(R.string.prompt_status_updated)),
                                Toast.LENGTH_SHORT).show();
                    }
                    finish();
                } else {
                    if (!TextUtils.isEmpty(clockinClockoutResponseResource.data.getMessage())) {
                        Toast.makeText(getActivityContext(), TranslationUtils.translate(clockinClockoutResponseResource.data.getMessage()),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivityContext(), TranslationUtils
                                        .translate(getActivityContext().getResources().getString(R.string.prompt_status_update_failed)),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (clockinClockoutResponseResource.status == Status.ERROR) {
                Toast.makeText(getActivityContext(), TranslationUtils
                                .translate(getActivityContext().getResources().getString(R.string.prompt_status_update_failed)),
                        Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Clock in and clock out share validate; the flag only chooses the dialogue's title and
     * prompt.
     */
    @Override
    public void clockIn() {
        validate(false);
    }

    @Override
    public void clockOut() {
        validate(true);
    }

    /**
     * A cost type is mandatory, and a job is required only when that cost type asks for one. The
     * ticket is not checked, so a request without one sends division 0. Only the dialogue's
     * positive action sends the request; the negative action does nothing.
     */
    private void validate(boolean isClockOut) {
        if (dataBinding.getCostType() == null) {
            showMessage(getResources().getString(R.string.cost_type_required));
            return;
        }
        if (dataBinding.getCostType().isJobRequired()) {
            if (dataBinding.getJob() == null) {
                showMessage(getResources().getString(R.string.job_required));
                return;
            }
        }
        String title = getActivityContext().getResources()
                .getString(isClockOut ? R.string.clock_out : R.string.clock_in);
        String message = isClockOut ? getActivityContext().getResources().getString(R.string.clock_out_prompt)
                : getActivityContext().getResources().getString(R.string.clock_in_prompt);

        DialogueUtils.showAlertDialogue(getActivityContext(), 
        TranslationUtils.translate(title), 
        TranslationUtils.translate(message),
        TranslationUtils.translate(getActivityContext().getResources().getString(R.string.positive_text)),
                TranslationUtils.translate(getActivityContext().getResources().getString(R.string.negative_text)),
                () -> sendClockinClockout(), () -> {
                });
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }
}
