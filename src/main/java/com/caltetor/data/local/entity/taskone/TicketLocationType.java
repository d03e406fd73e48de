/*
 * Names one kind of ticket location by int id, display name and category string, all read from
 * JSON by Gson and exposed through plain accessors.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A kind of map location a ticket can have.
 */
public class TicketLocationType {
    @SerializedName("id_ticket_location_type")
    private int idTicketLocationType;

    @SerializedName("ticket_location_type_name")
    private String ticketLocationTypeName;

    /**
     * The category is free text, unlike the int id; nothing in this class restricts it to a fixed
     * set of values.
     */
    @SerializedName("ticket_location_type_category")
    private String ticketLocationTypeCategory;

    public int getIdTicketLocationType() {
        return idTicketLocationType;
    }

    public void setIdTicketLocationType(int idTicketLocationType) {
        this.idTicketLocationType = idTicketLocationType;
    }

    public String getTicketLocationTypeName() {
        return ticketLocationTypeName;
    }

    public void setTicketLocationTypeName(String ticketLocationTypeName) {
        this.ticketLocationTypeName = ticketLocationTypeName;
    }

    public String getTicketLocationTypeCategory() {
        return ticketLocationTypeCategory;
    }

    public void setTicketLocationTypeCategory(String ticketLocationTypeCategory) {
        this.ticketLocationTypeCategory = ticketLocationTypeCategory;
    }
}
