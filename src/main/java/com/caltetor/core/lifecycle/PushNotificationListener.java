package com.caltetor.core.lifecycle;

import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the push messages that the app rebroadcasts in-process while a screen is resumed.
 */
public interface PushNotificationListener {

    /**
     * Called for ticket pushes with subcategory "newticket".
     */
    void onNewTicket(Intent intent);

    void onTicketTeam(Intent intent);

    void onTicketEvent(Intent intent);

    /**
     * Called for "tkwfteam" pushes whose action is not "0"; a missing action counts as added.
     */
    void onWorkflowTeamAdded(Intent workflowIntent);

    void onWorkflowTeamRemoved(Intent workflowIntent);

    void onWorkflowCommentAdded(Intent workflowIntent);

    void onWorkflowItemUpdated(Intent workflowIntent);

    /**
     * A notification that arrived while the app was in the foreground; data holds its title and
     * message.
     */
    void onInAppNotification(Intent intent, Bundle data);

    /**
     * Called only when in_app_message is non-empty; no other callback follows for that push.
     */
    void onInAppMessage(Intent intent, String message);
}
