/*
 * Drives the asset-document screens through Robolectric. seed() fills the test store with two
 * locations, the document types and statuses, a RECEIVE_ALL permission and four documents, then
 * signs in. Each test then opens a document through the route and acts on it. Results are read
 * back from the store, often through scanned(), which copies a document under the store's lock and
 * finds one scanned item by asset id. openDocument() and edit() hold the shared navigation: route,
 * location, list row, detail screen, and the edit screen whose result is handed back to the detail
 * screen.
 */
package com.ralrimex.assetone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltetor.data.remote.model.assetone.DocumentStatusResponse;
import com.caltetor.data.remote.model.assetone.DocumentTypesResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nxolib.mlkit.ui.BarcodeScannerFragment;
import com.ralrimex.assetone.ui.documents.AssetDocumentUtilsKt;
import com.ralrimex.assetone.ui.documents.AssetDocumentsFragment;
import com.ralrimex.assetone.ui.documents.EditAssetItemActivity;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailActivity;
import com.ralrimex.assetone.ui.documents.scaning.DocumentAssetScanActivity;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Asset documents, opened as the drawer's "assetone/document" route opens them (location picker,
 * document list, document screen): scan-receive, quantity rescan (reset), receive all, approve,
 * reject, split (report), release receipt and item edit, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetDocumentsTest {

    /**
     * JUnit builds a new test instance, and so a new rule, for each test; its store, customer
     * settings and sign-in are what every helper here works on.
     */
    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * Set at the end of seed() by signing in; the route, list and picker helpers run inside this
     * activity.
     */
    private MainActivity main;

    @Before
    public void seed() {
        // Set before signIn(), so the customer settings in place at sign-in already carry the
        // release flag.
        app.customer.getAsJsonObject("settings").addProperty("asset_one_document_release_enabled", true);
        // Both locations are assigned. 501 holds the documents the tests open, and 502 is the
        // target picked in the release test and the home of 7004.
        app.store().seed("asset_locations", "[{\"id_location\":501,\"location_name\":\"Depot North\",\"location_type\":\"Warehouse\",\"assigned\":1},"
                + "{\"id_location\":502,\"location_name\":\"Site South\",\"location_type\":\"Cell Site\",\"assigned\":1}]");
        // Code 2 is the type of every seeded document, which is why the list shows the name
        // Receive.
        app.store().seed("asset_document_types", "[{\"name\":\"release\",\"code\":1},{\"name\":\"receive\",\"code\":2}]");
        // The approve and reject tests assert the codes 20 and 30 from this list; every document
        // that is opened starts at 10 except 7003.
        app.store().seed("asset_document_statuses", "[{\"name\":\"open\",\"code\":10},{\"name\":\"approved\",\"code\":20},{\"name\":\"rejected\",\"code\":30}]");
        // Grants RECEIVE_ALL to the signed-in PTID; the receive-all test waits for this grant to
        // show on the detail screen's binding.
        app.store().seed("qms_permissions", "[{\"PTID\":\"" + AppTestSupport.PTID + "\",\"id_qms_permission\":1,\"permission_type\":\"ASSETONE\",\"special_location\":\"RECEIVE_ALL\"}]");
        // The same two items go into all four documents. Asset 1 is serialized with serial SN-100
        // and quantity 1; asset 2 is not serialized, is tagged TAG-200 and has quantity 5.
        String items = "[{\"id_asset\":1,\"asset_part_number\":\"PN-RRU\",\"asset_serial_number\":\"SN-100\",\"is_serialized\":1,\"asset_quantity\":\"1\"},"
                + "{\"id_asset\":2,\"asset_part_number\":\"PN-CABLE\",\"asset_tag_number\":\"TAG-200\",\"is_serialized\":0,\"asset_quantity\":\"5\"}]";
        // 7001 is an open receipt with a delivery-note detail and asset 2 already scanned at 2 of
        // 5. 7002 has no source or destination. 7003 is already approved. 7004 sits at location
        // 502, so it is not in the Depot North list.
        app.store().seed("asset_documents", "[{\"id_asset_transfer_document\":7001,\"document_unique_identifier\":\"RCV-7001\",\"document_status\":10,"
                + "\"document_type\":2,\"id_location\":501,\"document_source\":900,\"document_destination\":501,"
                + "\"document_details\":[{\"field_name\":\"delivery_note\",\"field_label\":\"Delivery note\",\"field_value\":\"DN-55\"}],"
                + "\"document_items\":" + items + ",\"document_scanned_items\":[{\"id_asset\":2,\"asset_quantity\":\"2\"}]},"
                + "{\"id_asset_transfer_document\":7002,\"document_unique_identifier\":\"EXT-7002\",\"document_status\":10,\"document_type\":2,"
                + "\"id_location\":501,\"document_items\":" + items + "},"
                + "{\"id_asset_transfer_document\":7003,\"document_unique_identifier\":\"RCV-7003\",\"document_status\":20,\"document_type\":2,"
                + "\"id_location\":501,\"document_source\":900,\"document_destination\":501,\"document_items\":" + items + "},"
                + "{\"id_asset_transfer_document\":7004,\"document_unique_identifier\":\"RCV-7004\",\"document_status\":10,\"document_type\":2,"
                + "\"id_location\":502,\"document_source\":900,\"document_destination\":502,\"document_items\":" + items + "}]");
        AssetOneScreens.nameTheProcess();
        main = app.signIn();
    }

    /**
     * The id is matched as a string, so 7001 is looked up as "7001" in id_asset_transfer_document.
     */
    private JsonObject document(long id) {
        return app.store().first("asset_documents", "id_asset_transfer_document", String.valueOf(id));
    }

    /**
     * Returns the scanned entry for one asset of a document, or null if none matches. The deep
     * copy is taken while holding the store's monitor, so the loop walks a snapshot rather than an
     * array that the app's background work may be changing; callers poll this from waitFor.
     */
    private JsonObject scanned(long document, int idAsset) {
        JsonObject d;
        synchronized (app.store()) {
            d = document(document).deepCopy();
        }
        // A document without document_scanned_items is treated as having none, so it yields null
        // instead of throwing.
        for (com.google.gson.JsonElement e : d.has("document_scanned_items") ? d.getAsJsonArray("document_scanned_items") : new JsonArray()) {
            if (e.getAsJsonObject().get("id_asset").getAsInt() == idAsset) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The route opens the project list first (a project is needed); then the location picker, the list and the document. */
    private AssetDocumentDetailActivity openDocument(String identifier) {
        AssetOneScreens.openRouteAt(app, main, "assetone/document", "Depot North", AssetDocumentsFragment.class);
        AssetOneScreens.tapRow(main, identifier);
        // startNext picks up the detail activity that the row tap launched.
        AssetDocumentDetailActivity detail = app.startNext(AssetDocumentDetailActivity.class);
        // Waiting for the part number makes sure the items have loaded before a test taps, scans
        // or opens a menu.
        AssetOneScreens.waitForText(detail, "PN-RRU");
        return detail;
    }

    /** Taps a row's button (the row tap edits, the report button reports) and answers the edit screen. */
    private void edit(Activity detail, ShadowActivity.IntentForResult started, String quantity, String comment, String affected) {
        // The edit screen is built from the intent the detail screen started for a result.
        EditAssetItemActivity edit = (EditAssetItemActivity) AppTestSupport.create(started.intent);
        // A null argument leaves that field as the edit screen filled it, so each caller sets only
        // what its case needs.
        if (quantity != null) {
            edit.dataBinding.quantity.setText(quantity);
        }
        if (comment != null) {
            edit.dataBinding.comment.setText(comment);
        }
        if (affected != null) {
            edit.dataBinding.affectedQuantity.setText(affected);
        }
        // Saving sets the edit screen's result; deliver then passes it to the detail screen
        // together with the original request.
        shadowOf(edit).clickMenuItem(R.id.action_save);
        AssetOneScreens.deliver(detail, started, edit);
    }

    @Test
    public void documentsOfTheChosenLocationOpenWithTheirItems() {
        AssetDocumentDetailActivity detail = openDocument("RCV-7001");
        // The type name comes from the seeded type list, where receive has code 2.
        assertTrue(AppTestSupport.visibleText(main).contains("Receive"));
        assertTrue(AppTestSupport.visibleText(detail).contains("SN-100"));
        // The detail screen's title is the document's unique identifier.
        assertEquals("RCV-7001", detail.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aDocumentWithAStatusAndTypeThatAreNotListedShowsNoNameForThem() {
        // Status 40 and type 9 appear in neither seeded list.
        app.store().seed("asset_documents", "[{\"id_asset_transfer_document\":7005,\"document_unique_identifier\":\"RCV-7005\",\"document_status\":40,\"document_type\":9,\"id_location\":501}]");
        AssetOneScreens.openRouteAt(app, main, "assetone/document", "Depot North", AssetDocumentsFragment.class);
        AssetOneScreens.waitForText(main, "RCV-7005");
        // The row's first child holds its texts; the two name texts at positions 1 and 2 stay
        // empty for codes that have no name.
        ViewGroup texts = (ViewGroup) ((ViewGroup) AssetOneScreens.rowWith(main, "RCV-7005")).getChildAt(0);
        assertEquals("", ((TextView) texts.getChildAt(1)).getText().toString());
        assertEquals("", ((TextView) texts.getChildAt(2)).getText().toString());
        JsonObject document = JsonParser.parseString("{\"document_status\":40,\"document_type\":9}").getAsJsonObject();
        // With only open=10 and receive=2 in the responses, looking up 40 and 9 finds no entry,
        // and both helpers return null.
        assertNull(AssetDocumentUtilsKt.INSTANCE.getStatusFor(document, new Gson().fromJson("{\"response\":{\"open\":10}}", DocumentStatusResponse.class), "document_status"));
        assertNull(AssetDocumentUtilsKt.INSTANCE.getTypeFor(document, new Gson().fromJson("{\"response\":{\"receive\":2}}", DocumentTypesResponse.class), "document_type"));
    }

    @Test
    public void theDocumentScanScreenListsTheItemsWithTheScannerClosed() {
        // The screen is built straight from its intent for document 7001, with false as the last
        // argument; the item list must show without the scanner being opened.
        DocumentAssetScanActivity scan = (DocumentAssetScanActivity) AppTestSupport.create(DocumentAssetScanActivity.newIntent(main, 7001, false));
        AssetOneScreens.waitForText(scan, "SN-100");
    }

    @Test
    public void workingOutTheMissingItemsLeavesTheReleasedItemsAsTheyAre() {
        List<JsonObject> source = Arrays.asList(JsonParser.parseString("{\"asset_part_number\":\"PN-CABLE\",\"asset_quantity\":5}").getAsJsonObject());
        List<JsonObject> release = Arrays.asList(JsonParser.parseString("{\"asset_part_number\":\"PN-CABLE\",\"asset_quantity\":2}").getAsJsonObject());
        // This first result is dropped. The second call below still gives 5 − 2 = 3.0, so this
        // call left the source quantity at 5, and release keeps its 2.
        AssetDocumentUtilsKt.sourceReleaseExclusion(source, release);
        assertEquals(3.0, AssetDocumentUtilsKt.sourceReleaseExclusion(source, release).get(0).get("asset_quantity").getAsDouble(), 0);
        assertEquals(2, release.get(0).get("asset_quantity").getAsInt());
    }

    @Test
    public void aScannedSerialIsReceived() {
        AssetDocumentDetailActivity detail = openDocument("RCV-7001");
        // Opening the scanner adds the barcode fragment to readerContainer; idle() lets that run
        // before the fragment is looked up.
        detail.dataBinding.btnScan.performClick();
        AppTestSupport.idle();
        ((BarcodeScannerFragment) detail.getSupportFragmentManager().findFragmentById(R.id.readerContainer)).scan("SN-100");
        // SN-100 is asset 1, which 7001 had not scanned, so a new entry appears with quantity 1.
        AppTestSupport.waitFor(() -> scanned(7001, 1) != null);
        assertEquals("1", scanned(7001, 1).get("asset_quantity").getAsString());
    }

    @Test
    public void rescanningACountedItemResetsItsQuantity() {
        AssetDocumentDetailActivity detail = openDocument("RCV-7001");
        // Entering TAG-200 (asset 2, already scanned at 2) leads to the edit screen. Saving 5 must
        // leave 5, not 2 + 5 = 7, so the count is replaced rather than added to.
        detail.dataBinding.btnEnterBarcode.performClick();
        AssetOneScreens.answerInput(detail, R.id.input, "TAG-200");
        edit(detail, AssetOneScreens.nextForResult(detail), "5", null, null);
        AppTestSupport.waitFor(() -> scanned(7001, 2) != null && "5".equals(scanned(7001, 2).get("asset_quantity").getAsString()));
    }

    @Test
    public void receiveAllScansEveryRemainingItem() {
        AssetDocumentDetailActivity detail = openDocument("EXT-7002");
        // Receive-all is tried only after the seeded RECEIVE_ALL grant has reached the binding.
        AppTestSupport.waitFor(() -> detail.dataBinding.getIsReceiveAllPermissionGranted());
        detail.onReceiveAllClicked();
        AssetOneScreens.confirm();
        // 7002 starts with no scanned items, so both entries must appear, asset 2 with its full 5.
        AppTestSupport.waitFor(() -> scanned(7002, 1) != null && scanned(7002, 2) != null);
        assertEquals("5", scanned(7002, 2).get("asset_quantity").getAsString());
    }

    @Test
    public void approvingAReceiptWithAReceivedItemApprovesTheDocument() {
        AssetDocumentDetailActivity detail = openDocument("RCV-7001");
        // 7001 already has asset 2 scanned at 2. Approving asks for confirmation, and the screen
        // finishes once the status is set.
        shadowOf(detail).clickMenuItem(R.id.action_approve);
        AssetOneScreens.confirm();
        AppTestSupport.waitFor(detail::isFinishing);
        assertEquals(20, document(7001).get("document_status").getAsInt());
    }

    @Test
    public void anExternalReceiptIsRejected() {
        // After confirmation the status changes from 10 to 30 and the screen closes.
        AssetDocumentDetailActivity detail = openDocument("EXT-7002");
        shadowOf(detail).clickMenuItem(R.id.action_reject);
        AssetOneScreens.confirm();
        AppTestSupport.waitFor(detail::isFinishing);
        assertEquals(30, document(7002).get("document_status").getAsInt());
    }

    @Test
    public void reportingAnItemSplitsItOffTheReceivingDocument() {
        AssetDocumentDetailActivity detail = openDocument("RCV-7001");
        // Forcing layout lets rowWith find the PN-CABLE row among the laid-out views.
        AssetOneScreens.layout(detail);
        android.view.View row = AssetOneScreens.rowWith(detail, "PN-CABLE");
        row.findViewById(R.id.btnReport).performClick();
        // The quantity is left as the screen had it; the report gives 2 affected units and a
        // comment.
        edit(detail, AssetOneScreens.nextForResult(detail), null, "Two damaged", "2");
        // The split is a new document whose id_split_from is 7001.
        AppTestSupport.waitFor(() -> app.store().first("asset_documents", "id_split_from", "7001") != null);
        JsonArray moved = app.store().first("asset_documents", "id_split_from", "7001").getAsJsonArray("document_items");
        // The moved quantity reads back as "2.0", so it is stored as a number with a fraction
        // rather than as the entered text.
        assertEquals("2.0", moved.get(0).getAsJsonObject().get("asset_quantity").getAsString());
        assertEquals("Two damaged", moved.get(0).getAsJsonObject().get("comments").getAsString());
    }

    @Test
    public void anApprovedReceiptIsReleasedToAChosenLocation() {
        AssetDocumentDetailActivity detail = openDocument("RCV-7003");
        // Release opens a location picker; Site South is location 502.
        shadowOf(detail).clickMenuItem(R.id.action_release);
        AssetOneScreens.pickFor(detail, "Site South");
        AssetDocumentDetailActivity release = app.startNext(AssetDocumentDetailActivity.class);
        // The new document's identifier is RL- followed by the source identifier, and its
        // destination is the picked location.
        JsonObject created = app.store().first("asset_documents", "document_unique_identifier", "RL-RCV-7003");
        assertEquals(502, created.get("document_destination").getAsInt());
        // The release screen shows a Missing items section that lists the source's items, among
        // them SN-100.
        AssetOneScreens.waitForText(release, "Missing items");
        assertTrue(AppTestSupport.visibleText(release).contains("SN-100"));
    }

    @Test
    public void editingAnItemUpdatesTheAsset() {
        AssetDocumentDetailActivity detail = openDocument("RCV-7001");
        // Tapping the row, not its report button, opens the edit screen.
        AssetOneScreens.tapRow(detail, "SN-100");
        edit(detail, AssetOneScreens.nextForResult(detail), "3", null, null);
        // The item object is fetched once and then polled, so the wait sees 3 only if the store
        // changes that same object.
        JsonObject item = document(7001).getAsJsonArray("document_items").get(0).getAsJsonObject();
        AppTestSupport.waitFor(() -> "3".equals(item.get("asset_quantity").getAsString()));
    }
}
