package com.caltetor.data.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * The app's sign-in configuration served before login: whether the SSO buttons are offered.
 */
public class AppConfigResponse extends BaseResponse {

    /**
     * An absent key reads as false, so the SSO buttons are not offered.
     */
    @SerializedName("app_sso_service")
    private boolean appSsoService;

    public boolean isAppSsoService() {
        return appSsoService;
    }
}
