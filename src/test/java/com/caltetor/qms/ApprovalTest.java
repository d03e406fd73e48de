package com.caltetor.qms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.qms.ui.approval.QmsApprovalActivity;
import com.caltetor.qms.ui.approval.photos.QmsPhotoApprovalActivity;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reviewer approval of a submitted checklist: the checklist's approval button opens the approval of
 * its items, an item is approved on the server with the reviewer's remark, and an item's photo is
 * approved on the photo approval screen or deleted (with a remark) by the photo delete worker.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {

    public final AppTestSupport app = new AppTestSupport();

    @Rule
    public final RuleChain rules = RuleChain.outerRule(QmsFlow.inAppProcess()).around(app);

    private QmsFlow qms;

    @Before
    public void seed() {
        qms = new QmsFlow(app);
        qms.seed();
        app.customer.getAsJsonObject("settings").addProperty("qms_photo_delete_enabled", true);
        qms.store().first("qms_checklists", "id_qms_checklist", QmsFlow.CHECKLIST)
                .addProperty("qms_checklist_submitted", "2024-03-02 10:00:00");
        qms.store().seed("qms_photos", "[{\"id_qms_photo\":401,\"id_qms\":51,\"id_qms_checklist\":81,\"id_qms_checklist_data\":91,"
                + "\"id_project_location\":7001,\"qms_photo_name\":\"bolts.jpg\",\"qms_photo_description\":\"North leg\","
                + "\"path\":\"qms/401/bolts.jpg\",\"qms_photo_status\":0}]");
    }

    private QmsApprovalActivity openApproval() {
        MainActivity main = qms.openChecklists();
        AppTestSupport.clickText(main, "Approval");
        QmsApprovalActivity approval = app.startNext(QmsApprovalActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(approval).contains("1 / 2"));
        return approval;
    }

    private RecyclerView.ViewHolder photo(QmsApprovalActivity approval) {
        return QmsFlow.row(approval.findViewById(R.id.recyclerView), 0);
    }

    @Test
    public void anItemIsApprovedWithTheReviewersRemark() {
        QmsApprovalActivity approval = openApproval();

        AppTestSupport.clickText(approval, "Approve");
        QmsFlow.comment(approval, "Torque checked");

        QmsFlow.waitLong(() -> QmsFlow.str(qms.detail(QmsFlow.ITEM_BOLTS), "qms_item_data_result").equals("1"));
        assertEquals("Torque checked", QmsFlow.str(qms.detail(QmsFlow.ITEM_BOLTS), "qms_item_data_description"));
        assertEquals("0", QmsFlow.str(qms.detail(QmsFlow.ITEM_EARTH), "qms_item_data_result"));
    }

    @Test
    public void aPhotoIsApprovedOnThePhotoApprovalScreen() {
        QmsApprovalActivity approval = openApproval();
        photo(approval).itemView.findViewById(R.id.photo).performClick();
        QmsPhotoApprovalActivity photos = app.startNext(QmsPhotoApprovalActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(photos).contains("North leg"));

        AppTestSupport.clickText(photos, "Approve");
        QmsFlow.comment(photos, "Clear photo");

        QmsFlow.waitLong(() -> QmsFlow.str(qms.store().first("qms_photos", "id_qms_photo", 401), "qms_photo_status").equals("1"));
    }

    @Test
    public void aCheckedPhotoIsDeletedWithARemark() {
        QmsApprovalActivity approval = openApproval();
        ((CheckBox) photo(approval).itemView.findViewById(R.id.selection)).setChecked(true);
        AppTestSupport.clickText(approval, "Delete");
        QmsFlow.confirm();
        QmsFlow.comment(approval, "Wrong site");

        QmsFlow.waitLong(() -> qms.store().first("qms_photos", "id_qms_photo", 401) == null);
        assertEquals("Wrong site", QmsFlow.str(qms.store().first("qms_photo_deletes", "id_qms_photo", 401), "remark"));
        assertNull(qms.store().first("qms_photos", "id_qms_photo", 401));
    }
}
