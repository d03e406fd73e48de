/*
 * Covers the audit site list, a site's checklist screen and geofenced check-in against the
 * in-process server store. The setup gives the project a 200 m geofence and enables check-in. Each
 * check-in test sets the session's location directly, presses the button, answers the remark
 * dialog with an empty remark and waits for the session and the store. Check-out is only reached
 * after a successful check-in in the same test.
 */
package com.caltetor.qms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationManager;

import com.caltetor.data.session.SessionManager;
import com.caltetor.qms.ui.audit.QMSFragment;
import com.caltetor.qms.ui.checklist.ChecklistFragment;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Audit sites and a site's checklists: the drawer's QMS route lists the active audit sites, a site
 * opens its checklists, and the check-in button checks the user in on the server when the device
 * is within the project's geofence; check-out ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditChecklistTest {

    /**
     * Wrapped by the rule chain below rather than annotated, so QmsFlow.inAppProcess() runs around
     * it.
     */
    public final AppTestSupport app = new AppTestSupport();

    @Rule
    public final RuleChain rules = RuleChain.outerRule(QmsFlow.inAppProcess()).around(app);

    private QmsFlow qms;

    @Before
    public void seed() {
        qms = new QmsFlow(app);
        qms.seed();
        // the project checks in within 200 m of a site, and the session enables check-in
        app.project.addProperty("location_access_geofence_distance", 200);
        app.customer.getAsJsonObject("settings").addProperty("qms_check_in_check_out_enabled", true);
    }

    @Test
    public void auditSitesListTheActiveSitesAndFilterBySearch() {
        MainActivity main = qms.openAuditSites();
        QMSFragment sites = (QMSFragment) app.currentFragment(main);

        // SYD-0099 is seeded but must never be listed, because only active sites appear.
        assertFalse(AppTestSupport.visibleText(main).contains("SYD-0099"));
        // Calls the search callback directly, as a SearchView would. The idle lets the filtered
        // list redraw before it is read. "south" must hide SYD-0042, and "north" must show it
        // again.
        sites.onQueryTextChange("south");
        AppTestSupport.idle();
        assertFalse(AppTestSupport.visibleText(main).contains("SYD-0042"));
        sites.onQueryTextChange("north");
        AppTestSupport.idle();
        assertTrue(AppTestSupport.visibleText(main).contains("SYD-0042"));
    }

    @Test
    public void aUserWithoutPermissionsStillSeesTheSitesChecklists() {
        // With no permission rows at all, the checklist screen must still open.
        qms.store().table("qms_permissions").clear();
        MainActivity main = qms.openChecklists();
        assertTrue(app.currentFragment(main) instanceof ChecklistFragment);
    }

    @Test
    public void checkInAtTheSiteIsSentAndBecomesTheSessionsCheckIn() {
        MainActivity main = qms.openChecklists();
        assertTrue(app.currentFragment(main) instanceof ChecklistFragment);

        // The location is set on the session directly, with no location provider involved.
        SessionManager.getInstance().setLocation(at(-33.8605, 151.2003));
        AppTestSupport.clickText(main, "Check in");
        // The check-in asks for a remark, and an empty one is accepted.
        QmsFlow.comment(main, "");

        QmsFlow.waitLong(() -> SessionManager.getInstance().isCheckedInForLocation(QmsFlow.SITE));
        // The server holds one access row with access 1 for the check-in. The check-out test
        // expects one with access 0.
        assertEquals(1, qms.store().where("qms_access", "access", 1).size());
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Check out"));
    }

    @Test
    public void checkOutAfterTheCheckInIsSentAndEndsTheSessionsCheckIn() {
        MainActivity main = qms.openChecklists();
        SessionManager.getInstance().setLocation(at(-33.8605, 151.2003));
        AppTestSupport.clickText(main, "Check in");
        QmsFlow.comment(main, "");
        QmsFlow.waitLong(() -> SessionManager.getInstance().isCheckedInForLocation(QmsFlow.SITE));
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Check out"));

        AppTestSupport.clickText(main, "Check out");
        // Check-out asks for confirmation instead of a remark.
        QmsFlow.confirm();

        QmsFlow.waitLong(() -> !SessionManager.getInstance().isCheckedIn());
        assertEquals(1, qms.store().where("qms_access", "access", 0).size());
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Check in"));
    }

    @Test
    public void checkInFarFromTheSiteIsRefused() {
        MainActivity main = qms.openChecklists();

        // About 0.09 degrees of latitude, roughly 10 km, south of the point used for the accepted
        // check-ins, so far outside the 200 m geofence.
        SessionManager.getInstance().setLocation(at(-33.95, 151.2));
        AppTestSupport.clickText(main, "Check in");
        QmsFlow.comment(main, "");
        // Lets queued main-thread work finish, so the assertions below would see a check-in that
        // was wrongly sent.
        AppTestSupport.idle();

        assertTrue(AppTestSupport.visibleText(main).contains("Check in"));
        assertFalse(SessionManager.getInstance().isCheckedIn());
        // An empty access table means no request reached the server at all.
        assertTrue(qms.store().table("qms_access").isEmpty());
    }

    /**
     * Builds a GPS location with only latitude and longitude set. The geofence checks in these
     * tests need nothing else.
     */
    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
