/*
 * Declares the Retrofit endpoints under taskone/ticket. They list and fetch tickets, act on
 * workflow items, upload attachments and as-built photos, and drive questionnaire, checklist and
 * project-flight steps. Reads mostly use GET with query parameters, and writes use form-encoded
 * POST. Many writes carry a whole record as one caller-serialized string in a field named data.
 * Uploads use multipart POST, with each plain value wrapped in its own RequestBody. Nothing is
 * stored here; each method only describes a request and returns a Call that runs once when
 * executed or enqueued.
 */
package com.caltetor.data.remote.services.taskone;

import com.caltetor.data.local.computed.taskone.incident.SubTicket;
import com.caltetor.data.local.entity.UserEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.UploadResponse;
import com.caltetor.data.remote.model.taskone.AlertListResponse;
import com.caltetor.data.remote.model.taskone.CommentsResponse;
import com.caltetor.data.remote.model.taskone.DirectionResponse;
import com.caltetor.data.remote.model.taskone.DroneTypesResponse;
import com.caltetor.data.remote.model.taskone.IncidentSiteListResponse;
import com.caltetor.data.remote.model.taskone.LiveStreamResponse;
import com.caltetor.data.remote.model.taskone.MapDataResponse;
import com.caltetor.data.remote.model.taskone.MethaneResponse;
import com.caltetor.data.remote.model.taskone.OpentokSessionResponse;
import com.caltetor.data.remote.model.taskone.OptionsResponse;
import com.caltetor.data.remote.model.taskone.OtherTicketLocationResponse;
import com.caltetor.data.remote.model.taskone.QuestionnaireResponse;
import com.caltetor.data.remote.model.taskone.QuestionnaireResultResponse;
import com.caltetor.data.remote.model.taskone.SiteItemListResponse;
import com.caltetor.data.remote.model.taskone.TicketAsbuiltCoordResponse;
import com.caltetor.data.remote.model.taskone.TicketAsbuiltDataResponse;
import com.caltetor.data.remote.model.taskone.TicketAsbuiltUploadResponse;
import com.caltetor.data.remote.model.taskone.TicketChecklistResponse;
import com.caltetor.data.remote.model.taskone.TicketCreationResponse;
import com.caltetor.data.remote.model.taskone.TicketDetailResponse;
import com.caltetor.data.remote.model.taskone.TicketSiteDocsResponse;
import com.caltetor.data.remote.model.taskone.TicketsResponse;
import com.caltetor.data.remote.model.taskone.WorkflowAckResponse;
import com.caltetor.data.remote.model.taskone.WorkflowItemResponse;
import com.caltetor.data.remote.model.taskone.WorkflowResponse;
import com.caltetor.data.remote.model.taskone.WorkflowSubmissionResponse;
import com.caltetor.data.remote.model.taskone.osp.OspTicket;

import java.util.List;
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
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

@SuppressWarnings("unused")
public interface TicketService {

    /** get ticket list to choose */
    @FormUrlEncoded
    @POST("taskone/ticket/getTicketList")
    Call<TicketsResponse> getTicketList(@Query("pagenum") int pageNumber, @Query("pagesize") int pagesize, @Query("myticket") String myticket, @Query("sortdatafield") String sortdatafield, @Query("sortorder") String sortorder, @Field("archive") int archive);

    /** get ticket list to choose */
    @FormUrlEncoded
    @POST("taskone/ticket/getTicketList")
    Call<TicketsResponse> getTicketList(@Query("pagenum") int pageNumber, @Query("pagesize") int pagesize, @Query("myticket") String myticket, @Query("sortdatafield") String sortdatafield, @Query("sortorder") String sortorder, @Query("id_incident") int id_incident, @Field("archive") int archive);

    /**
     * Every pair in queries goes into the URL, so the caller decides which filters and paging
     * values are sent. archive still travels in the form body, and a form-encoded request needs at
     * least one field.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/getTicketList")
    Call<TicketsResponse> getTicketList(@QueryMap Map<String, String> queries, @Field("archive") int archive);

    /**
     * The ticket id is posted as a form field rather than a query. The reply type is the same one
     * getTicketUserData receives.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/getTicketDetails")
    Call<TicketDetailResponse> getTicket(@Field("id_ticket") int id_ticket);

    @GET("taskone/ticket/getTicketWorkflow")
    Call<WorkflowResponse> getTicketWorkflow(@Query("id_ticket") int id_ticket, @Query("timestamp") long timestamp);

    /**
     * Workflow item ids are typed long here and in several methods below, but int or String
     * elsewhere. Retrofit sends whichever type as its plain text.
     */
    @GET("taskone/ticket/getTicketWorkflowItem")
    Call<WorkflowItemResponse> getTicketWorkflowItem(@Query("id_ticket") int id_ticket, @Query("id_ticket_workflow_item") long id_ticket_workflow_item);

    /**
     * Latitude and longitude are sent through their Java string form, so 1.5 goes out as "1.5".
     */
    @FormUrlEncoded
    @POST("taskone/ticket/saveTicket")
    Call<TicketCreationResponse> saveTicket(@Field("firstname") String firstname, @Field("lastname") String lastname, @Field("ticket_location_latitude") double ticket_location_latitude, @Field("ticket_location_longitude") double ticket_location_longitude, @Field("address") String address);

    /**
     * The caller builds the MultipartBody.Part, so it picks the part name, filename and media
     * type. The ticket id and the coordinates travel as separate text parts.
     */
    @Multipart
    @POST("taskone/ticket/upload")
    Call<UploadResponse> upload(@Part MultipartBody.Part fileToUpload, @Part("id_ticket") RequestBody id_ticket, @Part("latitude") RequestBody latitude, @Part("longitude") RequestBody longitude);

    /**
     * The part name closes its own quote and appends a filename, so the header reads
     * name="uploadfile"; filename="attachment.png". The name is fixed whatever the bytes in the
     * body are.
     */
    @Multipart
    @POST("taskone/ticket/upload")
    Call<UploadResponse> upload(@Part("uploadfile\"; filename=\"attachment.png\" ") RequestBody fileToUpload, @Part("id_ticket") RequestBody id_ticket, @Part("latitude") RequestBody latitude, @Part("longitude") RequestBody longitude);

    /**
     * This is the first upload plus an id_ticket_workflow_item part sent alongside the ticket id.
     */
    @Multipart
    @POST("taskone/ticket/upload")
    Call<UploadResponse> upload(@Part MultipartBody.Part fileToUpload, @Part("id_ticket") RequestBody id_ticket, @Part("id_ticket_workflow_item") RequestBody id_ticket_workflow_item, @Part("latitude") RequestBody latitude, @Part("longitude") RequestBody longitude);

    /**
     * This combines the fixed uploadfile/attachment.png naming with the extra workflow item part.
     */
    @Multipart
    @POST("taskone/ticket/upload")
    Call<UploadResponse> upload(@Part("uploadfile\"; filename=\"attachment.png\" ") RequestBody fileToUpload, @Part("id_ticket") RequestBody id_ticket, @Part("id_ticket_workflow_item") RequestBody id_ticket_workflow_item, @Part("latitude") RequestBody latitude, @Part("longitude") RequestBody longitude);

    /**
     * The naming works the same way as above, with attachment.mp3 as the filename and no
     * coordinate parts. The media type still comes from the RequestBody the caller creates.
     */
    @Multipart
    @POST("taskone/ticket/upload")
    Call<UploadResponse> uploadAudio(@Part("uploadfile\"; filename=\"attachment.mp3\" ") RequestBody fileToUpload, @Part("id_ticket") RequestBody id_ticket, @Part("id_ticket_workflow_item") RequestBody id_ticket_workflow_item);

    /**
     * This posts to its own path rather than upload, and only the ticket id goes with the file.
     */
    @Multipart
    @POST("taskone/ticket/asbuiltphotoupload")
    Call<TicketAsbuiltUploadResponse> asbuiltPhotoUpload(@Part MultipartBody.Part fileToUpload, @Part("id_ticket") RequestBody id_ticket);

    /**
     * The photo is identified by id_ticket_asbuilt, a long, and the reply is only the shared
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/asbuiltphotodelete")
    Call<BaseResponse> asbuiltPhotoDelete(@Field("id_ticket_asbuilt") long id_ticket_asbuilt);

    /**
     * Every coordinate for this save travels in a single data string the caller serializes first.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/asbuiltphotocoordsave")
    Call<TicketAsbuiltCoordResponse> asbuiltPhotoCoordSave(@Field("data") String data);

    @FormUrlEncoded
    @POST("taskone/ticket/asbuiltphotocoorddelete")
    Call<BaseResponse> asbuiltPhotoCoordDelete(@Field("id_ticket_asbuilt_coordinate") long id_ticket_asbuilt_coordinate);

    @GET("taskone/ticket/getMapData")
    Call<MapDataResponse> getMapData(@Query("id_ticket") int id_ticket);

    /**
     * Paging and archive all go in the query string here. getTicketList sends archive in the form
     * body instead.
     */
    @GET("taskone/ticket/getAlertList")
    Call<AlertListResponse> getAlertList(@Query("id_ticket") int id_ticket, @Query("archive") int archive, @Query("pagenum") int pagenum, @Query("pagesize") int pagesize);

    @GET("taskone/ticket/getTicketUserData")
    Call<TicketDetailResponse> getTicketUserData(@Query("id_ticket") int id_ticket);

    @GET("taskone/ticket/getTicketOsp")
    Call<OspTicket> getTicketOsp(@Query("id_ticket") int id_ticket);

    @GET("taskone/ticket/getTicketMethane")
    Call<MethaneResponse> getTicketMethane(@Query("id_ticket") int id_ticket);

    /**
     * The return type is a bare list, so the converter reads the body as an array of SubTicket
     * rather than as a wrapping object.
     */
    @GET("taskone/ticket/getSubticket")
    Call<List<SubTicket>> getSubtickets(@Query("id_ticket_workflow_item") int id_ticket_workflow_item);

    /**
     * The answers travel in data as one string, and answer_from is sent exactly as given.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/submitQuestionnaire")
    Call<BaseResponse> submitQuestionnaire(@Field("id_ticket_workflow_item") String id_ticket_workflow_item, @Field("answer_from") String answerFrom, @Field("data") String data);

    /**
     * The workflow item id is a String here, and it is omitted from the URL if null.
     */
    @GET("taskone/ticket/getQuestionnaire")
    Call<QuestionnaireResponse> getQuestionnaire(@Query("id_ticket_workflow_item") String id_ticket_workflow_item);

    /**
     * This posts to getMyOtherTicketsLocation with paging in the query string and archive in the
     * form body.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/getMyOtherTicketsLocation")
    Call<OtherTicketLocationResponse> getOpenTickets(@Query("pagenum") int pagenum, @Query("pagesize") int pagesize, @Query("myticket") String myticket, @Field("archive") int archive);

    @GET("taskone/ticket/getAsbuilt")
    Call<TicketAsbuiltDataResponse> getAsbuilt(@Query("id_ticket") int id_ticket);

    @GET("taskone/ticket/getTicketSitedoc")
    Call<TicketSiteDocsResponse> getTicketSitedoc(@Query("id_ticket") int id_ticket);

    /**
     * The body is read as a bare array of UserEntity, the local entity type, with no response
     * wrapper.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/getTkQuestionnaireDetail")
    Call<List<UserEntity>> getQuestionnaireResponders(@Field("data") String data);

    /**
     * Priority sites are looked up by ticket id and affected sites by workflow item id. Both limit
     * results with pagesize and share IncidentSiteListResponse.
     */
    @GET("taskone/ticket/getSitePriority")
    Call<IncidentSiteListResponse> getSitePriority(@Query("id_ticket") int id_ticket, @Query("pagesize") int pagesize);

    @GET("taskone/ticket/getSiteAffected")
    Call<IncidentSiteListResponse> getSiteAffected(@Query("id_ticket_workflow_item") int id_ticket_workflow_item, @Query("pagesize") int pagesize);

    /**
     * All detail-list ids go in one form field, and how they are joined is left to the caller.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/getSiteItemList")
    Call<SiteItemListResponse> getSiteItemList(@Field("id_general_detail_list") String id_general_detail_lists);

    @GET("taskone/ticket/getOptions")
    Call<OptionsResponse> getOptions();

    @GET("taskone/ticket/ticketCommentAttachments")
    Call<CommentsResponse> ticketCommentAttachments(@Query("id_ticket") int id_ticket);

    /**
     * This acknowledges one item by two int ids and is answered with a WorkflowItemResponse.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/ackTicketWfItem")
    Call<WorkflowItemResponse> ackTicketWfItem(@Field("id_ticket") int id_ticket, @Field("id_ticket_workflow_item") int id_ticket_workflow_item);

    /**
     * The batch form puts many item ids into the single tkWfItemIds string and is answered with a
     * WorkflowAckResponse instead.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/ackTicketWfItemMass")
    Call<WorkflowAckResponse> ackTicketWfItemMass(@Field("id_ticket") int id_ticket, @Field("tkWfItemIds") String tkWfItemIds);

    @FormUrlEncoded
    @POST("taskone/ticket/reopenTicketWfItem")
    Call<WorkflowItemResponse> reopenTicketWfItem(@Field("id_ticket") int id_ticket, @Field("id_ticket_workflow_item") int id_ticket_workflow_item);

    /**
     * The whole submission is one data string. The signature variant below adds the signature as a
     * second field.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/submitTicketWfItem")
    Call<WorkflowItemResponse> submitTicketWfItem(@Field("data") String data);

    @FormUrlEncoded
    @POST("taskone/ticket/submitTicketWfItemSignature")
    Call<WorkflowItemResponse> submitTicketWfItemSignature(@Field("data") String data, @Field("signature") String signature);

    /**
     * The ticket id is an int but the workflow item id is a long in this request.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/cancelWfItemSubmission")
    Call<WorkflowItemResponse> cancelWfItemSubmission(@Field("id_ticket") int id_ticket, @Field("id_ticket_workflow_item") long id_ticket_workflow_item);

    @GET("taskone/ticket/getDroneType")
    Call<DroneTypesResponse> getDroneTypes();

    /**
     * This shares OpentokSessionResponse with the CallService endpoints.
     */
    @GET("taskone/ticket/getTicketSession")
    Call<OpentokSessionResponse> getTicketSession(@Query("id_ticket") int id_ticket);

    @GET("taskone/ticket/getTkChecklistList")
    Call<TicketChecklistResponse> getTkChecklistList(@Query("id_ticket_workflow_item") long id_ticket_workflow_item);

    @FormUrlEncoded
    @POST("taskone/ticket/sendQuestionnaire")
    Call<WorkflowItemResponse> sendQuestionnaire(@Field("data") String data);

    @FormUrlEncoded
    @POST("taskone/ticket/getQuestionnaireResult")
    Call<QuestionnaireResultResponse> getQuestionnaireResult(@Field("id_ticket_workflow_item") long id_ticket_workflow_item);

    /**
     * Separate id fields plus an int action are sent here, rather than a single data string.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/confirmRustAnalysisResult")
    Call<WorkflowSubmissionResponse> confirmRustAnalysisResult(@Field("id_ticket") int id_ticket, @Field("id_ticket_workflow_item") long id_ticket_workflow_item, @Field("action") int action);

    @FormUrlEncoded
    @POST("taskone/ticket/createContractProject")
    Call<WorkflowSubmissionResponse> createContractProject(@Field("data") String data);

    /**
     * project_id travels as its own String field next to the data string.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/createProjectFlight")
    Call<WorkflowSubmissionResponse> createProjectFlight(@Field("data") String data, @Field("project_id") String project_id);

    @FormUrlEncoded
    @POST("taskone/ticket/submitProjectFlightAnalysis")
    Call<WorkflowSubmissionResponse> submitProjectFlightAnalysis(@Field("data") String data);

    /**
     * The reply is a WorkflowItemResponse, unlike the other project-flight steps, which return
     * WorkflowSubmissionResponse.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/checkProjectFlightAnalysis")
    Call<WorkflowItemResponse> checkProjectFlightAnalysis(@Field("id_ticket") int id_ticket, @Field("id_ticket_workflow_item") long id_ticket_workflow_item, @Field("analysis_id") String analysis_id);

    @FormUrlEncoded
    @POST("taskone/ticket/downloadProjectFlightAnalysis")
    Call<WorkflowSubmissionResponse> downloadProjectFlightAnalysis(@Field("data") String data);

    /**
     * option is an extra int field sent next to data.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/downloadProjectFlightFiles")
    Call<WorkflowSubmissionResponse> downloadProjectFlightFiles(@Field("data") String data, @Field("option") int option);

    @FormUrlEncoded
    @POST("taskone/ticket/setFlightFilesUploadComplete")
    Call<WorkflowSubmissionResponse> setFlightFilesUploadComplete(@Field("data") String data);

    /**
     * data and checklist are two separately serialized strings.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/submitTkChecklistList")
    Call<WorkflowItemResponse> submitTkChecklistList(@Field("data") String data, @Field("checklist") String checklist);

    /**
     * origin and destination are raw strings that Retrofit URL-encodes as query values.
     */
    @GET("taskone/ticket/getGeoDirection")
    Call<DirectionResponse> getGeoDirection(@Query("origin") String origin, @Query("destination") String destination);

    @FormUrlEncoded
    @POST("taskone/ticket/saveTicketWfComment")
    Call<BaseResponse> saveTicketWfComment(@Field("data") String data);

    /**
     * Each entry of the caller-built map becomes one form field, as in CallService.
     */
    @FormUrlEncoded
    @POST("taskone/ticket/liveStream")
    Call<LiveStreamResponse> liveStream(@FieldMap Map<String, String> p);
}
