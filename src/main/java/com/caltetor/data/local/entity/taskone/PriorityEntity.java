/*
 * Carries one ticket priority as Gson maps it from JSON: its id, the owning customer, a name and
 * two colour strings. It has no logic beyond getters and setters.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A ticket priority of the customer.
 */
public class PriorityEntity {
    @SerializedName("id_priority")
    private int idPriority;

    /**
     * Scopes the priority to one customer; an absent key leaves 0.
     */
    @SerializedName("id_customer")
    private int idCustomer;

    @SerializedName("priority_name")
    private String priorityName;

    /**
     * The background and font colours are raw strings from JSON, and this class neither parses nor
     * checks them.
     */
    @SerializedName("priority_bg_color")
    private String priorityBgColor;

    @SerializedName("priority_font_color")
    private String priorityFontColor;

    public int getIdPriority() {
        return idPriority;
    }

    public void setIdPriority(int idPriority) {
        this.idPriority = idPriority;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public String getPriorityBgColor() {
        return priorityBgColor;
    }

    public void setPriorityBgColor(String priorityBgColor) {
        this.priorityBgColor = priorityBgColor;
    }

    public String getPriorityFontColor() {
        return priorityFontColor;
    }

    public void setPriorityFontColor(String priorityFontColor) {
        this.priorityFontColor = priorityFontColor;
    }
}
