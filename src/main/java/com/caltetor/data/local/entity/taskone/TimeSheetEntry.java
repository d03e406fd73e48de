/*
 * Holds one time-sheet row as Gson reads it, each field bound to the JSON key in its
 * @SerializedName. ts_date, ts_in and ts_out have getters only, so deserialization is the only way
 * they get values. The two colour fields are transient, which Gson skips by default, so they are
 * never read from or written to JSON. They stay null after parsing until setCostTypeBgColor and
 * setCostTypeFontColor are called.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A time entry of a day's time sheet.
 */
public class TimeSheetEntry {
    @SerializedName("id_timesheet")
    private long idTimesheet;

    /**
     * Refers to a cost type by its int id, the same type as TimeSheetCostType's
     * idTimeSheetCostType.
     */
    @SerializedName("id_timesheet_costtype")
    private int idTimesheetCosttype;

    @SerializedName("id_project_location")
    private long idProjectLocation;

    @SerializedName("project_location_name")
    private String projectLocationName;

    /**
     * The dates and times are kept as the raw strings the server sent; nothing in this class
     * parses or checks their format.
     */
    @SerializedName("timesheet_date")
    private String timesheetDate;

    /**
     * A float, so fractional minutes survive; for example 90.5 is kept as 90.5 instead of being
     * cut to 90.
     */
    @SerializedName("timesheet_mins")
    private float timesheetMins;

    @SerializedName("timesheet_breaktime_time")
    private int timesheetBreaktimeTime;

    @SerializedName("ts_date")
    private String tsDate;

    @SerializedName("ts_in")
    private String tsIn;

    @SerializedName("ts_out")
    private String tsOut;

    /**
     * Transient, so Gson neither fills nor writes it; the value exists only in memory and is lost
     * if the entry is serialized and read back.
     */
    private transient String costTypeBgColor;

    private transient String costTypeFontColor;

    public long getIdTimesheet() {
        return idTimesheet;
    }

    public void setIdTimesheet(long idTimesheet) {
        this.idTimesheet = idTimesheet;
    }

    public int getIdTimesheetCosttype() {
        return idTimesheetCosttype;
    }

    public void setIdTimesheetCosttype(int idTimesheetCosttype) {
        this.idTimesheetCosttype = idTimesheetCosttype;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public String getProjectLocationName() {
        return projectLocationName;
    }

    public void setProjectLocationName(String projectLocationName) {
        this.projectLocationName = projectLocationName;
    }

    public String getTimesheetDate() {
        return timesheetDate;
    }

    public void setTimesheetDate(String timesheetDate) {
        this.timesheetDate = timesheetDate;
    }

    public float getTimesheetMins() {
        return timesheetMins;
    }

    public void setTimesheetMins(float timesheetMins) {
        this.timesheetMins = timesheetMins;
    }

    public int getTimesheetBreaktimeTime() {
        return timesheetBreaktimeTime;
    }

    public void setTimesheetBreaktimeTime(int timesheetBreaktimeTime) {
        this.timesheetBreaktimeTime = timesheetBreaktimeTime;
    }

    public String getTsDate() {
        return tsDate;
    }

    public String getTsIn() {
        return tsIn;
    }

    public String getTsOut() {
        return tsOut;
    }

    public String getCostTypeBgColor() {
        return costTypeBgColor;
    }

    public void setCostTypeBgColor(String costTypeBgColor) {
        this.costTypeBgColor = costTypeBgColor;
    }

    public String getCostTypeFontColor() {
        return costTypeFontColor;
    }

    public void setCostTypeFontColor(String costTypeFontColor) {
        this.costTypeFontColor = costTypeFontColor;
    }
}
