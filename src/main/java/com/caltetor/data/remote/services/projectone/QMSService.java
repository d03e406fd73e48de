/*
 * Declares the Retrofit endpoints under projectone/qms for site lists, checklist data and
 * approvers, checklist submission and item updates, punchlist clearing, as-built coordinates and
 * photos, checklist photo upload, edit and delete, permissions, and location check-in or
 * check-out. Each method returns an unexecuted Call that the caller must execute or enqueue, and
 * each path resolves against the Retrofit base URL. Form-encoded methods put @Field values in the
 * body and @Query values in the URL. Multipart methods send each RequestBody as a named part
 * beside the file part. Identifiers are sent as decimal text, whether they are declared int or
 * long.
 */
package com.caltetor.data.remote.services.projectone;

import com.google.gson.JsonObject;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.projectone.AsbuiltCoordResponse;
import com.caltetor.data.remote.model.projectone.AsbuiltUploadResponse;
import com.caltetor.data.remote.model.projectone.ChecklistPhotoResponse;
import com.caltetor.data.remote.model.projectone.PermissionResponse;
import com.caltetor.data.remote.model.projectone.PunchlistResponse;
import com.caltetor.data.remote.model.projectone.QMSApproverListResponse;
import com.caltetor.data.remote.model.projectone.QMSDataResponse;
import com.caltetor.data.remote.model.projectone.QMSPhotoResponse;
import com.caltetor.data.remote.model.projectone.QmsPhotoEditResponse;
import com.caltetor.data.remote.model.projectone.QmsSampleImagesResponse;
import com.caltetor.data.remote.model.projectone.SiteListResponse;
import com.caltetor.data.remote.model.projectone.UpdateQmsChecklistItemResponse;

import java.util.Map;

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
import retrofit2.http.QueryMap;

public interface QMSService {
    @GET("projectone/qms/getSiteList")
    Call<SiteListResponse> getSites(@Query("id_project") int idProject);

    /**
     * Map-based overload of getSites: each entry becomes a query parameter, so the caller can send
     * id_project plus further filters; Retrofit rejects a null key or value.
     */
    @GET("projectone/qms/getSiteList")
    Call<SiteListResponse> getSites(@QueryMap Map<String, String> params);

    /**
     * sites is one string field, so several sites must already be packed into a single value by
     * the caller.
     */
    @FormUrlEncoded
    @POST("projectone/qms/getQMSData")
    Call<QMSDataResponse> getQMSData(@Field("id_project") int idProject, @Field("sites") String sites);

    @GET("projectone/qms/getQmsChecklistSubmissionFormData")
    Call<QMSApproverListResponse> getQmsApprovers(@Query("id_project") int idProject);

    /**
     * id_customer travels in the query string while the rest forms the url-encoded body; checklist
     * and detail are prebuilt strings, so any serialisation happens before the call.
     */
    @FormUrlEncoded
    @POST("projectone/qms/submitQmsCheckList")
    Call<QMSDataResponse> submitQmsCheckList(@Query("id_customer") int idCustomer,
                                             @Field("id_project") long idProject,
                                             @Field("checklist") String checklistJson,
                                             @Field("detail") String detailJson,
                                             @Field("firstname") String firstName,
                                             @Field("lastname") String lastName
    );

    /**
     * id_qms_list is a single string field, and the reply is parsed as QmsSampleImagesResponse
     * rather than the checklist response types.
     */
    @FormUrlEncoded
    @POST("projectone/qms/getUploadImagespData")
    Call<QmsSampleImagesResponse> getUploadImagespData(@Query("id_customer") int idCustomer,
                                             @Field("id_project") long idProject,
                                             @Field("id_qms_list") String idQmsJson
    );

    /**
     * Sends the same fields as submitQmsCheckList, but posts to updateQmsCheckList and parses the
     * reply as a BaseResponse instead of QMSDataResponse.
     */
    @FormUrlEncoded
    @POST("projectone/qms/updateQmsCheckList")
    Call<BaseResponse> updateQmsCheckList(@Query("id_customer") int idCustomer,
                                          @Field("id_project") long idProject,
                                          @Field("checklist") String checklistJson,
                                          @Field("detail") String detailJson,
                                          @Field("firstname") String firstName,
                                          @Field("lastname") String lastName

    );

    /**
     * This overload and the next post to the same path, and Java tells them apart by the fourth
     * parameter's type: a long here sends id_qms_photo, while a String there moves the comment
     * forward and adds qms_item_acknowleged.
     */
    @FormUrlEncoded
    @POST("projectone/qms/updateChecklistItem")
    Call<UpdateQmsChecklistItemResponse> updateChecklistItem(@Field("id_project_location") long id_project_location,
                                                             @Field("id_qms_checklist_data") long id_qms_checklist_data,
                                                             @Field("qms_item_data_result") int qms_item_data_result,
                                                             @Field("id_qms_photo") long id_qms_photo,
                                                             @Field("qms_photo_comment") String qms_photo_comment);

    @FormUrlEncoded
    @POST("projectone/qms/updateChecklistItem")
    Call<UpdateQmsChecklistItemResponse> updateChecklistItem(@Field("id_project_location") long id_project_location,
                                                             @Field("id_qms_checklist_data") long id_qms_checklist_data,
                                                             @Field("qms_item_data_result") int qms_item_data_result,
                                                             @Field("qms_photo_comment") String qms_photo_comment,
                                                             @Field("qms_item_acknowleged") int qms_item_acknowleged);

    /**
     * data is a JsonObject sent as a form field; unless a registered converter factory supplies a
     * string converter, Retrofit falls back to toString(), which for a Gson JsonObject yields its
     * JSON text.
     */
    @FormUrlEncoded
    @POST("projectone/qms/updateChecklistItemExtraField")
    Call<JsonObject> updateChecklistItemExtraField(@Field("id_project_location") long id_project_location,
                                                   @Field("id_qms_checklist") long id_qms_checklist,
                                                   @Field("data") JsonObject data);

    /**
     * The acknowledgement date is a plain string, so its format is whatever the caller builds; it
     * is form-encoded as given.
     */
    @FormUrlEncoded
    @POST("projectone/qms/ackQmsChecklist")
    Call<BaseResponse> ackQmsChecklist(@Field("id_qms_checklist_data") long id_qms_checklist_data,
                                       @Field("qms_item_acknowleged") int qms_item_acknowleged,
                                       @Field("qms_item_acknowleged_by") String qms_item_acknowleged_by,
                                       @Field("qms_item_acknowleged_date") String qms_item_acknowleged_date);

    /**
     * All three identifiers go in the query string of a GET, so no body is sent.
     */
    @GET("projectone/qms/getQmsCheckListPhoto")
    Call<ChecklistPhotoResponse> getQmsCheckListPhoto(@Query("id_project") int id_project,
                                                      @Query("id_project_location") long id_project_location,
                                                      @Query("id_qms_checklist_data") long id_qms_checklist_data
                                                   );

    /**
     * The coordinate data is posted as one string field, and the saved result is parsed as
     * AsbuiltCoordResponse; asbuiltPhotoCoordDelete takes an id_qms_asbuilt_coordinate value.
     */
    @FormUrlEncoded
    @POST("projectone/qms/asbuiltphotocoordsave")
    Call<AsbuiltCoordResponse> asbuiltPhotoCoordSave(@Field("data") String data);

    @FormUrlEncoded
    @POST("projectone/qms/asbuiltphotocoorddelete")
    Call<BaseResponse> asbuiltPhotoCoordDelete(@Field("id_qms_asbuilt_coordinate") long id);

    /**
     * The file part needs no name in the annotation because MultipartBody.Part carries its own
     * headers; the three ids must be wrapped as RequestBody text by the caller.
     */
    @Multipart
    @POST("projectone/qms/asbuiltphotoupload")
    Call<AsbuiltUploadResponse> asbuiltPhotoUpload(@Part MultipartBody.Part file,
                                                             @Part("id_project") RequestBody id_project,
                                                             @Part("id_project_location") RequestBody id_project_location,
                                                             @Part("id_qms_checklist") RequestBody id_qms_checklist);

    /**
     * clearQmsPunchlist and clearQmsPunchlistNew build identical requests to the same path and
     * differ only in the type the reply is parsed into; because their parameter lists match, they
     * need distinct names.
     */
    @FormUrlEncoded
    @POST("projectone/qms/clearQmsPunchlist")
    Call<BaseResponse> clearQmsPunchlist(@Query("id_customer") int id_customer,
                                                     @Field("id_project") long id_project,
                                                     @Field("punchlist") String punchlist);

    @FormUrlEncoded
    @POST("projectone/qms/clearQmsPunchlist")
    Call<PunchlistResponse> clearQmsPunchlistNew(@Query("id_customer") int id_customer,
                                                 @Field("id_project") long id_project,
                                                 @Field("punchlist") String punchlist);

    /**
     * id_customer is the only query value, and every other argument is a multipart part. The
     * parameter named details fills the qms_photo_tag part, and latitude and longitude travel as
     * RequestBody text parts rather than numbers.
     */
    @Multipart
    @POST("projectone/qms/photoupload")
    Call<QMSPhotoResponse> upload(@Part MultipartBody.Part file,
                                  @Query("id_customer") int id_customer,
                                  @Part("id_project") RequestBody id_project,
                                  @Part("location") RequestBody location,
                                  @Part("id_qms_checklist") RequestBody id_qms_checklist,
                                  @Part("id_qms_checklist_data") RequestBody id_qms_checklist_data,
                                  @Part("qms_item_description") RequestBody qms_item_description,
                                  @Part("qms_photo_description") RequestBody qms_photo_description,
                                  @Part("qms_photo_tag") RequestBody details,
                                  @Part("latitude") RequestBody latitude,
                                  @Part("longitude") RequestBody longitude,
                                  @Part("unique_photo_id") RequestBody unique_photo_id);

    /**
     * The edited photo travels as a String form field in a url-encoded body, not as a multipart
     * file part like the one upload sends.
     */
    @FormUrlEncoded
    @POST("projectone/qms/photoedit")
    Call<QmsPhotoEditResponse> photoEdit(
            @Field("id_qms_photo") long id_qms_photo,
            @Field("photo") String photo
            );

    @FormUrlEncoded
    @POST("projectone/qms/asbuiltphotodelete")
    Call<BaseResponse> asbuiltPhotoDelete(@Field("id_qms_asbuilt") long id_qms_asbuilt);

    /**
     * A remark goes with the photo id, and a null remark is left out of the body.
     */
    @FormUrlEncoded
    @POST("projectone/qms/photodelete")
    Call<JsonObject> deleteQMSPhoto(@Field("id_qms_photo") long id_qms_photo,
                                                    @Field("remark") String remark);

    @GET("projectone/qms/getPermissions")
    Call<PermissionResponse> getPermissions();

    /**
     * One path serves both directions named in the method, and the int access field is the only
     * flag in the request. The parameter named timestamp fills last_updated, and the coordinates
     * and timezone are sent as strings formatted by the caller.
     */
    @FormUrlEncoded
    @POST("projectone/qms/checkInOrOut")
    Call<JsonObject> checkInOrOut(@Field("id_project_location") long idProjectLocation,
                                  @Field("access") int access,
                                  @Field("PTID") String ptid,
                                  @Field("last_updated") String timestamp,
                                  @Field("latitude") String latitude,
                                  @Field("longitude") String longitude,
                                  @Field("timezone") String timezone,
                                  @Field("comment") String comment);
}
