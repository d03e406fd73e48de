package com.caltetor.data.local.computed.taskone;

import java.util.Date;
import org.json.JSONObject;

/**
 * The last position message of a user and when it came.
 */
public class Geotrack {
    /**
     * Kept as a raw JSONObject. lastUpdated is set separately and stays null until a caller sets
     * it.
     */
    private JSONObject data;

    private Date lastUpdated;

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
