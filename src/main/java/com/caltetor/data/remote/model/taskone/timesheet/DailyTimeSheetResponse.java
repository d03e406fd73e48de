/*
 * Gson reads the reply's "timesheet" array into time sheet entry entities; the getter returns that
 * list as received, or null when the key is missing.
 */
package com.caltetor.data.remote.model.taskone.timesheet;

import com.caltetor.data.local.entity.taskone.TimeSheetEntry;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The time entries of one day.
 */
public class DailyTimeSheetResponse extends BaseResponse {
    @SerializedName("timesheet")
    private List<TimeSheetEntry> timesheet;

    public List<TimeSheetEntry> getTimesheet() {
        return timesheet;
    }

    public void setTimesheet(List<TimeSheetEntry> timesheet) {
        this.timesheet = timesheet;
    }
}
