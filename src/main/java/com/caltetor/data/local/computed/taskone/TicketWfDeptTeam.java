/*
 * Describes one team member assigned to a ticket workflow item, read from JSON. It links the
 * member to a workflow item and a ticket, records who last changed that assignment and when, and
 * carries the member's status and position fields. It repeats the status, job title and coordinate
 * fields of TicketDeptTeam under the same JSON keys. The two classes share no supertype, so a
 * change to one is not carried over to the other.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

public class TicketWfDeptTeam {

    /**
     * These two ids tie the member to a workflow item and its ticket. Gson leaves either one at 0
     * when its key is missing from the payload.
     */
    @SerializedName("id_ticket_workflow_item")
    private int idTicketWorkflowItem;
    @SerializedName("id_ticket")
    private int idTicket;
    @SerializedName("PTID")
    private String PTID;
    /**
     * The last-updated time and its author are kept as the unparsed strings from the JSON; no date
     * parsing or formatting happens in this class.
     */
    @SerializedName("ticket_workflow_item_team_last_updated")
    private String ticketWorkflowItemTeamLastUpdated;
    @SerializedName("ticket_workflow_item_team_last_updated_by")
    private String ticketWorkflowItemTeamLastUpdatedBy;
    @SerializedName("fullname")
    private String fullname;
    /**
     * Status id, name, colors, order and availability are copied as given. The class does not look
     * them up or keep them consistent with each other.
     */
    @SerializedName("id_user_status")
    private int idUserStatus;
    @SerializedName("user_status_name")
    private String userStatusName;
    @SerializedName("user_status_bg_color")
    private String userStatusBgColor;
    @SerializedName("user_status_font_color")
    private String userStatusFontColor;
    @SerializedName("user_status_order")
    private int userStatusOrder;
    /**
     * Doubles default to 0.0 when the keys are missing, so a missing position reads the same as
     * coordinates 0,0.
     */
    @SerializedName("current_latitude")
    private double currentLatitude;
    @SerializedName("current_longitude")
    private double currentLongitude;
    @SerializedName("job_title")
    private String jobTitle;
    /**
     * Availability is a raw int with no boolean helper here, unlike the 0/1 flags in TicketAccess,
     * so callers must interpret its values themselves.
     */
    @SerializedName("user_status_availability")
    private int userStatusAvailability;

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
