package io.ably.lib.realtime;

import io.ably.lib.types.AblyException;
import io.ably.lib.types.ErrorInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the Ably realtime client (ably-android), whose servers can't be reached here: the
 * client connects to an in-process broker instead of Ably's realtime hosts. A client with a key
 * connects (asynchronously, as the real one does); channels with the same name share their
 * messages between every client of the process, so a message published on a channel reaches each
 * subscriber of that channel.
 */
public class AblyRealtime {

    public final Connection connection;
    public final Channels channels;
    final String key;

    public AblyRealtime(String key) throws AblyException {
        if (key == null || key.isEmpty()) {
            throw AblyException.fromErrorInfo(new ErrorInfo("No key given", 400, 40000));
        }
        this.key = key;
        this.connection = new Connection(this);
        this.channels = new Channels(this);
        connection.connect();
    }

    public void connect() {
        connection.connect();
    }

    public void close() {
        connection.close();
        channels.detachAll();
    }

    /**
     * The client's channels, one per name.
     */
    public static class Channels {
        private final AblyRealtime ably;
        private final Map<String, Channel> channels = new HashMap<>();

        Channels(AblyRealtime ably) {
            this.ably = ably;
        }

        public synchronized Channel get(String name) {
            Channel channel = channels.get(name);
            if (channel == null) {
                channel = new Channel(ably, name);
                channels.put(name, channel);
            }
            return channel;
        }

        synchronized void detachAll() {
            for (Channel channel : channels.values()) {
                channel.unsubscribe();
            }
        }
    }
}
