/*
 * Holds the decoded body of a map-data reply. Gson fills seven lists of location, location-type,
 * icon, team and department-team rows from the JSON keys named in the annotations, on top of
 * whatever BaseResponse carries. Callers read the lists through the getters after parsing, and the
 * setters let code build or patch a response by hand. A list whose key is absent from the JSON
 * stays null rather than empty, so each getter may return null.
 */
package com.caltetor.data.remote.model.taskone;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.computed.taskone.TicketDeptTeam;
import com.caltetor.data.local.computed.taskone.TicketWfDeptTeam;
import com.caltetor.data.local.entity.taskone.TicketLocationEntity;
import com.caltetor.data.local.entity.taskone.TicketLocationIcon;
import com.caltetor.data.local.entity.taskone.TicketLocationType;
import com.caltetor.data.local.entity.taskone.TicketTeamEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemTeamEntity;
import com.caltetor.data.remote.model.BaseResponse;

import java.util.List;

/**
 * Inherits the common reply fields from BaseResponse, so only the map-specific lists are declared
 * here.
 */
public class MapDataResponse extends BaseResponse {
    /**
     * The JSON key differs from the field name, so the field can be renamed freely, but changing
     * the annotation string stops this list from being parsed.
     */
    @SerializedName("tklocation")
    private List<TicketLocationEntity> ticketLocations;
    @SerializedName("tklocationtype")
    private List<TicketLocationType> ticketLocationTypes;
    @SerializedName("tklocationicon")
    private List<TicketLocationIcon> ticketLocationIcons;
    @SerializedName("tkdetailteam")
    private List<TicketTeamEntity> ticketTeams;
    @SerializedName("tkwfitemteam")
    private List<WorkflowItemTeamEntity> workflowItemTeams;
    /**
     * Unlike the entity lists above, this list and the next hold types from the computed package
     * rather than entity rows.
     */
    @SerializedName("ticketdeptteam")
    private List<TicketDeptTeam> ticketDeptTeams;
    @SerializedName("ticketwfdeptteam")
    private List<TicketWfDeptTeam> ticketWfDeptTeam;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * response.
     */
    public List<TicketLocationEntity> getTicketLocations() {
        return ticketLocations;
    }

    public void setTicketLocations(List<TicketLocationEntity> ticketLocations) {
        this.ticketLocations = ticketLocations;
    }

    public List<TicketLocationType> getTicketLocationTypes() {
        return ticketLocationTypes;
    }

    public void setTicketLocationTypes(List<TicketLocationType> ticketLocationTypes) {
        this.ticketLocationTypes = ticketLocationTypes;
    }

    public List<TicketLocationIcon> getTicketLocationIcons() {
        return ticketLocationIcons;
    }

    public void setTicketLocationIcons(List<TicketLocationIcon> ticketLocationIcons) {
        this.ticketLocationIcons = ticketLocationIcons;
    }

    public List<TicketTeamEntity> getTicketTeams() {
        return ticketTeams;
    }

    public void setTicketTeams(List<TicketTeamEntity> ticketTeams) {
        this.ticketTeams = ticketTeams;
    }

    public List<WorkflowItemTeamEntity> getWorkflowItemTeams() {
        return workflowItemTeams;
    }

    public void setWorkflowItemTeams(List<WorkflowItemTeamEntity> workflowItemTeams) {
        this.workflowItemTeams = workflowItemTeams;
    }

    public List<TicketDeptTeam> getTicketDeptTeams() {
        return ticketDeptTeams;
    }

    public void setTicketDeptTeams(List<TicketDeptTeam> ticketDeptTeams) {
        this.ticketDeptTeams = ticketDeptTeams;
    }

    public List<TicketWfDeptTeam> getTicketWfDeptTeam() {
        return ticketWfDeptTeam;
    }

    public void setTicketWfDeptTeam(List<TicketWfDeptTeam> ticketWfDeptTeam) {
        this.ticketWfDeptTeam = ticketWfDeptTeam;
    }
}
