/*
 * Declares one callback for each realtime event name that RealtimeObserver recognises. Each
 * callback takes the event's data object, which is the message's "data" member, or the whole
 * message when that member is absent.
 */
package com.caltetor.core.lifecycle;

import org.json.JSONObject;

/**
 * Receives the realtime events, one method per event, while a screen is resumed.
 */
public interface RealtimeListener {

    /**
     * Called for the event "newticket", matched ignoring case.
     */
    void onNewTicket(JSONObject data);

    void onTicketDetail(JSONObject data);

    void onTicketDepartment(JSONObject data);

    void onTicketTeamAdded(JSONObject data);

    void onTicketTeamRemoved(JSONObject data);

    void onTicketWorkflowAssign(JSONObject data);

    void onTicketWorkflowDepartment(JSONObject data);

    void onTicketWorkflowEnable(JSONObject data);

    void onTicketWorkflowTeamAdded(JSONObject data);

    void onTicketWorkflowTeamRemoved(JSONObject data);

    /**
     * Called for the event named "workflowcomment".
     */
    void onWorkflowCommentAdded(JSONObject data);

    void onWorkflowItemUpdated(JSONObject data);

    void onNewIncident(JSONObject data);

    /**
     * Called for the event named "questionnairesubmission".
     */
    void onNewQuestionnaireSubmission(JSONObject data);

    void onDroneLiveStreamStarted(JSONObject data);

    void onDroneLiveStreamStopped(JSONObject data);

    /**
     * Called for the event named "ticketasbuilt"; "ticketasbuiltcoord" goes to
     * onNewTicketAsbuiltCoord instead.
     */
    void onNewTicketAsbuilt(JSONObject data);

    void onTicketAsbuiltDeleted(JSONObject data);

    void onNewTicketAsbuiltCoord(JSONObject data);

    void onTicketAsbuiltCoordDeleted(JSONObject data);

    void onGeotrack(JSONObject data);

    void onShoutboxComment(JSONObject data);

    void onShoutboxTyping(JSONObject data);

    void onNewTicketLocation(JSONObject data);

    void onDeleteTicketLocation(JSONObject data);

    void onMethaneSave(JSONObject data);

    void onMethaneRemove(JSONObject data);
}
