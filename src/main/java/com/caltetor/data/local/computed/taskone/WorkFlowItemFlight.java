/*
 * Gson-mapped flight entry for a workflow item. It holds a string id, name and drone type, plus an
 * int flight count, each read from its snake_case key.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A drone flight of a workflow item.
 */
public class WorkFlowItemFlight {
    @SerializedName("flight_id")
    private String flightId;

    @SerializedName("flight_name")
    private String flightName;

    @SerializedName("drone_type")
    private String droneType;

    /**
     * This is the only numeric field. Gson parses num_of_flight into an int, so the count reads 0
     * when the key is missing.
     */
    @SerializedName("num_of_flight")
    private int numOfFlight;

    public String getFlightId() {
        return flightId;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public String getFlightName() {
        return flightName;
    }

    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }

    public String getDroneType() {
        return droneType;
    }

    public void setDroneType(String droneType) {
        this.droneType = droneType;
    }

    public int getNumOfFlight() {
        return numOfFlight;
    }

    public void setNumOfFlight(int numOfFlight) {
        this.numOfFlight = numOfFlight;
    }
}
