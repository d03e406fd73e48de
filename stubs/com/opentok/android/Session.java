/*
 * STAND-IN for the OpenTok (Vonage Video) Android SDK, whose video service and native media engine
 * cannot run here: only the members the app calls, written for it. Sessions with the same session
 * id in this process form one call: a published stream reaches every other connected session of
 * that id, and leaves them when it is unpublished or its session disconnects. Views are plain
 * views standing for the camera and the remote video.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A video session: connect with a token, publish one's camera, subscribe to the others' streams. */
public class Session {

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface ArchiveListener {
        void onArchiveStarted(Session session, String id, String name);

        void onArchiveStopped(Session session, String id);
    }

    /** The connected sessions of this process, by session id. */
    private static final Map<String, List<Session>> CALLS = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String apiKey;
    private final String sessionId;
    private SessionListener sessionListener;
    private ArchiveListener archiveListener;
    private boolean connected;
    private final List<PublisherKit> published = new ArrayList<>();
    private final List<SubscriberKit> subscribed = new ArrayList<>();

    private Session(Context context, String apiKey, String sessionId) {
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setSessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void setArchiveListener(ArchiveListener listener) {
        this.archiveListener = listener;
    }

    /** Joins the call; the listener hears onConnected, then the streams already published in it. */
    public void connect(String token) {
        handler.post(() -> {
            if (connected) return;
            if (token == null || token.isEmpty() || sessionId == null || sessionId.isEmpty()) {
                if (sessionListener != null) sessionListener.onError(this, new OpentokError("Invalid session or token"));
                return;
            }
            connected = true;
            List<Session> call = members();
            call.add(this);
            if (sessionListener != null) sessionListener.onConnected(this);
            for (Session other : new ArrayList<>(call)) {
                if (other == this) continue;
                for (PublisherKit publisher : other.published) {
                    if (publisher.getStream() != null && sessionListener != null) {
                        sessionListener.onStreamReceived(this, publisher.getStream());
                    }
                }
            }
        });
    }

    /** Leaves the call: this session's streams drop out of the others. */
    public void disconnect() {
        handler.post(() -> {
            if (!connected) return;
            for (PublisherKit publisher : new ArrayList<>(published)) unpublish(publisher);
            connected = false;
            members().remove(this);
            if (sessionListener != null) sessionListener.onDisconnected(this);
        });
    }

    public void publish(PublisherKit publisher) {
        if (!connected) {
            if (sessionListener != null) sessionListener.onError(this, new OpentokError("Not connected"));
            return;
        }
        Stream stream = new Stream(this, publisher);
        published.add(publisher);
        publisher.streamCreated(stream);
        for (Session other : new ArrayList<>(members())) {
            if (other != this && other.sessionListener != null) other.sessionListener.onStreamReceived(other, stream);
        }
    }

    public void unpublish(PublisherKit publisher) {
        if (!published.remove(publisher)) return;
        Stream stream = publisher.getStream();
        publisher.streamDestroyed();
        if (stream == null) return;
        for (Session other : new ArrayList<>(members())) {
            if (other != this && other.sessionListener != null) other.sessionListener.onStreamDropped(other, stream);
        }
    }

    public void subscribe(SubscriberKit subscriber) {
        subscribed.add(subscriber);
        subscriber.started();
    }

    public void unsubscribe(SubscriberKit subscriber) {
        subscribed.remove(subscriber);
    }

    /**
     * The SDK's onPause instead pauses the publisher's and subscribers' video.
     */
    public void onPause() {
        // Video keeps flowing while the screen is in the background.
    }

    public void onResume() {
    }

    private List<Session> members() {
        synchronized (CALLS) {
            return CALLS.computeIfAbsent(sessionId, k -> new ArrayList<>());
        }
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }
}
