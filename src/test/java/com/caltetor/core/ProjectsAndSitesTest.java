/*
 * Drives the signed-in app under Robolectric through project and site selection. Each test seeds
 * two active-candidate sites of project 310, and two detail rows for the first of them, into the
 * app's store. It then signs in and reaches the site list through pickProject, which opens the
 * projectone/qms route and clicks the first project row. The tests go on to check the session's
 * project, the listed sites, a distance computed from a simulated location fix, the QMS screen
 * opened for the checked sites, and the detail screen with its search filter.
 */
package com.caltetor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.common.select.sites.SiteSelectionFragment;
import com.caltetor.core.ui.projects.ProjectsFragment;
import com.caltetor.core.ui.sitedetails.SiteDetailActivity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.qms.ui.audit.QMSFragment;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Project selection, site selection with its QMS data load, and a site's details: the drawer's
 * QMS route without a project opens the project list, the picked project opens the site list,
 * the checked sites' QMS data is loaded from the server, and a tapped site shows its details; the
 * nearby sites show how far they are from the device.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectsAndSitesTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * Both detail rows belong to location 7001, which is SYD-0042 and the first listed site, so
     * tapping the first row has rows to show and SYD-0043 has none.
     */
    private void seedSites() {
        app.store().seed("qms_sites", "[{\"id_project\":310,\"id_project_location\":7001,\"site_id\":\"SYD-0042\","
                + "\"project_location_name\":\"Harbour tower\",\"latitude\":-33.86,\"longitude\":151.2,\"is_active_candidate\":1},"
                + "{\"id_project\":310,\"id_project_location\":7002,\"site_id\":\"SYD-0043\","
                + "\"project_location_name\":\"Bridge mast\",\"latitude\":-33.85,\"longitude\":151.21,\"is_active_candidate\":1}]");
        app.store().seed("site_details", "[{\"id_site_detail\":1,\"id_project_location\":7001,\"label\":\"Tower height\",\"display_value\":\"42 m\"},"
                + "{\"id_site_detail\":2,\"id_project_location\":7001,\"label\":\"Owner\",\"display_value\":\"Harbour Trust\"}]");
    }

    /**
     * A RecyclerView only creates view holders during layout, so the list is measured and laid out
     * at 1080×1920 before the holder is looked up. Without that step,
     * findViewHolderForAdapterPosition would find nothing for a row that was never bound.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * The test fails here unless the route shows the project list; the final cast fails unless
     * clicking the first project row opens site selection.
     */
    private SiteSelectionFragment pickProject(MainActivity main) {
        app.openRoute(main, "projectone/qms");
        Fragment projects = app.currentFragment(main);
        assertTrue(projects instanceof ProjectsFragment);
        row(projects.getView().findViewById(R.id.recyclerView), 0).itemView.performClick();
        AppTestSupport.idle();
        return (SiteSelectionFragment) app.currentFragment(main);
    }

    @Test
    public void aPickedProjectBecomesTheSessionsProjectAndItsSitesAreListed() {
        seedSites();
        MainActivity main = app.signIn();

        SiteSelectionFragment sites = pickProject(main);

        // The assertion requires that clicking the first project row stores that project in the
        // SessionManager singleton.
        assertEquals(AppTestSupport.PROJECT_ID, SessionManager.getInstance().getProject().getIdProject());
        RecyclerView list = sites.getView().findViewById(R.id.recyclerView);
        // The code waits on the count instead of asserting it once, because the site list may fill
        // after the fragment is shown.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(AppTestSupport.visibleText(main).contains("SYD-0043"));
    }

    @Test
    @Config(shadows = LocationTrackingTest.PlayServicesPresent.class)
    public void theNearbySitesShowTheirDistanceInKilometres() {
        seedSites();
        // Location permissions are granted and the real location service is bound before sign-in,
        // so the app can take the simulated fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppTestSupport.bindRealService(com.caltetor.core.services.IMSLocationServiceNew.class);
        MainActivity main = app.signIn();
        // 350 m north of SYD-0042
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // -33.85685 is 0.00315 degrees north of SYD-0042's -33.86. At about 111.2 km per degree
        // that is 0.35 km, which is the text the list must show.
        here.setLatitude(-33.85685);
        here.setLongitude(151.2);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // The site list is opened only after MainActivity holds the fix, so distances can be
        // computed from it.
        AppTestSupport.waitFor(() -> main.getNXOLocation() != null);

        pickProject(main);

        // The code polls the visible text, since the distance line may appear only after the rows
        // are first bound.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Distance: 0.35 km"));
    }

    @Test
    public void checkedSitesGetTheirQmsDataLoadedAndQmsOpens() {
        seedSites();
        MainActivity main = app.signIn();
        SiteSelectionFragment sites = pickProject(main);
        RecyclerView list = sites.getView().findViewById(R.id.recyclerView);

        // Next without a checked site only says so.
        sites.getView().findViewById(R.id.btnNext).performClick();
        AppTestSupport.idle();
        // With no site checked, Next leaves site selection as the current screen.
        assertTrue(app.currentFragment(main) instanceof SiteSelectionFragment);

        ((CheckBox) row(list, 0).itemView.findViewById(R.id.checkbox)).setChecked(true);
        // Only the first row's box is checked, so QMS data should be loaded for SYD-0042 alone.
        sites.getView().findViewById(R.id.btnNext).performClick();
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof QMSFragment);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("SYD-0042"));
        // SYD-0043 was left unchecked, so its absence shows that only checked sites were carried
        // into QMS.
        assertTrue(!AppTestSupport.visibleText(main).contains("SYD-0043"));
    }

    @Test
    public void aTappedSiteShowsItsDetailsFetchedFromTheServer() {
        // As on a device, the app's process is named after its package: WorkManager runs its work there.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        seedSites();
        MainActivity main = app.signIn();
        SiteSelectionFragment sites = pickProject(main);

        // Tapping the first row opens the detail screen for location 7001; the test takes that
        // started SiteDetailActivity to inspect it.
        row(sites.getView().findViewById(R.id.recyclerView), 0).itemView.performClick();
        SiteDetailActivity details = app.startNext(SiteDetailActivity.class);
        // 42 m is the value of location 7001's Tower height row. The wait also requires
        // AppTestSupport.online(), because the details come from the server.
        AppTestSupport.waitFor(() -> AppTestSupport.online() && AppTestSupport.visibleText(details).contains("42 m"));

        // Searching for "owner" filters the detail rows: the Tower height value disappears and
        // only the Owner row's value stays visible.
        details.onQueryTextChange("owner");
        AppTestSupport.waitFor(() -> !AppTestSupport.visibleText(details).contains("42 m"));
        assertTrue(AppTestSupport.visibleText(details).contains("Harbour Trust"));
    }
}
