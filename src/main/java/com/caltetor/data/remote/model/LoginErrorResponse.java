package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a refused sign-in. A deactivated account that may be reactivated comes with
 * is_reactivatable = 1 and the email and param that the reactivation request sends back.
 */
public class LoginErrorResponse extends ErrorResponse {

    /**
     * This is an int, not a boolean, so compare it with 1. A missing key gives 0, which reads as
     * not reactivatable.
     */
    @SerializedName("is_reactivatable")
    private int isReactivatable;
    /**
     * Both fields are null when absent, and both are sent back unchanged in the reactivation
     * request.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("param")
    private String param;

    public int getIsReactivatable() {
        return isReactivatable;
    }

    public String getEmail() {
        return email;
    }

    public String getParam() {
        return param;
    }
}
