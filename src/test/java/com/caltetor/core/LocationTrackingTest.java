/*
 * Location tracking tests run under Robolectric, with Play services reported as present. The first
 * test seeds a site and a 200 m geofence and signs in with a project. It puts the real service
 * behind the bind intent so MainActivity's bind reaches it. It then follows the start request, a
 * posted fix, the check-out notification and the access record that the notification's action
 * writes. The second test checks that the other tracker's foreground notification uses a channel
 * the NotificationManager knows.
 */
package com.caltetor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.caltetor.core.services.IMSLocationServiceNew;
import com.caltetor.data.local.computed.projectone.ProjectLocationAccess;
import com.caltetor.data.session.SessionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.taskone.services.IMSLocationService;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Location tracking: with ticket access, location permission and Play services, MainActivity
 * starts and binds IMSLocationServiceNew; a fix is posted to the server, and a fix away from the
 * checked-in site raises the check-out notification whose action checks the user out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTrackingTest.PlayServicesPresent.class)
public class LocationTrackingTest {

    /** The device has an up-to-date Google Play services. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // Reports Play services as available for any context.
            return ConnectionResult.SUCCESS;
        }
    }

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void aFixIsPostedAndLeavingTheCheckedInSiteOffersACheckOut() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().processName = context.getPackageName();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Site 7001 of project 310 sits at (-33.86, 151.2). The fix below is measured against it.
        app.store().seed("qms_sites", "[{\"id_project\":310,\"id_project_location\":7001,\"site_id\":\"SYD-0042\","
                + "\"project_location_name\":\"Harbour tower\",\"latitude\":-33.86,\"longitude\":151.2}]");
        app.project.addProperty("location_access_geofence_distance", 200);
        // the service MainActivity binds is the one it starts
        ServiceController<IMSLocationServiceNew> tracker = Robolectric.buildService(IMSLocationServiceNew.class);
        Intent bind = new Intent(context, IMSLocationServiceNew.class);
        // Robolectric hands this binder to any bindService call whose intent equals bind. The
        // activity therefore holds the LocationBinder of tracker's instance, the same object that
        // later gets onStartCommand.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(context, IMSLocationServiceNew.class), tracker.get().new LocationBinder());

        MainActivity main = app.signIn();
        app.selectProject();
        ProjectLocationAccess checkIn = new ProjectLocationAccess();
        checkIn.setIdProjectLocation(7001);
        checkIn.setAccess(1);
        checkIn.setSiteLatitude("-33.86");
        checkIn.setSiteLongitude("151.2");
        // Check-in with access 1 at site 7001, at the same coordinates as the seeded site.
        SessionManager.getInstance().setCurrentCheckIn(checkIn);

        Intent start = null;
        // Keeps the last recorded start that carries the start-update action. Other started
        // intents are ignored.
        for (Intent started : shadowOf(context).getAllStartedServices()) {
            if (IMSLocationServiceNew.ACTION_START_LOCATION_UPDATE.equals(started.getAction())) start = started;
        }
        assertNotNull("tracking was not started", start);
        assertTrue(start.getBooleanExtra(IMSLocationServiceNew.EXTRA_UPDATE_LOCATION_IMMEDIATE, false));
        // Robolectric only records startService calls, so the service is created and handed the
        // intent by hand before the looper is idled.
        tracker.create().get().onStartCommand(start, 0, 1);
        AppTestSupport.idle();

        // two kilometres north of the site
        Location away = new Location(LocationManager.GPS_PROVIDER);
        // 0.02 degrees of latitude is about 2.2 km, far beyond the 200 m geofence.
        away.setLatitude(-33.84);
        away.setLongitude(151.2);
        away.setTime(System.currentTimeMillis());
        // Delivers the fix to listeners registered on the shadowed LocationManager.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(away);
        // Polls until the posted fix appears in the store's locations table.
        AppTestSupport.waitFor(() -> !app.store().table("locations").isEmpty());
        JsonObject posted = app.store().table("locations").get(0);
        assertEquals(AppTestSupport.PTID, posted.get("PTID").getAsString());
        assertEquals(-33.84, posted.get("latitude").getAsDouble(), 1e-6);

        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        Notification checkout = null;
        for (Notification n : shown) {
            // The check-out notification is taken to be the one with exactly one action. If
            // several match, the last in the list wins.
            if (n.actions != null && n.actions.length == 1) checkout = n;
        }
        assertNotNull("no check-out notification", checkout);
        // Fires the action's PendingIntent. The wait that follows also requires the app to be
        // online before the access row counts.
        checkout.actions[0].actionIntent.send();
        AppTestSupport.waitFor(() -> AppTestSupport.online() && !app.store().table("qms_access").isEmpty());
        JsonObject access = app.store().table("qms_access").get(0);
        assertEquals(7001, access.get("id_project_location").getAsLong());
        // Access 0 means check-out at the same site. Its latitude is the fix's, written as
        // String.valueOf(-33.84), that is "-33.84".
        assertEquals(0, access.get("access").getAsInt());
        assertEquals(String.valueOf(-33.84), access.get("latitude").getAsString());
    }

    @Test
    public void theTaskOneTrackerRunsInTheForegroundOnARegisteredChannel() {
        // create then startCommand runs the tracker's start path. getLastForegroundNotification is
        // what it posted with startForeground.
        IMSLocationService tracker = Robolectric.buildService(IMSLocationService.class).create().startCommand(0, 1).get();
        Notification shown = shadowOf(tracker).getLastForegroundNotification();
        NotificationManager manager = (NotificationManager) tracker.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotificationChannel returns null for an id that was never registered, so this fails
        // if the channel was not created first.
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
    }
}
