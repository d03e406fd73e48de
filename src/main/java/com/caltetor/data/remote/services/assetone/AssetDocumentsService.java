/*
 * Declares the Retrofit endpoints for asset documents, cycle counts, receipts, item lookups and a
 * few project procurement calls. Each method returns an unsent Call, and nothing goes over the
 * wire until the caller runs execute or enqueue. Paths are resolved against the base URL of the
 * Retrofit instance that builds this interface. Read calls pass filters as query parameters and
 * mostly decode into typed response models. Most write calls post a raw JsonObject and get a raw
 * JsonObject back, which leaves the body's field names to the caller.
 */
package com.caltetor.data.remote.services.assetone;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltetor.data.remote.model.assetone.DocumentDetailResponse;
import com.caltetor.data.remote.model.assetone.DocumentStatusResponse;
import com.caltetor.data.remote.model.assetone.DocumentTypesResponse;
import com.caltetor.data.remote.model.assetone.DocumentsPageResponse;
import com.caltetor.data.remote.model.assetone.DocumentsResponse;
import com.caltetor.data.remote.model.assetone.ItemMasterResponse;
import com.caltetor.data.remote.model.assetone.LocationListResponse;
import com.caltetor.data.remote.model.assetone.ReleaseReceiptBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AssetDocumentsService {

    /**
     * This call and the next return untyped JSON, so callers parse the array or object themselves.
     */
    @GET("mockapi/location/assets")
    Call<JsonArray> getLocationAssets();

    @GET("mockapi/documents/assets")
    Call<JsonObject> getDocumentAssets();

    /**
     * The int parameters are primitives, so they are sent on every call. A null locationName, by
     * contrast, makes Retrofit drop that query parameter.
     */
    @GET("assetone/general/getlocationlist")
    Call<LocationListResponse> getLocations(
            @Query("location_name") String locationName,
            @Query("limit") int limit,
            @Query("fault_report_lookup") int fault_report_lookup
    );

    /**
     * Takes the same parameters and returns the same type as getLocations, but under the
     * projectone prefix, so both can share the LocationListResponse handling.
     */
    @GET("projectone/general/getlocationlist")
    Call<LocationListResponse> getAssignedLocations(
            @Query("location_name") String locationName,
            @Query("limit") int limit,
            @Query("fault_report_lookup") int fault_report_lookup
    );

    /**
     * Location and cycle-count ids are longs, and this call and the next two all decode into the
     * same DocumentsResponse type.
     */
    @GET("assetone/cyclecount/getcyclecountforlocation")
    Call<DocumentsResponse> getCycleCountForLocation(
            @Query("location_id") long locationId
    );

    @GET("assetone/cyclecount/getdocumentbycyclecountid")
    Call<DocumentsResponse> getDocumentByCycleCountId(
            @Query("cycle_count_id") long cycle_count_id
    );

    @GET("assetone/document/getdocumentbylocation")
    Call<DocumentsResponse> getDocumentByLocation(
            @Query("location_id") long locationId,
            @Query("document_details") int document_details
    );

    /**
     * The paged variant returns DocumentsPageResponse and adds search, limit and page to the
     * query. A null search is omitted, while limit and page are always sent.
     */
    @GET("assetone/documentv2/getdocumentbylocation")
    Call<DocumentsPageResponse> getDocumentByLocationV2(
            @Query("location_id") long locationId,
            @Query("document_details") int document_details,
            @Query("search") String search,
            @Query("limit") int limit,
            @Query("page") int page
    );

    @GET("assetone/cyclecount/getcyclecountbyid")
    Call<DocumentDetailResponse> getCycleCountById(
            @Query("cycle_count_id") long cycleCountId,
            @Query("cycle_count_items") int cycle_count_items
    );

    /**
     * Each of the four int flags is sent on every call, since primitives cannot be omitted the way
     * a null String can.
     */
    @GET("assetone/document/getdocumentbyid")
    Call<DocumentDetailResponse> getDocumentById(
            @Query("document_id") long documentId,
            @Query("document_details") int details,
            @Query("document_items") int items,
            @Query("document_scanned_items") int scanned_items,
            @Query("document_location_details") int location_details
    );

    /**
     * This call and the next two take no arguments, and the status lists for documents and for
     * cycle counts share DocumentStatusResponse.
     */
    @GET("assetone/document/getavailabledocumenttypes")
    Call<DocumentTypesResponse> getAvailableDocumentTypes();

    @GET("assetone/document/getavailabledocumentstatuses")
    Call<DocumentStatusResponse> getAvailableDocumentStatuses();

    @GET("assetone/cyclecount/getavailablecyclecountstatuses")
    Call<DocumentStatusResponse> getAvailableCycleCountStatuses();

    @GET("assetone/itemmaster/searchItemByPartNumber")
    Call<ItemMasterResponse> searchItemByPartNumber(
            @Query("part_number") String partNumber
    );

    /**
     * Explicit JSON Accept and Content-Type headers are attached to this and to each following
     * JsonObject post.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/document/scanreceiveitem")
    Call<JsonObject> scanReceiveItem(@Body JsonObject body);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/document/scanreceiveitemreset")
    Call<JsonObject> scanReceiveItemReset(@Body JsonObject body);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/cyclecount/updateCycleCount")
    Call<JsonObject> updateCycleCount(@Body JsonObject body);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/cyclecount/updateCycleCountItem")
    Call<JsonObject> updateCycleCountItem(@Body JsonObject body);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/cyclecount/scanCycleCountItem")
    Call<JsonObject> scanCycleCountItem(@Body JsonObject body);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/cyclecount/approveCycleCount")
    Call<JsonObject> approveCycleCount(@Body JsonObject body);

    /**
     * Keep the path and the method name as written, because changing either alters the route or
     * breaks existing callers.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/cyclecount/discradCycleCount")
    Call<JsonObject> discradCycleCount(@Body JsonObject body);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/document/approvereceipt")
    Call<JsonObject> approveReceipt(@Body JsonObject body);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/document/rejectreceipt")
    Call<JsonObject> rejectReceipt(@Body JsonObject body);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/document/splitreceivingdocument")
    Call<JsonObject> splitReceivingDocument(@Body JsonObject body);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("assetone/asset/updateasset")
    Call<JsonObject> updateAsset(@Body JsonObject body);

    /**
     * Takes a typed ReleaseReceiptBody instead of a JsonObject and declares no headers, so the
     * content type comes from the converter that serializes the body.
     */
    @POST("assetone/document/createreleasereceipt")
    Call<JsonObject> createReleaseReceipt(@Body ReleaseReceiptBody body);

    ////////////////////////////////////////////// API for project one //////////////////////////////
    @GET("projectone/procurement/getbomgcdetails")
    Call<JsonObject> getBomGCDetails(@Query("id_boq") String id_boq);

    /**
     * Takes the same id_boq string as getBomGCDetails but calls the list endpoint, and both return
     * a raw JsonObject.
     */
    @GET("projectone/procurement/getbomgcdetailslist")
    Call<JsonObject> getBomGCDetailsList(@Query("id_boq") String id_boq);
}
