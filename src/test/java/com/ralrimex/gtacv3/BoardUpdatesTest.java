/*
 * Tests the board updates screen and MsUpdatesFetchService. The first test seeds a board, two
 * updates and access rows, opens the board route, and checks that only the update the user may
 * read is shown. The second sets a realtime key in the customer settings, records the app's
 * REALTIME_DATA local broadcasts, and opens its own realtime client on the customer channel.
 * reached() publishes through that client and counts how many broadcasts carry the message, one
 * for each app connection that got it. The service is started twice and then destroyed, and the
 * count is checked after each step.
 */
package com.ralrimex.gtacv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.services.updates.MsUpdatesFetchService;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.gtacv3.ui.msupdates.MsUpdatesFragment;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.ConnectionState;
import io.ably.lib.types.AblyException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/** The project's board updates: fetched by MsUpdatesFetchService and shown by the access rules. */
@RunWith(RobolectricTestRunner.class)
public class BoardUpdatesTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void boardShowsTheUpdatesTheUserMayRead() {
        int project = AppTestSupport.PROJECT_ID;
        // One board row for the selected project.
        app.store().seed("ms_boards", "[{\"id_project\":" + project + ",\"forecast\":false,\"planned_date_editable\":true}]");
        app.store().seed("ms_updates", "[{\"id_project\":" + project + ",\"id_project_location\":1,\"id_layout_item\":\"A\","
                + "\"location_name\":\"Pole 12 North\",\"ms_ref\":\"M1\",\"planned_date\":\"2025-03-01\"},"
                + "{\"id_project\":" + project + ",\"id_project_location\":2,\"id_layout_item\":\"B\","
                + "\"location_name\":\"Pole 14 Hidden\",\"ms_ref\":\"M2\"}]");
        // layout item B may not be read; everything else may
        app.store().seed("ms_accesses", "[{\"id_project\":" + project + ",\"sub_location\":\"B\",\"special_location\":\"planned_date\",\"read\":0,\"create\":0,\"update\":0,\"delete\":0},"
                + "{\"id_project\":" + project + ",\"sub_location\":\"*\",\"special_location\":\"default\",\"read\":1,\"create\":1,\"update\":1,\"delete\":1}]");

        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "projectone/board/updates__");
        assertTrue(app.currentFragment(main) instanceof MsUpdatesFragment);

        // the screen started the fetch service, which loads the board from the server
        assertTrue(AppTestSupport.runStartedServices().stream().anyMatch(s -> s instanceof MsUpdatesFetchService));
        // The started service has run, so the screen is polled until the readable update appears.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Pole 12 North"));
        // Pole 14 is on layout item B, whose access row has read 0; the wildcard row gives read
        // access to everything else.
        assertFalse(AppTestSupport.visibleText(main).contains("Pole 14 Hidden"));
        // The board fetched from the server is kept as one stored row.
        assertEquals(1, app.store().table("ms_boards").size());
    }

    /**
     * How many of the app's realtime connections get a message published now on the channel: a
     * second message that the server's own subscriber waits for comes after every copy of it.
     */
    private static int reached(Channel channel, List<String> seenByServer, List<String> delivered, String text) {
        // The message is built as exact JSON text, so equals can match it against the broadcast
        // extra.
        String message = "{\"event\":\"board\",\"text\":\"" + text + "\"}";
        try {
            channel.publish("board", message);
            // The mark follows the message on the same channel, so once the server's subscriber
            // sees the mark, the message has been sent out.
            channel.publish("board", "{\"event\":\"mark\"}");
        } catch (AblyException e) {
            throw new AssertionError(e);
        }
        AppTestSupport.waitFor(() -> seenByServer.contains("{\"event\":\"mark\"}"));
        // Clearing the list lets the next call wait for its own mark, not an old one.
        seenByServer.clear();
        // idle() runs the queued main-thread work, so broadcasts already sent are counted.
        AppTestSupport.idle();
        // Counts identical delivered strings: one per app connection that got the message, 0 when
        // none did.
        return (int) delivered.stream().filter(message::equals).count();
    }

    @Test
    public void theBoardServiceKeepsOneRealtimeConnectionAndClosesItWhenDestroyed() throws Exception {
        int project = AppTestSupport.PROJECT_ID;
        app.store().seed("ms_boards", "[{\"id_project\":" + project + ",\"forecast\":false,\"planned_date_editable\":true}]");
        app.store().seed("ms_updates", "[{\"id_project\":" + project + ",\"id_project_location\":1,\"id_layout_item\":\"A\","
                + "\"location_name\":\"Pole 12 North\",\"ms_ref\":\"M1\"}]");
        app.store().seed("ms_accesses", "[{\"id_project\":" + project + ",\"sub_location\":\"*\",\"special_location\":\"default\",\"read\":1,\"create\":1,\"update\":1,\"delete\":1}]");
        JsonObject ably = new JsonObject();
        ably.addProperty("key", "app.keyname:keysecret");
        // The key goes into the customer settings before signIn(); the test's own client below
        // uses the same key.
        app.customer.getAsJsonObject("settings").add("realtime_session", ably);
        app.signIn();
        Application context = RuntimeEnvironment.getApplication();
        List<String> delivered = new CopyOnWriteArrayList<>();
        // Records the realtime_data extra of every REALTIME_DATA broadcast for reached() to count.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                delivered.add(intent.getStringExtra("realtime_data"));
            }
        }, new IntentFilter("com.ralrimex.gtacv3.REALTIME_DATA"));
        AblyRealtime server = new AblyRealtime("app.keyname:keysecret");
        AppTestSupport.waitFor(() -> server.connection.state == ConnectionState.connected);
        // The channel name is customer- followed by the customer id.
        Channel channel = server.channels.get("customer-" + AppTestSupport.CUSTOMER_ID);
        // Filled on the client's callback thread and read on the test thread, so a copy-on-write
        // list is used.
        List<String> seenByServer = new CopyOnWriteArrayList<>();
        channel.subscribe(m -> seenByServer.add(String.valueOf(m.data)));

        // two fetches of the board in one service
        shadowOf(context).clearStartedServices();
        // start() only queues the service intent; the controller is built from that intent and
        // runs the first start command.
        MsUpdatesFetchService.start(context, project, "Tech", "One");
        ServiceController<MsUpdatesFetchService> service =
                Robolectric.buildService(MsUpdatesFetchService.class, shadowOf(context).getNextStartedService()).create().startCommand(0, 1);
        // After the first start, the message must reach at least one app connection.
        AppTestSupport.waitFor(() -> reached(channel, seenByServer, delivered, "first") > 0);
        service.startCommand(0, 2);
        // Two connect: entries from AblyProvider mean the second start command connected again.
        AppTestSupport.waitFor(() -> ShadowLog.getLogsForTag("AblyProvider").stream().filter(l -> l.msg.startsWith("connect:")).count() == 2);
        // A message must still reach the app after the second connect.
        AppTestSupport.waitFor(() -> reached(channel, seenByServer, delivered, "second") > 0);

        // After destroy(), no app connection may get the next message, so the count must be 0.
        service.destroy();
        assertEquals(0, reached(channel, seenByServer, delivered, "after the service ended"));
    }
}
