/*
 * Declares the shoutbox calls that Retrofit turns into HTTP requests: loading the board, posting a
 * comment as form-encoded JSON text, attaching a file as a multipart body with or without
 * coordinates, and sending a typing notice. Each method returns an unexecuted Call that the caller
 * must enqueue or execute.
 */
package com.caltetor.data.remote.services;

import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.ShoutboxChatResponse;
import com.caltetor.data.remote.model.ShoutboxDataResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit endpoint definitions for the team-wide shoutbox chat.
 */
public interface ShoutboxService {

    /**
     * The user's first and last name travel as query parameters alongside PTID; Retrofit leaves
     * out a query parameter whose value is null.
     */
    @GET("gtac/shoutbox/getShoutboxData")
    Call<ShoutboxDataResponse> getShoutboxData(@Query("PTID") String PTID,
                                               @Query("firstname") String firstname,
                                               @Query("lastname") String lastname);

    /**
     * The JSON text of the comment and, when known, its coordinates.
     */
    @FormUrlEncoded
    @POST("gtac/shoutbox/saveShoutboxComment")
    Call<ShoutboxChatResponse> saveShoutboxComment(@Field("data") String data);

    @Multipart
    @POST("gtac/shoutbox/shoutboxCommentAttach")
    Call<ShoutboxChatResponse> shoutboxCommentAttach(@Part MultipartBody.Part file);

    /**
     * Uses the same path as the overload above; latitude and longitude become named parts, and
     * Retrofit skips a part whose RequestBody is null.
     */
    @Multipart
    @POST("gtac/shoutbox/shoutboxCommentAttach")
    Call<ShoutboxChatResponse> shoutboxCommentAttach(@Part MultipartBody.Part file,
                                                     @Part("latitude") RequestBody latitude,
                                                     @Part("longitude") RequestBody longitude);

    /**
     * Tells the others that the user is typing.
     */
    @FormUrlEncoded
    @POST("gtac/shoutbox/typeShoutboxComment")
    Call<BaseResponse> typeShoutboxComment(@Field("id") long id,
                                           @Field("fullname") String fullname,
                                           @Field("comment") String comment);
}
