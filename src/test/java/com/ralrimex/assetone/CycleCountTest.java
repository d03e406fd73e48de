/*
 * Exercises a seeded cycle count through its detail screen. Each test opens the cycle count route,
 * picks Depot North, taps CC-8001 and waits for its first item. It then uses the documents page,
 * barcode entry, the item edit, or the approve and discard actions. Results are checked by reading
 * cycle count 8001 from the store again after each action. The edit helper fills in
 * EditCycleCountItemActivity and hands its result back, so it must follow whatever action started
 * that screen.
 */
package com.ralrimex.assetone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.ui.cyclecount.AssetCycleCountFragment;
import com.ralrimex.assetone.ui.cyclecount.EditCycleCountItemActivity;
import com.ralrimex.assetone.ui.cyclecount.details.CycleCountDetailActivity;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailActivity;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Cycle counts, opened as the drawer's "assetone/cyclecount" route opens them (project, location
 * picker, list, cycle count screen): documents, item scan, item edit, approve and discard.
 */
@RunWith(RobolectricTestRunner.class)
public class CycleCountTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * Signed in once per test by seed and used by openCycleCount.
     */
    private MainActivity main;

    @Before
    public void seed() {
        // This runs before sign-in, so it comes before any work the app starts.
        AssetOneScreens.nameTheProcess();
        // Depot North, id 501, is the row tapped in the location picker; both the cycle count and
        // the document point at it.
        app.store().seed("asset_locations", "[{\"id_location\":501,\"location_name\":\"Depot North\",\"location_type\":\"Warehouse\",\"assigned\":1}]");
        // The cycle count starts at code 10; the approve and discard tests wait for 20 and 30.
        app.store().seed("cycle_count_statuses", "[{\"name\":\"open\",\"code\":10},{\"name\":\"approved\",\"code\":20},{\"name\":\"discarded\",\"code\":30}]");
        // The document below uses type 3, the adjustment type.
        app.store().seed("asset_document_types", "[{\"name\":\"release\",\"code\":1},{\"name\":\"adjustment\",\"code\":3}]");
        app.store().seed("asset_document_statuses", "[{\"name\":\"open\",\"code\":10}]");
        // Item 0 is the serialized SN-300 expecting 1; item 1 is TAG-400 expecting 10 with 4 on
        // hand, the base the scan test adds to.
        app.store().seed("cycle_counts", "[{\"id_cycle_count\":8001,\"cycle_count_unique_identifier\":\"CC-8001\",\"cycle_count_status\":10,\"id_location\":501,"
                + "\"cyclecount_items\":[{\"id_cycle_count_item\":1,\"id_asset\":11,\"asset_part_number\":\"PN-RRU\",\"asset_serial_number\":\"SN-300\",\"is_serialized\":1,\"asset_expected_quantity\":1},"
                + "{\"id_cycle_count_item\":2,\"id_asset\":12,\"asset_part_number\":\"PN-CABLE\",\"asset_tag_number\":\"TAG-400\",\"is_serialized\":0,\"asset_expected_quantity\":10,\"asset_on_hand_quantity\":4}]}]");
        // The adjustment document is linked to count 8001 by id_cycle_count, and its TAG-400 is
        // what the document screen must show.
        app.store().seed("asset_documents", "[{\"id_asset_transfer_document\":9001,\"document_unique_identifier\":\"ADJ-9001\",\"document_status\":10,"
                + "\"document_type\":3,\"id_location\":501,\"id_cycle_count\":8001,\"document_items\":[{\"id_asset\":12,\"asset_part_number\":\"PN-RRU\",\"asset_tag_number\":\"TAG-400\",\"asset_quantity\":\"2\"}]}]");
        main = app.signIn();
    }

    /**
     * The row is read again on every call, so the polling waits below see what the app writes.
     */
    private JsonObject cycleCount() {
        return app.store().first("cycle_counts", "id_cycle_count", "8001");
    }

    /**
     * Index 0 is the SN-300 item and 1 the TAG-400 item, in the seeded order.
     */
    private JsonObject item(int index) {
        return cycleCount().getAsJsonArray("cyclecount_items").get(index).getAsJsonObject();
    }

    /**
     * Waiting for SN-300 makes sure the items have loaded before a test taps a row or a button.
     */
    private CycleCountDetailActivity openCycleCount() {
        AssetOneScreens.openRouteAt(app, main, "assetone/cyclecount", "Depot North", AssetCycleCountFragment.class);
        AssetOneScreens.tapRow(main, "CC-8001");
        CycleCountDetailActivity detail = app.startNext(CycleCountDetailActivity.class);
        AssetOneScreens.waitForText(detail, "SN-300");
        return detail;
    }

    /** Fills the item screen the action opened and hands its result back. */
    private void edit(CycleCountDetailActivity detail, String quantity, boolean addToCount, String comment) {
        // The action that called this must already have started the edit screen for a result; this
        // picks up that request.
        ShadowActivity.IntentForResult started = AssetOneScreens.nextForResult(detail);
        EditCycleCountItemActivity edit = (EditCycleCountItemActivity) AppTestSupport.create(started.intent);
        // With a null quantity, both the quantity and the add-to-count box stay untouched, because
        // the box is only set together with a quantity.
        if (quantity != null) {
            edit.dataBinding.quantity.setText(quantity);
            edit.dataBinding.checkbox.setChecked(addToCount);
        }
        if (comment != null) {
            edit.dataBinding.comment.setText(comment);
        }
        // Saving finishes the edit screen, and deliver then returns its result to the detail
        // screen.
        shadowOf(edit).clickMenuItem(R.id.action_save);
        AssetOneScreens.deliver(detail, started, edit);
    }

    @Test
    public void theCycleCountsDocumentsOpenFromItsScreen() {
        CycleCountDetailActivity detail = openCycleCount();
        // The pager moves to page index 2, where ADJ-9001 must appear for the tap below to
        // succeed.
        detail.dataBinding.mViewPager.setCurrentItem(2);
        AssetOneScreens.tapRow(detail, "ADJ-9001");
        AssetDocumentDetailActivity document = app.startNext(AssetDocumentDetailActivity.class);
        AssetOneScreens.waitForText(document, "TAG-400");
    }

    @Test
    public void aScannedTagAddsTheEnteredQuantity() {
        CycleCountDetailActivity detail = openCycleCount();
        // The barcode button opens a text dialog whose input field receives the tag.
        detail.dataBinding.btnEnterBarcode.performClick();
        AssetOneScreens.answerInput(detail, R.id.input, "TAG-400");
        // The test enters 3 and ticks the add-to-count box for the TAG-400 item.
        edit(detail, "3", true, null);
        // 4 on hand plus 3 entered gives 7.0 in the store, and the screen must then show 7.0 as
        // well.
        AppTestSupport.waitFor(() -> item(1).get("asset_on_hand_quantity").getAsDouble() == 7.0);
        AssetOneScreens.waitForText(detail, "7.0");
    }

    @Test
    public void anEditedItemKeepsTheNewCount() {
        CycleCountDetailActivity detail = openCycleCount();
        // The edit button is looked up inside the SN-300 row, so the first item is the one edited.
        AssetOneScreens.rowWith(detail, "SN-300").findViewById(R.id.btnEdit).performClick();
        // The item expects 1 and is counted as 0, with the box left unticked.
        edit(detail, "0", false, null);
        AppTestSupport.waitFor(() -> item(0).has("quantity") && "0".equals(item(0).get("quantity").getAsString()));
        // adjust_quantity is expected to be 1, the difference between the expected 1 and the
        // counted 0.
        assertEquals("1", item(0).get("adjust_quantity").getAsString());
    }

    @Test
    public void approvingKeepsTheCommentAndApproves() {
        CycleCountDetailActivity detail = openCycleCount();
        // Approve asks for a comment in a dialog before the status changes.
        shadowOf(detail).clickMenuItem(R.id.action_approve);
        AssetOneScreens.answerInput(detail, R.id.comment, "Counted twice");
        // 20 is the approved code seeded above.
        AppTestSupport.waitFor(() -> cycleCount().get("cycle_count_status").getAsInt() == 20);
        assertEquals("Counted twice", cycleCount().get("cycle_count_comments").getAsString());
    }

    @Test
    public void discardingDiscardsTheCycleCount() {
        CycleCountDetailActivity detail = openCycleCount();
        shadowOf(detail).clickMenuItem(R.id.action_reject);
        // An empty comment is still submitted, and the discard is expected to go through without
        // one.
        AssetOneScreens.answerInput(detail, R.id.comment, "");
        // 30 is the seeded discarded code.
        AppTestSupport.waitFor(() -> cycleCount().get("cycle_count_status").getAsInt() == 30);
    }
}
