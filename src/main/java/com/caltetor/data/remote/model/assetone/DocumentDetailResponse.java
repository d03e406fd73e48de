package com.caltetor.data.remote.model.assetone;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

/**
 * One document or cycle count: its parts (document, details, items, scanned items...) as asked for.
 */
public class DocumentDetailResponse {

    /**
     * This is a boxed Boolean, not BaseResponse's int, and it is null when absent. Unboxing it
     * then throws a NullPointerException.
     */
    @SerializedName("status")
    private Boolean status;

    /**
     * The parts are left as raw JSON. Which ones are present depends on what the request asked
     * for.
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
