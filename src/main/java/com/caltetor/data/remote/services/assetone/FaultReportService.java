package com.caltetor.data.remote.services.assetone;

import com.google.gson.JsonObject;
import com.caltetor.data.remote.model.assetone.FaultReportCategoriesResponse;
import com.caltetor.data.remote.model.assetone.FaultReportsResponse;
import com.caltetor.data.remote.model.assetone.LocationListResponse;
import com.caltetor.data.remote.model.assetone.LocationsResponse;
import com.caltetor.data.remote.model.assetone.ReplacementResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service of the AssetOne fault reports: reports of a location, categories, statuses,
 * one report, approval, rejection and creation, and the replacement parts and locations the report
 * form picks from.
 */
public interface FaultReportService {

    @GET("assetone/faultreport/getfaultreportsforlocation")
    Call<FaultReportsResponse> getReportsForLocation(@Query("location_id") long locationId);

    /**
     * uniqueIdentifier is left out of the URL when null. idFaultReport is a primitive and is sent
     * even when 0. The reply stays raw JSON.
     */
    @GET("assetone/faultreport/getfaultreport")
    Call<JsonObject> getReportByIdOrUniqueIdentifier(
            @Query("id_fault_report") long idFaultReport,
            @Query("unique_identifier") String uniqueIdentifier
    );

    /**
     * The flag is an int on the wire and is always present in the URL.
     */
    @GET("assetone/faultreport/getcategories")
    Call<FaultReportCategoriesResponse> getCategories(@Query("active_only") int activeOnly);

    @GET("assetone/faultreport/getavailablestatuses")
    Call<JsonObject> getAvailableReportStatuses();

    /**
     * The JSON headers are set explicitly. The body is a raw JsonObject, so its keys are checked
     * against no model.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/faultreport/approvefaultreport")
    Call<JsonObject> approveFaultReport(@Body JsonObject body);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/faultreport/rejectfaultreport")
    Call<JsonObject> rejectFaultReport(@Body JsonObject body);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/faultreport/createfaultreport")
    Call<JsonObject> createFaultReport(@Body JsonObject body);

    /**
     * A null search is left out of the URL.
     */
    @GET("assetone/faultreport/getlocationassets")
    Call<LocationsResponse> getAssetsForLocation(
            @Query("location_id") long locationId,
            @Query("search") String search
    );

    /**
     * The replacement for the return asset at a site: the asset, the location that supplies the
     * replacement, the replacement parts there and the locations it may be shipped to.
     */
    @GET("assetone/faultreport/getreplacementparts")
    Call<ReplacementResponse> getReplacementParts(
            @Query("location_id") long locationId,
            @Query("id_asset") String idAsset
    );

    /**
     * The idLocation argument goes out as "location_id".
     */
    @GET("assetone/faultreport/getdropofflocations")
    Call<LocationListResponse> getDropoffLocations(@Query("location_id") long idLocation);

    /**
     * The search argument travels as "location_name", not "search".
     */
    @GET("assetone/faultreport/getfetrucklocations")
    Call<LocationListResponse> getFeTruckLocations(@Query("location_name") String search);
}
