/*
 * Holds one page of incidents parsed from "incidents". getIncidents returns that list itself, or
 * null when the key is missing, and setIncidents replaces it.
 */
package com.caltetor.data.remote.model.taskone;

import com.caltetor.data.local.entity.taskone.Incident;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the incident list.
 */
public class IncidentsResponse extends BaseResponse {
    @SerializedName("incidents")
    private List<Incident> incidents;

    public List<Incident> getIncidents() {
        return incidents;
    }

    public void setIncidents(List<Incident> incidents) {
        this.incidents = incidents;
    }
}
