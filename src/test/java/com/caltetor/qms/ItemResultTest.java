/*
 * Drives the item list and the result screen of the seeded tower audit, then checks what reaches
 * the backend's tables. The tests cover acknowledgements, a result with remarks and a photo,
 * extra-field values, and the example-photo gallery. Every test starts from openItems, so it signs
 * in and walks through drawer, project, site, checklist and section first. Server rows are read
 * through qms.detail and qms.store, so the assertions see what the syncs sent rather than the
 * device's copy.
 */
package com.caltetor.qms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.qms.ui.gallery.PhotoViewerActivity;
import com.caltetor.qms.ui.gallery.SamplePhotoGalleryActivity;
import com.caltetor.qms.ui.qmsitem.QMSItemFragment;
import com.caltetor.qms.ui.qmssubmit.QMSSubmitFragment;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * A section's items and an item's result: the acknowledge box, the result screen (status, remarks,
 * photo) sent by the single-item sync, the item's extra fields sent by the extra sync, and the
 * item's example photos.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemResultTest {

    public final AppTestSupport app = new AppTestSupport();

    @Rule
    public final RuleChain rules = RuleChain.outerRule(QmsFlow.inAppProcess()).around(app);

    private QmsFlow qms;

    @Before
    public void seed() {
        qms = new QmsFlow(app);
        qms.seed();
    }

    /**
     * Casts the current fragment to QMSItemFragment, so it must be called only while the item list
     * is shown. row waits for the position to exist and lays the list out before returning the
     * holder.
     */
    private RecyclerView.ViewHolder itemRow(MainActivity main, int position) {
        QMSItemFragment items = (QMSItemFragment) app.currentFragment(main);
        return QmsFlow.row(items.getView().findViewById(R.id.recyclerView), position);
    }

    @Test
    public void acknowledgingAnItemIsSentAndAPhotoItemNeedsItsPhotoFirst() {
        MainActivity main = qms.openItems();

        // Row 1 is the earthing item, which requires a photo, and row 0 is the bolts item. Idling
        // between the taps lets the first tap's work run before the second.
        itemRow(main, 1).itemView.findViewById(R.id.checkbox).performClick();
        AppTestSupport.idle();
        itemRow(main, 0).itemView.findViewById(R.id.checkbox).performClick();

        // Acknowledgement goes out through background sync, so the test waits for the server row.
        // The acknowledger is PT1001, the seeded user with the QMS_SUBMITTER permission.
        QmsFlow.waitLong(() -> QmsFlow.str(qms.detail(QmsFlow.ITEM_BOLTS), "qms_item_acknowleged").equals("1"));
        assertEquals("PT1001", QmsFlow.str(qms.detail(QmsFlow.ITEM_BOLTS), "qms_item_acknowleged_by"));
        // the earthing item asks for a photo, and has none
        assertEquals("0", QmsFlow.str(qms.detail(QmsFlow.ITEM_EARTH), "qms_item_acknowleged"));
    }

    @Test
    public void anItemsStatusRemarksAndPhotoAreSentByTheSingleSync() throws IOException {
        MainActivity main = qms.openItems();
        QmsFlow.clickContaining(main, "Bolts tightened");
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof QMSSubmitFragment);

        // The severity field opens a list dialog of result values. With the seeded Pass and Fail,
        // position 1 picks Fail, which the field text is checked against below.
        main.findViewById(R.id.severity).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(null, 1, 1);
        AppTestSupport.idle();
        assertEquals("Fail", ((EditText) main.findViewById(R.id.severity)).getText().toString());
        ((EditText) main.findViewById(R.id.response)).setText("Two bolts loose");
        main.findViewById(R.id.openCameraButton).performClick();
        QmsFlow.pickPhoto(main);
        RecyclerView photos = main.findViewById(R.id.recyclerView);
        // Waiting for one adapter item makes sure the picked photo is attached before submitting.
        AppTestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 1);

        // Submitting hands the item to the single-item sync. The test then waits until the
        // server's result is 2, the Fail value, and expects the screen to return to the item list.
        QmsFlow.toolbarAction(main, com.ralrimex.gtacv3.R.id.action_submit);

        QmsFlow.waitLong(() -> QmsFlow.str(qms.detail(QmsFlow.ITEM_BOLTS), "qms_item_data_result").equals("2"));
        assertEquals("Two bolts loose", QmsFlow.str(qms.detail(QmsFlow.ITEM_BOLTS), "qms_item_data_description"));
        // Exactly one photo row reaches the server for item 91, matching the one photo picked.
        assertEquals(1, qms.store().where("qms_photos", "id_qms_checklist_data", QmsFlow.ITEM_BOLTS).size());
        assertTrue(app.currentFragment(main) instanceof QMSItemFragment);
    }

    @Test
    public void extraFieldsAreSentOnTheirOwn() {
        MainActivity main = qms.openItems();
        QmsFlow.clickContaining(main, "Bolts tightened");
        // Item 101, the bolts item, has the one seeded extra field, torque, so its button is
        // awaited before it is tapped.
        AppTestSupport.waitFor(() -> main.findViewById(R.id.qrQms).isShown());

        main.findViewById(R.id.qrQms).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.field)).setText("35");
        sheet.findViewById(R.id.save_a_marker).performClick();

        QmsFlow.waitLong(() -> qms.store().first("qms_extra_values", "id_qms_checklist_data", QmsFlow.ITEM_BOLTS) != null);
        JsonObject values = qms.store().first("qms_extra_values", "id_qms_checklist_data", QmsFlow.ITEM_BOLTS);
        assertEquals("35", QmsFlow.str(values, "torque"));
    }

    @Test
    public void theItemsExamplePhotosOpenInTheGalleryAndTheViewer() {
        MainActivity main = qms.openItems();
        // the example photos are fetched by the sample photo download that follows the site's QMS data
        QmsFlow.awaitWork("QMS_DOWNLOAD_SAMPLE_PHOTOS");
        QmsFlow.clickContaining(main, "Bolts tightened");
        AppTestSupport.waitFor(() -> main.findViewById(R.id.examplePhotosLink).isShown());

        main.findViewById(R.id.examplePhotosLink).performClick();
        SamplePhotoGalleryActivity gallery = app.startNext(SamplePhotoGalleryActivity.class);
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        // The seed has a single sample image for item 101, so row 0 is that photo.
        QmsFlow.row(grid, 0).itemView.findViewById(R.id.photo).performClick();

        PhotoViewerActivity viewer = app.startNext(PhotoViewerActivity.class);
        // One image gives the counter 1 / 1, and the check for 2 / 1 makes sure the viewer does
        // not count past the number of images.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(viewer).contains("1 / 1"));
        assertFalse(AppTestSupport.visibleText(viewer).contains("2 / 1"));
    }
}
