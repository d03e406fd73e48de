/*
 * A queued tracking record as Gson reads it: a long id, a payload string and a numeric type.
 */
package com.caltetor.data.local.entity.tracking;

import com.google.gson.annotations.SerializedName;

/**
 * A queued app-tracking record (session or event payload) waiting to be sent.
 */
public class AppTrackingEntity {
    @SerializedName("id_app_tracking")
    private long idAppTracking;

    /**
     * The payload is kept as one string; nothing here parses it.
     */
    @SerializedName("payload")
    private String payload;

    /**
     * A plain long; the meaning of each type value is not defined in this class.
     */
    @SerializedName("type")
    private long type;

    public long getIdAppTracking() {
        return idAppTracking;
    }

    public void setIdAppTracking(long idAppTracking) {
        this.idAppTracking = idAppTracking;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }
}
