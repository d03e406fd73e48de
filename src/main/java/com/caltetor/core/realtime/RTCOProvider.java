/*
 * Implements RealtimeProvider with an ORTC client, taking cluster URL, key, token and channel from
 * the Session set on the base class. init loads a client factory, creates the client and attaches
 * its event handlers. connect then points the client at the session URL and connects, and the
 * onConnected handler subscribes to the session channel and sends each message to onMessage. A
 * forced connect replaces the client, while other calls reuse it.
 */
package com.caltetor.core.realtime;

import android.content.Context;
import android.util.Log;

import ibt.ortc.api.Ortc;
import ibt.ortc.extensibility.OrtcClient;
import ibt.ortc.extensibility.OrtcFactory;

public class RTCOProvider extends RealtimeProvider {
    public static final String TAG = RTCOProvider.class.getSimpleName();
    private OrtcClient client;
    private OrtcFactory factory;

    public RTCOProvider(Context context) {
        super(context);
    }

    @Override
    public void connect(boolean force) {
        Log.e(TAG, "connect: force--" + force);
        // Forcing disconnects and drops any existing client before a new one is created, so
        // handlers from the old client no longer fire.
        if (force) {
            if (client != null) {
                client.disconnect();
                client = null;
            }
            init();
            // As in the non-forced path, without a session the client is left unconnected.
            if (getSession() == null) return;
            client.setClusterUrl(getSession().getUrl());
            client.connect(getSession().getKey(), getSession().getToken());
        } else {
            if (client == null) {
                init();
            }
            // The existing client is reused and connects again only when it is not connected. For
            // example, after disConnect the next connect(false) reconnects the same client with
            // the current session values.
            if (!client.getIsConnected()) {
                if (getSession() == null) return;
                client.setClusterUrl(getSession().getUrl());
                client.connect(getSession().getKey(), getSession().getToken());
            }
        }
    }

    @Override
    public void disConnect() {
        // The client object is kept, so a later non-forced connect reuses it and its handlers.
        if (client != null) {
            if (client.getIsConnected()) {
                client.disconnect();
            }
        }
    }

    @Override
    public boolean isConnected() {
        if (client != null) {
            return client.getIsConnected();
        }
        return false;
    }

    @Override
    public String getClassTag() {
        return TAG;
    }

    private void init() {
        Ortc ortc = new Ortc();
        try {
            // The factory is looked up by name through Ortc. Each of the three reflective
            // exceptions is only printed, which leaves client as it was before this call.
            factory = ortc.loadOrtcFactory("IbtRealtimeSJ");
            client = factory.createClient();
            client.setApplicationContext(getContext());
            client.setConnectionMetadata("SampleClient");
            // Handlers are attached before connect is called, so onConnected is already in place
            // for the first connection.
            setListeners();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void onConnected() {
        // The channel is read from getSession() when the connection is made, so a session replaced
        // in the meantime decides which channel is subscribed.
        client.subscribe(getSession().getChannel(), true, (sender, channel, message) -> onMessage(message));
    }

    private void setListeners() {
        // Only onConnected has an effect; the other handlers only log.
        client.onConnected = sender -> {
            Log.e(TAG, "onConnected: ");
            onConnected();
        };
        client.onDisconnected = sender -> {
            Log.e(TAG, "onDisconnected: ");
        };
        client.onReconnected = sender -> {
            Log.e(TAG, "onReconnected: ");
        };
        client.onReconnecting = sender -> {
            Log.e(TAG, "onReconnecting: ");
        };
        client.onSubscribed = (sender, s) -> {
            Log.e(TAG, "onSubscribed: ");
        };
        client.onUnsubscribed = (sender, s) -> {
            Log.e(TAG, "onUnsubscribed: ");
        };
        client.onException = (sender, error) -> {
            Log.e(TAG, "onException: " + error.getMessage());
        };
    }

    @Override
    public int getProviderType() {
        return RealtimeProvider.PROVIDER_REALTIME_CO;
    }
}
