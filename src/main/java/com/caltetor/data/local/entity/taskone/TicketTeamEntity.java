/*
 * Records one team member of a ticket as Gson reads it: the team link id, the ticket id, a PTID
 * string, full name, job title, an int availability code and the member's current coordinates, all
 * stored as received.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A user on a ticket's team, with the last location the user reported.
 */
public class TicketTeamEntity {
    @SerializedName("id_ticket_team")
    private int idTicketTeam;

    @SerializedName("id_ticket")
    private int idTicket;

    /**
     * Field and JSON key are both the upper-case PTID, and Gson matches the key exactly, so a
     * lower-case key in the JSON would leave this null.
     */
    @SerializedName("PTID")
    private String PTID;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("job_title")
    private String jobTitle;

    /**
     * An int code stored as received; nothing in this class turns it into a label.
     */
    @SerializedName("user_status_availability")
    private int userStatusAvailability;

    /**
     * Both stay 0.0 when the JSON omits them, so a missing report looks the same as a point at 0,
     * 0.
     */
    @SerializedName("current_latitude")
    private double currentLatitude;

    @SerializedName("current_longitude")
    private double currentLongitude;

    public int getIdTicketTeam() {
        return idTicketTeam;
    }

    public void setIdTicketTeam(int idTicketTeam) {
        this.idTicketTeam = idTicketTeam;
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

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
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
}
