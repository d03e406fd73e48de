/*
 * Describes one department team member read from JSON. It carries the member's identity
 * (department id, PTID, full name, job title), a user status with its display name, colors, order
 * and availability, and a last known position. It is a plain holder with getters and setters and
 * no logic of its own.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

public class TicketDeptTeam {

    /**
     * Gson assigns these fields by reflection from the named JSON keys. Keys missing from the
     * payload leave ints and doubles at 0 and Strings at null.
     */
    @SerializedName("id_department")
    private int idDepartment;
    @SerializedName("PTID")
    private String PTID;
    @SerializedName("fullname")
    private String fullname;
    @SerializedName("id_user_status")
    private int idUserStatus;
    @SerializedName("user_status_name")
    private String userStatusName;
    /**
     * Both colors are kept as the raw strings from the payload. Nothing here parses or checks
     * them, so callers must handle null or malformed values.
     */
    @SerializedName("user_status_bg_color")
    private String userStatusBgColor;
    @SerializedName("user_status_font_color")
    private String userStatusFontColor;
    /**
     * Stored as received; this class applies no ordering or comparison of its own.
     */
    @SerializedName("user_status_order")
    private int userStatusOrder;
    /**
     * Coordinates arrive as JSON numbers and are stored as doubles. A missing key leaves 0.0,
     * which cannot be told apart here from a real position at latitude or longitude zero.
     */
    @SerializedName("current_latitude")
    private double currentLatitude;
    @SerializedName("current_longitude")
    private double currentLongitude;
    @SerializedName("job_title")
    private String jobTitle;
    @SerializedName("user_status_availability")
    private int userStatusAvailability;

    public int getIdDepartment() {
        return idDepartment;
    }

    public void setIdDepartment(int idDepartment) {
        this.idDepartment = idDepartment;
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

    public int getIdUserStatus() {
        return idUserStatus;
    }

    public void setIdUserStatus(int idUserStatus) {
        this.idUserStatus = idUserStatus;
    }

    public String getUserStatusName() {
        return userStatusName;
    }

    public void setUserStatusName(String userStatusName) {
        this.userStatusName = userStatusName;
    }

    public String getUserStatusBgColor() {
        return userStatusBgColor;
    }

    public void setUserStatusBgColor(String userStatusBgColor) {
        this.userStatusBgColor = userStatusBgColor;
    }

    public String getUserStatusFontColor() {
        return userStatusFontColor;
    }

    public void setUserStatusFontColor(String userStatusFontColor) {
        this.userStatusFontColor = userStatusFontColor;
    }

    public int getUserStatusOrder() {
        return userStatusOrder;
    }

    public void setUserStatusOrder(int userStatusOrder) {
        this.userStatusOrder = userStatusOrder;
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
}
