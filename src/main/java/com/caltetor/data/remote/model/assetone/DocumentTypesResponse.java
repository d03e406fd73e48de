/*
 * Holds a status and the raw JsonObject of type names mapped to codes; callers read the codes out
 * of the object themselves.
 */
package com.caltetor.data.remote.model.assetone;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

/**
 * The document types: type name -> type code.
 */
public class DocumentTypesResponse {

    /**
     * A boxed Boolean, so a missing key gives null rather than false.
     */
    @SerializedName("status")
    private Boolean status;

    @SerializedName("response")
    private JsonObject response;

    public Boolean getStatus() {
        return status;
    }

    public JsonObject getResponse() {
        return response;
    }
}
