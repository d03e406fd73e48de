/*
 * Carries the decoded reply for one ticket's detail: the ticket row itself, the departments, teams
 * and locations linked to it, the user's departments, option settings, access info and a list of
 * untyped JSON objects. Gson fills each field from the key in its annotation. Nothing here
 * validates or links the parts, so callers must check each one for null before use. Unlike
 * MapDataResponse, this class does not extend BaseResponse, so no shared reply fields come with
 * it.
 */
package com.caltetor.data.remote.model.taskone;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.computed.taskone.Options;
import com.caltetor.data.local.computed.taskone.TicketAccess;
import com.caltetor.data.local.entity.taskone.TicketDepartmentEntity;
import com.caltetor.data.local.entity.taskone.TicketEntity;
import com.caltetor.data.local.entity.taskone.TicketLocationEntity;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.local.entity.taskone.UserDepartmentEntity;

import java.util.List;

public class TicketDetailResponse {
    @SerializedName("tkdetail")
    private TicketEntity ticket;
    @SerializedName("tkdetaildept")
    private List<TicketDepartmentEntity> ticketDepartments;
    /**
     * Uses the same key "tkdetailteam" as MapDataResponse, so both replies decode team rows into
     * TicketTeamEntity.
     */
    @SerializedName("tkdetailteam")
    private List<TicketTeamEntity> ticketTeams;
    @SerializedName("userdept")
    private List<UserDepartmentEntity> userDepartments;
    @SerializedName("option")
    private Options options;
    @SerializedName("ticket_access")
    private TicketAccess ticketAccess;
    /**
     * The key here is the plural "tklocations", not "tklocation" as in MapDataResponse, and the
     * two must not be swapped.
     */
    @SerializedName("tklocations")
    private List<TicketLocationEntity> ticketLocationEntities;
    /**
     * The items are kept as raw JsonObject values, so any shape the server sends survives parsing,
     * and callers must pick out fields by key themselves.
     */
    @SerializedName("detail_array")
    private List<JsonObject> detailArray;

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public List<TicketDepartmentEntity> getTicketDepartments() {
        return ticketDepartments;
    }

    public void setTicketDepartments(List<TicketDepartmentEntity> ticketDepartments) {
        this.ticketDepartments = ticketDepartments;
    }

    public List<TicketTeamEntity> getTicketTeams() {
        return ticketTeams;
    }

    public void setTicketTeams(List<TicketTeamEntity> ticketTeams) {
        this.ticketTeams = ticketTeams;
    }

    public List<UserDepartmentEntity> getUserDepartments() {
        return userDepartments;
    }

    public void setUserDepartments(List<UserDepartmentEntity> userDepartments) {
        this.userDepartments = userDepartments;
    }

    public List<TicketLocationEntity> getTicketLocationEntities() {
        return ticketLocationEntities;
    }

    public void setTicketLocationEntities(List<TicketLocationEntity> ticketLocationEntities) {
        this.ticketLocationEntities = ticketLocationEntities;
    }

    public TicketEntity getTicket() {
        return ticket;
    }

    public void setTicket(TicketEntity ticket) {
        this.ticket = ticket;
    }

    public TicketAccess getTicketAccess() {
        return ticketAccess;
    }

    public void setTicketAccess(TicketAccess ticketAccess) {
        this.ticketAccess = ticketAccess;
    }

    public List<JsonObject> getDetailArray() {
        return detailArray;
    }

    public void setDetailArray(List<JsonObject> detailArray) {
        this.detailArray = detailArray;
    }
}
