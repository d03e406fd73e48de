package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * STAND-IN for Firebase Cloud Messaging's token registry (Firebase can't be reached here; the
 * served firebase-messaging library's FirebaseMessagingService and RemoteMessage are used as they
 * are). getToken hands back this installation's registration token: made once, then kept in the
 * app's preferences like FCM keeps it, until the app's data is cleared.
 */
public class FirebaseMessaging {

    private static final String PREFS = "com.google.firebase.messaging.stand_in";
    private static final String KEY_TOKEN = "registration_token";

    private final SharedPreferences prefs;

    private FirebaseMessaging(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A view of the current application's registry (its preferences hold the token). */
    public static FirebaseMessaging getInstance() {
        // A new object each call, unlike FCM's single shared instance.
        return new FirebaseMessaging(application());
    }

    public Task<String> getToken() {
        String token;
        synchronized (FirebaseMessaging.class) {
            token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + ":APA91b" + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_TOKEN, token).apply();
            }
        }
        // Already complete here; FCM's getToken task completes later and can fail.
        return Tasks.forResult(token);
    }

    /** The process's Application, as FirebaseApp finds it. */
    private static Context application() {
        try {
            Method current = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            return (Context) current.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application", e);
        }
    }
}
