/*
 * Gson maps the "sites" array onto SiteEntity, the same local type QMSDataResponse uses for its
 * sites; the getter returns the list as parsed.
 */
package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * One page of project locations (sites).
 */
public class SiteListResponse extends BaseResponse {

    @SerializedName("sites")
    private List<SiteEntity> sites;

    public List<SiteEntity> getSites() {
        return sites;
    }
}
