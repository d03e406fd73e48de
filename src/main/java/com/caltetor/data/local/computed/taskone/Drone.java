/*
 * Gson-mapped pilot record holding an id, a full name and a stream URL, read from the JSON keys
 * PTID, fullname and stream_url.
 */
package com.caltetor.data.local.computed.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A drone pilot seen online.
 */
public class Drone {
    @SerializedName("PTID")
    private String PTID;

    @SerializedName("fullname")
    private String fullname;

    /**
     * This field has a getter but no setter, so only Gson deserialization fills it.
     */
    @SerializedName("stream_url")
    private String streamUrl;

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getPTID() {
        return PTID;
    }

    public void setPTID(String PTID) {
        this.PTID = PTID;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }
}
