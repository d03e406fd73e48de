/*
 * Gson-mapped result of an analysis of one flight. It holds the location, project and flight
 * names, detection figures for levels 3, 4 and 5 each paired with a percent, and a total detection
 * count. Every field is a String bound to a JSON key by @SerializedName, so the numbers arrive as
 * text and are returned exactly as received, without parsing or rounding. Getters and setters pass
 * values straight through, and any key missing from the JSON leaves its field null.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * The result of a rust analysis of a drone flight.
 */
public class RustAnalysisResult {
    @SerializedName("location_name")
    private String locationName;

    @SerializedName("location_address")
    private String locationAddress;

    @SerializedName("project_name")
    private String projectName;

    @SerializedName("flight_name")
    private String flightName;

    /**
     * Each level has a count string and a separate percent string. Both are text, so a caller that
     * needs arithmetic must parse them and handle null or non-numeric values.
     */
    @SerializedName("level3")
    private String level3;

    @SerializedName("level3percent")
    private String level3percent;

    @SerializedName("level4")
    private String level4;

    @SerializedName("level4percent")
    private String level4percent;

    @SerializedName("level5")
    private String level5;

    @SerializedName("level5percent")
    private String level5percent;

    /**
     * The total is also a string and is not derived from the three level counts in this class, so
     * it may differ from their sum.
     */
    @SerializedName("total_detections")
    private String totalDetections;

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getFlightName() {
        return flightName;
    }

    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }

    public String getLevel3() {
        return level3;
    }

    public void setLevel3(String level3) {
        this.level3 = level3;
    }

    public String getLevel3percent() {
        return level3percent;
    }

    public void setLevel3percent(String level3percent) {
        this.level3percent = level3percent;
    }

    public String getLevel4() {
        return level4;
    }

    public void setLevel4(String level4) {
        this.level4 = level4;
    }

    public String getLevel4percent() {
        return level4percent;
    }

    public void setLevel4percent(String level4percent) {
        this.level4percent = level4percent;
    }

    public String getLevel5() {
        return level5;
    }

    public void setLevel5(String level5) {
        this.level5 = level5;
    }

    public String getLevel5percent() {
        return level5percent;
    }

    public void setLevel5percent(String level5percent) {
        this.level5percent = level5percent;
    }

    public String getTotalDetections() {
        return totalDetections;
    }

    public void setTotalDetections(String totalDetections) {
        this.totalDetections = totalDetections;
    }
}
