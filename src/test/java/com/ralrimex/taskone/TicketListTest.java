/*
 * Tests the ticket list. Three tickets are seeded: two for customer 21 and one for customer 99.
 * openTickets selects a project, opens the Tickets route and waits until the data has loaded. The
 * tests check that the other customer's ticket is hidden, that search narrows the list, that
 * ticking one ticket and going on downloads only that ticket to the offline list, and that the add
 * button stores one SOS ticket at the position set in the session.
 */
package com.ralrimex.taskone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.view.View;
import android.widget.SearchView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.caltetor.data.session.SessionManager;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.taskone.ui.tickets.TicketListFragment;
import com.ralrimex.taskone.ui.tickets.TicketListOfflineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The ticket list: the drawer's Tickets route lists the customer's tickets from the server, a
 * search narrows it, and the chosen tickets are downloaded for offline work.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketListTest {

    /**
     * Applied only through the rule chain below, inside the process rule.
     */
    public final AppTestSupport app = new AppTestSupport();
    /**
     * Sets the process name before app starts, so WorkManager runs the queued download and address
     * work in this process.
     */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(TaskOneTests.inAppProcess()).around(app);

    /**
     * Ticket 502 belongs to customer 99 and is expected to stay out of the list. Waiting for
     * "Inspect antenna mount" ensures the list's data is loaded before the fragment is returned.
     */
    private TicketListFragment openTickets(MainActivity main) {
        app.store().seed("tickets", "[{\"id_ticket\":501,\"id_customer\":21,\"ticket_subject\":\"Replace feeder cable\",\"ticket_created_by\":\"PT1001\"},"
                + "{\"id_ticket\":503,\"id_customer\":21,\"ticket_subject\":\"Inspect antenna mount\",\"ticket_created_by\":\"PT1001\"},"
                + "{\"id_ticket\":502,\"id_customer\":99,\"ticket_subject\":\"Other customer's job\"}]");
        app.selectProject();
        app.openRoute(main, "taskone/ticket");
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof TicketListFragment);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Inspect antenna mount"));
        return (TicketListFragment) app.currentFragment(main);
    }

    @Test
    public void theTicketsRouteListsTheCustomersTicketsAndSearchNarrowsThem() {
        // Each test signs in itself, since one test changes the customer's settings before signing
        // in.
        MainActivity main = app.signIn();
        TicketListFragment list = openTickets(main);
        assertTrue(AppTestSupport.visibleText(main).contains("Replace feeder cable"));
        // The other customer's ticket must be hidden from the list.
        assertFalse(AppTestSupport.visibleText(main).contains("Other customer's job"));

        ((SearchView) list.getView().findViewById(R.id.search)).setQuery("feeder", true);
        // Submitting "feeder" must drop the antenna-mount ticket. The wait gives the filter time
        // to apply before the remaining row is checked.
        AppTestSupport.waitFor(() -> !AppTestSupport.visibleText(main).contains("Inspect antenna mount"));
        assertTrue(AppTestSupport.visibleText(main).contains("Replace feeder cable"));
    }

    @Test
    public void chosenTicketsAreDownloadedAndListedOffline() {
        MainActivity main = app.signIn();
        TicketListFragment list = openTickets(main);
        // The assertions below need position 1 to be the feeder-cable ticket, since only that
        // subject must appear offline.
        View ticked = TaskOneTests.row(list.getView().findViewById(R.id.recyclerView), 1).findViewById(R.id.checkbox);
        // The checkbox is tapped with a touch through the fragment's view, so it must be visible
        // and have a size.
        TaskOneTests.tap(list.getView(), ticked);
        TaskOneTests.tap(list.getView(), list.getView().findViewById(R.id.btnNext));
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof TicketListOfflineFragment);
        // waitForWork keeps the network available while the queued download runs, until the chosen
        // ticket shows offline.
        TaskOneTests.waitForWork(() -> AppTestSupport.visibleText(main).contains("Replace feeder cable"));
        // The unticked ticket must not be downloaded.
        assertFalse(AppTestSupport.visibleText(main).contains("Inspect antenna mount"));
    }

    @Test
    public void theAddButtonRaisesAnSosTicketAtTheUsersLocation() {
        // Sets this customer setting before signing in, so the signed-in customer carries it. The
        // add button is expected to respond with it set.
        app.customer.getAsJsonObject("settings").addProperty("ticket_access", 1);
        MainActivity main = app.signIn();
        TicketListFragment list = openTickets(main);
        // The session's location supplies the SOS ticket's position. The latitude -33.8688 is
        // checked on the stored ticket.
        Location here = new Location("gps");
        here.setLatitude(-33.8688);
        here.setLongitude(151.2093);
        SessionManager.getInstance().setLocation(here);

        // Tapping add shows a confirmation dialog, and confirm answers it with the positive
        // button.
        TaskOneTests.tap(list.getView(), list.getView().findViewById(R.id.addTicket));
        TaskOneTests.confirm();

        // one confirmation, one ticket: the address lookup ends (the geocoder knows no address here)
        TaskOneTests.waitForWork(() -> !app.store().where("tickets", "ticket_subject", "SOS: Tess Field").isEmpty() && addressLookupEnded());
        // Idles once more after the wait, so a second ticket created late would be counted by the
        // next check.
        AppTestSupport.idle();
        // Exactly one SOS ticket: a single confirmation must not store a duplicate.
        assertEquals(1, app.store().where("tickets", "ticket_subject", "SOS: Tess Field").size());
        JsonObject sos = app.store().where("tickets", "ticket_subject", "SOS: Tess Field").get(0);
        // The stored latitude must match the session location within 1e-6.
        assertEquals(-33.8688, sos.get("ticket_latitude").getAsDouble(), 1e-6);
        // The SOS ticket is stored under the signed-in customer's id.
        assertEquals(AppTestSupport.CUSTOMER_ID, sos.get("id_customer").getAsInt());
    }

    /**
     * True only once address-lookup work exists and its first entry has finished. An empty list
     * counts as not ended. get() throws checked exceptions, which are rethrown as AssertionError
     * so the test fails rather than waiting on.
     */
    private static boolean addressLookupEnded() {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("FETCH_ADDRESSES").get();
            return !infos.isEmpty() && infos.get(0).getState().isFinished();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
