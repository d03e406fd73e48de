/*
 * Carries one ticket status as Gson maps it from JSON: its id, the owning customer, a name, and
 * background and font colour strings. It has no logic beyond getters and setters.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A ticket status of the customer.
 */
public class StatusEntity {
    @SerializedName("id_status")
    private int idStatus;

    /**
     * Scopes the status to one customer; an absent key leaves 0.
     */
    @SerializedName("id_customer")
    private int idCustomer;

    @SerializedName("status_name")
    private String statusName;

    /**
     * The colours are raw strings from JSON, neither parsed nor checked here.
     */
    @SerializedName("status_bg_color")
    private String statusBgColor;

    @SerializedName("status_font_color")
    private String statusFontColor;

    public int getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusBgColor() {
        return statusBgColor;
    }

    public void setStatusBgColor(String statusBgColor) {
        this.statusBgColor = statusBgColor;
    }

    public String getStatusFontColor() {
        return statusFontColor;
    }

    public void setStatusFontColor(String statusFontColor) {
        this.statusFontColor = statusFontColor;
    }
}
