/*
 * Represents one site affected by an incident, mapped from JSON through Gson, with
 * getDescriptionDisplay turning its fields into a labeled multi-line text. Every field is a
 * String, including the id, the datetimes and the priority, so no numeric or date parsing happens
 * in this class. The accessors only read and write fields. The description method reads through
 * the getters, so overriding a getter would change the text it builds.
 */
package com.caltetor.data.local.computed.taskone.incident;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class IncidentSite {
    /**
     * Gson fills each field from the key named in its annotation; a missing key leaves the field
     * null.
     */
    @SerializedName("sitename")
    private String sitename;

    @SerializedName("rollout_region")
    private String rolloutRegion;

    @SerializedName("nominal_l2_division")
    private String nominalL2Division;

    @SerializedName("nominal_l3_division")
    private String nominalL3Division;

    @SerializedName("priority")
    private String priority;

    /**
     * Held as a String, so comparing it with the int workflow item ids used elsewhere in this
     * package needs an explicit conversion.
     */
    @SerializedName("id_ticket_workflow_item_site_affected")
    private String idTicketWorkflowItemSiteAffected;

    @SerializedName("site_affected_alarm_from")
    private String siteAffectedAlarmFrom;

    @SerializedName("site_affected_alarm_severity")
    private String siteAffectedAlarmSeverity;

    @SerializedName("site_affected_cause")
    private String siteAffectedCause;

    /**
     * Both timestamps are stored as the raw strings from the payload and are never parsed here.
     */
    @SerializedName("site_affected_datetime")
    private String siteAffectedDatetime;

    @SerializedName("site_affected_last_updated")
    private String siteAffectedLastUpdated;

    @SerializedName("site_affected_last_updated_by")
    private String siteAffectedLastUpdatedBy;

    @SerializedName("site_affected_problem")
    private String siteAffectedProblem;

    @SerializedName("site_affected_system")
    private String siteAffectedSystem;

    @SerializedName("site_affected_type")
    private String siteAffectedType;

    @SerializedName("workflow_item_name")
    private String workflowItemName;

    public String getIdTicketWorkflowItemSiteAffected() {
        return idTicketWorkflowItemSiteAffected;
    }

    public void setIdTicketWorkflowItemSiteAffected(String idTicketWorkflowItemSiteAffected) {
        this.idTicketWorkflowItemSiteAffected = idTicketWorkflowItemSiteAffected;
    }

    public String getNominalL2Division() {
        return nominalL2Division;
    }

    public void setNominalL2Division(String nominalL2Division) {
        this.nominalL2Division = nominalL2Division;
    }

    public String getNominalL3Division() {
        return nominalL3Division;
    }

    public void setNominalL3Division(String nominalL3Division) {
        this.nominalL3Division = nominalL3Division;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getRolloutRegion() {
        return rolloutRegion;
    }

    public void setRolloutRegion(String rolloutRegion) {
        this.rolloutRegion = rolloutRegion;
    }

    public String getSiteAffectedAlarmFrom() {
        return siteAffectedAlarmFrom;
    }

    public void setSiteAffectedAlarmFrom(String siteAffectedAlarmFrom) {
        this.siteAffectedAlarmFrom = siteAffectedAlarmFrom;
    }

    public String getSiteAffectedAlarmSeverity() {
        return siteAffectedAlarmSeverity;
    }

    public void setSiteAffectedAlarmSeverity(String siteAffectedAlarmSeverity) {
        this.siteAffectedAlarmSeverity = siteAffectedAlarmSeverity;
    }

    public String getSiteAffectedCause() {
        return siteAffectedCause;
    }

    public void setSiteAffectedCause(String siteAffectedCause) {
        this.siteAffectedCause = siteAffectedCause;
    }

    public String getSiteAffectedDatetime() {
        return siteAffectedDatetime;
    }

    public void setSiteAffectedDatetime(String siteAffectedDatetime) {
        this.siteAffectedDatetime = siteAffectedDatetime;
    }

    public String getSiteAffectedLastUpdated() {
        return siteAffectedLastUpdated;
    }

    public void setSiteAffectedLastUpdated(String siteAffectedLastUpdated) {
        this.siteAffectedLastUpdated = siteAffectedLastUpdated;
    }

    public String getSiteAffectedLastUpdatedBy() {
        return siteAffectedLastUpdatedBy;
    }

    public void setSiteAffectedLastUpdatedBy(String siteAffectedLastUpdatedBy) {
        this.siteAffectedLastUpdatedBy = siteAffectedLastUpdatedBy;
    }

    public String getSiteAffectedProblem() {
        return siteAffectedProblem;
    }

    public void setSiteAffectedProblem(String siteAffectedProblem) {
        this.siteAffectedProblem = siteAffectedProblem;
    }

    public String getSiteAffectedSystem() {
        return siteAffectedSystem;
    }

    public void setSiteAffectedSystem(String siteAffectedSystem) {
        this.siteAffectedSystem = siteAffectedSystem;
    }

    public String getSiteAffectedType() {
        return siteAffectedType;
    }

    public void setSiteAffectedType(String siteAffectedType) {
        this.siteAffectedType = siteAffectedType;
    }

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public String getWorkflowItemName() {
        return workflowItemName;
    }

    public void setWorkflowItemName(String workflowItemName) {
        this.workflowItemName = workflowItemName;
    }

    /**
     * Builds the text line by line in a fixed order, ending each line with \n, so a non-empty
     * result always ends in a newline. Optional fields are skipped when TextUtils.isEmpty reports
     * null or "". Example: workflow item name "Repair", priority "High" and every other field
     * empty give "Workflow name: Repair\nPriority: High\n".
     */
    public String getDescriptionDisplay() {
        // Starts empty, so when every optional field is blank only the Priority line remains.
        String _des = "";
        if (!TextUtils.isEmpty(getWorkflowItemName())) _des += "Workflow name: " + getWorkflowItemName() + "\n";
        if (!TextUtils.isEmpty(getRolloutRegion())) _des += "Region: " + getRolloutRegion() + "\n";
        if (!TextUtils.isEmpty(getNominalL2Division())) _des += "Region: " + getNominalL2Division() + "\n";
        if (!TextUtils.isEmpty(getNominalL3Division())) _des += "City: " + getNominalL3Division() + "\n";
        // Priority is appended without an emptiness check, so it always produces a line. Java
        // string concatenation renders a null priority as "Priority: null".
        _des += "Priority: " + getPriority() + "\n";
        if (!TextUtils.isEmpty(getSiteAffectedSystem()))
            _des += "Affected System: " + getSiteAffectedSystem() + "\n";

        if (!TextUtils.isEmpty(getSiteAffectedSystem()))
            _des += "Affected System: " + getSiteAffectedSystem() + "\n";
        // Last-updated-by closes the text. The sitename, the id, the datetimes and the alarm,
        // cause, problem and type fields do not appear in this description.
        if (!TextUtils.isEmpty(getSiteAffectedLastUpdatedBy()))
            _des += "Updated by: " + getSiteAffectedLastUpdatedBy() + "\n";
        return _des;
    }
}
