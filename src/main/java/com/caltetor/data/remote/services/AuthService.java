package com.caltetor.data.remote.services;

import com.google.gson.JsonObject;
import com.caltetor.data.remote.model.AppConfigResponse;
import com.caltetor.data.remote.model.AuthResponse;
import com.caltetor.data.remote.model.AuthUserResponse;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.CustomerListResponse;
import com.caltetor.data.remote.model.FirebaseResponse;
import com.caltetor.data.remote.model.InitialDataResponse;
import com.caltetor.data.remote.model.taskone.LocationUpdateResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint definitions for sign-in, the user's session and the data a session starts
 * with. Paths are relative to the base URL of the Retrofit instance that builds this interface.
 */
public interface AuthService {

    /**
     * "username", "password" and, when known, "fcm_token". A refused sign-in answers with an HTTP
     * error whose body is a LoginErrorResponse.
     */
    @FormUrlEncoded
    @POST("gtac/auth/login")
    Call<AuthResponse> login(@FieldMap Map<String, String> params);

    /**
     * The identity provider's claims and access token as a JSON body.
     */
    @POST("gtac/auth/sso")
    Call<AuthResponse> sso(@Body JsonObject params);

    /**
     * The wire names are "email" and "param". A null argument leaves its field out of the form.
     */
    @FormUrlEncoded
    @POST("gtac/auth/reactivate")
    Call<BaseResponse> reactivate(@Field("email") String email, @Field("param") String param);

    /**
     * The userId argument travels as the "username" field.
     */
    @FormUrlEncoded
    @POST("gtac/auth/resetPassword")
    Call<BaseResponse> resetPassword(@Field("username") String userId, @Field("email") String email);

    /**
     * The JSON text of "currentpassword", "newpassword" and "confirmpassword".
     */
    @FormUrlEncoded
    @POST("gtac/auth/changePassword")
    Call<BaseResponse> changePassword(@Field("data") String data);

    /**
     * PTID goes in the form body here, but as a query parameter in the GET calls below.
     */
    @FormUrlEncoded
    @POST("gtac/auth/acceptAgreement")
    Call<BaseResponse> acceptAgreement(@Field("PTID") String PTID);

    /**
     * A null PTID drops the query parameter instead of sending it empty.
     */
    @GET("gtac/auth/getAuthUser")
    Call<AuthUserResponse> getAuthUser(@Query("PTID") String PTID);

    /**
     * The session of the selected customer, with its feature settings.
     */
    @GET("gtac/auth/getSession")
    Call<AuthResponse> getSession(@Query("PTID") String PTID);

    /**
     * Menus and projects; lastUpdated 0 asks for all of them.
     */
    @GET("gtac/auth/fetchData")
    Call<InitialDataResponse> fetchData(@Query("PTID") String PTID, @Query("last_updated") int lastUpdated);

    /**
     * "PTID", "fcm_token" and, when one was stored, "previous_fcm_token".
     */
    @FormUrlEncoded
    @POST("gtac/auth/updateFirebase")
    Call<FirebaseResponse> updateFirebase(@FieldMap Map<String, String> data);

    /**
     * "latitude" and "longitude" of the user.
     */
    @FormUrlEncoded
    @POST("gtac/auth/updateLocation")
    Call<LocationUpdateResponse> updateLocation(@FieldMap Map<String, String> params);

    /**
     * This path lies under gtac/customers, not gtac/auth, though it shares this service's base
     * URL.
     */
    @GET("gtac/customers/getCustomers")
    Call<CustomerListResponse> getCustomers(@Query("PTID") String PTID);

    /**
     * The only call here without parameters, so no PTID is sent with it.
     */
    @GET("gtac/auth/getAppConfig")
    Call<AppConfigResponse> getAppConfig();
}
