/*
 * Lists the user's other tickets as TicketEntity objects parsed from "tickets"; getTickets returns
 * the list itself, and setTickets replaces it.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user's other open tickets, with their locations.
 */
public class OtherTicketLocationResponse extends BaseResponse {
    @SerializedName("tickets")
    private List<TicketEntity> tickets;

    public List<TicketEntity> getTickets() {
        return tickets;
    }

    public void setTickets(List<TicketEntity> tickets) {
        this.tickets = tickets;
    }
}
