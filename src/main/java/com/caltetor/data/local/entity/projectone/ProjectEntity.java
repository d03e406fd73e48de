/*
 * Describes one project as Gson reads it from JSON: its name, descriptions, type and a geofence
 * distance. It can also turn itself into a SelectableItem, and toSelectableItem is the only method
 * that does more than get or set a field.
 */
package com.caltetor.data.local.entity.projectone;

import com.caltetor.data.SelectableItem;
import com.google.gson.annotations.SerializedName;

/**
 * A project of the customer.
 */
public class ProjectEntity {
    @SerializedName("id_project")
    private int idProject;

    @SerializedName("project_name")
    private String projectName;

    @SerializedName("project_description")
    private String projectDescription;

    @SerializedName("project_short_description")
    private String projectShortDescription;

    @SerializedName("project_type")
    private String projectType;

    /**
     * A double under its own key; nothing in this class checks its range or unit, so zero or
     * negative values pass through unchanged.
     */
    @SerializedName("location_access_geofence_distance")
    private double locationAccessGeofenceDistance;

    public int getIdProject() {
        return idProject;
    }

    public void setIdProject(int idProject) {
        this.idProject = idProject;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public String getProjectShortDescription() {
        return projectShortDescription;
    }

    public void setProjectShortDescription(String projectShortDescription) {
        this.projectShortDescription = projectShortDescription;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public double getLocationAccessGeofenceDistance() {
        return locationAccessGeofenceDistance;
    }

    public void setLocationAccessGeofenceDistance(double locationAccessGeofenceDistance) {
        this.locationAccessGeofenceDistance = locationAccessGeofenceDistance;
    }

    /**
     * Builds a new item on each call from the name and the id as a decimal string, so project 42
     * named "North" gives ("North", "42"); a null name is handed on as null.
     */
    public SelectableItem toSelectableItem() {
        return new SelectableItem(projectName, String.valueOf(idProject));
    }
}
