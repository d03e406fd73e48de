package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * How many files a drone flight has.
 */
public class FlightFileInfo {
    /**
     * Stays 0 when total is missing, which looks the same as a flight with no files.
     */
    @SerializedName("total")
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
