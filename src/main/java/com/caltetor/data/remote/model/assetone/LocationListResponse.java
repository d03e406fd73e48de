/*
 * Unlike the sibling replies in this package, the list is typed: Gson maps each entry into a
 * SysLocation.
 */
package com.caltetor.data.remote.model.assetone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.computed.SysLocation;

import java.util.List;

/**
 * A list of locations (sites, warehouses, drop-off points, FE trucks).
 */
public class LocationListResponse {

    /**
     * A boxed Boolean, so a missing key gives null instead of false; check it before unboxing.
     */
    @SerializedName("status")
    private Boolean status;

    @SerializedName("response")
    private List<SysLocation> response;

    public Boolean getStatus() {
        return status;
    }

    public List<SysLocation> getResponse() {
        return response;
    }
}
