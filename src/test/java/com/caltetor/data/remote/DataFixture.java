package com.caltetor.data.remote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.di.DataModule;
import com.caltetor.data.local.NXODatabase;
import com.caltetor.data.remote.model.AuthResponse;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.session.SessionManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import okhttp3.OkHttpClient;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import retrofit2.Retrofit;

/**
 * Test fixture: the backend stand-in, the app's session pointed at it with the app's own setter,
 * and Retrofit (with the app's RequestInterceptor) and the Room database built by DataModule.
 */
public final class DataFixture {

    public final Application app = RuntimeEnvironment.getApplication();
    public final Backend backend = Backend.start();
    public final SessionManager session;
    public final AppExecutors executors = new AppExecutors();
    public final Retrofit retrofit;
    public final NXODatabase db = DataModule.provideDatabase(app);

    public DataFixture() {
        // Each test starts like a new process: the session singleton is made on this test's app.
        ReflectionHelpers.setStaticField(SessionManager.class, "mInstance", null);
        session = SessionManager.initialize(app);
        // The endpoint is set before provideRetrofit runs. Anything that reads it from the session
        // while building sees the backend's URL.
        session.setEndPoint(backend.url());
        retrofit = DataModule.provideRetrofit(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build());
    }

    /** Signs in on the server and keeps the session and user, as LoginActivity does on success. */
    public AuthResponse signIn(String userId, String password) throws IOException {
        Map<String, String> params = new HashMap<>();
        params.put("username", userId);
        params.put("password", password);
        // Only for credentials the server accepts: a refused login has no body, and the next line
        // then throws.
        AuthResponse auth = retrofit.create(AuthService.class).login(params).execute().body();
        session.setSession(auth.getSession());
        session.setUser(auth.getUser());
        return auth;
    }

    /** Observes the resource until it leaves LOADING (10 s at most) and returns its last value. */
    public static <T> Resource<T> await(LiveData<Resource<T>> live) throws InterruptedException {
        Object[] last = new Object[1];
        Observer<Resource<T>> observer = r -> last[0] = r;
        live.observeForever(observer);
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (last[0] != null && ((Resource<?>) last[0]).status != Status.LOADING) break;
            // Sleeping lets the executor and network threads make progress between idles.
            Thread.sleep(10);
        }
        // Removing the observer keeps a later await on the same LiveData from sharing it.
        live.removeObserver(observer);
        @SuppressWarnings("unchecked") Resource<T> result = (Resource<T>) last[0];
        return result;
    }

    public void close() {
        backend.shutdown();
        // Clearing the singleton keeps this session from leaking into the next test's fixture.
        ReflectionHelpers.setStaticField(SessionManager.class, "mInstance", null);
    }
}
