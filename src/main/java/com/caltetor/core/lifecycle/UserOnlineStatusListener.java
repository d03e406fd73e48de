package com.caltetor.core.lifecycle;

import org.json.JSONObject;

/**
 * Receives the online and offline changes of tracked users, and the positions of users asking for
 * help.
 */
public interface UserOnlineStatusListener {

    /**
     * PTID comes from the broadcast's "PTID" extra; it is null when absent.
     */
    void onUserOnline(String PTID);

    void onUserOffline(String PTID);

    void onGeotrackUser(JSONObject data);
}
