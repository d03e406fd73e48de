package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;
import com.caltetor.data.local.entity.User;

/**
 * The signed-in user's record as the server holds it now (licence, password expiry...).
 */
public class AuthUserResponse extends BaseResponse {

    /**
     * This is null when the reply carries no user key. Check it before reading the user.
     */
    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }
}
