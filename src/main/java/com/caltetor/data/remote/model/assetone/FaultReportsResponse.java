/*
 * Holds a status and a list of raw JsonObjects, one per fault report, left untyped for the caller
 * to read.
 */
package com.caltetor.data.remote.model.assetone;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The fault reports of a location.
 */
public class FaultReportsResponse {

    /**
     * A boxed Boolean; a missing key gives null.
     */
    @SerializedName("status")
    private Boolean status;

    @SerializedName("response")
    private List<JsonObject> response;

    public Boolean getStatus() {
        return status;
    }

    public List<JsonObject> getResponse() {
        return response;
    }
}
