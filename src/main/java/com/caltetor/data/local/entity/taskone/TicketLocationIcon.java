/*
 * Names one selectable location icon by id, display name and path, filled from JSON by Gson and
 * read through plain accessors.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * An icon a ticket map location can be shown with.
 */
public class TicketLocationIcon {
    @SerializedName("id_ticket_location_icon")
    private int idTicketLocationIcon;

    @SerializedName("ticket_location_icon_name")
    private String ticketLocationIconName;

    /**
     * Shares its JSON key with the icon path field of TicketLocationEntity, so the path a location
     * stores can be compared with this one as the same string.
     */
    @SerializedName("ticket_location_icon_path")
    private String ticketLocationIconPath;

    public int getIdTicketLocationIcon() {
        return idTicketLocationIcon;
    }

    public void setIdTicketLocationIcon(int idTicketLocationIcon) {
        this.idTicketLocationIcon = idTicketLocationIcon;
    }

    public String getTicketLocationIconName() {
        return ticketLocationIconName;
    }

    public void setTicketLocationIconName(String ticketLocationIconName) {
        this.ticketLocationIconName = ticketLocationIconName;
    }

    public String getTicketLocationIconPath() {
        return ticketLocationIconPath;
    }

    public void setTicketLocationIconPath(String ticketLocationIconPath) {
        this.ticketLocationIconPath = ticketLocationIconPath;
    }
}
