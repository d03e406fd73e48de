/*
 * Holds one cost type as Gson reads it from JSON, each field bound to the snake_case key in its
 * @SerializedName, and turns it into the labels and flags the booking screens use. The two flag
 * fields arrive as ints and are read through shouldShowInBundyClock and isJobRequired, which treat
 * only the value 1 as true. getCostTypeFullName builds the display label from code and name, and
 * toSelectableItem pairs that label with the id written as a decimal string.
 */
package com.caltetor.data.local.entity.taskone;

import com.caltetor.data.SelectableItem;
import com.google.gson.annotations.SerializedName;

/**
 * A cost type time can be booked under.
 */
public class TimeSheetCostType {
    @SerializedName("id_timesheet_costtype")
    private int idTimeSheetCostType;

    @SerializedName("timesheet_costtype_name")
    private String timeSheetCostTypeName;

    @SerializedName("timesheet_costtype_code")
    private String timeSheetCostTypeCode;

    @SerializedName("timesheet_costtype_bg_color")
    private String timeSheetCostTypeBgColor;

    @SerializedName("timesheet_costtype_font_color")
    private String timeSheetCostTypeFontColor;

    /**
     * Kept as a raw int; any value other than 1, including 0 or a missing key left at the default
     * 0, makes shouldShowInBundyClock return false.
     */
    @SerializedName("timesheet_costtype_bundy_clock")
    private int timeSheetCostTypeBundyClock;

    /**
     * Has no getter or setter of its own, so it is filled only by deserialization and read only
     * through isJobRequired.
     */
    @SerializedName("timesheet_costtype_job_required")
    private int timeSheetCostTypeJobRequired;

    public int getIdTimeSheetCostType() {
        return idTimeSheetCostType;
    }

    public void setIdTimeSheetCostType(int idTimeSheetCostType) {
        this.idTimeSheetCostType = idTimeSheetCostType;
    }

    public String getTimeSheetCostTypeName() {
        return timeSheetCostTypeName;
    }

    public void setTimeSheetCostTypeName(String timeSheetCostTypeName) {
        this.timeSheetCostTypeName = timeSheetCostTypeName;
    }

    public String getTimeSheetCostTypeCode() {
        return timeSheetCostTypeCode;
    }

    public void setTimeSheetCostTypeCode(String timeSheetCostTypeCode) {
        this.timeSheetCostTypeCode = timeSheetCostTypeCode;
    }

    public String getTimeSheetCostTypeBgColor() {
        return timeSheetCostTypeBgColor;
    }

    public void setTimeSheetCostTypeBgColor(String timeSheetCostTypeBgColor) {
        this.timeSheetCostTypeBgColor = timeSheetCostTypeBgColor;
    }

    public String getTimeSheetCostTypeFontColor() {
        return timeSheetCostTypeFontColor;
    }

    public void setTimeSheetCostTypeFontColor(String timeSheetCostTypeFontColor) {
        this.timeSheetCostTypeFontColor = timeSheetCostTypeFontColor;
    }

    public int getTimeSheetCostTypeBundyClock() {
        return timeSheetCostTypeBundyClock;
    }

    public void setTimeSheetCostTypeBundyClock(int timeSheetCostTypeBundyClock) {
        this.timeSheetCostTypeBundyClock = timeSheetCostTypeBundyClock;
    }

    /**
     * The code and name, as "CODE - Name"; the name alone without a code.
     */
    public String getCostTypeFullName() {
        // A null or empty code falls back to the bare name, so code "" with name "Travel" gives
        // "Travel" rather than " - Travel". The name itself is not checked here.
        if (timeSheetCostTypeCode == null || timeSheetCostTypeCode.isEmpty()) {
            return timeSheetCostTypeName;
        }
        // Example: code "TR" and name "Travel" give "TR - Travel".
        return timeSheetCostTypeCode + " - " + timeSheetCostTypeName;
    }

    public boolean shouldShowInBundyClock() {
        return timeSheetCostTypeBundyClock == 1;
    }

    public boolean isJobRequired() {
        return timeSheetCostTypeJobRequired == 1;
    }

    public SelectableItem toSelectableItem() {
        // The id is passed as its decimal string, so 7 becomes "7"; code that reads the selection
        // back has to parse it to compare with idTimeSheetCostType.
        return new SelectableItem(getCostTypeFullName(), String.valueOf(idTimeSheetCostType));
    }
}
