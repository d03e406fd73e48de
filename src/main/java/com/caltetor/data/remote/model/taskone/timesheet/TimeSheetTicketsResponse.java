package com.caltetor.data.remote.model.taskone.timesheet;

import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The tickets a time entry can be booked on for a job.
 */
public class TimeSheetTicketsResponse extends BaseResponse {
    /**
     * Same element type as the tickets of BundyClockResponse. Null when "tickets" is absent.
     */
    @SerializedName("tickets")
    private List<TimeSheetTicket> tickets;

    public List<TimeSheetTicket> getTickets() {
        return tickets;
    }

    public void setTickets(List<TimeSheetTicket> tickets) {
        this.tickets = tickets;
    }
}
