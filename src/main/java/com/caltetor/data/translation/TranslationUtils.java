package com.caltetor.data.translation;

import android.text.TextUtils;

import com.caltetor.data.session.SessionManager;

import java.util.Map;

/**
 * Translates a UI text into the user's language through the session's translation map, whose keys
 * are the source texts trimmed and lower-cased. A text without a translation stays as it is.
 */
public class TranslationUtils {

    public static String translate(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        SessionManager sessionManager = SessionManager.getInstance();
        if (sessionManager == null) {
            return text;
        }
        Map<String, String> translations = sessionManager.getTranslations();
        if (translations == null) {
            return text;
        }
        // The key is trimmed and lower-cased to match the map. A missing or empty translation
        // returns the original text, spaces and case included.
        String translated = translations.get(text.trim().toLowerCase());
        return TextUtils.isEmpty(translated) ? text : translated;
    }
}
