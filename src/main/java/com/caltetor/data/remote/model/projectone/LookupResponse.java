package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;
import com.caltetor.data.local.entity.projectone.LookupValue;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * Values of a lookup field, with the lookup table rows keyed by value.
 */
public class LookupResponse extends BaseResponse {

    @SerializedName("data")
    private List<LookupValue> data;
    /**
     * Kept as a raw JsonObject; null when the reply has no "gdlookuptable" key.
     */
    @SerializedName("gdlookuptable")
    private JsonObject gdlookuptable;

    public List<LookupValue> getData() {
        return data;
    }

    public JsonObject getGdlookuptable() {
        return gdlookuptable;
    }
}
