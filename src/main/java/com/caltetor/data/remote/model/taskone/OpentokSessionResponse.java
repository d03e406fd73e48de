/*
 * Wraps one nested session object from the reply. Gson maps its three snake_case keys onto the
 * credential strings, which callers then read through the getters.
 */
package com.caltetor.data.remote.model.taskone;

import com.google.gson.annotations.SerializedName;

public class OpentokSessionResponse {

    /**
     * Has no SerializedName, so Gson matches it by the JSON key "session"; it stays null if that
     * key is absent.
     */
    private OpenTokSession session;

    public OpenTokSession getSession() {
        return session;
    }

    public void setSession(OpenTokSession session) {
        this.session = session;
    }

    /**
     * Each field stays null when the reply leaves out its key.
     */
    public class OpenTokSession {
        @SerializedName("api_key")
        private String apiKey;
        @SerializedName("api_token")
        private String apiToken;
        @SerializedName("api_session")
        private String apiSession;

        public String getApiKey() {
            return apiKey;
        }

        public void setApiKey(String apiKey) {
            this.apiKey = apiKey;
        }

        public String getApiSession() {
            return apiSession;
        }

        public void setApiSession(String apiSession) {
            this.apiSession = apiSession;
        }

        public String getApiToken() {
            return apiToken;
        }

        public void setApiToken(String apiToken) {
            this.apiToken = apiToken;
        }
    }
}
