/*
 * Shows one day's timesheet entries, lets the user change the day, and certifies selected entries
 * for it. The target date lives in the data binding as an MM-dd-yyyy string, starts at today, and
 * is read by load, onSelectDate and submit. load fetches entries for that date into
 * timeSheetEntries; loadCostTypesAndFormat then fetches cost types so formatEntries can color each
 * entry and compute the day total before the list is published. onSubmit collects three
 * certification answers in a dialog. submit posts them with the adapter's selected entry ids and
 * reloads the day on success.
 */
package com.ralrimex.taskone.ui.timesheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentDailyTimesheetEntriesBinding;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.TimeSheetCostType;
import com.caltetor.data.local.entity.taskone.TimeSheetEntry;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetCostTypeResponse;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs a host activity implementing TimeSheetEntryListCallback. The fragment itself is the swipe
 * refresh listener and the binding's DailyTimeEntryFragmentCallback for date selection.
 */
public class DailyTimeEntriesFragment extends BaseFragment<TimeSheetViewModel, FragmentDailyTimesheetEntriesBinding> implements
        SwipeRefreshLayout.OnRefreshListener, DailyTimeEntryFragmentCallback {

    private static final String TAG = DailyTimeEntriesFragment.class.getSimpleName();
    /**
     * The host activity, cast in onCreate; the adapter also sends its entry events here.
     */
    private TimeSheetEntryListCallback callback;

    private TimeSheetEntryListAdapter adapter;

    /**
     * Entries from the last successful load. formatEntries colors these in place and publishes
     * this same list.
     */
    private List<TimeSheetEntry> timeSheetEntries;

    @Override
    public Class<TimeSheetViewModel> getViewModel() {
        return TimeSheetViewModel.class;
    }

    public static DailyTimeEntriesFragment newInstance() {
        return new DailyTimeEntriesFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_daily_timesheet_entries;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast at creation, so the cast below and the adapter callbacks never meet an
        // activity lacking the interface.
        if (!(getActivity() instanceof TimeSheetEntryListCallback)) {
            throw new IllegalStateException("Activity must implements " + TimeSheetEntryListCallback.class.getSimpleName());
        }
        callback = (TimeSheetEntryListCallback) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run first because it creates dataBinding.
        super.onCreateView(inflater, container, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(dataBinding.recyclerView.getContext(),
                layoutManager.getOrientation());

        dataBinding.setCallback(this);

        dataBinding.swipeRefreshView.setOnRefreshListener(this);

        // Defaults the day to today, in the same format onSelectDate produces, so the string
        // comparisons between dates match.
        dataBinding.setTargetDate(IMSDateTimePicker.formatDate(Calendar.getInstance(), "MM-dd-yyyy"));

        // Starts as true; load sets it to false only after a response with no entries or a failed
        // one.
        dataBinding.setHasEntries(true);

        dataBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        dataBinding.recyclerView.setLayoutManager(layoutManager);
        // The adapter reports to the activity callback, not to this fragment. It also holds the
        // selection that onSubmit and submit read.
        adapter = new TimeSheetEntryListAdapter(callback);
        dataBinding.recyclerView.setAdapter(adapter);

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here, after onCreateView has set up the binding, the adapter and the
        // target date.
        load();
    }

    @Override
    public void onRefresh() {
        load();
    }

    public void load() {
        // Falls back to today when the binding has no date. The date is captured so the observer
        // can tell which day a response belongs to.
        String date = TextUtils.isEmpty(dataBinding.getTargetDate()) ? IMSDateTimePicker.formatDate(Calendar.getInstance(),
                "MM-dd-yyyy") : dataBinding.getTargetDate();
        viewModel.getDailyTimeSheetEntries(date).observe(getViewLifecycleOwner(),
                (response ->{
                    Log.e(TAG, "load: " + response.status );
                    // Drops responses for a day the user has since left. If load ran for day A and
                    // the user then picked day B, A's late response finds target date B and
                    // returns, so it cannot overwrite B's list or spinner.
                    if (!TextUtils.isEmpty(dataBinding.getTargetDate()) && !date.equals(dataBinding.getTargetDate())) {
                        return;
                    }
                    dataBinding.swipeRefreshView.setRefreshing(response.status == Status.LOADING);
                    // Success needs both a SUCCESS resource and a payload status of 1. Any other
                    // result that is not LOADING shows the empty state.
                    if (response.status == Status.SUCCESS && response.data != null && response.data.getStatus() == 1) {
                        Log.e(TAG, "load: success");
                        timeSheetEntries = response.data.getTimesheet();
                        // With entries present, the list is published later by formatEntries,
                        // after the cost type request finishes.
                        loadCostTypesAndFormat();
                        // A null or empty timesheet makes loadCostTypesAndFormat do nothing, so
                        // the empty list has to be set here directly.
                        if (response.data.getTimesheet() != null && response.data.getTimesheet().size() > 0) {
                            dataBinding.setHasEntries(true);
                        } else {
                            dataBinding.setResource(Resource.success(new ArrayList<>()));
                            dataBinding.setHasEntries(false);
                        }
                    } else if (response.status != Status.LOADING) {
                        dataBinding.setResource(Resource.success(new ArrayList<>()));
                        dataBinding.setHasEntries(false);
                    }
                }));
    }

    /**
     * Only fetches cost types when there are entries to color. Success passes the data and failure
     * passes null, so formatEntries shows the entries either way.
     */
    private void loadCostTypesAndFormat() {
        if (timeSheetEntries != null && timeSheetEntries.size() > 0) {
            viewModel.getCostTypes().observe(getViewLifecycleOwner(), response -> {
                dataBinding.swipeRefreshView.setRefreshing(response.status == Status.LOADING);
                if (response.status == Status.SUCCESS) {
                    formatEntries(response.data);
                } else if (response.status != Status.LOADING) {
                    formatEntries(null);
                }
            });
        }
    }

    /**
     * Colors each entry from its matching cost type and sets the day total, then publishes
     * timeSheetEntries. Without cost types the entries are published uncolored and the total keeps
     * its previous value.
     */
    private void formatEntries(TimeSheetCostTypeResponse data) {
        if (data != null && data.getCostTypes() != null && data.getCostTypes().size() > 0) {
            if (timeSheetEntries != null && timeSheetEntries.size() > 0) {
                float totalWorkHours = 0;
                int totalBreakHours = 0;
                for (TimeSheetEntry entry : timeSheetEntries) {
                    // Sums getTimesheetMins as a float and getTimesheetBreaktimeTime as an int;
                    // the total is the rounded first sum minus the second. For example, 90.5 + 45
                    // with breaks 10 + 5 gives round(135.5) - 15 = 136 - 15 = 121.
                    totalWorkHours += entry.getTimesheetMins();
                    totalBreakHours += entry.getTimesheetBreaktimeTime();
                    for (TimeSheetCostType costType : data.getCostTypes()) {
                        // The first cost type with a matching id wins; an entry with no match
                        // keeps the colors it already had.
                        if (costType.getIdTimeSheetCostType() == entry.getIdTimesheetCosttype()) {
                            entry.setCostTypeBgColor(costType.getTimeSheetCostTypeBgColor());
                            entry.setCostTypeFontColor(costType.getTimeSheetCostTypeFontColor());
                            break;
                        }
                    }
                }
                dataBinding.setTotalHours(Math.round(totalWorkHours) - totalBreakHours);
                dataBinding.setResource(Resource.success(timeSheetEntries));
            } else {
                dataBinding.setResource(Resource.success(timeSheetEntries));
            }
        } else {
            dataBinding.setResource(Resource.success(timeSheetEntries));
        }
    }

    /**
     * Opens the picker at today, not at the shown date. Picking the date already shown is ignored
     * (compared case-insensitively), so only a real change reloads.
     */
    @Override
    public void onSelectDate() {
        IMSDateTimePicker dateTimePicker = new IMSDateTimePicker(getContext(), Calendar.getInstance());
        dateTimePicker.setListener(calendar -> {
            String date = IMSDateTimePicker.formatDate(calendar, "MM-dd-yyyy");
            if (!date.equalsIgnoreCase(dataBinding.getTargetDate())) {
                dataBinding.setTargetDate(date);
                load();
            }
        });
        dateTimePicker.openDatePicker();
    }

    /**
     * Does nothing when the list is empty and warns when no entry is selected, before any
     * certification dialog appears.
     */
    public void onSubmit() {
        if (!(dataBinding.recyclerView.getAdapter().getItemCount() > 0))
            return ;

        if(adapter.getSelectedList() == null || adapter.getSelectedList().size() <= 0){
            DialogueUtils.showAlertDialogue(getActivity(), TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate("Please select a time entry to submit"), () -> {
                    });
            return;
        }

        final String[] options =  {TranslationUtils.translate(getResources().getString(R.string.time_sheet_certification_1)),
                                   TranslationUtils.translate(getResources().getString(R.string.time_sheet_certification_2)),
                                   TranslationUtils.translate(getResources().getString(R.string.time_sheet_certification_3))};
        // Shared with the dialog's check listener, which writes each toggle into it so the confirm
        // action reads the final choices.
        boolean[] checkedOptions = {false, false, false};

        // The confirm action calls submit only when the first two options are checked, so those
        // two always arrive as 1 and only the third can be 0.
        DialogueUtils.showMultiSelectDialogue(getContext(),
                options,
                checkedOptions,
                (which, isChecked) -> {
                        checkedOptions[which] = isChecked;
                },
                () -> {
                  // the first two certifications are required, the third is optional
                  if(checkedOptions[0] && checkedOptions[1])
                       submit(checkedOptions[0] ? 1 : 0,
                               checkedOptions[1] ? 1 : 0,
                               checkedOptions[2] ? 1 : 0);
                  else

                      DialogueUtils.showAlertDialogue(getContext(), TranslationUtils.translate(this.getResources().getString(R.string.error)),
                      TranslationUtils.translate(this.getResources().getString(R.string.timesheet_certification_error)), () -> {
                      });
                },
                getResources().getString(R.string.confirm),
                getResources().getString(R.string.submit));
    }

    /**
     * Builds one JSON object holding the three flags as 0 or 1, the selected entry ids under
     * "chkIdTimehseet[]" when any exist, and the date. It sends that object as the "data" string
     * next to "targetDate". A JSONException is only printed, so a failed put just leaves that key
     * out.
     */
    private void submit(int timesheet_cert_is_certified_correct, int timesheet_cert_is_accordance_safety_policy, int timesheet_cert_is_accident_free) {

        JSONObject object = new JSONObject();
        try {
            object.put("timesheet_cert_is_certified_correct", timesheet_cert_is_certified_correct);
            object.put("timesheet_cert_is_accordance_safety_policy", timesheet_cert_is_accordance_safety_policy);
            object.put("timesheet_cert_is_accident_free", timesheet_cert_is_accident_free);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(adapter.getSelectedList() != null && adapter.getSelectedList().size() > 0){
            JSONArray arr = new JSONArray();
            // Each selected id is added as a long, in the adapter's selection order.
            for(long el : adapter.getSelectedList())
                arr.put(el);
            try {
                object.put("chkIdTimehseet[]", arr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            object.put("date", dataBinding.getTargetDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, String> options = new HashMap<>();
        options.put("targetDate", dataBinding.getTargetDate());
        options.put("data", object.toString());
        Log.e(TAG, "submit: " + options);
        viewModel.certifyDailyEntries(options).observe(this, response ->{
                dataBinding.swipeRefreshView.setRefreshing(response.status == Status.LOADING);
                // On success the user sees a message naming the certified date, and the day
                // reloads. Otherwise the server's message is shown when present, else a generic
                // failure text.
                if (response.status == Status.SUCCESS && response.data != null && response.data.getStatus() == 1) {
                    ((BaseActivity) getActivity()).showMessage(getResources().getString(R.string.timesheet_certification_success, dataBinding.getTargetDate()));
                    load();
                } else if (response.status != Status.LOADING) {
                    if(response.data != null && !TextUtils.isEmpty(response.data.getMessage())){
                        ((BaseActivity) getActivity()).showMessage(response.data.getMessage());
                    } else {
                        ((BaseActivity) getActivity()).showMessage(getResources().getString(R.string.failed_loading));
                    }
                }
            });
    }

    /**
     * Exposes the day currently shown, as the MM-dd-yyyy string held in the binding.
     */
    public String getSelectedDate(){
       return dataBinding.getTargetDate();
    }

   }
