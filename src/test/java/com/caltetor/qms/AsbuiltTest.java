/*
 * Walks the as-built screens starting from a checklist's sections. The toolbar action opens the
 * photo list, and the add button with the picker gives a new photo. The test then waits on the
 * backend's tables, first for the uploaded photo and then for the coordinate set named on the
 * drawing screen. The photo's server id, id_qms_asbuilt, links the list row, the drawing and the
 * saved coordinates.
 */
package com.caltetor.qms;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.qms.databinding.ItemAsbuiltPhotoBinding;
import com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivity;
import com.caltetor.qms.ui.asbuilt.AsbuiltFragment;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * As-built drawings: from a checklist's sections the toolbar opens its as-built photos; a new photo
 * is kept on the device and uploaded by the as-built sync, and a coordinate set added on its drawing
 * is saved on the server by the same sync.
 */
@RunWith(RobolectricTestRunner.class)
public class AsbuiltTest {

    public final AppTestSupport app = new AppTestSupport();

    @Rule
    public final RuleChain rules = RuleChain.outerRule(QmsFlow.inAppProcess()).around(app);

    private QmsFlow qms;

    @Before
    public void seed() {
        qms = new QmsFlow(app);
        qms.seed();
    }

    @Test
    public void aNewPhotoIsUploadedAndItsDrawingsCoordinatesAreSaved() throws IOException {
        MainActivity main = qms.openSections();
        QmsFlow.toolbarAction(main, com.ralrimex.gtacv3.R.id.action_asbuilt);
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof AsbuiltFragment);

        main.findViewById(R.id.fabAsbuiltAdd).performClick();
        QmsFlow.pickPhoto(main);
        // Upload runs in background sync, so waitLong polls the server's table, keyed by the
        // checklist, rather than the screen.
        QmsFlow.waitLong(() -> qms.store().first("qms_asbuilt_photos", "id_qms_checklist", QmsFlow.CHECKLIST) != null);
        JsonObject uploaded = qms.store().first("qms_asbuilt_photos", "id_qms_checklist", QmsFlow.CHECKLIST);
        // The uploaded photo is filed under the checklist's site, 7001.
        assertEquals(QmsFlow.SITE, QmsFlow.lng(uploaded, "id_project_location"));

        // the list now shows the server's photo, drawn from the device's copy
        AsbuiltFragment asbuilt = (AsbuiltFragment) app.currentFragment(main);
        RecyclerView list = asbuilt.getView().findViewById(R.id.recyclerView);
        // The test waits until the first row's item carries the server's id before tapping it, so
        // the drawing that opens is the one for the uploaded photo.
        QmsFlow.waitLong(() -> ((ItemAsbuiltPhotoBinding) DataBindingUtil.getBinding(QmsFlow.row(list, 0).itemView))
                .getItem().getIdQmsAsbuilt() == QmsFlow.lng(uploaded, "id_qms_asbuilt"));
        QmsFlow.row(list, 0).itemView.performClick();
        AsbuiltDrawingActivity drawing = app.startNext(AsbuiltDrawingActivity.class);
        drawing.findViewById(R.id.btnAdd).performClick();
        // The name typed here is the key used below to find the coordinate row on the server.
        QmsFlow.input(drawing, "North leg cable run");

        QmsFlow.waitLong(() -> qms.store().first("qms_asbuilt_coordinates", "qms_asbuilt_coordinate_name", "North leg cable run") != null);
        JsonObject coordinates = qms.store().first("qms_asbuilt_coordinates", "qms_asbuilt_coordinate_name", "North leg cable run");
        // The coordinate set is linked to the photo by the id the server gave the photo on upload.
        assertEquals(QmsFlow.lng(uploaded, "id_qms_asbuilt"), QmsFlow.lng(coordinates, "id_qms_asbuilt"));
    }
}
