/*
 * Names one ticket type of a customer by int id and display name, filled from JSON by Gson and
 * read through plain accessors.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A ticket type of the customer.
 */
public class TicketTypeEntity {
    @SerializedName("id_ticket_type")
    private int idTicketType;

    /**
     * Scopes the type to one customer, like the idCustomer of TicketEntity.
     */
    @SerializedName("id_customer")
    private int idCustomer;

    @SerializedName("ticket_type_name")
    private String ticketTypeName;

    public int getIdTicketType() {
        return idTicketType;
    }

    public void setIdTicketType(int idTicketType) {
        this.idTicketType = idTicketType;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getTicketTypeName() {
        return ticketTypeName;
    }

    public void setTicketTypeName(String ticketTypeName) {
        this.ticketTypeName = ticketTypeName;
    }
}
