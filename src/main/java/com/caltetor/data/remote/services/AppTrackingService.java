package com.caltetor.data.remote.services;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit endpoint definitions for the app usage reports: sessions and events.
 */
public interface AppTrackingService {

    /**
     * Starts a session, or ends the one named by "id_sys_mobile_app_sessions".
     */
    @FormUrlEncoded
    @POST("gtac/tracking/saveAppSession")
    Call<JsonObject> saveAppSession(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("gtac/tracking/saveAppEvent")
    Call<JsonObject> saveAppEvent(@FieldMap Map<String, String> params);
}
