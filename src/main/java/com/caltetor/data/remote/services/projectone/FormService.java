/*
 * Declares the Retrofit endpoints under projectone/form for loading form definitions, drafts,
 * layout, lookup and autocomplete data, site details and tower resources, and for submitting form
 * data with or without an attached file. Retrofit generates the implementation. Each method
 * returns an unexecuted Call, so nothing reaches the network until the caller runs execute() or
 * enqueue(). Paths resolve against the base URL of the Retrofit instance. Several methods share
 * the submit and uploadsubmit paths and differ only in which fields or parts they send, so the
 * server sees the same path with different field names.
 */
package com.caltetor.data.remote.services.projectone;

import com.google.gson.JsonObject;
import com.caltetor.data.remote.model.form.FormExistingValuesResponse;
import com.caltetor.data.remote.model.form.FormSubmissionCheckResponse;
import com.caltetor.data.remote.model.form.TowerResources;
import com.caltetor.data.remote.model.projectone.FormAutoCompleteResponse;
import com.caltetor.data.remote.model.projectone.FormDataDraftResponse;
import com.caltetor.data.remote.model.projectone.FormDataResponse;
import com.caltetor.data.remote.model.projectone.FormDetailLookupAdvanceTableResponse;
import com.caltetor.data.remote.model.projectone.LayoutDistractorResponse;
import com.caltetor.data.remote.model.projectone.LookupResponse;
import com.caltetor.data.remote.model.projectone.LookupTableDataResponse;
import com.caltetor.data.remote.model.projectone.PrequalFormSiteDataResponse;
import com.caltetor.data.remote.model.projectone.SiteDetailResponse;
import com.caltetor.data.remote.model.projectone.SiteDocUploadResponse;
import com.caltetor.data.remote.model.projectone.TowerEquipmentFieldsResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FormService {

    @GET("projectone/form/getFormTowerEquipmentData")
    Call<LookupTableDataResponse> getFormTowerEquipmentData(@QueryMap Map<String, String> params);

    @GET("projectone/form/getForms")
    Call<FormDataResponse> getFormData();

    @GET("projectone/form/getFormDrafts")
    Call<FormDataDraftResponse> getFormDrafts(@Query("id_project") int idProject);

    @GET("projectone/form/getFormLayoutDistractor")
    Call<LayoutDistractorResponse> getFormLayoutDistractor(@Query("id_project") int idProject);

    /**
     * id_form_detail_list is a single query value, so a list of ids has to be joined into one
     * string by the caller before the call.
     */
    @GET("projectone/form/getFormExistingValues")
    Call<FormExistingValuesResponse> getFormExistingValues(@Query("id_project_location") long idProjectLocation,
                                                           @Query("id_form_detail_list") String idFormDetailList);

    @GET("projectone/form/getFormEquipmentField")
    Call<TowerEquipmentFieldsResponse> getFormEquipmentField();

    @GET("projectone/form/getFormDetailLookupAdvTable")
    Call<FormDetailLookupAdvanceTableResponse> getFormDetailLookupAdvTable(@Query("id_form_detail") long idFormDetail,
                                                                           @Query("id_form_data") long idFormData);

    @GET("projectone/form/getAutoCompleteData")
    Call<FormAutoCompleteResponse> getAutoCompleteData(@Query("id_project") int idProject,
                                                       @Query("field") String field,
                                                       @Query("search") String search);

    @GET("projectone/form/getLookupData")
    Call<LookupTableDataResponse> getLookupData(@QueryMap Map<String, String> params);

    /**
     * Although declared as POST, both values travel in the URL query string and no fields or parts
     * are declared for a body; the reply is kept as a raw JsonObject for the caller to read.
     */
    @POST("projectone/form/getLookupDataAdv")
    Call<JsonObject> getLookupDataAdv(@Query("id_general_detail") long idGeneralDetail,
                                      @Query("general_detail_value") String generalDetailValue);

    /**
     * Sends to the searchLookupData path despite the method name, and filters by
     * id_general_detail, whereas searchLookupAdvanceData below filters by id_lookup_field but
     * parses into the same LookupResponse.
     */
    @POST("projectone/form/searchLookupData")
    Call<LookupResponse> getFormDetailLookup(@Query("id_general_detail") long idGeneralDetail,
                                             @Query("search") String search);

    @GET("projectone/form/searchLookupAdvanceData")
    Call<LookupResponse> searchLookupAdvanceData(@Query("id_lookup_field") long idLookupField,
                                                 @Query("search") String search);

    /**
     * id_project goes in the query string while data and is_submitted form the url-encoded body;
     * the int is sent as its decimal text, so 1 becomes "1".
     */
    @FormUrlEncoded
    @POST("projectone/form/submit")
    Call<JsonObject> submit(@Query("id_project") int idProject,
                            @Field("data") String data,
                            @Field("is_submitted") int isSubmitted );

    @FormUrlEncoded
    @POST("projectone/form/submit")
    Call<JsonObject> submit(@Query("id_project") int idProject,
                            @Field("data") String data,
                            @Field("is_submitted") int isSubmitted,
                            @Field("sitename") String sitename);

    /**
     * Every map entry becomes a body field and nothing goes in the query, so id_project reaches
     * the server only if the caller puts it in the map.
     */
    @FormUrlEncoded
    @POST("projectone/form/submit")
    Call<JsonObject> submit(@FieldMap Map<String, String> allData);

    /**
     * Needs its own name because its parameter types (int, String, int, String) match the sitename
     * overload of submit, and Java cannot overload on identical types; here the last string is
     * sent as lookupAdvTableData.
     */
    @FormUrlEncoded
    @POST("projectone/form/submit")
    Call<JsonObject> submitWithLookup(
            @Query("id_project") int idProject,
            @Field("data") String data,
            @Field("is_submitted") int isSubmitted,
            @Field("lookupAdvTableData") String lookupAdvTableData
    );

    @FormUrlEncoded
    @POST("projectone/form/submit")
    Call<JsonObject> submitWithLookup(
            @Query("id_project") int idProject,
            @Field("data") String data,
            @Field("is_submitted") int isSubmitted,
            @Field("sitename") String sitename,
            @Field("lookupAdvTableData") String lookupAdvTableData
    );


    @Multipart
    @POST("projectone/form/uploadsubmit")
    Call<JsonObject> submit(
            @Part MultipartBody.Part photo,
            @PartMap Map<String, RequestBody> textData);

    /**
     * The parameter named photoDescription fills the part called data, and is_submitted is a
     * RequestBody, so the caller must wrap the flag as text before the call.
     */
    @Multipart
    @POST("projectone/form/uploadsubmit")
    Call<JsonObject> submit(@Query("id_project") int idProject,
                            @Part("data") RequestBody photoDescription,
                            @Part MultipartBody.Part photo,
                            @Part("is_submitted") RequestBody isSubmitted);

    @Multipart
    @POST("projectone/form/uploadsubmit")
    Call<JsonObject> submit(@Query("id_project") int idProject,
                            @Part("data") RequestBody photoDescription,
                            @Part MultipartBody.Part photo,
                            @Part("is_submitted") RequestBody isSubmitted,
                            @Part("sitename") RequestBody siteName);

    /**
     * Its argument types match the sitename multipart overload of submit, hence the separate name;
     * the last RequestBody goes out as the lookupAdvTableData part.
     */
    @Multipart
    @POST("projectone/form/uploadsubmit")
    Call<JsonObject> submitWithLookup(@Query("id_project") int idProject,
                            @Part("data") RequestBody photoDescription,
                            @Part MultipartBody.Part photo,
                            @Part("is_submitted") RequestBody isSubmitted,
                            @Part("lookupAdvTableData") RequestBody lookupAdvTableData);

    @Multipart
    @POST("projectone/form/uploadsubmit")
    Call<JsonObject> submitWithLookup(@Query("id_project") int idProject,
                            @Part("data") RequestBody photoDescription,
                            @Part MultipartBody.Part photo,
                            @Part("is_submitted") RequestBody isSubmitted,
                            @Part("sitename") RequestBody siteName,
                            @Part("lookupAdvTableData") RequestBody lookupAdvTableData);


    /**
     * id_project_location is a string field here, unlike the long query values used by
     * getFormExistingValues and getTowerResources, so the caller formats it.
     */
    @FormUrlEncoded
    @POST("projectone/form/getProjectLocations")
    Call<PrequalFormSiteDataResponse> getProjectLocations(@Query("id_project") int idProject,
                                                          @Field("id_project_location") String id_project_location,
                                                          @Field("id_form") int idForm);

    @FormUrlEncoded
    @POST("projectone/form/getSiteDetails")
    Call<SiteDetailResponse> getSiteDetails(@Query("id_project") int idProject,
                                            @Field("id_project_location") String id_project_location);

    /**
     * The file name is sent in the query string, apart from the document part, whose own headers
     * may carry a file name too.
     */
    @Multipart
    @POST("projectone/form/uploadSitedoc")
    Call<SiteDocUploadResponse> uploadSitedoc(@Query("filename") String filename,
                                              @Part MultipartBody.Part documentFile);

    @GET("projectone/form/getTowerResources")
    Call<TowerResources> getTowerResources(@Query("id_project_location") long id_project_location,
                                           @Query("id_form") int id_form);

    @GET("projectone/form/formSubmissionChecker")
    Call<FormSubmissionCheckResponse> formSubmissionChecker(@Query("id_project_location") long id_project_location,
                                                            @Query("id_form") int id_form);


    @FormUrlEncoded
    @POST("projectone/form/addUpdateTowerSectionEquipment")
    Call<JsonObject> addUpdateTowerSectionEquipment(@Field("data") String data);

    /**
     * Adds the integer trigger field; the one-argument overload above sends no trigger field at
     * all.
     */
    @FormUrlEncoded
    @POST("projectone/form/addUpdateTowerSectionEquipment")
    Call<JsonObject> addUpdateTowerSectionEquipment(@Field("data") String data, @Field("trigger") int trigger);
}
