package com.caltetor.data.remote.services.fibreone;

import com.caltetor.data.local.entity.fibreone.OspConnectionPost;
import com.caltetor.data.local.entity.fibreone.OspMarkerPost;
import com.caltetor.data.remote.model.fibreone.LinkResponse;
import com.caltetor.data.remote.model.fibreone.PostResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The outside-plant (OSP) data of a fibre link: its markers, the connections between them and the
 * lists they are picked from. Every change answers with the link's data as it now stands.
 */
public interface OspService {

    /**
     * id_project_location is a query parameter on every call here, even on the POSTs whose data
     * travels in the body.
     */
    @GET("fibreone/osp/getLinkData")
    Call<LinkResponse> getLinkData(@Query("id_project_location") long idProjectLocation);

    /**
     * Adds the marker when its id is "0", else updates it.
     */
    @POST("fibreone/osp/saveMarker")
    Call<PostResponse> saveMarker(@Query("id_project_location") long idProjectLocation,
                                  @Body OspMarkerPost marker);

    /**
     * This call is form-encoded, unlike the JSON-body saves. The project location stays in the URL
     * and the marker id goes in the form.
     */
    @FormUrlEncoded
    @POST("fibreone/osp/deleteMarker")
    Call<PostResponse> deleteMarker(@Query("id_project_location") long idProjectLocation,
                                    @Field("id_fiber_link_marker") String idFiberLinkMarker);

    /**
     * Adds the connection when its id is "0" or a placeholder below 0, else updates it.
     */
    @POST("fibreone/osp/saveConnection")
    Call<PostResponse> saveConnection(@Query("id_project_location") long idProjectLocation,
                                      @Body OspConnectionPost connection);
}
