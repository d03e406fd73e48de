/*
 * Opens ticket 501 through TaskOneTests.openTicket and checks its detail screen. The details tab
 * shows the seeded field and subject, the workflow and chat tabs list the seeded items, the site
 * doc and as-built tabs list the documents and photos, and the map tab gets a marker for the
 * ticket's location. A comment sent from the chat tab must be listed and stored exactly once.
 * showTab switches the pager to a page and returns the visible text.
 */
package com.ralrimex.taskone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.caltetor.data.local.entity.taskone.TicketLocationEntity;
import com.google.android.gms.maps.model.Marker;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.taskone.ui.details.SectionsPagerAdapter;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A ticket's detail screen, opened from its row in the ticket list, and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsTest {

    /**
     * Deliberately not a rule on its own: the chain below applies it inside the process rule.
     */
    public final AppTestSupport app = new AppTestSupport();
    /**
     * The chain applies inAppProcess first, then app, so the process name is set before the app
     * starts WorkManager.
     */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(TaskOneTests.inAppProcess()).around(app);

    /**
     * getPages lists page constants in pager order, so indexOf turns a constant into the pager
     * index, and a constant missing from the list gives -1. Switching without smooth scroll and
     * then idling lets the tab's view be in the visible text that is returned.
     */
    static List<String> showTab(TicketDetailsActivity details, int page) {
        ViewPager pager = details.findViewById(R.id.mViewPager);
        pager.setCurrentItem(((SectionsPagerAdapter) pager.getAdapter()).getPages().indexOf(page), false);
        AppTestSupport.idle();
        return AppTestSupport.visibleText(details);
    }

    @Test
    public void aTicketRowOpensItsDetailsWorkflowAndChat() {
        // Workflow item 9001 belongs to ticket 501, the ticket openTicket seeds. Its name is what
        // the workflow tab must show.
        app.store().seed("workflow_items", "[{\"id_ticket_workflow_item\":9001,\"id_ticket\":501,\"id_workflow\":1,"
                + "\"workflow_name\":\"Install\",\"id_workflow_item\":11,\"workflow_item_name\":\"Check power\",\"workflow_item_type\":1,\"item_order\":1}]");
        // Assigns the item's team to PT1001.
        app.store().seed("workflow_item_teams", "[{\"id_ticket_workflow_item_team\":1,\"id_ticket_workflow_item\":9001,\"id_ticket\":501,\"PTID\":\"PT1001\"}]");
        // A comment on ticket 501. Its text is expected on the chat tab.
        app.store().seed("comments", "[{\"id\":1,\"id_ticket\":501,\"ticket_comment_type\":1,\"ticket_comment\":\"Crew on site\","
                + "\"PTID\":\"PT2002\",\"fullname\":\"Sam Lead\"}]");
        // Seeds ticket 501, its detail field and the workflow statuses, signs in and opens the
        // ticket from its list row.
        TicketDetailsActivity details = TaskOneTests.openTicket(app);

        // "North ridge" is the value of the detail field openTicket seeds, so its presence shows
        // the ticket's fields loaded.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(details).contains("North ridge"));
        assertTrue(AppTestSupport.visibleText(details).contains("Replace feeder cable"));
        // Each poll switches to the tab again and rereads its text, so a tab whose data loads late
        // is still caught.
        AppTestSupport.waitFor(() -> showTab(details, SectionsPagerAdapter.PAGE_WORKFLOW).contains("Check power"));
        AppTestSupport.waitFor(() -> showTab(details, SectionsPagerAdapter.PAGE_CHAT).contains("Crew on site"));
    }

    @Test
    public void theSiteDocAndAsBuiltTabsShowTheTicketsDocumentsAndPhotos() {
        // Site doc 61 and as-built photo 71 both belong to ticket 501, so each one's name should
        // appear on its tab.
        app.store().seed("site_docs", "[{\"id_ticket\":501,\"id_sitedoc_file\":61,\"filename\":\"Tower drawing.pdf\",\"fileext\":\"pdf\",\"path\":\"f=tower.pdf\"}]");
        app.store().seed("asbuilt_photos", "[{\"id_ticket_asbuilt\":71,\"id_ticket\":501,\"ticket_asbuilt_name\":\"Feeder route\",\"path\":\"f=route.jpg\"}]");
        TicketDetailsActivity details = TaskOneTests.openTicket(app);

        AppTestSupport.waitFor(() -> showTab(details, SectionsPagerAdapter.PAGE_SITEDOC).contains("Tower drawing.pdf"));
        AppTestSupport.waitFor(() -> showTab(details, SectionsPagerAdapter.PAGE_ASBUILT).contains("Feeder route"));
    }

    @Test
    public void theMapTabMarksTheTicketsLocations() {
        // Location permissions are granted before the map tab opens, so it does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Type 3 is the ticket_location_type the seeded location refers to.
        app.store().seed("map_location_types", "[{\"id_ticket_location_type\":3,\"ticket_location_type_name\":\"Pole\",\"ticket_location_type_category\":\"marker\"}]");
        // Location "Pole 7" on ticket 501, with coordinates and an icon path, should produce a
        // tagged marker.
        app.store().seed("ticket_locations", "[{\"id_ticket_location\":41,\"id_ticket\":501,\"id_location\":7,\"ticket_location_name\":\"Pole 7\","
                + "\"ticket_location_type\":3,\"ticket_location_latitude\":-33.87,\"ticket_location_longitude\":151.21,\"ticket_location_icon_path\":\"img/map/pole.gif\"}]");
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        // The map tab must be shown before the markers are read, since the map view is looked up
        // in the activity's view tree.
        showTab(details, SectionsPagerAdapter.PAGE_MAP);

        // This is the map's own marker list rather than a copy, so the loop below sees markers
        // added while it waits.
        List<?> markers = TaskOneTests.mapMarkers(details);
        // Passes once any marker is tagged with a location entity named "Pole 7". Markers with
        // other tags are skipped.
        AppTestSupport.waitFor(() -> {
            for (Object marker : markers) {
                Object tag = ((Marker) marker).getTag();
                if (tag instanceof TicketLocationEntity && "Pole 7".equals(((TicketLocationEntity) tag).getTicketLocationName())) return true;
            }
            return false;
        });
    }

    @Test
    public void aCommentSentFromTheChatTabIsListed() {
        // No comments are seeded, so the sent comment is the only one on the ticket.
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        showTab(details, SectionsPagerAdapter.PAGE_CHAT);
        ((EditText) details.findViewById(R.id.message)).setText("Power restored");
        // Sends the text typed into the chat field.
        details.findViewById(R.id.btnSend).performClick();
        // Reselects the chat tab on each poll until the new comment is listed.
        AppTestSupport.waitFor(() -> showTab(details, SectionsPagerAdapter.PAGE_CHAT).contains("Power restored"));
        // Exactly one stored comment with this text: a single send must store it once.
        assertEquals(1, app.store().where("comments", "ticket_comment", "Power restored").size());
    }
}
