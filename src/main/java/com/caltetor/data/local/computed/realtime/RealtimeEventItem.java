/*
 * Gson-mapped description of one realtime subscription with three string fields: event, channel
 * and realtime name. Each field is bound to its JSON key and exposed through plain getters and
 * setters.
 */
package com.caltetor.data.local.computed.realtime;

import com.google.gson.annotations.SerializedName;

/**
 * A realtime event the app listens to: its name and channel.
 */
public class RealtimeEventItem {
    @SerializedName("event")
    private String event;

    @SerializedName("channel")
    private String channel;

    /**
     * Read from the realtime_name key; the field stays null when the JSON omits that key.
     */
    @SerializedName("realtime_name")
    private String realtimeName;

    public String getRealtimeName() {
        return realtimeName;
    }

    public void setRealtimeName(String realtimeName) {
        this.realtimeName = realtimeName;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
