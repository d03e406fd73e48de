/*
 * Carries one alert as Gson maps it from JSON: the ids of the alert and its ticket, a subject and
 * description, the place by name and by latitude and longitude, and who created it and when. It
 * holds no logic, and each getter returns the field as last set. A key absent from the JSON leaves
 * the Java default of 0, 0.0 or null.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * An alert raised on a ticket at a location.
 */
public class AlertEntity {
    @SerializedName("id_alert")
    private int idAlert;

    /**
     * Links the alert to its ticket by id; an absent key leaves 0.
     */
    @SerializedName("id_ticket")
    private int idTicket;

    @SerializedName("alert_subject")
    private String alertSubject;

    @SerializedName("alert_description")
    private String alertDescription;

    @SerializedName("alert_location_name")
    private String alertLocationName;

    /**
     * Latitude and longitude are kept as doubles. An absent key leaves 0.0, which cannot be told
     * apart from a real zero coordinate.
     */
    @SerializedName("alert_latitude")
    private double alertLatitude;

    @SerializedName("alert_longitude")
    private double alertLongitude;

    /**
     * The creator is held both as a numeric id and as a separate name string. Nothing in this
     * class keeps the two in step.
     */
    @SerializedName("alert_created_by")
    private int alertCreatedBy;

    @SerializedName("alert_created_by_name")
    private String alertCreatedByName;

    /**
     * The creation date stays the raw string from JSON, and this class neither parses nor
     * validates it.
     */
    @SerializedName("alert_created_date")
    private String alertCreatedDate;

    public int getIdAlert() {
        return idAlert;
    }

    public void setIdAlert(int idAlert) {
        this.idAlert = idAlert;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public String getAlertSubject() {
        return alertSubject;
    }

    public void setAlertSubject(String alertSubject) {
        this.alertSubject = alertSubject;
    }

    public String getAlertDescription() {
        return alertDescription;
    }

    public void setAlertDescription(String alertDescription) {
        this.alertDescription = alertDescription;
    }

    public String getAlertLocationName() {
        return alertLocationName;
    }

    public void setAlertLocationName(String alertLocationName) {
        this.alertLocationName = alertLocationName;
    }

    public double getAlertLatitude() {
        return alertLatitude;
    }

    public void setAlertLatitude(double alertLatitude) {
        this.alertLatitude = alertLatitude;
    }

    public double getAlertLongitude() {
        return alertLongitude;
    }

    public void setAlertLongitude(double alertLongitude) {
        this.alertLongitude = alertLongitude;
    }

    public int getAlertCreatedBy() {
        return alertCreatedBy;
    }

    public void setAlertCreatedBy(int alertCreatedBy) {
        this.alertCreatedBy = alertCreatedBy;
    }

    public String getAlertCreatedByName() {
        return alertCreatedByName;
    }

    public void setAlertCreatedByName(String alertCreatedByName) {
        this.alertCreatedByName = alertCreatedByName;
    }

    public String getAlertCreatedDate() {
        return alertCreatedDate;
    }

    public void setAlertCreatedDate(String alertCreatedDate) {
        this.alertCreatedDate = alertCreatedDate;
    }
}
