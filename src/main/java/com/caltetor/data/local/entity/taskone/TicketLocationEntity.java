/*
 * Describes one map shape attached to a ticket as Gson reads it: the ticket and stored location it
 * belongs to, a name and address, an int type code, a center point and a coordinate string. It
 * also carries styling values (color, line width, radius, icon path) and a free-form
 * general-detail tree. Every field is stored as received, and no accessor checks one field against
 * another, for example the type code against the radius.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * A map location of a ticket: a point, line, circle or area.
 */
public class TicketLocationEntity {
    /**
     * Id of this ticket location row; idLocation below is a separate id for the location it refers
     * to.
     */
    @SerializedName("id_ticket_location")
    private int idTicketLocation;

    @SerializedName("id_ticket")
    private int idTicket;

    @SerializedName("id_location")
    private int idLocation;

    @SerializedName("ticket_location_name")
    private String ticketLocationName;

    @SerializedName("ticket_location_address")
    private String ticketLocationAddress;

    /**
     * An int code; its meaning is not resolved anywhere in this class.
     */
    @SerializedName("ticket_location_type")
    private int ticketLocationType;

    /**
     * Both default to 0.0 when the JSON omits them, the same as the ticket's own position.
     */
    @SerializedName("ticket_location_latitude")
    private double ticketLocationLatitude;

    @SerializedName("ticket_location_longitude")
    private double ticketLocationLongitude;

    /**
     * Kept as a single string exactly as received; this class does not split or parse it.
     */
    @SerializedName("ticket_location_coordinate")
    private String ticketLocationCoordinate;

    /**
     * Color is a string as sent; line width is an int and radius a double, each 0 when its key is
     * absent.
     */
    @SerializedName("ticket_location_color")
    private String ticketLocationColor;

    @SerializedName("ticket_location_line_width")
    private int ticketLocationLineWidth;

    @SerializedName("ticket_location_radius")
    private double ticketLocationRadius;

    /**
     * Uses the same JSON key as the path in TicketLocationIcon, so a location carries its icon
     * path in the same form.
     */
    @SerializedName("ticket_location_icon_path")
    private String ticketLocationIconPath;

    /**
     * Typed as JsonElement so Gson keeps whatever JSON sits under general_detail as a raw tree
     * instead of mapping it to a fixed class. If the key is missing the field stays null, so
     * readers should check for null and for isJsonObject before reading members.
     */
    @SerializedName("general_detail")
    private JsonElement generalDetail;

    public int getIdTicketLocation() {
        return idTicketLocation;
    }

    public void setIdTicketLocation(int idTicketLocation) {
        this.idTicketLocation = idTicketLocation;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public int getIdLocation() {
        return idLocation;
    }

    public void setIdLocation(int idLocation) {
        this.idLocation = idLocation;
    }

    public String getTicketLocationName() {
        return ticketLocationName;
    }

    public void setTicketLocationName(String ticketLocationName) {
        this.ticketLocationName = ticketLocationName;
    }

    public String getTicketLocationAddress() {
        return ticketLocationAddress;
    }

    public void setTicketLocationAddress(String ticketLocationAddress) {
        this.ticketLocationAddress = ticketLocationAddress;
    }

    public int getTicketLocationType() {
        return ticketLocationType;
    }

    public void setTicketLocationType(int ticketLocationType) {
        this.ticketLocationType = ticketLocationType;
    }

    public double getTicketLocationLatitude() {
        return ticketLocationLatitude;
    }

    public void setTicketLocationLatitude(double ticketLocationLatitude) {
        this.ticketLocationLatitude = ticketLocationLatitude;
    }

    public double getTicketLocationLongitude() {
        return ticketLocationLongitude;
    }

    public void setTicketLocationLongitude(double ticketLocationLongitude) {
        this.ticketLocationLongitude = ticketLocationLongitude;
    }

    public String getTicketLocationCoordinate() {
        return ticketLocationCoordinate;
    }

    public void setTicketLocationCoordinate(String ticketLocationCoordinate) {
        this.ticketLocationCoordinate = ticketLocationCoordinate;
    }

    public String getTicketLocationColor() {
        return ticketLocationColor;
    }

    public void setTicketLocationColor(String ticketLocationColor) {
        this.ticketLocationColor = ticketLocationColor;
    }

    public int getTicketLocationLineWidth() {
        return ticketLocationLineWidth;
    }

    public void setTicketLocationLineWidth(int ticketLocationLineWidth) {
        this.ticketLocationLineWidth = ticketLocationLineWidth;
    }

    public double getTicketLocationRadius() {
        return ticketLocationRadius;
    }

    public void setTicketLocationRadius(double ticketLocationRadius) {
        this.ticketLocationRadius = ticketLocationRadius;
    }

    public String getTicketLocationIconPath() {
        return ticketLocationIconPath;
    }

    public void setTicketLocationIconPath(String ticketLocationIconPath) {
        this.ticketLocationIconPath = ticketLocationIconPath;
    }

    /** The location's general-detail fields (a JSON object), which site-field checks read. */
    public JsonElement getGeneralDetail() {
        // Hands back the stored tree itself, so changing it through the result changes this
        // record.
        return generalDetail;
    }

    public void setGeneralDetail(JsonElement generalDetail) {
        this.generalDetail = generalDetail;
    }
}
