package com.caltetor.core.workers.assetone;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.data.remote.model.APIGwAccess;
import com.caltetor.data.remote.model.AuthResponse;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * Refreshes the API-gateway token before it expires. Landing and Main schedule it as the unique
 * periodic work "REFRESH_API_TOKEN" with the expiry of the token they got; each run asks the
 * server for the session again and keeps the new gateway token in the session.
 */
public class APITokenRefreshWorker extends Worker {

    private static final String TAG = APITokenRefreshWorker.class.getSimpleName();

    private final AuthService authService;

    @AssistedInject
    public APITokenRefreshWorker(
            @Assisted @NonNull Context context,
            @Assisted @NonNull WorkerParameters params,
            AuthService authService
    ) {
        super(context, params);
        this.authService = authService;
    }

    /**
     * Runs twice per token lifetime (in seconds), so the token is renewed before it expires, and
     * at the shortest period WorkManager allows.
     */
    public static PeriodicWorkRequest getDefaultRequest(long expiresIn) {
        long seconds = Math.max(expiresIn / 2, TimeUnit.MILLISECONDS.toSeconds(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS));
        return new PeriodicWorkRequest.Builder(APITokenRefreshWorker.class, seconds, TimeUnit.SECONDS)
                .addTag("BASE")
                .addTag("REFRESH_API_TOKEN")
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
    }

    @NonNull
    @Override
    public Result doWork() {
        SessionManager session = SessionManager.getInstance();
        if (session == null || !session.isLoggedIn() || session.getUser() == null) {
            return Result.success();
        }
        try {
            Response<AuthResponse> response = authService.getSession(session.getUser().getPTID()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                return Result.retry();
            }
            APIGwAccess access = response.body().getApiGwAccess();
            if (access != null) {
                session.setApiGWExpires(access.getExpiresIn());
                session.setApiGWToken(access.getGwToken());
                session.setApiGWStatus(access.getStatus());
                session.setApiGWUrl(access.getGwUrl());
                session.setApiGWTokenType(access.getTokenType());
            }
            return Result.success();
        } catch (IOException e) {
            Log.e(TAG, "doWork: " + e.getMessage());
            return Result.retry();
        }
    }

    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<APITokenRefreshWorker> {
    }
}
