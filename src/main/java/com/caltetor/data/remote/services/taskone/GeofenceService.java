package com.caltetor.data.remote.services.taskone;

import com.caltetor.data.remote.model.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for the answer to a server geofence check.
 */
public interface GeofenceService {

    /**
     * Each map entry (the push message's fields plus PTID and the current coordinates) becomes one
     * form field.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/geoFenceResponse")
    Call<BaseResponse> geoFenceResponse(@FieldMap Map<String, String> p);
}
