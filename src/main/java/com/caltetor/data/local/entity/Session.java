/*
 * Holds the session values that Gson reads from JSON: a token, a channel, and a key, URL and name,
 * each under the key named in its @SerializedName. The class only stores these values through
 * getters and setters and does not check them or expire them.
 */
package com.caltetor.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in session: its API token and realtime channel.
 */
public class Session {
    @SerializedName("token")
    private String token;

    @SerializedName("channel")
    private String channel;

    @SerializedName("key")
    private String key;

    @SerializedName("url")
    private String url;

    @SerializedName("name")
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
