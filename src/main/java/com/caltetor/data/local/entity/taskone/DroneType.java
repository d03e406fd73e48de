package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A type of drone a flight can be flown with.
 */
public class DroneType {
    @SerializedName("id_drone_type")
    private int idDroneType;

    @SerializedName("drone_type_name")
    private String droneTypeName;

    public int getIdDroneType() {
        return idDroneType;
    }

    public void setIdDroneType(int idDroneType) {
        this.idDroneType = idDroneType;
    }

    public String getDroneTypeName() {
        return droneTypeName;
    }

    public void setDroneTypeName(String droneTypeName) {
        this.droneTypeName = droneTypeName;
    }

    /** The label a drone type list shows. */
    public String getDroneType() {
        return droneTypeName;
    }

    /**
     * Returns the name, so any view that labels items by toString shows it. Returns null when the
     * name is unset.
     */
    @Override
    public String toString() {
        return droneTypeName;
    }
}
