/*
 * Registers one local receiver on resume for three actions and removes it on pause, routing each
 * broadcast by its action. Online and offline broadcasts pass their PTID extra straight to the
 * listener. Realtime broadcasts are parsed with RealtimeObserver.Event.parse and forwarded only
 * for the geotrack_user event. The registered flag keeps register and unregister paired across
 * repeated lifecycle calls.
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
 * While the owner is resumed, hands the USER_ONLINE and USER_OFFLINE broadcasts (sent by the
 * session's geotrack bookkeeping) and the realtime "geotrack_user" events to a listener.
 */
public class UserOnlineStatusObserver implements LifecycleObserver {

    private final Context context;
    private final UserOnlineStatusListener listener;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.ralrimex.gtacv3.USER_ONLINE".equals(action)) {
                // The PTID extra is passed as it is and is null when the broadcast lacks it.
                listener.onUserOnline(intent.getStringExtra("PTID"));
            } else if ("com.ralrimex.gtacv3.USER_OFFLINE".equals(action)) {
                listener.onUserOffline(intent.getStringExtra("PTID"));
            } else if ("com.ralrimex.gtacv3.REALTIME_DATA".equals(action)) {
                RealtimeObserver.Event event = RealtimeObserver.Event.parse(intent.getStringExtra("realtime_data"));
                // The event name is compared ignoring case. The listener gets the "data" object,
                // or the whole message when it has none.
                if (event != null && "geotrack_user".equalsIgnoreCase(event.name)) {
                    listener.onGeotrackUser(event.data);
                }
            }
        }
    };

    public UserOnlineStatusObserver(Context context, UserOnlineStatusListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void registerBroadcastReceiver() {
        // A null context leaves the observer unregistered, which also makes pause a no-op.
        if (registered || context == null) return;
        IntentFilter filter = new IntentFilter("com.ralrimex.gtacv3.USER_ONLINE");
        filter.addAction("com.ralrimex.gtacv3.USER_OFFLINE");
        // This is the same realtime action that RealtimeObserver registers for, so both observers
        // can receive each realtime broadcast.
        filter.addAction("com.ralrimex.gtacv3.REALTIME_DATA");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        registered = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unregisterReceiver() {
        if (!registered) return;
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        registered = false;
    }
}
