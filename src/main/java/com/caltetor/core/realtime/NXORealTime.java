package com.caltetor.core.realtime;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.caltetor.data.local.entity.Session;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A realtime connection for one session: over the ORTC cluster when the session names one (its
 * url), over Ably otherwise. Each message is handed, as JSON, to the message listener.
 */
public class NXORealTime implements RealtimeListener {

    public static final String TAG = NXORealTime.class.getSimpleName();

    public interface OnMessageListener {
        void onMessage(JSONObject message);
    }

    private final RealtimeProvider provider;
    private OnMessageListener onMessageListener;

    public NXORealTime(Context context, Session session) {
        // A null session, or one with an empty url, goes over Ably. The null session is still
        // passed to the provider.
        if (session != null && !TextUtils.isEmpty(session.getUrl())) {
            provider = new RTCOProvider(context);
        } else {
            provider = new AblyProvider(context);
        }
        provider.setSession(session);
        provider.setListener(this);
    }

    /**
     * Returns this, so it chains with connect().
     */
    public NXORealTime setOnMessageListener(OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
        return this;
    }

    public NXORealTime connect() {
        return connect(false);
    }

    /**
     * force drops a live connection and connects again.
     */
    public NXORealTime connect(boolean force) {
        // force is passed on as it is; the provider decides what a reconnect means.
        provider.connect(force);
        return this;
    }

    public void disconnect() {
        provider.disConnect();
    }

    public boolean isConnected() {
        return provider.isConnected();
    }

    public int getProviderType() {
        return provider.getProviderType();
    }

    @Override
    public void onMessage(String message) {
        // Read once into a local, so a listener cleared between the check and the call can't turn
        // into a null call.
        OnMessageListener listener = onMessageListener;
        if (listener == null) return;
        try {
            // A message that isn't a JSON object, such as an array or plain text, is logged and
            // dropped.
            listener.onMessage(new JSONObject(message));
        } catch (JSONException e) {
            Log.e(TAG, "onMessage: not a JSON object: " + e.getMessage());
        }
    }
}
