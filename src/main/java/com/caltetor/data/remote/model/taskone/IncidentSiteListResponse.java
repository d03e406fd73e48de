/*
 * Carries incident sites from the "sites" array, mapped onto IncidentSite from the computed
 * package rather than a stored entity; the getter and setter share one list reference.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.computed.taskone.incident.IncidentSite;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Sites of an incident (priority or affected sites).
 */
public class IncidentSiteListResponse extends BaseResponse {
    @SerializedName("sites")
    private List<IncidentSite> sites;

    public List<IncidentSite> getSites() {
        return sites;
    }

    public void setSites(List<IncidentSite> sites) {
        this.sites = sites;
    }
}
