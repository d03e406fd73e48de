/*
 * Gson fills one reply with four independent pieces: cost type and time in/out lists of local
 * entity types, a list of this package's TimeSheetTicket, and a single TimeSheetJob under
 * "selected_job". Any of them is null when its key is missing from the JSON.
 */
package com.caltetor.data.remote.model.taskone.timesheet;

import com.caltetor.data.local.entity.taskone.TimeSheetCostType;
import com.caltetor.data.local.entity.taskone.TimeSheetJob;
import com.caltetor.data.local.entity.taskone.Tito;
import com.caltetor.data.remote.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The bundy clock's state: the cost types, the user's time in and out records (the ongoing one first), the job of the last record and its tickets.
 */
public class BundyClockResponse extends BaseResponse {
    @SerializedName("cost_types")
    private List<TimeSheetCostType> costTypes;
    /**
     * The order is the server's; the getter does not sort, so any reading by position relies on
     * the order in the reply.
     */
    @SerializedName("titos")
    private List<Tito> titos;
    @SerializedName("tickets")
    private List<TimeSheetTicket> tickets;
    /**
     * A single object, not a list; null when the reply has no "selected_job".
     */
    @SerializedName("selected_job")
    private TimeSheetJob selectedJob;

    public List<TimeSheetCostType> getCostTypes() {
        return costTypes;
    }

    public void setCostTypes(List<TimeSheetCostType> costTypes) {
        this.costTypes = costTypes;
    }

    public List<Tito> getTitos() {
        return titos;
    }

    public void setTitos(List<Tito> titos) {
        this.titos = titos;
    }

    public List<TimeSheetTicket> getTickets() {
        return tickets;
    }

    public void setTickets(List<TimeSheetTicket> tickets) {
        this.tickets = tickets;
    }

    public TimeSheetJob getSelectedJob() {
        return selectedJob;
    }

    public void setSelectedJob(TimeSheetJob selectedJob) {
        this.selectedJob = selectedJob;
    }
}
