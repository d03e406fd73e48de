/*
 * Opens each picker the way the screens that use it do: a signed-in user with a project chosen
 * starts it for a result from the main screen, or reaches it through a menu route. Tests seed the
 * session's items or the server store, drive the list by searching, tapping rows or menu items,
 * then read the intent the picker finished with. Most pickers return a string under
 * NXO_EXTRA_VALUE, either a SelectableItem's string form or JSON of the picked record; the map
 * picker returns a Place. Geocoding goes through the shadow shared with CoreWorkersTest.
 */
package com.caltetor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.GeoLocationPickerActivity;
import com.caltetor.core.ui.common.select.AddNewSelectionItemActivity;
import com.caltetor.core.ui.common.select.ItemSelectionActivity;
import com.caltetor.core.ui.common.select.MultiItemSelectionActivity;
import com.caltetor.core.ui.common.select.jobs.JobSelectionActivity;
import com.caltetor.core.ui.common.select.locations.LocationSelectionActivity;
import com.caltetor.core.ui.common.select.lookup.LookupSelectionActivity;
import com.caltetor.core.ui.common.select.sites.SiteSelectionActivity;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.local.computed.SysLocation;
import com.caltetor.data.local.entity.taskone.TimeSheetJob;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.session.SessionManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The pickers, each started for a result as the screens that use them start it: item, several
 * items, a new item, asset location, lookup value, timesheet job, site, and a place on the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CoreWorkersTest.DeviceGeocoder.class)
public class PickersTest {

    /**
     * Supplies sign-in, project choice, the server store and the helpers that start the next
     * activity and wait.
     */
    @Rule
    public final AppTestSupport app = new AppTestSupport();

    private MainActivity main;

    @Before
    public void signIn() {
        main = app.signIn();
        app.selectProject();
    }

    /** Starts the picker for a result from the main screen and creates it. */
    private <T extends Activity> T open(Intent intent, Class<T> type) {
        // No test checks the request code; app.startNext is relied on to create the picker just
        // started.
        main.startActivityForResult(intent, 205);
        return app.startNext(type);
    }

    private static void tapRow(Activity picker, int position) {
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Lists filled from the server arrive later, so the row count is awaited first.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Lays the list out at a fixed 1080×1920 so it creates holders for its visible rows;
        // findViewHolderForAdapterPosition returns null for a row not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the click's effects run before the caller checks them.
        AppTestSupport.idle();
    }

    private static String result(Activity picker) {
        // A picker counts as done only when finishing with RESULT_OK.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent().getStringExtra("NXO_EXTRA_VALUE");
    }

    @Test
    public void theItemPickerSearchesTheSessionsItemsAndReturnsThePickedOne() {
        SessionManager.getInstance().setSelectableItems(new ArrayList<>(Arrays.asList(
                new SelectableItem("Monopole", "MP"), new SelectableItem("Lattice", "LT"), new SelectableItem("Guyed mast", "GM"))));
        ItemSelectionActivity picker = open(ItemSelectionActivity.newIntent(main, "Tower type", false, false), ItemSelectionActivity.class);

        // "MAST" matches only "Guyed mast", so the search ignores case; no other label or value
        // contains it.
        picker.onQueryTextChange("MAST");
        AppTestSupport.idle();
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        tapRow(picker, 0);

        // Compared through SelectableItem's string form, the form the picker returns.
        assertEquals(new SelectableItem("Guyed mast", "GM").toString(), result(picker));
    }

    @Test
    public void aValueNotInTheListIsAddedByHand() {
        SessionManager.getInstance().setSelectableItems(new ArrayList<>());
        ItemSelectionActivity picker = open(ItemSelectionActivity.newIntent(main, "Tower type", true, false), ItemSelectionActivity.class);
        picker.findViewById(R.id.fabAsbuiltAdd).performClick();
        AddNewSelectionItemActivity addNew = app.startNext(AddNewSelectionItemActivity.class);

        // Empty text is refused.
        addNew.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        assertTrue(!addNew.isFinishing());
        addNew.dataBinding.input.setText("Camouflaged pine");
        addNew.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        // The add screen returns the typed text unchanged.
        assertEquals("Camouflaged pine", result(addNew));

        // Robolectric does not pass results between activities by itself, so the add screen's
        // result is handed to the picker as the answer to the activity it started.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(addNew).getResultIntent());
        // The typed text becomes an item whose label and value are both that text.
        assertEquals(new SelectableItem("Camouflaged pine", "Camouflaged pine").toString(), result(picker));
    }

    @Test
    public void theMultiItemPickerAddsToTheGivenSelection() {
        SelectableItem rust = new SelectableItem("Rust", "R");
        SelectableItem crack = new SelectableItem("Crack", "C");
        SessionManager.getInstance().setSelectableItems(new ArrayList<>(Arrays.asList(rust, crack)));
        MultiItemSelectionActivity picker = open(MultiItemSelectionActivity.newIntent(main, "Defects",
                new ArrayList<>(Collections.singletonList(rust.toString()))), MultiItemSelectionActivity.class);

        // Row 1 is the crack item; the result keeps the given rust item first and appends the
        // tapped one.
        tapRow(picker, 1);
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));

        assertEquals(Arrays.asList(rust.toString(), crack.toString()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra("NXO_EXTRA_VALUE"));
    }

    @Test
    public void theAssetLocationPickerOfTheDocumentsMenuReturnsTheLocation() {
        app.store().seed("asset_locations", "[{\"id_location\":41,\"location_name\":\"Depot West\",\"location_type\":\"Warehouse\",\"assigned\":1},"
                + "{\"id_location\":42,\"location_name\":\"Yard East\",\"location_type\":\"Warehouse\",\"assigned\":0}]");
        // Reached through the documents route instead of an intent built here.
        app.openRoute(main, "assetone/document");
        LocationSelectionActivity picker = app.startNext(LocationSelectionActivity.class);

        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(picker).contains("Depot West"));
        tapRow(picker, 0);

        // The picked location comes back as JSON; row 0 is Depot West, id 41.
        SysLocation picked = NXOGsonUtils.getInstance().fromJson(result(picker), SysLocation.class);
        assertEquals(41, picked.getIdLocation());
    }

    @Test
    public void theLookupPickerSearchesTheServersValues() {
        // Both values sit under lookup id 55, the id the intent asks for; row 1 is expected to be
        // Lattice, the second seeded.
        app.store().seed("lookup_values", "[{\"id_general_detail\":55,\"label\":\"Monopole\",\"value\":\"MP\"},"
                + "{\"id_general_detail\":55,\"label\":\"Lattice\",\"value\":\"LT\"}]");
        LookupSelectionActivity picker = open(LookupSelectionActivity.newIntent(main, "Tower type", 55), LookupSelectionActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(picker).contains("Lattice"));

        tapRow(picker, 1);

        assertEquals(new SelectableItem("Lattice", "LT").toString(), result(picker));
    }

    @Test
    public void theJobPickerReturnsTheProjectsJob() {
        app.store().seed("timesheet_jobs", "[{\"id_project\":\"310\",\"id_project_location\":9001,\"name\":\"Antenna swap\"}]");
        // Asks for project 310, the seeded job's id_project.
        JobSelectionActivity picker = open(JobSelectionActivity.newIntent(main, "Job", "310"), JobSelectionActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(picker).contains("Antenna swap"));

        tapRow(picker, 0);

        // The job comes back as JSON; its id_project_location and name survive the round trip.
        TimeSheetJob picked = NXOGsonUtils.getInstance().fromJson(result(picker), TimeSheetJob.class);
        assertEquals(9001, picked.getIdProjectLocation());
        assertEquals("Antenna swap", picked.getName());
    }

    @Test
    public void theSitePickerReturnsTheProjectLocationAndItsPosition() {
        app.store().seed("qms_sites", "[{\"id_project\":310,\"id_project_location\":7001,\"site_id\":\"SYD-0042\","
                + "\"project_location_name\":\"Harbour tower\",\"latitude\":-33.86,\"longitude\":151.2}]");
        SiteSelectionActivity picker = open(SiteSelectionActivity.newIntent(main, "Site", false, false, SiteSelectionActivity.TYPE_PROJECT_LOCATION),
                SiteSelectionActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(picker).contains("SYD-0042"));

        tapRow(picker, 0);

        // The site's id_project_location 7001 becomes the returned item's value "7001"; its
        // position rides along in a Location extra.
        assertEquals("7001", SelectableItem.fromString(result(picker)).getValue());
        assertEquals(151.2, ((Location) shadowOf(picker).getResultIntent()
                .getParcelableExtra(SiteSelectionActivity.NXO_EXTRA_VALUE_LOCATION)).getLongitude(), 1e-9);
    }

    @Test
    public void theMapPickerReturnsTheDevicesCurrentPlace() {
        // Permissions are granted and a GPS fix simulated, so the picker can start from the
        // device's position, which the shadow geocoder turns into an address.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-33.86);
        here.setLongitude(151.2);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Address address = new Address(java.util.Locale.US);
        address.setAddressLine(0, "1 Harbour St");
        CoreWorkersTest.DeviceGeocoder.addresses = Collections.singletonList(address);

        GeoLocationPickerActivity picker = open(GeoLocationPickerActivity.newIntent(main, "Site location", null, null), GeoLocationPickerActivity.class);
        AppTestSupport.idle();
        // Saving returns what is currently chosen: here the device's position with its geocoded
        // address.
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Place place = shadowOf(picker).getResultIntent().getParcelableExtra(GeoLocationPickerActivity.INTENT_RESULT_KEY_PLACE);
        assertEquals("1 Harbour St", place.getAddress());
        assertEquals(-33.86, place.getLatLng().latitude, 1e-9);
    }

    @Test
    public void theMapPickerReturnsTheSpotTappedOnTheMap() {
        GeoLocationPickerActivity picker = open(GeoLocationPickerActivity.newIntent(main, "Site location", null, null), GeoLocationPickerActivity.class);
        AppTestSupport.idle();
        // No device position is simulated here; the tapped spot is what saving returns.
        picker.onMapClick(new LatLng(-33.87, 151.21));
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));

        Place place = shadowOf(picker).getResultIntent().getParcelableExtra(GeoLocationPickerActivity.INTENT_RESULT_KEY_PLACE);
        assertNotNull(place);
        assertEquals(151.21, place.getLatLng().longitude, 1e-9);
    }
}
