package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for Google Analytics' hit builders: the screen-view hit's parameters.
 */
public class HitBuilders {

    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> params = new HashMap<>();
            params.put("&t", "screenview");
            return params;
        }
    }
}
