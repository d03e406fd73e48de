/*
 * Gson model of one access record for a project location. Each field maps to the snake_case JSON
 * key in its @SerializedName, and the getters and setters pass values through unchanged. Any
 * parsing of the coordinate or date strings happens in callers.
 */
package com.caltetor.data.local.computed.projectone;

import com.google.gson.annotations.SerializedName;

/**
 * A check-in or check-out at a project location.
 */
public class ProjectLocationAccess {
    @SerializedName("id_project_location")
    private long idProjectLocation;

    /**
     * An int flag taken as the JSON gives it. This class defines no named constants for its
     * values.
     */
    @SerializedName("access")
    private int access;

    /**
     * A string, not a date type, so its format is whatever the JSON holds.
     */
    @SerializedName("last_updated")
    private String lastUpdated;

    @SerializedName("last_updated_by")
    private String lastUpdatedBy;

    /**
     * Coordinates are kept as strings exactly as in the JSON. An empty or non-numeric value is
     * stored without error and fails only where a caller parses it.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * A second pair of coordinates, read from site_latitude and site_longitude and kept beside
     * latitude and longitude, so one record carries both pairs.
     */
    @SerializedName("site_latitude")
    private String siteLatitude;

    @SerializedName("site_longitude")
    private String siteLongitude;

    @SerializedName("comment")
    private String comment;

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public int getAccess() {
        return access;
    }

    public void setAccess(int access) {
        this.access = access;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSiteLatitude() {
        return siteLatitude;
    }

    public void setSiteLatitude(String siteLatitude) {
        this.siteLatitude = siteLatitude;
    }

    public String getSiteLongitude() {
        return siteLongitude;
    }

    public void setSiteLongitude(String siteLongitude) {
        this.siteLongitude = siteLongitude;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
