/*
 * Gson model of a location record. Its @SerializedName keys map the snake_case JSON names onto
 * these fields, and the setters let callers build or edit one before it is serialised.
 */
package com.caltetor.data.local.computed;

import com.google.gson.annotations.SerializedName;

/**
 * A location of the asset system.
 */
public class SysLocation {
    /**
     * A primitive long cannot be null, so this reads zero until it is set or read from JSON.
     */
    @SerializedName("id_location")
    private long idLocation;

    @SerializedName("location_name")
    private String locationName;

    @SerializedName("location_type")
    private String locationType;

    public long getIdLocation() {
        return idLocation;
    }

    public void setIdLocation(long idLocation) {
        this.idLocation = idLocation;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }
}
