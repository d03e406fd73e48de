/*
 * Carries the comment list under "data" and the channel session under "session", both next to
 * BaseResponse's status and message. Either one is null when its key is absent.
 */
package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.Session;
import com.caltetor.data.local.entity.ShoutboxChatEntity;

import java.util.List;

/**
 * The shoutbox comments and the realtime session of the shoutbox channel.
 */
public class ShoutboxDataResponse extends BaseResponse {

    @SerializedName("data")
    private List<ShoutboxChatEntity> data;
    @SerializedName("session")
    private Session session;

    public List<ShoutboxChatEntity> getData() {
        return data;
    }

    public Session getSession() {
        return session;
    }
}
