/*
 * Holds project location details that Gson parses from the "details" array; the getter returns the
 * parsed list, or null when the key is missing.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.SiteDetail;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * Details of project locations.
 */
public class SiteDetailResponse extends BaseResponse {

    @SerializedName("details")
    private List<SiteDetail> details;

    public List<SiteDetail> getDetails() {
        return details;
    }
}
