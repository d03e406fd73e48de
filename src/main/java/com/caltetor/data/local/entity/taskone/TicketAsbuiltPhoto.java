/*
 * Holds one as-built photo record as Gson maps it from JSON: a photo row id, the ticket it belongs
 * to, a name, a path and a last-update time, all read and written through plain getters and
 * setters with no checks.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A photo of a ticket's as-built drawing.
 */
public class TicketAsbuiltPhoto {
    /**
     * Unlike the int ticket id below, the photo's own id is a long, so code copying it into an int
     * field must narrow it.
     */
    @SerializedName("id_ticket_asbuilt")
    private long idTicketAsbuilt;

    @SerializedName("id_ticket")
    private int idTicket;

    @SerializedName("ticket_asbuilt_name")
    private String ticketAsbuiltName;

    @SerializedName("path")
    private String path;

    @SerializedName("last_updated")
    private String lastUpdated;

    public long getIdTicketAsbuilt() {
        return idTicketAsbuilt;
    }

    public void setIdTicketAsbuilt(long idTicketAsbuilt) {
        this.idTicketAsbuilt = idTicketAsbuilt;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public String getTicketAsbuiltName() {
        return ticketAsbuiltName;
    }

    public void setTicketAsbuiltName(String ticketAsbuiltName) {
        this.ticketAsbuiltName = ticketAsbuiltName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
