/*
 * Passes the timesheet screen's three requests (one day's entries, the cost types, certifying a
 * day) straight to the injected TimeSheetRepository. It returns the repository's LiveData as it
 * is, so the screen observes Resource values whose loading, success and error states come only
 * from the repository.
 */
package com.ralrimex.taskone.ui.timesheet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.caltetor.data.Resource;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.taskone.timesheet.DailyTimeSheetResponse;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetCostTypeResponse;
import com.caltetor.data.repository.taskone.TimeSheetRepository;

import java.util.Map;

import javax.inject.Inject;

/**
 * The timesheet screen's data: a day's time entries, the cost types, and the certification of a
 * day's entries.
 */
public class TimeSheetViewModel extends ViewModel {

    private final TimeSheetRepository timeSheetRepository;

    @Inject
    public TimeSheetViewModel(TimeSheetRepository timeSheetRepository) {
        // The repository is the only state; the view model caches nothing, so each call returns
        // whatever LiveData the repository builds for it.
        this.timeSheetRepository = timeSheetRepository;
    }

    /** @param date MM-dd-yyyy */
    public LiveData<Resource<DailyTimeSheetResponse>> getDailyTimeSheetEntries(String date) {
        return timeSheetRepository.getDailyTimeSheetEntries(date);
    }

    public LiveData<Resource<TimeSheetCostTypeResponse>> getCostTypes() {
        return timeSheetRepository.costTypes();
    }

    public LiveData<Resource<BaseResponse>> certifyDailyEntries(Map<String, String> params) {
        // The params map goes to the repository as given; this class adds no keys and checks none.
        return timeSheetRepository.certifyDailyEntries(params);
    }
}
