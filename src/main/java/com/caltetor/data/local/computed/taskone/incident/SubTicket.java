/*
 * Holds one sub-ticket row read from JSON (its ids, location, status and completion) and builds
 * display and search strings from them. getSearchText joins the title and description texts, so
 * any change to either format also changes what a search over this string matches.
 */
package com.caltetor.data.local.computed.taskone.incident;

import com.google.gson.annotations.SerializedName;

public class SubTicket {
    @SerializedName("id_ticket_workflow_item")
    private int idTicketWorkflowItem;
    @SerializedName("id_ticket")
    private int idTicket;
    @SerializedName("id_location")
    private String idLocation;
    @SerializedName("location_name")
    private String locationName;
    @SerializedName("ticket_location_type")
    private String ticketLocationType;
    @SerializedName("ticket_status_name")
    private String ticketStatusName;
    @SerializedName("ticket_status")
    private String ticketStatus;
    /**
     * Coordinates arrive as Strings, not numbers, so any map use must parse them and handle null
     * or non-numeric text.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * Stored as a double, so it prints with a decimal part in getDisplayDesc.
     */
    @SerializedName("completion")
    private double completion;

    public double getCompletion() {
        return completion;
    }

    public void setCompletion(double completion) {
        this.completion = completion;
    }

    public String getIdLocation() {
        return idLocation;
    }

    public void setIdLocation(String idLocation) {
        this.idLocation = idLocation;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTicketLocationType() {
        return ticketLocationType;
    }

    public void setTicketLocationType(String ticketLocationType) {
        this.ticketLocationType = ticketLocationType;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getTicketStatusName() {
        return ticketStatusName;
    }

    public void setTicketStatusName(String ticketStatusName) {
        this.ticketStatusName = ticketStatusName;
    }

    //search purpose
    public String getDisplayTitle() {
        // Example: idTicket 42 and location name "Depot" give "TK #42 | Depot". A null location
        // name prints as null.
        return "TK #" + getIdTicket() + " | " + getLocationName();
    }

    public String getDisplayDesc() {
        // Java renders the double with its decimal point, so completion 75 and status name "Open"
        // give "Completion: 75.0% | Open".
        return "Completion: " + getCompletion() + "% | " + getTicketStatusName();
    }

    /**
     * A single space separates the two parts, for example "TK #42 | Depot Completion: 75.0% |
     * Open".
     */
    public String getSearchText() {
        return getDisplayTitle() + " " + getDisplayDesc();
    }
}
