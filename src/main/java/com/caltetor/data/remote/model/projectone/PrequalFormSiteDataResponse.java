package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * Prefill values of a form for project locations, with their lookup table rows.
 */
public class PrequalFormSiteDataResponse extends BaseResponse {

    @SerializedName("values")
    private List<JsonObject> values;
    /**
     * Declared as a JsonArray, while LookupResponse reads the same key as a JsonObject; Gson fails
     * if the reply's shape does not match.
     */
    @SerializedName("gdlookuptable")
    private JsonArray gdlookuptable;

    public List<JsonObject> getValues() {
        return values;
    }

    public JsonArray getGdlookuptable() {
        return gdlookuptable;
    }
}
