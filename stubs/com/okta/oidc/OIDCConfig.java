package com.okta.oidc;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** STAND-IN for Okta OIDC (Okta sign-in can not run here): the client configuration, read from a raw JSON file. */
public class OIDCConfig {
    private final JSONObject json;

    private OIDCConfig(JSONObject json) {
        this.json = json;
    }

    public String getClientId() {
        return json.optString("client_id");
    }

    public static class Builder {
        private JSONObject json;

        /** Reads the file; client_id, redirect_uri, scopes and discovery_uri are required. */
        public Builder withJsonFile(Context context, int rawResourceId) {
            try (InputStream in = context.getResources().openRawResource(rawResourceId)) {
                json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalArgumentException("Okta configuration not readable: " + e.getMessage(), e);
            }
            return this;
        }

        public OIDCConfig create() {
            for (String key : new String[]{"client_id", "redirect_uri", "scopes", "discovery_uri"}) {
                if (json == null || !json.has(key)) {
                    throw new IllegalStateException("Okta configuration lacks " + key);
                }
            }
            return new OIDCConfig(json);
        }
    }
}
