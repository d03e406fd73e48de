/*
 * Links a lifecycle owner's resume and pause to a local broadcast receiver, and turns each
 * received push intent into calls on one PushNotificationListener. The registered flag keeps
 * registration idempotent. Unregistering acts only after a successful register, so an observer
 * with a null context stays inert. dispatch checks the extras in a fixed order, and one push can
 * reach more than one listener method.
 */
package com.caltetor.core.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;


/**
 * Hands the in-process push broadcasts ("com.ralrimex.gtacv3.pushNotification") to a listener while the owner
 * is resumed. In-app messages go to onInAppMessage; ticket pushes are routed by subcategory; a push
 * that carries a title and a message is also shown through onInAppNotification.
 */
public class PushNotificationObserver implements LifecycleObserver {

    private final Context context;
    private final PushNotificationListener listener;
    /**
     * Guards against registering twice and against unregistering a receiver that was never
     * registered; it changes only in the two lifecycle callbacks.
     */
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dispatch(intent);
        }
    };

    public PushNotificationObserver(Context context, PushNotificationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void registerBroadcastReceiver() {
        // With a null context the receiver is never registered, so pause then does nothing.
        if (registered || context == null) return;
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("com.ralrimex.gtacv3.pushNotification"));
        registered = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unregisterReceiver() {
        if (!registered) return;
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        registered = false;
    }

    void dispatch(Intent intent) {
        // A push without extras is dropped without calling the listener.
        if (intent == null || intent.getExtras() == null) return;
        Bundle extras = intent.getExtras();
        String inAppMessage = extras.getString("in_app_message");
        if (!TextUtils.isEmpty(inAppMessage)) {
            listener.onInAppMessage(intent, inAppMessage);
            // Returns early, so an in-app message is never also routed as a ticket or shown as a
            // notification.
            return;
        }
        String category = extras.getString("category");
        String subcategory = extras.getString("subcategory");
        // The category match ignores case. A ticket push with an empty subcategory skips routing
        // but can still reach the notification check below.
        if ("ticket".equalsIgnoreCase(category) && !TextUtils.isEmpty(subcategory)) {
            if ("newticket".equalsIgnoreCase(subcategory)) {
                listener.onNewTicket(intent);
            } else if ("tkteam".equalsIgnoreCase(subcategory)) {
                listener.onTicketTeam(intent);
            } else if ("tkwfteam".equalsIgnoreCase(subcategory)) {
                // Only the action "0" is a removal, as for the other team messages.
                if ("0".equalsIgnoreCase(extras.getString("action"))) {
                    listener.onWorkflowTeamRemoved(intent);
                } else {
                    listener.onWorkflowTeamAdded(intent);
                }
            } else if ("tkwfcomment".equalsIgnoreCase(subcategory)) {
                listener.onWorkflowCommentAdded(intent);
            } else if ("tkwfitem".equalsIgnoreCase(subcategory)) {
                listener.onWorkflowItemUpdated(intent);
            } else {
                // Any other subcategory, for example "tkother", falls back to onTicketEvent.
                listener.onTicketEvent(intent);
            }
        }
        // This check also runs after ticket routing, so a newticket push that carries both a title
        // and a message calls onNewTicket and then onInAppNotification. Pushes that are not
        // tickets can reach it too.
        if (!TextUtils.isEmpty(extras.getString("title")) && !TextUtils.isEmpty(extras.getString("message"))) {
            listener.onInAppNotification(intent, extras);
        }
    }
}
