/*
 * Saves, reads and deletes string values in one private SharedPreferences file; apply writes to
 * disk in the background.
 */
package com.okta.oidc.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** STAND-IN for Okta OIDC (Okta sign-in can not run here): see Okta. */
public class SharedPreferenceStorage {
    private final SharedPreferences prefs;

    public SharedPreferenceStorage(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("okta_oidc_storage", Context.MODE_PRIVATE);
    }

    public void save(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void delete(String key) {
        prefs.edit().remove(key).apply();
    }
}
