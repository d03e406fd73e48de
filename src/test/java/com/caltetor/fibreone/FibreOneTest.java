/*
 * Fibre-link screens are driven under Robolectric against the seeded store. seedLink sets up two
 * sites, of which only 501 has link 7, and two far-end markers, 1 and 2, where 2 hangs from 1. It
 * also seeds a status and a marker type. The helpers lay out lists and the map at fixed sizes so
 * rows exist and taps land on known pixels, and they wait for dialogs to appear. Each test reaches
 * FibreEntryActivity by the home tile, the project list or the menu route, then checks the rows
 * saved in the store or the counts shown.
 */
package com.caltetor.fibreone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.sitedetails.SiteDetailActivity;
import com.caltetor.fibreone.ui.fibreentry.FibreEntryActivity;
import com.caltetor.fibreone.ui.fibreentry.links.LinkSelectionListAdapter;
import com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivity;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * FibreOne as the app opens it: the home tile of a fibre project (type "5") or the project list's
 * redirect, the link list (only the sites that are fibre links), and the link's map on the maps
 * stand-in: markers, a new marker under a parent picked in the item picker, a connection's waypoints.
 */
@RunWith(RobolectricTestRunner.class)
public class FibreOneTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Before
    public void seedLink() {
        // Set before sign-in, so the project that selectProject picks is a fibre project.
        app.project.addProperty("project_type", "5");
        // Site 502 has no entry in fibre_links, so the link list is expected to hold one row.
        app.store().seed("qms_sites", "[{\"id_project\":310,\"id_project_location\":501,\"site_id\":\"LNK-1\",\"location_alias\":\"Exchange to tower\"},"
                + "{\"id_project\":310,\"id_project_location\":502,\"site_id\":\"SITE-2\",\"location_alias\":\"Depot\"}]");
        app.store().seed("fibre_links", "[{\"id_fiber_link\":\"7\",\"id_location\":\"501\"}]");
        // Marker 2 lies 0.01 degrees from marker 1 in each axis, so the two far ends fall at
        // distinct points on the map.
        app.store().seed("fibre_markers", "[{\"id_fiber_link_marker\":\"1\",\"id_fiber_link\":\"7\",\"fiber_link_marker_type\":\"-1\",\"fiber_link_marker_name\":\"Exchange\",\"fiber_link_marker_latitude\":1.0,\"fiber_link_marker_longitude\":2.0},"
                + "{\"id_fiber_link_marker\":\"2\",\"id_fiber_link\":\"7\",\"fiber_link_marker_type\":\"-2\",\"fiber_link_marker_name\":\"Tower\",\"fiber_link_marker_parent\":\"1\",\"fiber_link_marker_latitude\":1.01,\"fiber_link_marker_longitude\":2.01}]");
        app.store().seed("fibre_statuses", "[{\"id_osp_status\":\"1\",\"osp_status_name\":\"Planned\",\"osp_status_color\":\"#ff0000\"}]");
        app.store().seed("fibre_marker_types", "[{\"id_fiber_link_marker_type\":\"0\",\"fiber_link_marker_type_name\":\"Marker\"}]");
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Waits until the adapter has the row, then measures and lays out the list at 1080×1920 so
        // RecyclerView creates view holders. Without this layout, findViewHolderForAdapterPosition
        // returns null.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The link list of the started fibre screen; its one link opens the map. */
    private FibreEntryActivity openLink() {
        return openLink(app.startNext(FibreEntryActivity.class));
    }

    private FibreEntryActivity openLink(FibreEntryActivity fibre) {
        RecyclerView links = fibre.findViewById(R.id.recyclerView);
        row(links, 0).itemView.performClick();
        // Waits for the load view to exist and be GONE, so the link's map data is in before the
        // asserts run.
        AppTestSupport.waitFor(() -> fibre.findViewById(R.id.load) != null && fibre.findViewById(R.id.load).getVisibility() == View.GONE);
        assertEquals(1, links.getAdapter().getItemCount());
        assertEquals("Exchange to tower", fibre.getTitle().toString());
        return fibre;
    }

    private static void tapMap(Activity activity) {
        tapMap(activity, 500, 500);
    }

    /** A tap on the map stand-in (1000 px square); the link's two far ends show at about (372, 628) and (628, 372). */
    private static void tapMap(Activity activity, float x, float y) {
        // The map container's first child takes the touches. It is laid out at 1000×1000 so the
        // same pixel hits the same spot on every run.
        View map = ((ViewGroup) activity.findViewById(R.id.map)).getChildAt(0);
        map.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 1000, 1000);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 10 ms apart make a tap, not a drag or long press.
        // idle then runs the work that the tap posted.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        AppTestSupport.idle();
    }

    private static Dialog dialogWith(int id) {
        // Waits for the newest dialog that contains the id, so an older dialog still showing does
        // not satisfy the wait.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeTileOfAFibreProjectListsItsLinksAndTheMapsMarkers() {
        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "gtac/home");
        // the fibre tile comes before settings, at the grid's end
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Lays out the grid through its last row, so the tile's text is on screen before clickText
        // looks for it.
        row(grid, grid.getAdapter().getItemCount() - 1);
        AppTestSupport.clickText(main, "FibreOne");
        FibreEntryActivity fibre = app.startNext(FibreEntryActivity.class);
        // the row's details button shows the site's details
        row(fibre.findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.btnDetails).performClick();
        // The details button starts SiteDetailActivity. openLink afterwards shows that the list
        // still opens the link.
        assertEquals(SiteDetailActivity.class.getName(), AppTestSupport.nextStartedScreen().getComponent().getClassName());
        openLink(fibre);

        fibre.findViewById(R.id.seeMarkers).performClick();
        RecyclerView markers = dialogWith(R.id.markerList).findViewById(R.id.markerList);
        // far end A, the connection to far end B, far end B
        assertEquals(3, markers.getAdapter().getItemCount());
        assertTrue(AppTestSupport.visibleText(fibre).contains("Exchange to tower"));
    }

    @Test
    public void aMapTapAddsAMarkerUnderTheParentPickedInTheItemPicker() {
        MainActivity main = app.signIn();
        // no project yet: the project list comes first, and a fibre project goes to FibreOne
        app.openRoute(main, "fibreone/fibreone");
        // No project has been selected, so the route shows the project list. Its first row is the
        // fibre project 310.
        row(app.currentFragment(main).getView().findViewById(R.id.recyclerView), 0).itemView.performClick();
        AppTestSupport.idle();
        FibreEntryActivity fibre = openLink();

        tapMap(fibre);
        dialogWith(R.id.marker).findViewById(R.id.marker).performClick();
        Dialog form = dialogWith(R.id.saveAMarker);
        ((EditText) form.findViewById(R.id.markerNameGroup).findViewById(R.id.field)).setText("Pole 1");
        form.findViewById(R.id.markerParentNodeGroup).findViewById(R.id.field).performClick();
        ItemSelectionActivity picker = app.startNext(ItemSelectionActivity.class);
        RecyclerView candidates = picker.findViewById(R.id.recyclerView);
        // the far end B is no parent
        assertEquals(1, candidates.getAdapter().getItemCount());
        row(candidates, 0).itemView.performClick();
        // Passes the picker's result back to the fibre screen by hand, because Robolectric does
        // not deliver results between activities on its own.
        shadowOf(fibre).receiveResult(shadowOf(fibre).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        form.findViewById(R.id.saveAMarker).performClick();

        // The two seeded markers plus the new one make three, so the new row is index 2.
        AppTestSupport.waitFor(() -> app.store().table("fibre_markers").size() == 3);
        JsonObject saved = app.store().table("fibre_markers").get(2);
        assertEquals("Pole 1", saved.get("fiber_link_marker_name").getAsString());
        assertEquals("1", saved.get("fiber_link_marker_parent").getAsString());
    }

    @Test
    public void aWaypointTappedOnTheMapAndOneCapturedAfterAreSavedOnTheConnection() {
        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "fibreone/fibreone");
        FibreEntryActivity fibre = openLink();

        // a waypoint goes to the nearest connection: the empty one between the far ends
        tapMap(fibre, 450, 500);
        dialogWith(R.id.waypoint).findViewById(R.id.waypoint).performClick();
        Dialog form = dialogWith(R.id.capture);
        // Capture shows the moving control. The tap at (550, 450) then moves the point, and
        // pressing moving confirms it, giving the second waypoint.
        form.findViewById(R.id.capture).performClick();
        AppTestSupport.idle();
        assertEquals(View.VISIBLE, fibre.findViewById(R.id.moving).getVisibility());
        tapMap(fibre, 550, 450);
        fibre.findViewById(R.id.moving).performClick();
        AppTestSupport.idle();
        form.findViewById(R.id.saveAMarker).performClick();

        AppTestSupport.waitFor(() -> app.store().table("fibre_connections").size() == 1);
        JsonObject saved = app.store().table("fibre_connections").get(0);
        assertEquals("1", saved.get("marker_a").getAsString());
        assertEquals("2", saved.get("marker_b").getAsString());
        // Waypoints are stored in one string, one per line, so two lines means both the tapped and
        // the captured point were kept.
        assertEquals(2, saved.get("fiber_link_conn_waypoint").getAsString().split("\n").length);
    }

    @Test
    public void aMarkerAddedBesideFarEndBHangsFromTheLinkNotFromFarEndB() {
        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "fibreone/fibreone");
        FibreEntryActivity fibre = openLink();

        // (600, 400) is about 40 px from far end B at (628, 372), yet the assert below expects
        // marker 1 as the parent.
        tapMap(fibre, 600, 400);
        dialogWith(R.id.marker).findViewById(R.id.marker).performClick();
        Dialog form = dialogWith(R.id.saveAMarker);
        ((EditText) form.findViewById(R.id.markerNameGroup).findViewById(R.id.field)).setText("Pole 2");
        form.findViewById(R.id.saveAMarker).performClick();

        AppTestSupport.waitFor(() -> app.store().table("fibre_markers").size() == 3);
        assertEquals("1", app.store().table("fibre_markers").get(2).get("fiber_link_marker_parent").getAsString());
        AppTestSupport.waitFor(() -> fibre.findViewById(R.id.load).getVisibility() == View.GONE);
        fibre.findViewById(R.id.seeMarkers).performClick();
        // far end A, connection, Pole 2, connection, far end B
        assertEquals(5, ((RecyclerView) dialogWith(R.id.markerList).findViewById(R.id.markerList)).getAdapter().getItemCount());
    }

    /** The fibre screen opened from the menu, its link list shown. */
    private FibreEntryActivity linkList() {
        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "fibreone/fibreone");
        FibreEntryActivity fibre = app.startNext(FibreEntryActivity.class);
        row(fibre.findViewById(R.id.recyclerView), 0);
        return fibre;
    }

    @Test
    public void aLinkOpenedWithinASecondOfTypingASearchOpensItsMap() {
        FibreEntryActivity fibre = linkList();
        ((SearchView) fibre.findViewById(R.id.search)).setQuery("LNK", false);
        openLink(fibre);
        // the search's wait ends after the list has gone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Exchange to tower", fibre.getTitle().toString());
    }

    @Test
    public void aSearchMatchingNoLinkEmptiesTheList() {
        FibreEntryActivity fibre = linkList();
        ((SearchView) fibre.findViewById(R.id.search)).setQuery("no such link", false);
        RecyclerView links = fibre.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor(() -> links.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aSearchTypedWhileTheLastOneLoadsShowsOnlyItsOwnLinks() {
        // Adds link 8 on site 503 (LNK-2), so the unfiltered list holds two rows.
        app.store().seed("qms_sites", "[{\"id_project\":310,\"id_project_location\":503,\"site_id\":\"LNK-2\",\"location_alias\":\"Tower to depot\"}]");
        app.store().seed("fibre_links", "[{\"id_fiber_link\":\"8\",\"id_location\":\"503\"}]");
        FibreEntryActivity fibre = linkList();
        SearchView search = fibre.findViewById(R.id.search);
        // the server answers nothing until the second search is typed
        synchronized (app.store()) {
            search.setQuery("LNK-2", false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            search.setQuery("LNK-1", false);
        }
        // the list of both links ends with LNK-2 until the second search is answered
        RecyclerView links = fibre.findViewById(R.id.recyclerView);
        // Waits until the last row is LNK-1. The count then shows that LNK-2's late answer did not
        // leave its row in the list.
        AppTestSupport.waitFor(() -> links.getAdapter().getItemCount() > 0 && "LNK-1".equals(((LinkSelectionListAdapter.LinkViewHolder)
                row(links, links.getAdapter().getItemCount() - 1)).getBinding().getItem().getSiteId()));
        assertEquals(1, links.getAdapter().getItemCount());
    }

    @Test
    public void theMarkerTypeSheetShownWhenTheScreenIsRecreatedStillAddsAMarker() {
        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "fibreone/fibreone");
        FibreEntryActivity fibre = openLink();
        tapMap(fibre, 600, 400);
        dialogWith(R.id.marker);

        // the device is rotated while the sheet is shown
        fibre.recreate();
        AppTestSupport.idle();
        FibreEntryActivity again = AppTestSupport.current(FibreEntryActivity.class);
        AppTestSupport.waitFor(() -> again.findViewById(R.id.load) != null && again.findViewById(R.id.load).getVisibility() == View.GONE);
        dialogWith(R.id.marker).findViewById(R.id.marker).performClick();
        Dialog form = dialogWith(R.id.saveAMarker);
        ((EditText) form.findViewById(R.id.markerNameGroup).findViewById(R.id.field)).setText("Pole 3");
        form.findViewById(R.id.saveAMarker).performClick();
        AppTestSupport.waitFor(() -> app.store().table("fibre_markers").size() == 3);
        // The saved latitude is within 0.05 of the far ends' 1.0 to 1.01, so the tapped map
        // position carried over into the rebuilt screen.
        assertEquals(1.0, app.store().table("fibre_markers").get(2).get("fiber_link_marker_latitude").getAsDouble(), 0.05);
    }
}
