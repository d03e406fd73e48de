/*
 * Gson reads one page of jobs under "jobs" and a nested "pagination" object whose "more" flag
 * tells the caller whether to request the next page.
 */
package com.caltetor.data.remote.model.taskone.timesheet;

import com.caltetor.data.local.entity.taskone.TimeSheetJob;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of the jobs a time entry can be booked on.
 */
public class TimeSheetJobsResponse extends BaseResponse {
    @SerializedName("jobs")
    private List<TimeSheetJob> jobs;
    @SerializedName("pagination")
    private Pagination pagination;

    public List<TimeSheetJob> getJobs() {
        return jobs;
    }

    public void setJobs(List<TimeSheetJob> jobs) {
        this.jobs = jobs;
    }

    /**
     * Null when the reply has no "pagination" object, so it must be checked before isMore is
     * called.
     */
    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /** Whether more pages follow. */
    public static class Pagination {
        /**
         * A primitive, so a missing "more" key reads as false.
         */
        @SerializedName("more")
        private boolean more;

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }
    }
}
