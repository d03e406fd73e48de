/*
 * Lists the drone types parsed from "drone_types" into DroneType objects; the getter returns that
 * list itself and the setter swaps it.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.DroneType;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The drone types a flight can be created with.
 */
public class DroneTypesResponse extends BaseResponse {
    @SerializedName("drone_types")
    private List<DroneType> droneTypes;

    /**
     * Null if the reply had no "drone_types" key.
     */
    public List<DroneType> getDroneTypes() {
        return droneTypes;
    }

    public void setDroneTypes(List<DroneType> droneTypes) {
        this.droneTypes = droneTypes;
    }
}
