package io.ably.lib.types;

/**
 * STAND-IN for Ably's message type (ably-android): the real one's base class sets up a delta
 * decoder (vcdiff, over slf4j) that the stand-in broker has no use for. A message is its name and
 * its data, with the metadata fields the client reads.
 */
public class Message {

    public String id;
    public String name;
    public Object data;
    public String clientId;
    public String connectionId;
    public String encoding;
    public long timestamp;

    public Message() {
    }

    public Message(String name, Object data) {
        this(name, data, null);
    }

    public Message(String name, Object data, String clientId) {
        this.name = name;
        this.data = data;
        this.clientId = clientId;
        // Stamped locally in this stub, whereas Ably's own constructor leaves timestamp unset for
        // the server.
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "{Message name=" + name + " data=" + data + "}";
    }
}
