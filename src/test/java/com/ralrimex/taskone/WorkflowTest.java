/*
 * Robolectric tests that seed the store with one ticket access for PT1001, one text-type workflow
 * item and that item's two team rows, then drive the item's row in the ticket screen's Workflow
 * tab. Each test opens the ticket and taps a row button through tapInRow. It then waits for
 * background work or the next started screen. Acknowledge and close are checked on the item
 * fetched in seedItem, and calls on the calls and call_logs tables. comesOnline marks a member
 * online first, since only online members other than the user can be called.
 */
package com.ralrimex.taskone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.data.session.SessionManager;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.taskone.ui.call.OutgoingCallActivity;
import com.ralrimex.taskone.ui.details.SectionsPagerAdapter;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;
import com.ralrimex.taskone.ui.workflow.CloseWorkflowActivity;
import com.ralrimex.taskone.ui.teams.TeamsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Actions on a ticket's workflow item, from its row in the Workflow tab, sent through SubmitWorkflowWorker. */
@RunWith(RobolectricTestRunner.class)
public class WorkflowTest {

    /**
     * Not a rule by itself; the chain below runs it inside TaskOneTests.inAppProcess(), so the
     * app's setup happens within that outer rule.
     */
    public final AppTestSupport app = new AppTestSupport();
    @Rule
    public final RuleChain rules = RuleChain.outerRule(TaskOneTests.inAppProcess()).around(app);

    private JsonObject item;

    @Before
    public void seedItem() {
        // PT1001 is the signed-in user, as the acknowledge test expects that PTID back as
        // acknowledged_by.
        app.store().seed("ticket_access", "[{\"id_customer\":21,\"PTID\":\"PT1001\",\"submit\":1}]");
        app.store().seed("workflow_item_types", "[{\"id_workflow_item_type\":1,\"workflow_item_type_name\":\"Text\",\"workflow_item_type_element\":\"input\"}]");
        app.store().seed("workflow_items", "[{\"id_ticket_workflow_item\":9001,\"id_ticket\":501,\"id_workflow\":1,\"workflow_name\":\"Install\","
                + "\"id_workflow_item\":11,\"workflow_item_name\":\"Check power\",\"workflow_item_type\":1,\"item_order\":1,\"ticket_workflow_item_status\":1,\"workflow_item_acknowledged\":1}]");
        // The first team row is the user with no fullname, the second is "Sam Lead" (PT2002); the
        // calling tests tap these as rows 0 and 1.
        app.store().seed("workflow_item_teams", "[{\"id_ticket_workflow_item_team\":1,\"id_ticket_workflow_item\":9001,\"id_ticket\":501,\"PTID\":\"PT1001\"},"
                + "{\"id_ticket_workflow_item_team\":2,\"id_ticket_workflow_item\":9001,\"id_ticket\":501,\"PTID\":\"PT2002\",\"fullname\":\"Sam Lead\"}]");
        // calls are enabled for the customer, so tapping a member can start one
        app.customer.getAsJsonObject("settings").addProperty("ims_opentok", true);
        // Looked up after seeding so the tests can later check fields the submit work sets on this
        // item.
        item = app.store().where("workflow_items", "id_ticket_workflow_item", 9001).get(0);
    }

    /** Taps the button of the item's row once the row, laid out in the Workflow tab's list, shows it. */
    private static void tapInRow(TicketDetailsActivity details, int button) {
        // Waits until the Workflow tab's text shows the item name, so the list has its data before
        // rows are searched.
        AppTestSupport.waitFor(() -> TicketDetailsTest.showTab(details, SectionsPagerAdapter.PAGE_WORKFLOW).contains("Check power"));
        ExpandableListView list = details.findViewById(R.id.workflowListView);
        View[] found = new View[1];
        AppTestSupport.waitFor(() -> {
            // Lays the list out at a fixed 1080x1920 on every poll, since its child rows only
            // exist after a layout pass.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Only the item's row holds btnAck, so a child with btnAck marks that row, and the
            // wanted button is taken from it.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.btnAck) != null) found[0] = list.getChildAt(i).findViewById(button);
            }
            // Stays false until the button is found and on screen, so waitFor keeps polling.
            return found[0] != null && found[0].isShown();
        });
        TaskOneTests.tap(list, found[0]);
    }

    /** The user comes online as the app learns it: the realtime service's geotrack message, rebroadcast to the shown screen. */
    private static void comesOnline(Context screen, String ptid) {
        // Sends the same broadcast the realtime service would: a geotrack event giving the PTID
        // the status "Online".
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("com.ralrimex.gtacv3.REALTIME_DATA").putExtra("realtime_data",
                "{\"event\":\"geotrack\",\"data\":{\"PTID\":\"" + ptid + "\",\"user_status_name\":\"Online\"}}"));
        // Returns only once the session reports the member online, so a later tap sees the new
        // status.
        AppTestSupport.waitFor(() -> SessionManager.getInstance().isOnline(ptid));
    }

    @Test
    public void acknowledgingAnItemSendsTheAck() {
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        tapInRow(details, R.id.btnAck);
        // Runs queued work until the acknowledgement field appears on the item.
        TaskOneTests.waitForWork(() -> item.has("ticket_workflow_item_acknowledged_by"));
        assertEquals("PT1001", item.get("ticket_workflow_item_acknowledged_by").getAsString());
    }

    @Test
    public void closingAnItemSendsItsAnswer() {
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        tapInRow(details, R.id.btnClose);
        CloseWorkflowActivity close = app.startNext(CloseWorkflowActivity.class);
        AppTestSupport.waitFor(() -> close.findViewById(R.id.responseText).isShown());
        // The close screen shows an "[Answer]" prompt for the item's text input.
        assertTrue(AppTestSupport.visibleText(close).contains("[Answer]"));
        ((EditText) close.findViewById(R.id.responseText)).setText("230 V");
        TaskOneTests.tap(close.getWindow().getDecorView(), close.findViewById(R.id.btnClose));
        // Status 10 is what the item reaches after the close is submitted; the typed "230 V" is
        // then stored as its status value.
        TaskOneTests.waitForWork(() -> item.get("ticket_workflow_item_status").getAsInt() == 10);
        assertEquals("230 V", item.get("ticket_workflow_item_status_value").getAsString());
    }

    @Test
    public void anItemsTeamMemberIsCalledAndTheCallIsLogged() {
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        comesOnline(details, "PT2002");
        tapInRow(details, R.id.teams);
        TeamsActivity teams = app.startNext(TeamsActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(teams).contains("Sam Lead"));
        AppTestSupport.clickText(teams, "Sam Lead");
        // the device's ringtone, which the call screen plays while it rings
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(teams, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(30000, 0));

        // Picking an online member opens the outgoing call screen and records a call with that
        // member as recipient.
        OutgoingCallActivity call = app.startNext(OutgoingCallActivity.class);
        assertEquals("PT2002", app.store().table("calls").get(0).get("recipient").getAsString());
        // Stopping the call starts a service; running it writes the call_logs row the wait
        // expects.
        call.findViewById(R.id.btnStop).performClick();
        AppTestSupport.runStartedServices();
        AppTestSupport.waitFor(() -> !app.store().table("call_logs").isEmpty());
    }

    @Test
    public void tappingOneselfOrAnOfflineMemberStartsNoCall() {
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        // Only the user is made online here, so Sam Lead stays offline.
        comesOnline(details, "PT1001");
        tapInRow(details, R.id.teams);
        RecyclerView list = app.startNext(TeamsActivity.class).findViewById(R.id.teamList);
        // both rows: the user's own (online) and Sam Lead's (offline)
        TaskOneTests.row(list, 0).performClick();
        TaskOneTests.row(list, 1).performClick();
        AppTestSupport.idle();
        // Neither tap may open a screen or add a call.
        assertNull(AppTestSupport.nextStartedScreen());
        assertTrue(app.store().table("calls").isEmpty());
    }
}
