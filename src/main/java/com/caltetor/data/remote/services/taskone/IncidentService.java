package com.caltetor.data.remote.services.taskone;

import com.caltetor.data.remote.model.taskone.IncidentsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface for the incident endpoints.
 */
public interface IncidentService {

    /**
     * Paging, sorting and filters (pagenum, pagesize, myticket, sortdatafield, sortorder,
     * id_incident) travel as query parameters.
     */
    @GET("taskone/incident/getIncidentList")
    Call<IncidentsResponse> getIncidentList(@QueryMap Map<String, String> queries);
}
