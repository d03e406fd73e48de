/*
 * Holds one JSON record that ties a person to a ticket workflow item: the item and ticket ids,
 * that person's name and job title, their status display values, and their last known coordinates.
 * Gson fills each field from the key in its @SerializedName annotation, so the Java names can
 * change freely but the keys must stay as the server sends them. The getters and setters only read
 * and write fields, with no checks or conversions. A value the JSON omits keeps Java's default of
 * 0, 0.0 or null.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

public class WorkflowItemTeamEntity {
    /**
     * Row id of this record. The next two ids link it to its workflow item and ticket. All three
     * decode as 0 when their key is absent, so 0 cannot be told apart from a missing value.
     */
    @SerializedName("id_ticket_workflow_item_team")
    private int idTicketWorkflowItemTeam;
    @SerializedName("id_ticket_workflow_item")
    private int idTicketWorkflowItem;
    @SerializedName("id_ticket")
    private int idTicket;
    /**
     * Kept as a String, unlike the int ids around it, and passed through unchanged.
     */
    @SerializedName("PTID")
    private String PTID;
    /**
     * The update time and its author stay raw strings. No date parsing happens here, so callers
     * must parse them in the server's format.
     */
    @SerializedName("ticket_workflow_item_team_last_updated")
    private String ticketWorkflowItemTeamLastUpdated;
    @SerializedName("ticket_workflow_item_team_last_updated_by")
    private String ticketWorkflowItemTeamLastUpdatedBy;
    @SerializedName("fullname")
    private String fullname;
    /**
     * Status id, name, colours, order and, further down, availability all arrive flattened into
     * this record rather than as a nested status object.
     */
    @SerializedName("id_user_status")
    private int idUserStatus;
    @SerializedName("user_status_name")
    private String userStatusName;
    /**
     * Colour values are stored exactly as sent, with no validation or conversion to colour ints.
     */
    @SerializedName("user_status_bg_color")
    private String userStatusBgColor;
    @SerializedName("user_status_font_color")
    private String userStatusFontColor;
    @SerializedName("user_status_order")
    private int userStatusOrder;
    /**
     * Latitude and longitude default to 0.0 when omitted, which cannot be distinguished from a
     * real position at 0,0.
     */
    @SerializedName("current_latitude")
    private double currentLatitude;
    @SerializedName("current_longitude")
    private double currentLongitude;
    @SerializedName("job_title")
    private String jobTitle;

    @SerializedName("user_status_availability")
    private int userStatusAvailability;

    /**
     * A no-arg constructor lets Gson, or other code, create an instance and then fill it field by
     * field.
     */
    public WorkflowItemTeamEntity() {
    }

    public int getIdTicketWorkflowItemTeam() {
        return idTicketWorkflowItemTeam;
    }

    public void setIdTicketWorkflowItemTeam(int idTicketWorkflowItemTeam) {
        this.idTicketWorkflowItemTeam = idTicketWorkflowItemTeam;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public String getPTID() {
        return PTID;
    }

    public void setPTID(String PTID) {
        this.PTID = PTID;
    }

    public String getTicketWorkflowItemTeamLastUpdated() {
        return ticketWorkflowItemTeamLastUpdated;
    }

    public void setTicketWorkflowItemTeamLastUpdated(String ticketWorkflowItemTeamLastUpdated) {
        this.ticketWorkflowItemTeamLastUpdated = ticketWorkflowItemTeamLastUpdated;
    }

    public String getTicketWorkflowItemTeamLastUpdatedBy() {
        return ticketWorkflowItemTeamLastUpdatedBy;
    }

    public void setTicketWorkflowItemTeamLastUpdatedBy(String ticketWorkflowItemTeamLastUpdatedBy) {
        this.ticketWorkflowItemTeamLastUpdatedBy = ticketWorkflowItemTeamLastUpdatedBy;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public int getIdUserStatus() {
        return idUserStatus;
    }

    public void setIdUserStatus(int idUserStatus) {
        this.idUserStatus = idUserStatus;
    }

    public String getUserStatusName() {
        return userStatusName;
    }

    public void setUserStatusName(String userStatusName) {
        this.userStatusName = userStatusName;
    }

    public String getUserStatusBgColor() {
        return userStatusBgColor;
    }

    public void setUserStatusBgColor(String userStatusBgColor) {
        this.userStatusBgColor = userStatusBgColor;
    }

    public String getUserStatusFontColor() {
        return userStatusFontColor;
    }

    public void setUserStatusFontColor(String userStatusFontColor) {
        this.userStatusFontColor = userStatusFontColor;
    }

    public int getUserStatusOrder() {
        return userStatusOrder;
    }

    public void setUserStatusOrder(int userStatusOrder) {
        this.userStatusOrder = userStatusOrder;
    }

    public double getCurrentLatitude() {
        return currentLatitude;
    }

    public void setCurrentLatitude(double currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public double getCurrentLongitude() {
        return currentLongitude;
    }

    public void setCurrentLongitude(double currentLongitude) {
        this.currentLongitude = currentLongitude;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getUserStatusAvailability() {
        return userStatusAvailability;
    }

    public void setUserStatusAvailability(int userStatusAvailability) {
        this.userStatusAvailability = userStatusAvailability;
    }
}
