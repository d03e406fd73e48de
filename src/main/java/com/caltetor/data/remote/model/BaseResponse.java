package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of the server's replies: a status flag (1 done, 0 refused) and a message.
 */
public class BaseResponse {

    /**
     * An absent status reads as 0, the same as refused.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
