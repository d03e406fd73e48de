/*
 * Sits between a lifecycle owner and a local broadcast receiver. On resume it registers for
 * realtime broadcasts and on pause it unregisters. In between, each broadcast's "realtime_data"
 * string is parsed into an Event and switched on its lowercased name. UserOnlineStatusObserver
 * reuses Event.parse to pick out its own event. Unknown names and unparsable text are dropped
 * without calling the listener.
 */
package com.caltetor.core.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;


import org.json.JSONObject;

/**
 * While the owner is resumed, reads the realtime messages that the realtime providers rebroadcast
 * ("com.ralrimex.gtacv3.REALTIME_DATA") and calls the listener method of each message's event.
 */
public class RealtimeObserver implements LifecycleObserver {

    private final Context context;
    private final RealtimeListener listener;
    /**
     * Prevents a second registration on repeated resumes, and makes pause a no-op when resume did
     * not register.
     */
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives null, which parse treats as empty and rejects.
            Event event = Event.parse(intent.getStringExtra("realtime_data"));
            if (event != null) dispatch(event);
        }
    };

    public RealtimeObserver(Context context, RealtimeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void registerBroadcastReceiver() {
        // With a null context nothing is registered, so no events reach the listener.
        if (registered || context == null) return;
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("com.ralrimex.gtacv3.REALTIME_DATA"));
        registered = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unregisterReceiver() {
        if (!registered) return;
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        registered = false;
    }

    private void dispatch(Event event) {
        JSONObject data = event.data;
        // Lowercasing makes the match ignore case, so "NewTicket" reaches onNewTicket. A message
        // with no event name carries the empty string and falls to the default branch.
        switch (event.name.toLowerCase()) {
            case "newticket": listener.onNewTicket(data); break;
            case "ticketdetail": listener.onTicketDetail(data); break;
            case "ticketdepartment": listener.onTicketDepartment(data); break;
            case "ticketteamadded": listener.onTicketTeamAdded(data); break;
            case "ticketteamremoved": listener.onTicketTeamRemoved(data); break;
            case "ticketworkflowassign": listener.onTicketWorkflowAssign(data); break;
            case "ticketworkflowdepartment": listener.onTicketWorkflowDepartment(data); break;
            case "ticketworkflowenable": listener.onTicketWorkflowEnable(data); break;
            case "ticketworkflowteamadded": listener.onTicketWorkflowTeamAdded(data); break;
            case "ticketworkflowteamremoved": listener.onTicketWorkflowTeamRemoved(data); break;
            case "workflowcomment": listener.onWorkflowCommentAdded(data); break;
            case "workflowitemupdated": listener.onWorkflowItemUpdated(data); break;
            case "newincident": listener.onNewIncident(data); break;
            case "questionnairesubmission": listener.onNewQuestionnaireSubmission(data); break;
            case "dronelivestreamstarted": listener.onDroneLiveStreamStarted(data); break;
            case "dronelivestreamstopped": listener.onDroneLiveStreamStopped(data); break;
            case "ticketasbuilt": listener.onNewTicketAsbuilt(data); break;
            case "ticketasbuiltdeleted": listener.onTicketAsbuiltDeleted(data); break;
            case "ticketasbuiltcoord": listener.onNewTicketAsbuiltCoord(data); break;
            case "ticketasbuiltcoorddeleted": listener.onTicketAsbuiltCoordDeleted(data); break;
            case "geotrack": listener.onGeotrack(data); break;
            case "shoutboxcomment": listener.onShoutboxComment(data); break;
            case "shoutboxtyping": listener.onShoutboxTyping(data); break;
            case "newticketlocation": listener.onNewTicketLocation(data); break;
            case "deleteticketlocation": listener.onDeleteTicketLocation(data); break;
            case "methanesave": listener.onMethaneSave(data); break;
            case "methaneremove": listener.onMethaneRemove(data); break;
            // Unrecognised names are ignored here, including "geotrack_user", which
            // UserOnlineStatusObserver handles.
            default: break;
        }
    }

    /**
     * A realtime message: {"event": name, "data": {...}}. A message without "data" is its own
     * data. Text that is not a JSON object is no event.
     */
    static final class Event {
        final String name;
        final JSONObject data;

        private Event(String name, JSONObject data) {
            this.name = name;
            this.data = data;
        }

        static Event parse(String message) {
            if (TextUtils.isEmpty(message)) return null;
            try {
                JSONObject json = new JSONObject(message);
                // optJSONObject gives null when "data" is absent or is not an object. For example,
                // {"event":"geotrack","data":5} passes the whole message as data.
                JSONObject data = json.optJSONObject("data");
                // optString gives the empty string when "event" is missing, so name is never null.
                return new Event(json.optString("event"), data != null ? data : json);
            } catch (Exception e) {
                // Every exception is caught, so the receiver never throws on a malformed message.
                return null;
            }
        }
    }
}
