/*
 * Drives an incoming video call from start to end. A second session plays the caller and publishes
 * a camera. A push message makes the app start the answer screen. The user answers, both names
 * show, an archive event arrives and the user hangs up. The test then waits until the backing
 * store holds the pickup and hangup logs, one hangup record and one archive record, and checks
 * their fields against the push data.
 */
package com.ralrimex.taskone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.firebase.NXOFirebaseMessagingService;
import com.ralrimex.taskone.ui.call.IncomingCallActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** A video call the command centre starts: the push message rings the answer screen, the user answers and hangs up. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * One application context is shared by the caller's session, its publisher, the permission
     * grants and the ringtone lookup.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /** The command centre's side of the call, on the video stand-in: joins the session and publishes its camera. */
    private Session commandCentreJoins(String sessionId) {
        // The key "k-1" and the session id match the api_key and api_session sent in the push
        // message, so both sides end up in the same session.
        Session centre = new Session.Builder(context, "k-1", sessionId).build();
        // Only onConnected does anything: once connected, the caller publishes a named camera so
        // the answering user has a remote stream to show.
        centre.setSessionListener(new Session.SessionListener() {
            @Override
            public void onConnected(Session session) {
                // The publisher's name "Command centre" is the text later expected among the
                // screen's visible text.
                Publisher camera = new Publisher.Builder(context).build();
                camera.setName("Command centre");
                session.publish(camera);
            }

            @Override
            public void onDisconnected(Session session) {
            }

            @Override
            public void onStreamReceived(Session session, Stream stream) {
            }

            @Override
            public void onStreamDropped(Session session, Stream stream) {
            }

            @Override
            public void onError(Session session, OpentokError error) {
            }
        });
        // Connects before the push is delivered, so the caller's stream is already in the session
        // when the user answers.
        centre.connect("t-centre");
        return centre;
    }

    @Test
    public void anAnsweredCallShowsBothSidesIsArchivedAndLoggedOnHangUp() {
        // Enables this customer setting before signing in, so the signed-in customer carries it
        // when the call arrives.
        app.customer.getAsJsonObject("settings").addProperty("ims_opentok", true);
        app.signIn();
        // Robolectric's media player needs media info registered for a data source before it can
        // be prepared. This gives the default ringtone a 30000 ms length and no preparation delay,
        // so the ring can play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        // Camera and microphone are granted up front so answering does not stop at a permission
        // request.
        shadowOf(context).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Session "s-7" is the same id sent in the push and later checked in the logs and the
        // hangup record.
        Session centre = commandCentreJoins("s-7");

        // The messaging service is built and created directly, so its handler can be called with a
        // hand-built message.
        NXOFirebaseMessagingService service = Robolectric.buildService(NXOFirebaseMessagingService.class).create().get();
        // The data payload carries the session, token and key needed to join, plus the caller name
        // and id, the recipient (the signed-in user's id), and archive type id 77, which is
        // checked on the archive record.
        RemoteMessage message = new RemoteMessage.Builder("gtac@fcm.example").addData("category", "call").addData("subcategory", "start")
                .addData("data", "{\"api_session\":\"s-7\",\"api_token\":\"t-7\",\"api_key\":\"k-1\",\"caller_name\":\"Command centre\","
                        + "\"caller_id\":\"CC01\",\"recipient_id\":\"" + AppTestSupport.PTID + "\",\"from_user_type\":\"2\","
                        + "\"archive_type\":\"1\",\"archive_type_id\":\"77\"}").build();
        // Runs the handler on a pool thread rather than the main thread and waits for it to return
        // before looking for the started screen.
        CompletableFuture.runAsync(() -> service.onMessageReceived(message)).join();
        // A one-element array lets the lambda below keep the intent it found.
        Intent[] ring = new Intent[1];
        // Polls until the app has started a screen, keeping that intent so the answer screen can
        // be built from it.
        AppTestSupport.waitFor(() -> (ring[0] = AppTestSupport.nextStartedScreen()) != null);
        // Building the activity from the started intent gives it the call extras the push
        // produced. setup() takes it through to resumed.
        ActivityController<IncomingCallActivity> controller = Robolectric.buildActivity(IncomingCallActivity.class, ring[0]).setup();
        IncomingCallActivity call = controller.get();
        AppTestSupport.idle();

        // the answer screen names the caller; answering joins the session
        AppTestSupport.waitFor(() -> call.getSupportFragmentManager().findFragmentByTag("txn_tag") != null);
        // The fragment's view holds the caller's name and the answer button.
        android.view.View answer = call.getSupportFragmentManager().findFragmentByTag("txn_tag").requireView();
        assertEquals("Command centre", answer.<android.widget.TextView>findViewById(R.id.remoteUser).getText().toString());
        // Answering is what joins the session. The waits that follow depend on this click.
        answer.findViewById(R.id.btnReceive).performClick();
        // Waits until each of the two containers holds exactly one child view, so both sides of
        // the call are on screen.
        AppTestSupport.waitFor(() -> call.<android.view.ViewGroup>findViewById(R.id.mContentView).getChildCount() == 1
                && call.<android.view.ViewGroup>findViewById(R.id.llListContainer).getChildCount() == 1);
        // The visible text must contain the caller's publisher name and the signed-in user's name,
        // and the message lists everything shown if it does not.
        List<String> shown = AppTestSupport.visibleText(call);
        assertTrue(shown.toString(), shown.contains("Command centre") && shown.contains("Tess Field"));

        // the command centre's server records the call; it runs for a while, then the user hangs up
        Session session = ReflectionHelpers.getField(call, "mSession");
        // Calls the archive callback directly with the joined session, as the session would when
        // the server starts recording. "arch-7" is the archive id expected in the stored archive
        // record.
        call.onArchiveStarted(session, "arch-7", "call");
        // Advances the main looper's clock by seven seconds, running anything scheduled in that
        // time, so the call has run for a while before the hangup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        call.findViewById(R.id.btnStop).performClick();
        // The hangup button finishes the screen.
        assertTrue(call.isFinishing());
        // Pause, stop and destroy take the finishing activity through its teardown, then the
        // services it started are run, which send the logs, hangup and archive.
        controller.pause().stop().destroy();
        AppTestSupport.runStartedServices();

        // Two call logs (pickup and hangup), one hangup record and one archive record must all
        // arrive before the fields are checked.
        AppTestSupport.waitFor(() -> app.store().table("call_logs").size() == 2 && app.store().table("call_hangups").size() == 1
                && app.store().table("call_archives").size() == 1);
        // the two logs are sent by separate service runs, so they may arrive in either order
        List<JsonObject> logs = new java.util.ArrayList<>(app.store().table("call_logs"));
        // Sorting by log type ascending fixes the order, so index 0 must be the pickup and index 1
        // the hangup. This needs the pickup type's value to be lower than the hangup type's.
        logs.sort(java.util.Comparator.comparingInt(log -> log.get("call_log_type").getAsInt()));
        assertEquals(IncomingCallActivity.CALL_LOG_TYPE_PICKUP, logs.get(0).get("call_log_type").getAsInt());
        assertEquals(IncomingCallActivity.CALL_LOG_TYPE_HANGUP, logs.get(1).get("call_log_type").getAsInt());
        // The hangup log carries the session id and the caller id taken from the push payload.
        assertEquals("s-7", logs.get(1).get("call_log_opentok_session").getAsString());
        assertEquals("CC01", logs.get(1).get("call_log_from_user_id").getAsString());
        assertEquals("s-7", app.store().table("call_hangups").get(0).get("opentok_session_id").getAsString());
        // The archive record stores its payload as a JSON string in its data field, so it is
        // parsed a second time to read the archive id and type id.
        JsonObject archive = com.google.gson.JsonParser.parseString(app.store().table("call_archives").get(0).get("data").getAsString()).getAsJsonObject();
        assertEquals("arch-7", archive.get("id_taskone_opentok_archive").getAsString());
        // 77 is the archive_type_id string from the push, read here as a number.
        assertEquals(77, archive.get("taskone_opentok_archive_type_id").getAsInt());
        // Leaves the caller's session and idles, so nothing from this test remains on the main
        // looper.
        centre.disconnect();
        AppTestSupport.idle();
    }
}
