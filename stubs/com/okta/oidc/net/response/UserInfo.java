package com.okta.oidc.net.response;

import org.json.JSONObject;

/** STAND-IN for Okta OIDC (Okta sign-in can not run here): see Okta. */
public class UserInfo {
    private final JSONObject raw;

    public UserInfo(JSONObject raw) {
        this.raw = raw;
    }

    public Object get(String name) {
        return raw.opt(name);
    }

    public JSONObject getRaw() {
        return raw;
    }
}
