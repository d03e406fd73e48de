package com.okta.oidc.util;

import org.json.JSONException;
import org.json.JSONObject;

/** STAND-IN for Okta OIDC (Okta sign-in can not run here): see Okta. */
public class AuthorizationException extends Exception {
    public AuthorizationException(String message) {
        super(message);
    }

    /**
     * Only error_description here; Okta's also writes type, code, error and error URI.
     */
    public String toJsonString() {
        try {
            return new JSONObject().put("error_description", getMessage()).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
