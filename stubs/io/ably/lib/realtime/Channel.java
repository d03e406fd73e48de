package io.ably.lib.realtime;

import io.ably.lib.types.AblyException;
import io.ably.lib.types.ErrorInfo;
import io.ably.lib.types.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN for an Ably channel (ably-android): subscribing and publishing go through an
 * in-process broker keyed by channel name, so what one client publishes reaches the subscribers
 * of every client in the process, on a background thread. A subscription may be limited to some
 * message names.
 */
public class Channel {

    public interface MessageListener {
        void onMessage(Message message);
    }

    /** Subscriptions of every client, by channel name. */
    private static final Map<String, List<Subscription>> BROKER = new HashMap<>();

    private static final class Subscription {
        final Channel channel;
        final Set<String> names;
        final MessageListener listener;

        Subscription(Channel channel, Set<String> names, MessageListener listener) {
            this.channel = channel;
            this.names = names;
            this.listener = listener;
        }
    }

    public final String name;
    private final AblyRealtime ably;

    Channel(AblyRealtime ably, String name) {
        this.ably = ably;
        this.name = name;
    }

    public void subscribe(MessageListener listener) throws AblyException {
        add(new Subscription(this, null, listener));
    }

    public void subscribe(String[] names, MessageListener listener) throws AblyException {
        add(new Subscription(this, new HashSet<>(Arrays.asList(names)), listener));
    }

    private void add(Subscription subscription) throws AblyException {
        // This throws unless connected, unlike ably-android, where subscribing right after the
        // client is built attaches the channel once the connection comes up.
        if (ably.connection.state != ConnectionState.connected) {
            throw AblyException.fromErrorInfo(new ErrorInfo("Connection not connected", 400, 80000));
        }
        synchronized (BROKER) {
            List<Subscription> list = BROKER.get(name);
            if (list == null) {
                list = new ArrayList<>();
                BROKER.put(name, list);
            }
            list.add(subscription);
        }
    }

    public void unsubscribe() {
        synchronized (BROKER) {
            List<Subscription> list = BROKER.get(name);
            if (list == null) return;
            list.removeIf(s -> s.channel == this);
        }
    }

    /**
     * Sends a message to every subscriber of this channel name whose names include it.
     */
    public void publish(String messageName, Object data) throws AblyException {
        if (ably.connection.state == ConnectionState.closed || ably.connection.state == ConnectionState.failed) {
            throw AblyException.fromErrorInfo(new ErrorInfo("Connection closed", 400, 80017));
        }
        List<Subscription> targets;
        synchronized (BROKER) {
            List<Subscription> list = BROKER.get(name);
            targets = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        Message message = new Message(messageName, data);
        for (Subscription s : targets) {
            if (s.names == null || s.names.contains(messageName)) {
                Connection.EVENTS.execute(() -> s.listener.onMessage(message));
            }
        }
    }
}
