/*
 * Pairs a row id with a customer id and a PTID string that Gson reads from and writes to JSON
 * under the keys named in each @SerializedName; it holds data only, through plain getters and
 * setters.
 */
package com.caltetor.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Links a user to a customer.
 */
public class CustomerUserEntity {
    @SerializedName("id")
    private long id;

    @SerializedName("id_customer")
    private int idCustomer;

    @SerializedName("PTID")
    private String PTID;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public String getPTID() {
        return PTID;
    }

    public void setPTID(String PTID) {
        this.PTID = PTID;
    }
}
