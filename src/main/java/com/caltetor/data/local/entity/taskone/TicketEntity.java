/*
 * Holds one ticket's full record as Gson reads it from the ticket JSON: its ids, number, subject
 * and description, and each coded attribute (type, priority, category, subcategory, status) as an
 * int next to its display name. It also carries the colors for priority and status, creation and
 * update info, project and location names, a map position and a sort order. Detail fields are kept
 * as a single JSON string in detailArray, which either setter can fill. An access object is
 * attached in code through setTicketAccess, since Gson neither reads nor writes that field.
 */
package com.caltetor.data.local.entity.taskone;

import com.caltetor.data.local.computed.taskone.TicketAccess;
import com.google.gson.annotations.SerializedName;

/**
 * A ticket of the customer, as listed and shown in detail; stored in the tickets table.
 */
public class TicketEntity {
    /**
     * The ticket id as an int; the department, team, photo and methane records point back with the
     * same int id_ticket key.
     */
    @SerializedName("id_ticket")
    private int idTicket;

    @SerializedName("id_customer")
    private int idCustomer;

    /**
     * ticketNumber is a string separate from idTicket, so it can hold any text the JSON sends.
     */
    @SerializedName("ticket_number")
    private String ticketNumber;

    @SerializedName("ticket_subject")
    private String ticketSubject;

    @SerializedName("ticket_description")
    private String ticketDescription;

    /**
     * Each coded attribute comes as an int id with a separate name field; the two are stored as
     * given and never checked against each other.
     */
    @SerializedName("ticket_type")
    private int ticketType;

    @SerializedName("ticket_type_name")
    private String ticketTypeName;

    @SerializedName("ticket_priority")
    private int ticketPriority;

    @SerializedName("ticket_priority_name")
    private String ticketPriorityName;

    /**
     * Priority and status colors are kept as the strings the JSON sends; nothing here parses or
     * validates them.
     */
    @SerializedName("ticket_priority_bg_color")
    private String ticketPriorityBgColor;

    @SerializedName("ticket_priority_font_color")
    private String ticketPriorityFontColor;

    @SerializedName("ticket_category")
    private int ticketCategory;

    @SerializedName("ticket_category_name")
    private String ticketCategoryName;

    @SerializedName("ticket_subcategory")
    private int ticketSubcategory;

    @SerializedName("ticket_subcategory_name")
    private String ticketSubcategoryName;

    @SerializedName("ticket_status")
    private int ticketStatus;

    @SerializedName("ticket_status_name")
    private String ticketStatusName;

    @SerializedName("ticket_status_bg_color")
    private String ticketStatusBgColor;

    @SerializedName("ticket_status_font_color")
    private String ticketStatusFontColor;

    /**
     * Dates and times stay strings exactly as received; no parsing or time zone handling happens
     * in this class.
     */
    @SerializedName("ticket_created_date")
    private String ticketCreatedDate;

    /**
     * Kept beside ticketCreatedByName; the two are separate strings, and neither is derived from
     * the other.
     */
    @SerializedName("ticket_created_by")
    private String ticketCreatedBy;

    @SerializedName("ticket_created_by_name")
    private String ticketCreatedByName;

    @SerializedName("ticket_last_updated")
    private String ticketLastUpdated;

    /**
     * Project and location arrive as names only, with no ids kept in this record.
     */
    @SerializedName("project_name")
    private String projectName;

    @SerializedName("location_name")
    private String locationName;

    /**
     * A missing coordinate key leaves the double at 0.0, so 0.0, 0.0 can mean either no position
     * or a real point at that spot.
     */
    @SerializedName("ticket_latitude")
    private double ticketLatitude;

    @SerializedName("ticket_longitude")
    private double ticketLongitude;

    /**
     * Held as JSON text, not as parsed objects, so whoever reads it must parse the string again;
     * the list setter below produces that text.
     */
    @SerializedName("detail_array")
    private String detailArray;

    /**
     * A plain int from the JSON; nothing here sorts by it.
     */
    @SerializedName("ticket_order")
    private int ticketOrder;

    /**
     * transient, so Gson skips it both ways: a freshly parsed ticket has null here until
     * setTicketAccess is called, and serialising a ticket drops it.
     */
    private transient TicketAccess ticketAccess;

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public String getTicketSubject() {
        return ticketSubject;
    }

    public void setTicketSubject(String ticketSubject) {
        this.ticketSubject = ticketSubject;
    }

    public String getTicketDescription() {
        return ticketDescription;
    }

    public void setTicketDescription(String ticketDescription) {
        this.ticketDescription = ticketDescription;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public String getTicketTypeName() {
        return ticketTypeName;
    }

    public void setTicketTypeName(String ticketTypeName) {
        this.ticketTypeName = ticketTypeName;
    }

    public int getTicketPriority() {
        return ticketPriority;
    }

    public void setTicketPriority(int ticketPriority) {
        this.ticketPriority = ticketPriority;
    }

    public String getTicketPriorityName() {
        return ticketPriorityName;
    }

    public void setTicketPriorityName(String ticketPriorityName) {
        this.ticketPriorityName = ticketPriorityName;
    }

    public String getTicketPriorityBgColor() {
        return ticketPriorityBgColor;
    }

    public void setTicketPriorityBgColor(String ticketPriorityBgColor) {
        this.ticketPriorityBgColor = ticketPriorityBgColor;
    }

    public String getTicketPriorityFontColor() {
        return ticketPriorityFontColor;
    }

    public void setTicketPriorityFontColor(String ticketPriorityFontColor) {
        this.ticketPriorityFontColor = ticketPriorityFontColor;
    }

    public int getTicketCategory() {
        return ticketCategory;
    }

    public void setTicketCategory(int ticketCategory) {
        this.ticketCategory = ticketCategory;
    }

    public String getTicketCategoryName() {
        return ticketCategoryName;
    }

    public void setTicketCategoryName(String ticketCategoryName) {
        this.ticketCategoryName = ticketCategoryName;
    }

    public int getTicketSubcategory() {
        return ticketSubcategory;
    }

    public void setTicketSubcategory(int ticketSubcategory) {
        this.ticketSubcategory = ticketSubcategory;
    }

    public String getTicketSubcategoryName() {
        return ticketSubcategoryName;
    }

    public void setTicketSubcategoryName(String ticketSubcategoryName) {
        this.ticketSubcategoryName = ticketSubcategoryName;
    }

    public int getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(int ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getTicketStatusName() {
        return ticketStatusName;
    }

    public void setTicketStatusName(String ticketStatusName) {
        this.ticketStatusName = ticketStatusName;
    }

    public String getTicketStatusBgColor() {
        return ticketStatusBgColor;
    }

    public void setTicketStatusBgColor(String ticketStatusBgColor) {
        this.ticketStatusBgColor = ticketStatusBgColor;
    }

    public String getTicketStatusFontColor() {
        return ticketStatusFontColor;
    }

    public void setTicketStatusFontColor(String ticketStatusFontColor) {
        this.ticketStatusFontColor = ticketStatusFontColor;
    }

    public String getTicketCreatedDate() {
        return ticketCreatedDate;
    }

    public void setTicketCreatedDate(String ticketCreatedDate) {
        this.ticketCreatedDate = ticketCreatedDate;
    }

    public String getTicketCreatedBy() {
        return ticketCreatedBy;
    }

    public void setTicketCreatedBy(String ticketCreatedBy) {
        this.ticketCreatedBy = ticketCreatedBy;
    }

    public String getTicketCreatedByName() {
        return ticketCreatedByName;
    }

    public void setTicketCreatedByName(String ticketCreatedByName) {
        this.ticketCreatedByName = ticketCreatedByName;
    }

    public String getTicketLastUpdated() {
        return ticketLastUpdated;
    }

    public void setTicketLastUpdated(String ticketLastUpdated) {
        this.ticketLastUpdated = ticketLastUpdated;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public double getTicketLatitude() {
        return ticketLatitude;
    }

    public void setTicketLatitude(double ticketLatitude) {
        this.ticketLatitude = ticketLatitude;
    }

    public double getTicketLongitude() {
        return ticketLongitude;
    }

    public void setTicketLongitude(double ticketLongitude) {
        this.ticketLongitude = ticketLongitude;
    }

    public String getDetailArray() {
        return detailArray;
    }

    /**
     * Stores the text as given; a caller passing a literal null must cast it, because
     * setDetailArray(null) matches both overloads and does not compile.
     */
    public void setDetailArray(String detailArray) {
        this.detailArray = detailArray;
    }

    /** Keeps the labelled detail fields of a ticket response as their JSON text. */
    public void setDetailArray(java.util.List<com.google.gson.JsonObject> detailArray) {
        // A null list leaves detailArray null, an empty list gives the text [], and a list of two
        // objects gives a JSON array of those two objects; a new Gson instance is made on each
        // call.
        this.detailArray = detailArray == null ? null : new com.google.gson.Gson().toJson(detailArray);
    }

    public int getTicketOrder() {
        return ticketOrder;
    }

    public void setTicketOrder(int ticketOrder) {
        this.ticketOrder = ticketOrder;
    }

    /**
     * Returns whatever was last set, or null for a ticket that came straight from JSON.
     */
    public TicketAccess getTicketAccess() {
        return ticketAccess;
    }

    public void setTicketAccess(TicketAccess ticketAccess) {
        this.ticketAccess = ticketAccess;
    }
}
