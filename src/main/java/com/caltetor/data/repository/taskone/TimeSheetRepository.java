/*
 * Gives the timesheet screens one method per TimeSheetService endpoint. Each method builds a new
 * NetworkResource whose createCall forwards its arguments to the service, and returns that
 * resource's LiveData. The methods cover cost types, the bundy clock and its toggle, jobs, tickets
 * by job, and daily entries with their certification. They also cover reading, saving and deleting
 * single timesheets, and week calendar data. No method changes or checks its arguments, so dates
 * and ids must already be in the form the service takes.
 */
package com.caltetor.data.repository.taskone;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.taskone.timesheet.BundyClockResponse;
import com.caltetor.data.remote.model.taskone.timesheet.DailyTimeSheetResponse;
import com.caltetor.data.remote.model.taskone.timesheet.SaveTimeSheetResponse;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetCostTypeResponse;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetJobsResponse;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicketsResponse;
import com.caltetor.data.remote.services.taskone.TimeSheetService;
import com.google.gson.JsonObject;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * Timesheets and the bundy clock. Online only: every call goes to the server and nothing is kept.
 */
public class TimeSheetRepository {

    /**
     * The only dependency; injected once and shared by every request.
     */
    private final TimeSheetService timeSheetService;

    @Inject
    public TimeSheetRepository(TimeSheetService timeSheetService) {
        this.timeSheetService = timeSheetService;
    }

    public LiveData<Resource<TimeSheetCostTypeResponse>> costTypes() {
        return new NetworkResource<TimeSheetCostTypeResponse>() {
            @NonNull
            @Override
            protected Call<TimeSheetCostTypeResponse> createCall() {
                return timeSheetService.getCostTypes();
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<BundyClockResponse>> getBundyCLockData() {
        return new NetworkResource<BundyClockResponse>() {
            @NonNull
            @Override
            protected Call<BundyClockResponse> createCall() {
                return timeSheetService.getBundyClockData();
            }
        }.getAsLiveData();
    }

    /**
     * data goes to toggleTito as given, and this class keeps no clock state between a toggle and
     * getBundyCLockData.
     */
    public LiveData<Resource<BaseResponse>> toggleTito(final String data) {
        return new NetworkResource<BaseResponse>() {
            @NonNull
            @Override
            protected Call<BaseResponse> createCall() {
                return timeSheetService.toggleTito(data);
            }
        }.getAsLiveData();
    }

    /**
     * idProject is a String here although getCalenderDataByWeekDate takes an int project id;
     * pageNumber and search go through as is.
     */
    public LiveData<Resource<TimeSheetJobsResponse>> getTimeSheetJobs(final String idProject, final int pageNumber, final String search) {
        return new NetworkResource<TimeSheetJobsResponse>() {
            @NonNull
            @Override
            protected Call<TimeSheetJobsResponse> createCall() {
                return timeSheetService.getTimeSheetJobs(idProject, pageNumber, search);
            }
        }.getAsLiveData();
    }

    /**
     * The project goes as a String and the job as a long id.
     */
    public LiveData<Resource<TimeSheetTicketsResponse>> getTicketsByJob(final String project, final long idProcurementJob) {
        return new NetworkResource<TimeSheetTicketsResponse>() {
            @NonNull
            @Override
            protected Call<TimeSheetTicketsResponse> createCall() {
                return timeSheetService.getTicketsByJob(project, idProcurementJob);
            }
        }.getAsLiveData();
    }

    /**
     * date is passed as a plain string, and its format is not checked here.
     */
    public LiveData<Resource<DailyTimeSheetResponse>> getDailyTimeSheetEntries(final String date) {
        return new NetworkResource<DailyTimeSheetResponse>() {
            @NonNull
            @Override
            protected Call<DailyTimeSheetResponse> createCall() {
                return timeSheetService.getDailyTimeSheetEntries(date);
            }
        }.getAsLiveData();
    }

    /**
     * The caller's map is captured by reference, not copied, so changing it before createCall runs
     * changes what is sent.
     */
    public LiveData<Resource<BaseResponse>> certifyDailyEntries(final Map<String, String> params) {
        return new NetworkResource<BaseResponse>() {
            @NonNull
            @Override
            protected Call<BaseResponse> createCall() {
                return timeSheetService.certifyDailyEntries(params);
            }
        }.getAsLiveData();
    }

    /**
     * Returns a raw JsonObject rather than a typed model.
     */
    public LiveData<Resource<JsonObject>> getTimeSheetItem(final long idTimesheet) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return timeSheetService.getTimeSheetItem(idTimesheet);
            }
        }.getAsLiveData();
    }

    /**
     * As with certifyDailyEntries, the caller's map is captured as is and sent as the timesheet's
     * fields.
     */
    public LiveData<Resource<SaveTimeSheetResponse>> saveTimeSheet(final Map<String, String> params) {
        return new NetworkResource<SaveTimeSheetResponse>() {
            @NonNull
            @Override
            protected Call<SaveTimeSheetResponse> createCall() {
                return timeSheetService.saveTimeSheet(params);
            }
        }.getAsLiveData();
    }

    /**
     * The answer is raw JSON; no response type is mapped for deletions.
     */
    public LiveData<Resource<JsonObject>> deleteTimesheet(final long idTimesheet) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return timeSheetService.deleteTimesheet(idTimesheet);
            }
        }.getAsLiveData();
    }

    /**
     * The project id is an int here, unlike the String used for jobs, and the date string is sent
     * as given.
     */
    public LiveData<Resource<JsonObject>> getCalenderDataByWeekDate(final int idProject, final String date) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return timeSheetService.getCalenderDataByWeekDate(idProject, date);
            }
        }.getAsLiveData();
    }
}
