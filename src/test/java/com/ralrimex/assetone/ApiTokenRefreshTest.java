/*
 * Checks the refresh of the API gateway token that sign-in schedules. The first test signs in with
 * a gateway token in the customer settings, then changes the token in that same settings object
 * and polls until the session holds the new one. The second test checks that the refresh period is
 * shorter than the token's lifetime.
 */
package com.ralrimex.assetone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltetor.core.workers.assetone.APITokenRefreshWorker;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.caltetor.data.session.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The API-gateway token refresh that the sign-in schedules (APITokenRefreshWorker, "REFRESH_API_TOKEN"). */
@RunWith(RobolectricTestRunner.class)
public class ApiTokenRefreshTest {

    /**
     * A plain rule here, with no QMS rule chain around it.
     */
    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void theScheduledRefreshKeepsTheGatewaysNewToken() {
        AssetOneScreens.nameTheProcess();
        JsonObject access = new JsonObject();
        access.addProperty("status", true);
        // The gateway URL points at the test backend, and the token lasts 1800 seconds.
        access.addProperty("gw_url", app.backend().url());
        access.addProperty("access_token", "gw-first");
        access.addProperty("expires_in", 1800);
        access.addProperty("token_type", "Bearer");
        app.customer.getAsJsonObject("settings").add("api_gw_access", access);
        app.signIn();
        // Sign-in stores the gateway's first token in the session.
        assertEquals("gw-first", SessionManager.getInstance().getApiGWToken());

        // the gateway has a new token by the time the refresh runs
        access.addProperty("access_token", "gw-second");
        // Editing the same settings object changes what the backend returns to the scheduled
        // refresh. The wait also requires the app to be online.
        AppTestSupport.waitFor(() -> AppTestSupport.online() && "gw-second".equals(SessionManager.getInstance().getApiGWToken()));
    }

    /**
     * The lifetime is given in seconds (1800, 30 minutes). The WorkSpec interval is in
     * milliseconds, so it must be under 1,800,000.
     */
    @Test
    public void theRefreshIsDueBeforeTheTokenExpires() {
        // a 30-minute token is renewed sooner than every 30 minutes
        assertTrue(APITokenRefreshWorker.getDefaultRequest(1800).getWorkSpec().intervalDuration < 1800_000L);
    }
}
