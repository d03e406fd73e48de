/*
 * Declares the Retrofit endpoints under taskone/call. Every method is a form-encoded POST. Three
 * are answered with an OpentokSessionResponse, two with a CallResponse, and log sends a single
 * field. Each method returns a Call that does nothing until it is executed or enqueued.
 */
package com.caltetor.data.remote.services.taskone;

import com.caltetor.data.remote.model.taskone.CallResponse;
import com.caltetor.data.remote.model.taskone.OpentokSessionResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CallService {

    /**
     * Each entry in p becomes one url-encoded form field, so the caller's map keys are the field
     * names sent.
     */
    @FormUrlEncoded
    @POST("taskone/call/triggerCall")
    Call<OpentokSessionResponse> triggerCall(@FieldMap Map<String, String> p);

    @FormUrlEncoded
    @POST("taskone/call/callToCommandCenter")
    Call<OpentokSessionResponse> callToCommandCenter(@FieldMap Map<String, String> p);

    @FormUrlEncoded
    @POST("taskone/call/callToHelper")
    Call<OpentokSessionResponse> callToHelper(@FieldMap Map<String, String> p);

    @FormUrlEncoded
    @POST("taskone/call/archive")
    Call<CallResponse> archive(@FieldMap Map<String, String> p);

    @FormUrlEncoded
    @POST("taskone/call/hangup")
    Call<CallResponse> hangup(@FieldMap Map<String, String> p);

    /**
     * The whole log goes in one calllog field, so the caller must turn it into a string
     * beforehand.
     */
    @FormUrlEncoded
    @POST("taskone/call/log")
    Call<CallResponse> log(@Field("calllog") String p);

}
