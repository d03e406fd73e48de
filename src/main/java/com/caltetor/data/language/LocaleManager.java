package com.caltetor.data.language;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.caltetor.data.session.SessionManager;

import java.util.Locale;

/**
 * Applies the session's language to a context's resources.
 */
public class LocaleManager {

    private final Context context;

    public LocaleManager(Context context) {
        this.context = context;
    }

    /**
     * Returns a context whose configuration carries the session's language; the context as it is
     * when no language code is known.
     */
    public Context setLocale(Context c) {
        String language = SessionManager.getInstance().getLanguageCode();
        if (TextUtils.isEmpty(language)) {
            return c;
        }
        Locale locale = new Locale(language);
        // This also changes the process-wide default locale, so formatting outside the returned
        // context follows the session language too.
        Locale.setDefault(locale);
        // Works on a copy, leaving the passed context's own configuration as it was.
        Configuration config = new Configuration(c.getResources().getConfiguration());
        config.setLocale(locale);
        return c.createConfigurationContext(config);
    }
}
