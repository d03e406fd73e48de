/*
 * Checks that, with realtime turned on in the customer's settings, the signed-in app binds
 * IMSRealtimeService and that a geotrack event published on the customer's channel marks the user
 * online. signInWithRealtime writes the realtime settings before sign-in and then listens for the
 * app's local USER_ONLINE broadcast. boundService creates the service from the intent the app
 * issued, binds it and waits for it to connect. Each test then publishes from a separate client,
 * over Ably or the ORTC cluster. It waits until SessionManager reports the PTID online and the
 * listener has heard it.
 */
package com.caltetor.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caltetor.core.services.IMSRealtimeService;
import com.caltetor.data.session.SessionManager;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import ibt.ortc.plugins.IbtRealtimeSJ.IbtRealtimeSJClient;
import io.ably.lib.realtime.AblyRealtime;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Realtime: with realtime enabled for the customer, the signed-in screens bind IMSRealtimeService,
 * which connects over Ably (the session's key) or the ORTC cluster (the session's url); an event
 * the server publishes on the session's channel reaches the screen's observers.
 */
@RunWith(RobolectricTestRunner.class)
public class RealtimeTest {

    /**
     * Publisher and service must meet on this channel, which is named after the customer id.
     */
    private static final String CHANNEL = "customer-" + AppTestSupport.CUSTOMER_ID;
    /**
     * A geotrack event; %s is filled with the PTID that each test expects to see reported online.
     */
    private static final String GEOTRACK = "{\"event\":\"geotrack\",\"data\":{\"PTID\":\"%s\",\"latitude\":-33.86,\"longitude\":151.2,\"user_status_name\":\"Online\"}}";

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * Holds the PTID carried by each USER_ONLINE broadcast received during the test, in arrival
     * order.
     */
    private final List<String> online = new ArrayList<>();

    /**
     * The realtime flag and session object are written into the customer's settings before signIn,
     * so the signed-in session sees them. The receiver is registered afterwards on main's
     * LocalBroadcastManager.
     */
    private MainActivity signInWithRealtime(JsonObject server) {
        JsonObject settings = app.customer.getAsJsonObject("settings");
        settings.addProperty("is_realtime_enabled", true);
        settings.add("realtime_session", server);
        MainActivity main = app.signIn();
        LocalBroadcastManager.getInstance(main).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                online.add(intent.getStringExtra("PTID"));
            }
        }, new IntentFilter("com.ralrimex.gtacv3.USER_ONLINE"));
        return main;
    }

    /** The service as Android gives it to the app's first bind: created, then onBind with the app's intent. */
    private IMSRealtimeService boundService(MainActivity main) {
        assertTrue(SessionManager.getInstance().isRealtimeEnabled());
        assertTrue(main.isIMSRealtimeServiceBound);
        Application context = RuntimeEnvironment.getApplication();
        Intent bind = null;
        // The loop looks through the intents Robolectric recorded for services and keeps the last
        // one aimed at IMSRealtimeService. The assertion fails the test if there is none.
        for (Intent intent : shadowOf(context).getAllStartedServices()) {
            if (IMSRealtimeService.class.getName().equals(intent.getComponent().getClassName())) bind = intent;
        }
        assertNotNull("the app did not bind the realtime service", bind);
        // The service is created here from that same intent and onBind is called on it. Waiting
        // for isConnected and then idling lets the connection's callbacks run before events are
        // sent.
        IMSRealtimeService service = Robolectric.buildService(IMSRealtimeService.class, bind).create().get();
        service.onBind(bind);
        AppTestSupport.waitFor(service::isConnected);
        AppTestSupport.idle();
        return service;
    }

    @Test
    public void anEventPublishedOverAblyReachesTheScreen() throws Exception {
        JsonObject ably = new JsonObject();
        ably.addProperty("key", "app.keyname:keysecret");
        MainActivity main = signInWithRealtime(ably);
        IMSRealtimeService service = boundService(main);

        // A separate Ably client with the session's key publishes the event on the customer
        // channel. Success shows up both in SessionManager and in the broadcast list.
        new AblyRealtime("app.keyname:keysecret").channels.get(CHANNEL).publish("geotrack", String.format(GEOTRACK, "PT2002"));
        AppTestSupport.waitFor(() -> SessionManager.getInstance().isOnline("PT2002"));
        assertTrue(online.contains("PT2002"));
        service.onDestroy();
    }

    @Test
    public void anEventSentOverTheOrtcClusterReachesTheScreen() {
        JsonObject ortc = new JsonObject();
        ortc.addProperty("url", "https://ortc-developers.realtime.co/server/2.1");
        ortc.addProperty("key", "ortc-app-key");
        MainActivity main = signInWithRealtime(ortc);
        IMSRealtimeService service = boundService(main);

        // A second ORTC client acts as the server. It connects to the same cluster with the same
        // app key and waits for its own connection before it sends the event.
        IbtRealtimeSJClient server = new IbtRealtimeSJClient();
        server.setClusterUrl("https://ortc-developers.realtime.co/server/2.1");
        server.connect("ortc-app-key", "server-token");
        AppTestSupport.waitFor(server::getIsConnected);
        server.send(CHANNEL, String.format(GEOTRACK, "PT3003"));
        AppTestSupport.waitFor(() -> SessionManager.getInstance().isOnline("PT3003"));
        assertTrue(online.contains("PT3003"));
        service.onDestroy();
        server.disconnect();
    }
}
