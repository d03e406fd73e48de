/*
 * Covers fault reports from the asset drawer route against a seeded store of locations, statuses,
 * categories, reports, location assets, item masters and an approval permission. Setup signs in
 * and chooses the project through the project route first. It then opens the fault report route at
 * Site South and keeps the list fragment. Form tests share openFormWithReturnAsset, which leaves
 * the create form's request in the started field. After saving, deliver returns the form's result
 * to the main screen, and the new report is found in the store by its note. Pickers opened from
 * the form are created from their intents and completed the same way.
 */
package com.ralrimex.assetone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.caltetor.core.ui.common.select.locations.LocationSelectionActivity;
import com.google.gson.JsonObject;
import com.ralrimex.assetone.ui.report.FaultReportsFragment;
import com.ralrimex.assetone.ui.report.detail.FaultReportDetailListActivity;
import com.ralrimex.assetone.ui.report.form.CreateFaultReportActivity;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Fault reports, opened as the drawer's "assetone/faultreport" route opens them (project, location
 * picker, list): filter, change of location, details with approval, and the create form with its
 * categories, asset, drop-off location and correct part (item master search), or with a replacement
 * part, its ship-to location and an FE truck.
 */
@RunWith(RobolectricTestRunner.class)
public class FaultReportsTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * Signed in by seed; the list and the create form's result both belong to this activity.
     */
    private MainActivity main;
    /**
     * The Site South list fragment; its search view and location button are used directly by the
     * tests.
     */
    private FaultReportsFragment list;
    /** The create form as the list started it (for its result). */
    private ShadowActivity.IntentForResult started;

    @Before
    public void seed() {
        // This must come before sign-in so that any work the app starts can run.
        AssetOneScreens.nameTheProcess();
        // Site South, id 502, holds the reports; Returns Yard, 503, is marked drop_off_for 502 and
        // is the expected return_excess_to.
        app.store().seed("asset_locations", "[{\"id_location\":502,\"location_name\":\"Site South\",\"location_type\":\"Cell Site\",\"assigned\":1},"
                + "{\"id_location\":501,\"location_name\":\"Depot North\",\"location_type\":\"Warehouse\",\"assigned\":1},"
                + "{\"id_location\":503,\"location_name\":\"Returns Yard\",\"location_type\":\"Warehouse\",\"drop_off_for\":502}]");
        // FR-61 starts at draft 0, and the approve test waits for 20.
        app.store().seed("fault_report_statuses", "[{\"name\":\"draft\",\"code\":0},{\"name\":\"approved\",\"code\":20},{\"name\":\"rejected\",\"code\":30}]");
        // Category 1 and its sub-category 11 are the type_of_request and reason_for_request values
        // a new report must carry.
        app.store().seed("fault_report_categories", "[{\"id_fault_report_category\":1,\"category_name\":\"Faulty part\",\"active\":1,"
                + "\"sub_categories\":[{\"id_fault_report_category\":11,\"category_name\":\"Dead on arrival\"}]}]");
        // FR-61 (draft) and FR-62 (approved) are at Site South; FR-63 is at Depot North and is
        // what the location change test looks for.
        app.store().seed("fault_reports", "[{\"id_fault_report\":61,\"unique_identifier\":\"FR-61\",\"site_id\":502,\"report_status\":0,\"type_of_request\":1,"
                + "\"reason_for_request\":11,\"report_note\":\"Fan noise\",\"return_asset_part_number\":\"PN-FAN\"},"
                + "{\"id_fault_report\":62,\"unique_identifier\":\"FR-62\",\"site_id\":502,\"report_status\":20,\"type_of_request\":1},"
                + "{\"id_fault_report\":63,\"unique_identifier\":\"FR-63\",\"site_id\":501,\"report_status\":0,\"type_of_request\":1}]");
        // The one asset at Site South is unserialized, and its TAG-31 is expected in
        // return_asset_tag once PN-RRU is chosen.
        app.store().seed("location_assets", "[{\"id_asset\":\"31\",\"id_location\":502,\"asset_part_number\":\"PN-RRU\",\"asset_tag_number\":\"TAG-31\",\"is_serialized\":0,\"asset_quantity\":\"4\"}]");
        // Item master 77 is the id expected in correct_item_part_number when PN-RRU-B is picked.
        app.store().seed("item_masters", "[{\"id_asset_item_master\":77,\"asset_part_number\":\"PN-RRU-B\",\"asset_description\":\"Radio unit B\"}]");
        // Gives the test user's PTID the ASSETONE CM_APPROVAL permission, which the approve test
        // relies on.
        app.store().seed("qms_permissions", "[{\"PTID\":\"" + AppTestSupport.PTID + "\",\"id_qms_permission\":2,\"permission_type\":\"ASSETONE\",\"sub_location\":\"CM_APPROVAL\"}]");
        main = app.signIn();
        // the project is chosen first from the project list (a first choice from this route would go on to the site list)
        app.openRoute(main, "projectone/manage/project");
        AssetOneScreens.tapRow(main, AppTestSupport.PROJECT_NAME);
        // Because a project is now set, openRouteAt skips the project list and goes straight to
        // the location picker, where Site South is tapped.
        AssetOneScreens.openRouteAt(app, main, "assetone/faultreport", "Site South", FaultReportsFragment.class);
        list = (FaultReportsFragment) app.currentFragment(main);
        // Waiting for FR-61 makes sure the list has loaded before any test reads it or taps in it.
        AssetOneScreens.waitForText(main, "FR-61");
    }

    /** Opens the create form from the list and chooses the request type, its reason and the return asset. */
    private CreateFaultReportActivity openFormWithReturnAsset() {
        // The create button is found by its content description, the create_fault_report string.
        AssetOneScreens.clickDescribed(main, main.getString(R.string.create_fault_report));
        // Stored in the field so that each test can return the saved form's result to main.
        started = AssetOneScreens.nextForResult(main);
        CreateFaultReportActivity form = (CreateFaultReportActivity) AppTestSupport.create(started.intent);
        // The form is ready once it shows the list's location, Site South.
        AssetOneScreens.waitForText(form, "Site South");
        // The type and reason fields open choice lists inside the form, tapped by row text; the
        // return part field instead starts a picker activity.
        form.dataBinding.requestTypeGroup.field.performClick();
        AssetOneScreens.tapRow(form, "Faulty part");
        form.dataBinding.reasonFormRequestGroup.field.performClick();
        AssetOneScreens.tapRow(form, "Dead on arrival");
        form.dataBinding.returnPartNumberGroup.field.performClick();
        // PN-RRU is the TAG-31 asset seeded at Site South.
        AssetOneScreens.pickFor(form, "PN-RRU");
        return form;
    }

    /**
     * Reads the report again on each call, so the approve wait sees the new status.
     */
    private JsonObject report(String id) {
        return app.store().first("fault_reports", "id_fault_report", id);
    }

    @Test
    public void theSearchFiltersTheLocationsReports() {
        // Before filtering, the approved FR-62 is listed alongside the draft.
        assertTrue(AppTestSupport.visibleText(main).contains("FR-62"));
        // The query is set without submitting; it must keep FR-62, status 20, and drop the draft
        // FR-61.
        list.dataBinding.search.setQuery("approved", false);
        AppTestSupport.idle();
        // The list is laid out again so the rows reflect the filter before the text is read.
        AssetOneScreens.layout(main);
        assertTrue(AppTestSupport.visibleText(main).contains("FR-62"));
        assertFalse(AppTestSupport.visibleText(main).contains("FR-61"));
    }

    @Test
    public void anotherLocationShowsItsReports() {
        // The location picker is started by main, so pickFor delivers its result to main.
        list.dataBinding.btnLocationSelect.performClick();
        AssetOneScreens.pickFor(main, "Depot North");
        AssetOneScreens.waitForText(main, "FR-63");
        // FR-61 belongs to Site South, so it must leave the list.
        assertFalse(AppTestSupport.visibleText(main).contains("FR-61"));
    }

    @Test
    public void aDraftReportOpensWithItsDetailsAndIsApproved() {
        // Tapping the draft starts its detail screen, which must show the return part PN-FAN.
        AssetOneScreens.tapRow(main, "FR-61");
        FaultReportDetailListActivity detail = app.startNext(FaultReportDetailListActivity.class);
        AssetOneScreens.waitForText(detail, "PN-FAN");
        // Approval goes through a confirmation dialog, and confirm presses its positive button.
        shadowOf(detail).clickMenuItem(R.id.action_approve);
        AssetOneScreens.confirm();
        AppTestSupport.waitFor(() -> report("61").get("report_status").getAsInt() == 20);
    }

    @Test
    public void aNewReportIsSentWithItsCategoriesAssetAndLocations() {
        CreateFaultReportActivity form = openFormWithReturnAsset();
        // The drop-off picker must offer Returns Yard, id 503, for Site South.
        form.dataBinding.dropOffGroup.field.performClick();
        AssetOneScreens.pickFor(form, "Returns Yard");
        // The correct part comes from the item master search, whose row shows PN-RRU-B.
        form.dataBinding.correctPartNumberGroup.field.performClick();
        AssetOneScreens.pickFor(form, "PN-RRU-B");
        AssetOneScreens.waitForText(form, "PN-RRU-B");
        form.dataBinding.returnAssetQuantityGroup.field.setText("2");
        form.dataBinding.reportNoteGroup.field.setText("Burnt connector");
        // Saving finishes the form, and its result goes back to main through the request kept in
        // started.
        shadowOf(form).clickMenuItem(R.id.action_save);
        AssetOneScreens.deliver(main, started, form);
        JsonObject created = app.store().first("fault_reports", "report_note", "Burnt connector");
        // Each value traces back to a choice: 502 is Site South, 1 is Faulty part, 11 is Dead on
        // arrival, TAG-31 comes from the PN-RRU asset, 503 is Returns Yard and 77 is the PN-RRU-B
        // item master.
        assertEquals(502, created.get("site_id").getAsInt());
        assertEquals(1, created.get("type_of_request").getAsInt());
        assertEquals(11, created.get("reason_for_request").getAsInt());
        assertEquals("TAG-31", created.get("return_asset_tag").getAsString());
        assertEquals(503, created.get("return_excess_to").getAsInt());
        assertEquals(77, created.get("correct_item_part_number").getAsInt());
        // The list must then show the identifier the stored report received.
        AssetOneScreens.waitForText(main, created.get("unique_identifier").getAsString());
    }

    @Test
    public void theCorrectPartIsSentWithItsQuantity() {
        CreateFaultReportActivity form = openFormWithReturnAsset();
        form.dataBinding.correctPartNumberGroup.field.performClick();
        AssetOneScreens.pickFor(form, "PN-RRU-B");
        AssetOneScreens.waitForText(form, "PN-RRU-B");
        // Three is entered after the part shows and is compared as the string "3".
        form.dataBinding.correctQuantityGroup.field.setText("3");
        form.dataBinding.reportNoteGroup.field.setText("Wrong part delivered");
        shadowOf(form).clickMenuItem(R.id.action_save);
        AssetOneScreens.deliver(main, started, form);
        JsonObject created = app.store().first("fault_reports", "report_note", "Wrong part delivered");
        assertEquals("3", created.get("correct_item_quantity").getAsString());
    }

    @Test
    public void aReplacementIsSentWithItsShipToAndFeTruck() {
        // Adds locations for this test: Spares Central 506 as the replacement source for 502 with
        // org ORG-9, Hub East 504 as ship-to for 502, and Truck 7 505 as an FE truck.
        app.store().seed("asset_locations", "[{\"id_location\":506,\"location_name\":\"Spares Central\",\"location_type\":\"Warehouse\","
                + "\"replacement_for\":502,\"oracle_org_id\":\"ORG-9\"},"
                + "{\"id_location\":504,\"location_name\":\"Hub East\",\"location_type\":\"Hub\",\"ship_to_for\":502},"
                + "{\"id_location\":505,\"location_name\":\"Truck 7\",\"location_type\":\"FE Truck\"}]");
        // A serialized PN-RRU held at Spares Central, so its picker row reads "PN-RRU / SN-R41".
        app.store().seed("location_assets", "[{\"id_asset\":\"41\",\"id_location\":506,\"asset_part_number\":\"PN-RRU\","
                + "\"asset_serial_number\":\"SN-R41\",\"is_serialized\":1}]");
        CreateFaultReportActivity form = openFormWithReturnAsset();
        // Each replacement field may not be shown yet when it is reached, so tapShown waits for it
        // before tapping.
        tapShown(form.dataBinding.replacementPartNumberGroup.field);
        AssetOneScreens.pickFor(form, "PN-RRU / SN-R41");
        tapShown(form.dataBinding.shipToGroup.field);
        AssetOneScreens.pickFor(form, "Hub East");
        tapShown(form.dataBinding.replacementDestination.field);
        // After FE truck is chosen as the destination, the truck field is the next one tapped.
        AssetOneScreens.pickFor(form, "FE truck");
        tapShown(form.dataBinding.feTruck.field);
        // The truck picker is created by hand rather than through pickFor, because its search
        // query is set before the row is looked for.
        ShadowActivity.IntentForResult pick = AssetOneScreens.nextForResult(form);
        LocationSelectionActivity trucks = (LocationSelectionActivity) AppTestSupport.create(pick.intent);
        trucks.dataBinding.search.setQuery("Truck", false);
        AssetOneScreens.tapRow(trucks, "Truck 7");
        // Its result goes to the form, which started it, not to main.
        AssetOneScreens.deliver(form, pick, trucks);
        AssetOneScreens.waitForText(form, "Truck 7");
        form.dataBinding.reportNoteGroup.field.setText("Swap the radio");
        shadowOf(form).clickMenuItem(R.id.action_save);
        AssetOneScreens.deliver(main, started, form);
        JsonObject created = app.store().first("fault_reports", "report_note", "Swap the radio");
        // SN-R41 is the picked replacement, 504 is Hub East, ORG-9 is the Spares Central org id,
        // and truck 505 must fill the FE truck, allocation and destination fields.
        assertEquals("SN-R41", created.get("replacement_asset_serial_number").getAsString());
        assertEquals(504, created.get("replacement_ship_to_location").getAsInt());
        assertEquals("ORG-9", created.get("replacement_ship_from_warehouse").getAsString());
        assertEquals(505, created.get("fe_truck_location").getAsInt());
        assertEquals(505, created.get("allocation_location").getAsInt());
        assertEquals(505, created.get("destination_id").getAsInt());
    }

    /** Waits until the form shows the field, then taps it. */
    private static void tapShown(View field) {
        AppTestSupport.waitFor(field::isShown);
        field.performClick();
        // Idling lets any screen the tap opens start before the caller looks for it.
        AppTestSupport.idle();
    }
}
