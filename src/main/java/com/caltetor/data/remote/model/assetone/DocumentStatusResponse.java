package com.caltetor.data.remote.model.assetone;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

/**
 * The document (or cycle count) statuses: status name -> status code, e.g. {"approved": 20}.
 */
public class DocumentStatusResponse {

    /**
     * This is a boxed Boolean that is null when the key is absent. Unboxing it then throws.
     */
    @SerializedName("status")
    private Boolean status;

    /**
     * Each value is a status code to be read as a number, and the names are the keys.
     */
    @SerializedName("response")
    private JsonObject response;

    public Boolean getStatus() {
        return status;
    }

    public JsonObject getResponse() {
        return response;
    }
}
