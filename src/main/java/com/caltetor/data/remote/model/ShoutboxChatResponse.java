/*
 * Wraps the one saved comment under "data", next to the status and message inherited from
 * BaseResponse.
 */
package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.ShoutboxChatEntity;

/**
 * The shoutbox comment the server saved.
 */
public class ShoutboxChatResponse extends BaseResponse {

    @SerializedName("data")
    private ShoutboxChatEntity data;

    public ShoutboxChatEntity getData() {
        return data;
    }
}
