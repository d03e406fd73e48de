package com.caltetor.data.remote.model.assetone;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * One page of the documents of a location, with the total count over all pages.
 */
public class DocumentsPageResponse {

    /**
     * This is a boxed Boolean and is null when absent.
     */
    @SerializedName("status")
    private Boolean status;

    /**
     * This holds only the current page, so its size is not the total.
     */
    @SerializedName("response")
    private List<JsonObject> response;

    /**
     * This counts all pages. For example, 45 documents at 20 per page gives 3 pages. A missing key
     * reads as 0.
     */
    @SerializedName("total")
    private int total;

    public int getTotal() {
        return total;
    }

    public Boolean getStatus() {
        return status;
    }

    public List<JsonObject> getResponse() {
        return response;
    }
}
