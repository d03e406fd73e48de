/*
 * Drives the app's push handling end to end: each test signs in through the AppTestSupport rule,
 * feeds data messages to NXOFirebaseMessagingService through push, then checks one of several
 * results. These are the tray through the NotificationManager shadow, the intent a tap would
 * start, the Room data through local, the backend rows through app.store(), or the screens
 * AppTestSupport reports as started. Tests that expect a tray notification call inBackground
 * before pushing. The one test that skips it expects an empty tray and the message on the open
 * screen instead.
 */
package com.ralrimex.gtacv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.media.RingtoneManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caltetor.data.di.DataModule;
import com.caltetor.data.local.NXODatabase;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.qms.ui.checklist.ChecklistFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.firebase.NXOFirebaseMessagingService;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.gtacv3.ui.shoutbox.ShoutboxChatActivity;
import com.ralrimex.taskone.ui.alert.PopupAlertActivity;
import com.ralrimex.taskone.ui.call.IncomingCallActivity;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;
import com.ralrimex.taskone.ui.details.WorkflowDetailsActivity;
import com.ralrimex.taskone.ui.incident.details.IncidentDetailsActivity;
import com.ralrimex.taskone.ui.questionnaire.QuestionnaireActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/**
 * Push messages as Firebase hands them to NXOFirebaseMessagingService: routed by category to a
 * tray notification (app in the background) or to the screen on show (in the foreground), and
 * the tap opens the screen the message is about.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own rule with its own
     * backend store and session setup.
     */
    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * The helpers query this one Application's system services, so the shadows they configure are
     * those of the application the service is built into.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /** No screen of the app is on show (its process is cached); the user allowed its notifications. */
    private void inBackground() {
        // The record names the app's own package and pid, so it describes this process and no
        // other.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), android.os.Process.myPid(), new String[]{context.getPackageName()});
        // IMPORTANCE_CACHED ranks the process below the foreground, so any importance check reads
        // the app as not on screen.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // setProcesses replaces the shadow's whole list, so this single record is the only process
        // the ActivityManager reports.
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        // POST_NOTIFICATIONS is the runtime permission Android 13 and later require before an app
        // may post notifications.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Firebase hands a data message to the app's service, on a thread of its own. */
    private void push(String category, String subcategory, String data) {
        // A fresh service per message, taken through create so its onCreate has run before
        // onMessageReceived is called.
        NXOFirebaseMessagingService service = Robolectric.buildService(NXOFirebaseMessagingService.class).create().get();
        // The builder needs a destination, and this address only fills it; the tests pick the
        // route through the category and subcategory entries and pass the payload as a JSON string
        // under data.
        RemoteMessage message = new RemoteMessage.Builder("gtac@fcm.example")
                .addData("category", category).addData("subcategory", subcategory).addData("data", data).build();
        // runAsync runs the handler on the common ForkJoin pool rather than the main looper; join
        // blocks until it returns and rethrows any failure wrapped in a CompletionException.
        CompletableFuture.runAsync(() -> service.onMessageReceived(message)).join();
        // Idling after join gives work the handler passed on a chance to run before the caller
        // asserts.
        AppTestSupport.idle();
    }

    private List<Notification> tray() {
        // Every notification the NotificationManager shadow currently holds as posted.
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The notification in the tray with this title. */
    private Notification shown(String title) {
        // A one-element array lets the lambda store its match, since locals captured by a lambda
        // must be effectively final.
        Notification[] found = new Notification[1];
        // Polls, because the post may land after push returns.
        AppTestSupport.waitFor(() -> {
            for (Notification n : tray()) {
                // A later match overwrites an earlier one, so with two notifications of the same
                // title the last one in tray order is returned.
                if (title.equals(shadowOf(n).getContentTitle().toString())) found[0] = n;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The activity the notification's tap starts. */
    private static Intent tap(Notification n) {
        // The PendingIntent's shadow keeps the Intent it was built from, so the target is read
        // without sending it.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static String screen(Intent intent) {
        // Only explicit intents work here; an intent without a component would throw on
        // getClassName.
        return intent.getComponent().getClassName();
    }

    /** Reads or writes the app's local data, off the main thread as Room asks. */
    private <T> T local(Function<NXODatabase, T> work) {
        // Each call opens its own handle and closes it in finally, so no handle stays open between
        // calls.
        NXODatabase db = DataModule.provideDatabase(context);
        try {
            // supplyAsync moves the work off the main thread because Room refuses main-thread
            // queries by default; get blocks until it finishes.
            return CompletableFuture.supplyAsync(() -> work.apply(db)).get();
        } catch (Exception e) {
            // ExecutionException and InterruptedException become an AssertionError, so lambdas
            // passed to waitFor can call local without a try block and a failing query fails the
            // test.
            throw new AssertionError(e);
        } finally {
            db.close();
        }
    }

    @Test
    public void ticketCommentOpensTheTicketOrItsWorkflowItemAndIsKeptForTheChat() {
        app.signIn();
        inBackground();
        // Two comments on tickets 77 and 78; the count below looks only at ticket 77, so exactly
        // one row shows each comment is stored under its own ticket.
        push("ticket", "tkwfcomment", "{\"id\":\"501\",\"id_ticket\":\"77\",\"ticket_comment\":\"Cable cut at pole 4\"}");
        push("ticket", "tkwfcomment", "{\"id\":\"601\",\"id_ticket\":\"78\",\"ticket_comment\":\"Pit lid broken\"}");
        // The title is built from id_ticket and the text from ticket_comment.
        Notification n = shown("Ticket: #77");
        assertEquals("Cable cut at pole 4", shadowOf(n).getContentText().toString());
        AppTestSupport.waitFor(() -> local(db -> db.commentDao().getTicketComments(77)).size() == 1);

        // The tap's target does not end the route; it starts the details screen, which
        // nextStartedScreen then reports.
        AppTestSupport.create(tap(n));
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        AppTestSupport.waitFor(() -> (next[0] = AppTestSupport.nextStartedScreen()) != null);
        assertEquals(TicketDetailsActivity.class.getName(), screen(next[0]));
        // id_ticket arrives as the string "77" yet is read back as an int extra, so the payload is
        // converted; the default 0 would mean the extra is missing.
        assertEquals(77, next[0].getIntExtra(TicketDetailsActivity.INTENT_KEY_ID_TICKET, 0));

        // a tap after Android ended the app's process: the session loads again on the way
        push("ticket", "tkwfcomment", "{\"id\":\"502\",\"id_ticket\":\"79\",\"id_ticket_workflow_item\":\"12\",\"ticket_comment\":\"Splice done\"}");
        // The tap intent is read before freshProcess, as a PendingIntent outlives the process that
        // made it.
        Intent workflowTap = tap(shown("Ticket: #79"));
        AppTestSupport.freshProcess();
        // The session is pointed at the backend after the reset and before the tap, so the reload
        // on the way to the main screen can reach the server.
        app.pointSessionAtBackend();
        AppTestSupport.create(workflowTap);
        app.followToMain();
        AppTestSupport.waitFor(() -> (next[0] = AppTestSupport.nextStartedScreen()) != null);
        assertEquals(WorkflowDetailsActivity.class.getName(), screen(next[0]));
        // 12 comes from the string id_ticket_workflow_item in the payload.
        assertEquals(12, next[0].getIntExtra(WorkflowDetailsActivity.INTENT_KEY_ID_TICKET_WORKFLOW_ITEM, 0));
    }

    @Test
    public void tokenRenewedByFirebaseReplacesTheOldOneOnTheServer() {
        app.signIn();
        // Sign-in registers the device token first; waiting for that row keeps the renewal from
        // racing it.
        AppTestSupport.waitFor(() -> app.store().where("fcm_tokens", "PTID", AppTestSupport.PTID).size() == 1);
        // onNewToken is called directly, as Firebase does when it rotates a token.
        Robolectric.buildService(NXOFirebaseMessagingService.class).create().get().onNewToken("fcm-renewed-2");
        AppTestSupport.waitFor(() -> app.store().where("fcm_tokens", "fcm_token", "fcm-renewed-2").size() == 1);
        // The user still has exactly one row, so the renewed token took the old one's place
        // instead of being added beside it.
        assertEquals(1, app.store().where("fcm_tokens", "PTID", AppTestSupport.PTID).size());
    }

    @Test
    public void inTheForegroundTheOpenScreenShowsTheMessageAndItsViewOpensTheTicket() {
        // inBackground is not called, so no cached process is set and the app counts as in the
        // foreground.
        MainActivity main = app.signIn();
        push("ticket", "tkwfcomment", "{\"id_ticket\":\"77\",\"ticket_comment\":\"Cable cut at pole 4\"}");
        // The tray is checked right after push has returned, and no notification has been posted.
        assertTrue(tray().isEmpty());
        // Title and comment are joined by a newline in the text the screen shows.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Ticket: #77\nCable cut at pole 4"));

        AppTestSupport.clickText(main, "View");
        // View first restarts MainActivity with the ticket rather than opening the details
        // directly.
        Intent view = AppTestSupport.nextStartedScreen();
        assertEquals(MainActivity.class.getName(), screen(view));
        // Handing that intent to the running main screen through newIntent is what makes it start
        // the ticket's details.
        AppTestSupport.newIntent(main, view);
        Intent details = AppTestSupport.nextStartedScreen();
        assertEquals(TicketDetailsActivity.class.getName(), screen(details));
        assertEquals(77, details.getIntExtra(TicketDetailsActivity.INTENT_KEY_ID_TICKET, 0));
    }

    /** The user has loaded site 7001's audit: the site, the audit and its checklist are in the local data. */
    private void siteLoaded() {
        // The three rows are tied by id_project_location 7001 and id_qms 51; checklist 81 hangs
        // off audit 51.
        local(db -> {
            // Gson fills each entity from the JSON; fields the JSON omits keep their default
            // values.
            db.qmsDao().saveSite(NXOGsonUtils.getInstance().fromJson("{\"id_project\":310,\"id_project_location\":7001,"
                    + "\"site_id\":\"SYD-0042\",\"project_location_name\":\"Harbour tower\"}", SiteEntity.class));
            db.qmsDao().saveQMS(Collections.singletonList(NXOGsonUtils.getInstance().fromJson(
                    "{\"id_qms\":51,\"id_project_location\":7001,\"qms_name\":\"Tower audit\"}", QMSEntity.class)));
            db.qmsDao().saveQMSChecklist(Collections.singletonList(NXOGsonUtils.getInstance().fromJson(
                    "{\"id_qms_checklist\":81,\"id_qms\":51,\"id_project_location\":7001,\"qms_name\":\"Tower audit\"}", QMSChecklistEntity.class)));
            return null;
        });
    }

    @Test
    public void qmsApprovalAndPhotoAreSavedAndAnnouncedToTheOpenScreens() {
        app.signIn();
        siteLoaded();
        // Receives every broadcast matching the two actions for the rest of the test, in order of
        // arrival.
        List<Intent> heard = new ArrayList<>();
        IntentFilter filter = new IntentFilter("com.ralrimex.gtacv3.ACTION_QMS_APPROVAL_NOTIFICATION");
        filter.addAction("com.ralrimex.gtacv3.ACTION_QMS_PHOTO_UPLOAD");
        // Only broadcasts sent through LocalBroadcastManager, inside this process, reach this
        // receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.add(intent);
            }
        }, filter);

        // The approval carries the checklist item under detail and a photo list, both keyed by
        // id_qms_checklist_data 92.
        push("qms", "checklistitemapproval", "{\"detail\":{\"id_qms_checklist_data\":92,\"id_qms_checklist\":81,\"id_qms\":51,"
                + "\"id_qms_item\":102,\"qms_item_description\":\"Earthing connected\",\"qms_item_data_result\":1},"
                + "\"photo\":[{\"id_qms_photo\":301,\"id_qms_checklist_data\":92,\"path\":\"qms/92/a.jpg\"}]}");
        AppTestSupport.waitFor(() -> heard.size() == 1);
        // The item detail travels as a JSON string under the qms_detail extra.
        assertTrue(heard.get(0).getStringExtra("qms_detail").contains("Earthing connected"));
        assertEquals("Earthing connected", local(db -> db.qmsDao().getQMSDetails(92)).getQmsItemDescription());
        assertEquals(1, local(db -> db.qmsDao().getPhotos(92)).size());

        // Here photo is a single object, not a list, and it adds photo 302 to item 92.
        push("qms", "checklistitemphoto", "{\"photo\":{\"id_qms_photo\":302,\"id_qms_checklist_data\":92,\"path\":\"qms/92/b.jpg\"}}");
        AppTestSupport.waitFor(() -> heard.size() == 2);
        // The second broadcast names the item by id as a long extra; 0 would mean it is missing.
        assertEquals(92, heard.get(1).getLongExtra("id_qms_checklist_detail", 0));
        // Photos 301 and 302 are both kept, so the new photo is added rather than replacing the
        // first.
        assertEquals(2, local(db -> db.qmsDao().getPhotos(92)).size());
    }

    @Test
    public void checkoutMessageOffersTheCheckOutAndOpensTheSitesChecklists() throws Exception {
        app.signIn();
        siteLoaded();
        inBackground();
        // The notification's title and text come from the payload's title and message fields.
        push("checkinout", "checkout", "{\"title\":\"Still on site?\",\"message\":\"You left Harbour tower\",\"id_project_location\":\"7001\"}");
        Notification n = shown("Still on site?");
        assertEquals("Check out", n.actions[0].title.toString());
        // Sending the action's PendingIntent acts as the user pressing Check out; idling lets its
        // handling run.
        n.actions[0].actionIntent.send();
        AppTestSupport.idle();
        assertEquals("Checking out", ShadowToast.getTextOfLatestToast());

        // The tap targets MainActivity, which then shows the checklists of site 7001 that
        // siteLoaded stored.
        MainActivity main = (MainActivity) AppTestSupport.create(tap(n));
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof ChecklistFragment);
    }

    @Test
    public void checkoutMessagesForTwoSitesEachCheckOutOfTheirOwnSite() {
        app.signIn();
        inBackground();
        push("checkinout", "checkout", "{\"title\":\"Still at Harbour tower?\",\"message\":\"You left Harbour tower\",\"id_project_location\":\"7001\"}");
        push("checkinout", "checkout", "{\"title\":\"Still at Quay depot?\",\"message\":\"You left Quay depot\",\"id_project_location\":\"7002\"}");
        // 7001 and 7002 arrive as strings and are read back as long extras; each action must keep
        // the site of its own message.
        assertEquals(7001, shadowOf(shown("Still at Harbour tower?").actions[0].actionIntent).getSavedIntent().getLongExtra("id_project_location", 0));
        assertEquals(7002, shadowOf(shown("Still at Quay depot?").actions[0].actionIntent).getSavedIntent().getLongExtra("id_project_location", 0));
    }

    @Test
    public void incidentWithANumericIdOpensThatIncident() {
        app.signIn();
        inBackground();
        // id_incident is a JSON number here, where the other test sends the string "14"; both must
        // reach the int extra.
        push("incident", "create", "{\"id_incident\":15,\"incident_subject\":\"Ladder fall\"}");
        assertEquals(15, tap(shown("Incident #15")).getIntExtra("id_incident", 0));
    }

    @Test
    public void alertShoutboxIncidentAndQuestionnaireMessagesOpenTheirScreens() {
        app.signIn();
        inBackground();
        push("alert", "broadcast", "{\"id_alert\":\"9\",\"alert_subject\":\"Storm warning\"}");
        // The alert's tap opens a popup that shows alert_subject.
        Activity alert = AppTestSupport.create(tap(shown("Alert #9")));
        assertTrue(alert instanceof PopupAlertActivity);
        assertTrue(AppTestSupport.visibleText(alert).contains("Storm warning"));

        // The comment comes from PT2002, another user, and the notification title is the sender's
        // firstname.
        push("shoutbox", "newcomment", "{\"firstname\":\"Sam\",\"shoutbox_comment\":\"Crane booked\",\"shoutbox_comment_last_updated_by\":\"PT2002\"}");
        assertEquals(ShoutboxChatActivity.class.getName(), screen(tap(shown("Sam"))));
        // the user's own comment is not announced to them
        push("shoutbox", "newcomment", "{\"firstname\":\"Tess\",\"shoutbox_comment\":\"On my way\",\"shoutbox_comment_last_updated_by\":\"" + AppTestSupport.PTID + "\"}");
        // The two are the alert and Sam's comment; Tess's own comment posted none.
        assertEquals(2, tray().size());

        push("incident", "create", "{\"id_incident\":\"14\",\"incident_subject\":\"Ladder fall\"}");
        Intent incident = tap(shown("Incident #14"));
        assertEquals(IncidentDetailsActivity.class.getName(), screen(incident));
        assertEquals(14, incident.getIntExtra("id_incident", 0));
        // Creating the screens proves they open from the tap's extras without failing.
        AppTestSupport.create(incident);

        push("ticket", "questionnaire", "{\"id_ticket\":\"77\"}");
        // The questionnaire message carries only id_ticket; its title is fixed text.
        Intent questionnaire = tap(shown("Safety check questionaire has been sent to you"));
        assertEquals(QuestionnaireActivity.class.getName(), screen(questionnaire));
        AppTestSupport.create(questionnaire);
    }

    @Test
    public void geofenceCheckIsAnsweredWithThePositionAndDroneMessagesKeepTheLiveDrones() {
        app.signIn();
        Location here = new Location("fused");
        here.setLatitude(-33.86);
        here.setLongitude(151.2);
        // The geofence answer takes its position from the location stored in the session.
        SessionManager.getInstance().setLocation(here);
        push("ticket", "geofencecheck", "{\"id_ticket\":\"77\"}");
        // The backend's geofence_responses table receives the answer to the check.
        AppTestSupport.waitFor(() -> !app.store().table("geofence_responses").isEmpty());
        JsonObject answer = app.store().table("geofence_responses").get(0);
        assertEquals(AppTestSupport.PTID, answer.get("PTID").getAsString());
        assertEquals("77", answer.get("id_ticket").getAsString());
        // The latitude reaches the server as the string "-33.86".
        assertEquals("-33.86", answer.get("current_location_latitude").getAsString());

        // Drones are kept in the session under their PTID, and drone stop removes them by that
        // key.
        push("drone", "start", "{\"PTID\":\"PT3003\",\"fullname\":\"Drone One\",\"stream_url\":\"https://stream.example/d1\"}");
        assertEquals("Drone One", SessionManager.getInstance().getDrone("PT3003").getFullname());
        push("drone", "stop", "{\"PTID\":\"PT3003\"}");
        assertNull(SessionManager.getInstance().getDrone("PT3003"));

        // video calls are off for this customer: a call rings no screen
        push("call", "start", "{\"api_session\":\"s-1\",\"api_token\":\"t-1\",\"api_key\":\"k-1\"}");
        // The customer's settings leave ims_opentok unset, so call start starts no screen.
        assertNull(AppTestSupport.nextStartedScreen());
    }

    @Test
    public void callStartOpensTheAnswerScreenWhenVideoCallsAreOn() {
        // The flag is set before signIn so the session loads the customer's settings with video
        // calls on.
        app.customer.getAsJsonObject("settings").addProperty("ims_opentok", true);
        app.signIn();
        // the device's ringtone, which the answer screen plays
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        push("call", "start", "{\"api_session\":\"s-1\",\"api_token\":\"t-1\",\"api_key\":\"k-1\",\"caller_name\":\"Command centre\"}");
        Intent[] call = new Intent[1];
        // The call screen is started off the main thread, so this polls for it.
        AppTestSupport.waitFor(() -> (call[0] = AppTestSupport.nextStartedScreen()) != null);
        assertEquals(IncomingCallActivity.class.getName(), screen(call[0]));
        AppTestSupport.create(call[0]);
        // a second call while this one rings opens no second screen
        push("call", "start", "{\"api_session\":\"s-2\",\"api_token\":\"t-2\",\"api_key\":\"k-1\",\"caller_name\":\"Team lead\"}");
        // The ringing IncomingCallActivity created above is why the second call starts nothing.
        assertNull(AppTestSupport.nextStartedScreen());
    }
}
