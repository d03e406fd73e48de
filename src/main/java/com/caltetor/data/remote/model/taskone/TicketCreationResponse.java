/*
 * Gson binds the reply's "ticket" object to the local ticket entity type, so the created ticket
 * arrives with no mapping step; it is null if the key is missing.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The ticket the server created.
 */
public class TicketCreationResponse extends BaseResponse {
    @SerializedName("ticket")
    private TicketEntity ticket;

    public TicketEntity getTicket() {
        return ticket;
    }

    public void setTicket(TicketEntity ticket) {
        this.ticket = ticket;
    }
}
