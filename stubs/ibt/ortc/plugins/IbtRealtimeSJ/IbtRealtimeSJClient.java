/*
 * Every callback and message delivery runs on one shared daemon thread, never on the caller's
 * thread, so events are handled in the order they were queued.
 */
package ibt.ortc.plugins.IbtRealtimeSJ;

import ibt.ortc.extensibility.OnMessage;
import ibt.ortc.extensibility.OrtcClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the ORTC "IbtRealtimeSJ" client (co.realtime messaging-android): instead of a
 * websocket to the cluster it joins an in-process broker. connect needs an application key and a
 * token and reports onConnected on a background thread; what a client sends on a channel reaches
 * every client of the process subscribed to that channel.
 */
public class IbtRealtimeSJClient extends OrtcClient {

    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ortc-standin");
        t.setDaemon(true);
        return t;
    });
    /** Subscribers of every client, by channel. */
    private static final Map<String, Map<IbtRealtimeSJClient, OnMessage>> BROKER = new HashMap<>();

    @Override
    public void connect(String applicationKey, String authenticationToken) {
        if (isConnected || applicationKey == null || applicationKey.isEmpty()
                || authenticationToken == null || authenticationToken.isEmpty()) {
            EVENTS.execute(() -> {
                if (onException != null) onException.run(this, new IllegalStateException("ORTC: cannot connect"));
            });
            return;
        }
        this.applicationKey = applicationKey;
        this.authenticationToken = authenticationToken;
        connect();
    }

    @Override
    protected void connect() {
        EVENTS.execute(() -> {
            isConnected = true;
            if (onConnected != null) onConnected.run(this);
        });
    }

    @Override
    public void disconnect() {
        disconnectIntern();
    }

    @Override
    protected void disconnectIntern() {
        synchronized (BROKER) {
            for (Map<IbtRealtimeSJClient, OnMessage> subscribers : BROKER.values()) {
                subscribers.remove(this);
            }
        }
        EVENTS.execute(() -> {
            boolean was = isConnected;
            isConnected = false;
            if (was && onDisconnected != null) onDisconnected.run(this);
        });
    }

    @Override
    public boolean getIsConnected() {
        return isConnected;
    }

    @Override
    public void subscribe(String channel, boolean subscribeOnReconnected, OnMessage onMessage) {
        if (!isConnected) {
            EVENTS.execute(() -> {
                if (onException != null) onException.run(this, new IllegalStateException("ORTC: not connected"));
            });
            return;
        }
        synchronized (BROKER) {
            Map<IbtRealtimeSJClient, OnMessage> subscribers = BROKER.get(channel);
            if (subscribers == null) {
                subscribers = new HashMap<>();
                BROKER.put(channel, subscribers);
            }
            subscribers.put(this, onMessage);
        }
        EVENTS.execute(() -> {
            if (onSubscribed != null) onSubscribed.run(this, channel);
        });
    }

    @Override
    protected void subscribe(String channel, String permission, boolean withNotification) {
    }

    @Override
    public void unsubscribe(String channel) {
        unsubscribe(channel, true, false);
    }

    @Override
    protected void unsubscribe(String channel, boolean isValid, boolean isWithNotification) {
        synchronized (BROKER) {
            Map<IbtRealtimeSJClient, OnMessage> subscribers = BROKER.get(channel);
            if (subscribers != null) subscribers.remove(this);
        }
        EVENTS.execute(() -> {
            if (onUnsubscribed != null) onUnsubscribed.run(this, channel);
        });
    }

    /**
     * Delivers the message to each subscriber of the channel.
     */
    @Override
    public void send(String channel, String message) {
        // This stub drops a send while disconnected without a word, while the real client reports
        // a not-connected exception through onException.
        if (!isConnected) return;
        send(channel, message, null, null);
    }

    @Override
    protected void send(String channel, String message, String messagePartsId, String permission) {
        List<Map.Entry<IbtRealtimeSJClient, OnMessage>> targets;
        synchronized (BROKER) {
            Map<IbtRealtimeSJClient, OnMessage> subscribers = BROKER.get(channel);
            targets = subscribers == null ? new ArrayList<>() : new ArrayList<>(subscribers.entrySet());
        }
        for (Map.Entry<IbtRealtimeSJClient, OnMessage> target : targets) {
            EVENTS.execute(() -> target.getValue().run(target.getKey(), channel, message));
        }
    }

    /**
     * The body is empty, so this stub never sends a heartbeat, while the real client sends them
     * over its websocket when heartbeats are turned on.
     */
    @Override
    protected void sendHeartbeat() {
    }
}
