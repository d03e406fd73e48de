/*
 * Holds one section as Gson maps it from JSON: an id, a short code, a description and a sort
 * position. Items point back to a section through their idMethane.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A methane (incident report) section.
 */
public class Methane {
    @SerializedName("id_methane")
    private int idMethane;

    /**
     * The code is stored as the raw JSON string and is not checked here.
     */
    @SerializedName("methane_code")
    private String methaneCode;

    @SerializedName("methane_description")
    private String methaneDescription;

    /**
     * Sort position among sections. This class does not sort by it, so any ordering has to be done
     * by the code that holds the list.
     */
    @SerializedName("methane_order")
    private int methaneOrder;

    public int getIdMethane() {
        return idMethane;
    }

    public void setIdMethane(int idMethane) {
        this.idMethane = idMethane;
    }

    public String getMethaneCode() {
        return methaneCode;
    }

    public void setMethaneCode(String methaneCode) {
        this.methaneCode = methaneCode;
    }

    public String getMethaneDescription() {
        return methaneDescription;
    }

    public void setMethaneDescription(String methaneDescription) {
        this.methaneDescription = methaneDescription;
    }

    public int getMethaneOrder() {
        return methaneOrder;
    }

    public void setMethaneOrder(int methaneOrder) {
        this.methaneOrder = methaneOrder;
    }
}
