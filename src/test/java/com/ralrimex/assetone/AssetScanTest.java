/*
 * Walks the asset scan from the drawer route to a saved transaction. The test seeds the store,
 * signs in, chooses the project and the Harbour tower site, opens the scan activity, feeds a
 * barcode, edits its quantity and saves. Assertions read the first row of the store's
 * asset_transaction_saves table. That row must carry the site's location id and the existing
 * BATCH-9 transaction with the new quantity.
 */
package com.ralrimex.assetone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.nxolib.mlkit.ui.BarcodeScannerFragment;
import com.ralrimex.assetone.ui.AssetScanActivity;
import com.ralrimex.assetone.ui.asset.AssetFragment;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The asset scan, opened as MainActivity's "assetone/asset" route opens it (project, sites, the
 * asset site list): scanned serials join the list and are saved with their quantities.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetScanTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void scannedAssetsAreSavedForTheChosenSite() {
        // This must run before sign-in, because it has to come before any work the app starts.
        AssetOneScreens.nameTheProcess();
        // The user and the seeded BATCH-9 transaction share id_employer 44.
        app.user.addProperty("id_employer", 44);
        // Harbour tower's location id, 7001, is the value the saved request must carry.
        app.store().seed("qms_sites", "[{\"id_project\":310,\"id_project_location\":7001,\"site_id\":\"SYD-0042\","
                + "\"project_location_name\":\"Harbour tower\",\"is_active_candidate\":1}]");
        // The existing BATCH-9 transaction, id 5 with quantity 6, is the one the save is expected
        // to reference with its new quantity.
        app.store().seed("asset_transactions", "[{\"id_asset_transaction\":5,\"id_employer\":44,\"asset_serial_or_batch_number\":\"BATCH-9\",\"asset_quantity\":6}]");
        MainActivity main = app.signIn();
        app.openRoute(main, "assetone/asset");
        AssetOneScreens.tapRow(main, AppTestSupport.PROJECT_NAME);
        // Layout comes first so the site rows exist as RecyclerView children before the checkbox
        // is looked up in them.
        AssetOneScreens.layout(main);
        ((CheckBox) AssetOneScreens.rowWith(main, "SYD-0042").findViewById(R.id.checkbox)).setChecked(true);
        main.findViewById(R.id.btnNext).performClick();
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof AssetFragment);
        // Tapping the site in the asset list starts the scan activity that is picked up below.
        AssetOneScreens.tapRow(main, "SYD-0042");

        AssetScanActivity scan = app.startNext(AssetScanActivity.class);
        // The fab brings up the scanner, and its child fragment is then reached through
        // readerContainer.
        scan.dataBinding.fab.performClick();
        AppTestSupport.idle();
        BarcodeScannerFragment scanner = (BarcodeScannerFragment) scan.getSupportFragmentManager()
                .findFragmentById(R.id.readerContainer).getChildFragmentManager().getFragments().get(0);
        // scan feeds the serial to the scanner fragment without a camera.
        scanner.scan("BATCH-9");
        AppTestSupport.idle();
        scan.onBackPressed(); // the fab is hidden while the scanner shows; Back closes it
        // Waiting for the row confirms the scanned serial joined the list before its quantity
        // field is looked up.
        AssetOneScreens.waitForText(scan, "BATCH-9");
        android.widget.EditText quantity = AssetOneScreens.rowWith(scan, "BATCH-9").findViewById(R.id.quantity);
        quantity.requestFocus();
        quantity.setText("4");
        shadowOf(scan).clickMenuItem(R.id.action_save);
        // The save is awaited rather than read at once, because it lands in the store only after
        // the menu action returns.
        AppTestSupport.waitFor(() -> !app.store().table("asset_transaction_saves").isEmpty());
        JsonObject saved = app.store().table("asset_transaction_saves").get(0);
        assertEquals("7001", saved.get("id_project_location").getAsString());
        JsonObject transaction = saved.getAsJsonArray("asset_transactions").get(0).getAsJsonObject();
        assertEquals(5, transaction.get("id_asset_transaction").getAsInt());
        // The typed 4 replaces the seeded 6 and is compared as a double with zero tolerance.
        assertEquals(4.0, transaction.get("new_quantity").getAsDouble(), 0);
        // The scanned row must still be listed after saving.
        assertTrue(AppTestSupport.visibleText(scan).contains("BATCH-9"));
    }
}
