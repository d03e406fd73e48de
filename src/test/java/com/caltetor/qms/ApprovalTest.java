/*
 * Drives a reviewer through the approval screens of a submitted checklist against the in-process
 * server store that QmsFlow seeds, then checks the server rows rather than only the screen. The
 * setup marks the checklist submitted, enables photo deletion and seeds one photo on the first
 * item. The helpers open the approval screen at "1 / 2" and, from there, the photo approval
 * screen. Each test then acts through clicks and remark dialogs and polls the store until the
 * background work has landed.
 */
package com.caltetor.qms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.photoeditor.EditImageActivity;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.qms.ui.approval.QmsApprovalActivity;
import com.caltetor.qms.ui.approval.QmsApprovalViewModel;
import com.caltetor.qms.ui.approval.photos.QmsPhotoApprovalActivity;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Reviewer approval of a submitted checklist: the checklist's approval button opens the approval of
 * its items, an item is approved on the server with the reviewer's remark (each item showing its own
 * status), and an item's photo, shown from the server, is approved on the photo approval screen,
 * annotated there and uploaded again, or deleted (with a remark) by the photo delete worker.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {

    /**
     * Not annotated as a rule itself: the chain below applies it inside QmsFlow.inAppProcess(), so
     * the in-process rule is set up before it and torn down after it.
     */
    public final AppTestSupport app = new AppTestSupport();

    @Rule
    public final RuleChain rules = RuleChain.outerRule(QmsFlow.inAppProcess()).around(app);

    private QmsFlow qms;

    /**
     * Runs after both rules are in place. The store and session objects it changes are the ones
     * the app reads once a screen opens, so every change must come before the first open.
     */
    @Before
    public void seed() {
        qms = new QmsFlow(app);
        qms.seed();
        app.customer.getAsJsonObject("settings").addProperty("qms_photo_delete_enabled", true);
        qms.store().first("qms_checklists", "id_qms_checklist", QmsFlow.CHECKLIST)
                .addProperty("qms_checklist_submitted", "2024-03-02 10:00:00");
        // Photo 401 belongs to checklist data row 91. The tests find it in row 0 of the photo list
        // while the first of the two items is shown.
        qms.store().seed("qms_photos", "[{\"id_qms_photo\":401,\"id_qms\":51,\"id_qms_checklist\":81,\"id_qms_checklist_data\":91,"
                + "\"id_project_location\":7001,\"qms_photo_name\":\"bolts.jpg\",\"qms_photo_description\":\"North leg\","
                + "\"path\":\"qms/401/bolts.jpg\",\"qms_photo_status\":0}]");
    }

    /**
     * Opens the approval screen from the checklist list's "Approval" button and returns only once
     * the pager shows "1 / 2", that is, the first of two items with its data loaded.
     */
    private QmsApprovalActivity openApproval() {
        MainActivity main = qms.openChecklists();
        AppTestSupport.clickText(main, "Approval");
        QmsApprovalActivity approval = app.startNext(QmsApprovalActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(approval).contains("1 / 2"));
        return approval;
    }

    /**
     * Row 0 of the approval screen's photo list for the item currently shown. For the first item
     * that is the seeded photo 401.
     */
    private RecyclerView.ViewHolder photo(QmsApprovalActivity approval) {
        return QmsFlow.row(approval.findViewById(R.id.recyclerView), 0);
    }

    /**
     * Tapping the photo's image, not its row, opens the photo approval screen. Waiting for the
     * seeded description "North leg" ensures the photo record has loaded before the test acts.
     */
    private QmsPhotoApprovalActivity openPhotoApproval() {
        QmsApprovalActivity approval = openApproval();
        photo(approval).itemView.findViewById(R.id.photo).performClick();
        QmsPhotoApprovalActivity photos = app.startNext(QmsPhotoApprovalActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(photos).contains("North leg"));
        return photos;
    }

    @Test
    public void anItemIsApprovedWithTheReviewersRemark() {
        QmsApprovalActivity approval = openApproval();

        AppTestSupport.clickText(approval, "Approve");
        QmsFlow.comment(approval, "Torque checked");

        // The result reaches the server from background work, so this waits with the longer
        // timeout. "1" is the approved result, and the remark is stored as the item's description.
        QmsFlow.waitLong(() -> QmsFlow.str(qms.detail(QmsFlow.ITEM_BOLTS), "qms_item_data_result").equals("1"));
        assertEquals("Torque checked", QmsFlow.str(qms.detail(QmsFlow.ITEM_BOLTS), "qms_item_data_description"));
        // The second item must keep result "0", so the approval applied only to the item shown.
        assertEquals("0", QmsFlow.str(qms.detail(QmsFlow.ITEM_EARTH), "qms_item_data_result"));
        // the approved item shows its own status, and the next one, not yet decided, shows none
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(approval).contains("Pass"));
        // After moving to item 2, the "Pass" status must not remain from item 1.
        AppTestSupport.clickText(approval, "Next");
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(approval).contains("2 / 2"));
        assertFalse(AppTestSupport.visibleText(approval).contains("Pass"));
    }

    @Test
    public void aPhotoIsApprovedOnThePhotoApprovalScreen() {
        QmsPhotoApprovalActivity photos = openPhotoApproval();

        AppTestSupport.clickText(photos, "Approve");
        QmsFlow.comment(photos, "Clear photo");

        // Status 0 from the seed must become 1 on the server once the photo approval and its
        // remark are sent.
        QmsFlow.waitLong(() -> QmsFlow.str(qms.store().first("qms_photos", "id_qms_photo", 401), "qms_photo_status").equals("1"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUploadedPhotoShowsAndItsAnnotationIsUploaded() {
        // The technician's photo: a 64 x 48 bitmap filled with one colour and stored as JPEG at
        // quality 90. Its size matches the canvas layout and the pixel read further down.
        Bitmap taken = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        taken.eraseColor(0xFF3366AA);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        taken.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // the photo that the technician uploaded, which the server keeps under its file name
        qms.store().putFile("bolts.jpg", jpeg.toByteArray());
        QmsPhotoApprovalActivity photos = openPhotoApproval();
        ImageView shown = photos.findViewById(R.id.photoView);
        // The screen loads the photo from the server asynchronously. A BitmapDrawable appears only
        // once the bytes are decoded, and the editor needs that image.
        AppTestSupport.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);

        AppTestSupport.clickText(photos, "Annotate");
        ShadowActivity.IntentForResult started = shadowOf(photos).getNextStartedActivityForResult();
        // Robolectric only records the started intent, so the editor activity is built from it by
        // hand.
        EditImageActivity editor = (EditImageActivity) AppTestSupport.create(started.intent);
        // The first child of the image container is the drawing surface. It is measured and laid
        // out at 64 x 48 by hand because no window layout pass runs here.
        View canvas = ((ViewGroup) editor.findViewById(R.id.imageContainer)).getChildAt(0);
        canvas.measure(View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        canvas.layout(0, 0, 64, 48);
        // One fixed down time is shared by both touch events, so they form a single gesture.
        long t = SystemClock.uptimeMillis();
        // the editor takes strokes once the photo from the server is shown
        AppTestSupport.waitFor(() -> {
            // Each poll draws the view into a scratch bitmap so it can render the loaded photo.
            // ACTION_DOWN at (4, 24) returns true only once the surface accepts strokes.
            canvas.draw(new android.graphics.Canvas(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
            return canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 4, 24, 0));
        });
        // The gesture ends at (60, 24), 20 ms later, giving a horizontal stroke along y = 24 from
        // x = 4 to x = 60. That stroke crosses the pixel (32, 24) checked below.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 24, 0));
        AppTestSupport.clickText(editor, "Save");
        AppTestSupport.waitFor(editor::isFinishing);
        // Hands the editor's result code and intent back to the photo screen, as the framework
        // would on finishing.
        shadowOf(photos).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        // The re-uploaded annotation is recognised by its new name prefix. Its path then leads to
        // the stored bytes.
        QmsFlow.waitLong(() -> QmsFlow.str(qms.store().first("qms_photos", "id_qms_photo", 401), "qms_photo_name").startsWith("edited_"));
        byte[] edited = qms.store().file(QmsFlow.str(qms.store().first("qms_photos", "id_qms_photo", 401), "path"));
        int stroke = BitmapFactory.decodeByteArray(edited, 0, edited.length).getPixel(32, 24);
        // The fill has red 0x33 (51) and blue 0xAA (170), so only a stroke pixel can pass red
        // above 200 and blue below 80. The uploaded file must therefore contain the drawing, not
        // just the photo.
        assertTrue(Color.red(stroke) > 200 && Color.blue(stroke) < 80);
    }

    @Test
    public void aCheckedPhotoIsDeletedWithARemark() {
        QmsApprovalActivity approval = openApproval();
        ((CheckBox) photo(approval).itemView.findViewById(R.id.selection)).setChecked(true);
        // Delete acts on the checked photos. It asks for confirmation, then for a remark.
        AppTestSupport.clickText(approval, "Delete");
        QmsFlow.confirm();
        QmsFlow.comment(approval, "Wrong site");

        QmsFlow.waitLong(() -> qms.store().first("qms_photos", "id_qms_photo", 401) == null);
        // The worker records the remark against the deleted photo's id in a separate table, after
        // removing the photo row itself.
        assertEquals("Wrong site", QmsFlow.str(qms.store().first("qms_photo_deletes", "id_qms_photo", 401), "remark"));
        assertNull(qms.store().first("qms_photos", "id_qms_photo", 401));
    }

    @Test
    public void aPhotoShownAgainIsNotShownChecked() {
        QmsApprovalActivity approval = openApproval();
        ((CheckBox) photo(approval).itemView.findViewById(R.id.selection)).setChecked(true);
        // Paging away and back rebinds the photo row.
        AppTestSupport.clickText(approval, "Next");
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(approval).contains("2 / 2"));
        AppTestSupport.clickText(approval, "Previous");
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(approval).contains("1 / 2"));

        // The selection must not survive the rebind, although the same photo is shown again.
        assertFalse(((CheckBox) photo(approval).itemView.findViewById(R.id.selection)).isChecked());
    }

    @Test
    public void theSelectedItemShowsOnlyItsOwnPhotos() {
        // A second photo, 402, on checklist data row 92, which belongs to the second item. Each
        // item then has exactly one photo.
        qms.store().seed("qms_photos", "[{\"id_qms_photo\":402,\"id_qms\":51,\"id_qms_checklist\":81,\"id_qms_checklist_data\":92,"
                + "\"id_project_location\":7001,\"qms_photo_name\":\"earth.jpg\",\"qms_photo_description\":\"Earth bar\","
                + "\"path\":\"qms/402/earth.jpg\",\"qms_photo_status\":0}]");
        QmsApprovalActivity approval = openApproval();
        List<List<Long>> shown = new ArrayList<>();
        // Reads the screen's private view model and records every photo list it emits as a list of
        // ids. A null data list is recorded as empty, so each emission still adds one entry.
        ReflectionHelpers.<QmsApprovalViewModel>getField(approval, "viewModel").getPhotosLiveData().observeForever(photos ->
                shown.add(photos.data == null ? new ArrayList<>() : photos.data.stream().map(Photo::getIdQmsPhoto).collect(Collectors.toList())));
        AppTestSupport.clickText(approval, "Next");
        // After "Next", the latest emission must be exactly [402], the second item's photo.
        AppTestSupport.waitFor(() -> shown.get(shown.size() - 1).equals(List.of(402L)));
        // From here on only the emissions caused by the delete are kept.
        shown.clear();

        // deleting the shown item's photo changes the stored photos of both items
        ((CheckBox) photo(approval).itemView.findViewById(R.id.selection)).setChecked(true);
        AppTestSupport.clickText(approval, "Delete");
        QmsFlow.confirm();
        QmsFlow.comment(approval, "Wrong site");
        QmsFlow.waitLong(() -> qms.store().first("qms_photos", "id_qms_photo", 402) == null);

        // The delete must cause at least one emission, otherwise the check below would pass
        // vacuously. None may include 401, which is still stored but belongs to the first item.
        assertFalse(shown.isEmpty());
        assertTrue(shown.stream().noneMatch(ids -> ids.contains(401L)));
    }
}
