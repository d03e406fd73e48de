/*
 * Declares the Retrofit calls behind timesheets and the bundy clock, all under one path prefix.
 * Reads use GET with query parameters and writes use form-encoded POST. Several replies arrive as
 * a raw JsonObject that the caller picks apart by field name, while the others map to typed
 * response classes.
 */
package com.caltetor.data.remote.services.taskone;

import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.taskone.timesheet.BundyClockResponse;
import com.caltetor.data.remote.model.taskone.timesheet.DailyTimeSheetResponse;
import com.caltetor.data.remote.model.taskone.timesheet.SaveTimeSheetResponse;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetCostTypeResponse;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetJobsResponse;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicketsResponse;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for the timesheet and bundy clock endpoints.
 */
public interface TimeSheetService {

    @GET("staffone/mastec/timesheet/getCostTypes")
    Call<TimeSheetCostTypeResponse> getCostTypes();

    @GET("staffone/mastec/timesheet/getBundyClockData")
    Call<BundyClockResponse> getBundyClockData();

    /**
     * Time in or out; the data is the JSON text of the cost type, job, ticket and coordinates.
     */
    @FormUrlEncoded
    @POST("staffone/mastec/timesheet/toggleTito")
    Call<BaseResponse> toggleTito(@Field("data") String data);

    /**
     * pagenum selects the page; the reply's pagination "more" flag says whether the next page
     * number is worth requesting.
     */
    @GET("staffone/mastec/timesheet/getTimeSheetJobs")
    Call<TimeSheetJobsResponse> getTimeSheetJobs(@Query("id_project") String idProject, @Query("pagenum") int pageNumber, @Query("search") String search);

    @GET("staffone/mastec/timesheet/getTicketsByJob")
    Call<TimeSheetTicketsResponse> getTicketsByJob(@Query("project") String project, @Query("id_procurement_job") long idProcurementJob);

    @GET("staffone/mastec/timesheet/getDailyTimeSheetEntries")
    Call<DailyTimeSheetResponse> getDailyTimeSheetEntries(@Query("date") String date);

    /**
     * Each map entry becomes one form field, so the caller chooses the field names.
     */
    @FormUrlEncoded
    @POST("staffone/mastec/timesheet/certifyDailyEntries")
    Call<BaseResponse> certifyDailyEntries(@FieldMap Map<String, String> p);

    /** The item comes back under "item", as the server keeps it. */
    @GET("staffone/mastec/timesheet/getTimeSheetItem")
    Call<JsonObject> getTimeSheetItem(@Query("id_timesheet") long idTimesheet);

    /**
     * As with certifyDailyEntries, every map entry is posted as its own form field; the typed
     * reply adds nothing to BaseResponse.
     */
    @FormUrlEncoded
    @POST("staffone/mastec/timesheet/saveTimeSheet")
    Call<SaveTimeSheetResponse> saveTimeSheet(@FieldMap Map<String, String> p);

    /**
     * The reply is a raw JsonObject, so callers read its fields by name.
     */
    @FormUrlEncoded
    @POST("staffone/mastec/timesheet/deleteTimesheet")
    Call<JsonObject> deleteTimesheet(@Field("id_timesheet") long idTimesheet);

    /**
     * Takes the project as an int, unlike getTimeSheetJobs, which sends it as a string.
     */
    @GET("staffone/mastec/timesheet/getCalenderDataByWeekDate")
    Call<JsonObject> getCalenderDataByWeekDate(@Query("id_project") int idProject, @Query("date") String date);
}
