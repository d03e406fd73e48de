/*
 * Base class for the realtime providers. It holds the context, the Session and a RealtimeListener,
 * and declares connect, disConnect, isConnected, a log tag and a provider type. onMessage turns
 * incoming message text into a local broadcast. AblyProvider returns PROVIDER_ABLY and
 * RTCOProvider returns PROVIDER_REALTIME_CO from getProviderType.
 */
package com.caltetor.core.realtime;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caltetor.data.local.entity.Session;

public abstract class RealtimeProvider {

    public static final int PROVIDER_ABLY = 0;
    public static final int PROVIDER_REALTIME_CO = 1;
    private Context context;
    /**
     * RTCOProvider reads this session for its connection details, while AblyProvider uses
     * SessionManager instead.
     */
    private Session session;
    private RealtimeListener listener;

    public RealtimeProvider(Context context) {
        this.context = context;
    }

    public RealtimeListener getListener() {
        return listener;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(RealtimeListener listener) {
        this.listener = listener;
    }

    /**
     * Both shown subclasses treat true as a request to tear down and rebuild the client, and false
     * as connecting only when not already connected.
     */
    public abstract void connect(boolean lifeCycle);

    public abstract void disConnect();

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public abstract String getClassTag();

    /**
     * Empty or null messages are dropped. Others go out as the REALTIME_DATA local broadcast with
     * the text in the realtime_data extra, and receivers only get it inside this process; the
     * provider's listener gets the text too.
     */
    protected void onMessage(String message) {
        Log.e(getClassTag(), "onMessage: ");
        if (!TextUtils.isEmpty(message)) {
            Log.e(getClassTag(), "onMessage: " + message);
            Intent intent = new Intent("com.ralrimex.gtacv3.REALTIME_DATA");
            intent.putExtra("realtime_data", message);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            if (listener != null) listener.onMessage(message);
        }
    }

    public abstract int getProviderType();

    public abstract boolean isConnected();
}
