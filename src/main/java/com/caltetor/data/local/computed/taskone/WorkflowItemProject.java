/*
 * Gson-mapped project reference for a workflow item. It holds the project id and name plus the
 * location's latitude and longitude, each a string bound to its snake_case key.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * The project and location of a workflow item.
 */
public class WorkflowItemProject {
    @SerializedName("project_id")
    private String projectId;

    @SerializedName("project_name")
    private String projectName;

    /**
     * Coordinates arrive and are kept as strings, so converting them to numbers, for example with
     * Double.parseDouble, is left to the caller, which must handle null or non-numeric text.
     */
    @SerializedName("location_latitude")
    private String locationLatitude;

    @SerializedName("location_longitude")
    private String locationLongitude;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getLocationLatitude() {
        return locationLatitude;
    }

    public void setLocationLatitude(String locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public String getLocationLongitude() {
        return locationLongitude;
    }

    public void setLocationLongitude(String locationLongitude) {
        this.locationLongitude = locationLongitude;
    }
}
