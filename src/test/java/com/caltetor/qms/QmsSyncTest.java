/*
 * Checks that QMS work done offline reaches the server later, against the in-process server store.
 * One test acknowledges an item with the network off and then runs the toolbar sync. Another
 * clears a punch list item with a remedy. A third queues an acknowledgement and a photo in the
 * database and runs the sync service directly. Each test waits on the server rows or the local
 * queue, not on the screen.
 */
package com.caltetor.qms;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.data.di.DataModule;
import com.caltetor.data.local.NXODatabase;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.qms.services.SyncService;
import com.caltetor.qms.ui.qmsitem.QMSItemFragment;
import com.caltetor.qms.ui.qmssection.QMSSectionFragment;
import com.caltetor.qms.ui.qmssubmit.QMSSubmitFragment;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;

/**
 * Work done offline and sent later: an item acknowledged without a network is sent by the QMS sync
 * from the toolbar once the device is back online; and a punch list item's remedy is cleared on the
 * server by the single-item sync.
 */
@RunWith(RobolectricTestRunner.class)
public class QmsSyncTest {

    /**
     * The rule chain below applies this inside QmsFlow.inAppProcess().
     */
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
    public void anAcknowledgementMadeOfflineIsSentByTheToolbarSync() {
        MainActivity main = qms.openItems();
        QMSItemFragment items = (QMSItemFragment) app.currentFragment(main);
        RecyclerView list = items.getView().findViewById(R.id.recyclerView);

        // With the network off, the acknowledgement stays local, so the server still shows "0"
        // after the idle.
        QmsFlow.network(false);
        QmsFlow.row(list, 0).itemView.findViewById(R.id.checkbox).performClick();
        AppTestSupport.idle();
        assertEquals("0", QmsFlow.str(qms.detail(QmsFlow.ITEM_BOLTS), "qms_item_acknowleged"));

        QmsFlow.network(true);
        // The toolbar sync asks for confirmation before sending queued work.
        QmsFlow.toolbarAction(main, com.ralrimex.gtacv3.R.id.action_sync);
        QmsFlow.confirm();

        QmsFlow.waitLong(() -> QmsFlow.str(qms.detail(QmsFlow.ITEM_BOLTS), "qms_item_acknowleged").equals("1"));
    }

    @Test
    public void aPunchListRemedyClearsThePunchListItemOnTheServer() {
        // Result 2 makes the bolts item a failed one. With the submitted timestamp and the punch
        // list row 71 (status 0) on checklist data 91, it becomes an open punch list item.
        qms.detail(QmsFlow.ITEM_BOLTS).addProperty("qms_item_data_result", 2);
        qms.store().first("qms_checklists", "id_qms_checklist", QmsFlow.CHECKLIST)
                .addProperty("qms_checklist_submitted", "2024-03-02 10:00:00");
        qms.store().seed("qms_punchlist", "[{\"id_qms_punchlist\":71,\"id_qms\":51,\"id_qms_checklist\":81,"
                + "\"id_qms_checklist_data\":91,\"id_project_location\":7001,\"qms_item_ref\":\"1.1\","
                + "\"qms_item_description\":\"Bolts tightened\",\"qms_punchlist_status\":0}]");
        MainActivity main = qms.openChecklists();
        AppTestSupport.clickText(main, "Tower audit");
        // Opening the checklist shows its sections. The wait also requires the text "Idle" before
        // the punch list item is clicked.
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof QMSSectionFragment
                && AppTestSupport.visibleText(main).contains("Idle"));

        AppTestSupport.clickText(main, "Bolts tightened");
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof QMSSubmitFragment);
        ((EditText) main.findViewById(R.id.response)).setText("Bolts replaced and torqued");
        QmsFlow.toolbarAction(main, com.ralrimex.gtacv3.R.id.action_submit);

        // Status 1 means the punch list item is cleared, and the remedy is stored as its
        // description.
        QmsFlow.waitLong(() -> QmsFlow.str(qms.store().first("qms_punchlist", "id_qms_punchlist", 71), "qms_punchlist_status").equals("1"));
        assertEquals("Bolts replaced and torqued",
                QmsFlow.str(qms.store().first("qms_punchlist", "id_qms_punchlist", 71), "qms_item_data_description"));
    }

    @Test
    public void aPhotoTheSyncServiceDidNotSendStaysQueued() throws Exception {
        // Signs in directly, without opening any screen.
        app.signIn();
        // A queued acknowledgement for the bolts item.
        QMSAutoCheckEntity ack = new QMSAutoCheckEntity();
        ack.setIdQmsChecklist(QmsFlow.CHECKLIST);
        ack.setIdQmsChecklistData(QmsFlow.ITEM_BOLTS);
        ack.setQmsItemAcknowleged(1);
        // A queued photo for the earth item. Its path names a file this test never creates.
        PhotoUpdate photo = new PhotoUpdate();
        photo.setIdProjectLocation(QmsFlow.SITE);
        photo.setIdQmsChecklist(QmsFlow.CHECKLIST);
        photo.setIdQmsChecklistData(QmsFlow.ITEM_EARTH);
        photo.setPath("earthing.jpg");
        NXODatabase db = DataModule.provideDatabase(RuntimeEnvironment.getApplication());
        // Both rows are written on a pool thread, and get() blocks until they are stored.
        CompletableFuture.runAsync(() -> {
            db.qmsDao().saveAutocheck(ack);
            db.qmsDao().savePhotoUpdate(photo);
        }).get();

        // only the acknowledgement goes out, as the queue holds no checklist update
        QmsFlow.network(true);
        // Starts the QMS sync, then runs the started service in the test.
        SyncService.startActionSyncQMS(RuntimeEnvironment.getApplication());
        AppTestSupport.runStartedServices();
        // The acknowledgement queue is read on a pool thread each poll. Its emptying means the
        // sync has processed it.
        AppTestSupport.waitFor(() -> CompletableFuture.supplyAsync(() -> db.qmsDao().getAutocheck()).join().isEmpty());

        assertEquals("1", QmsFlow.str(qms.detail(QmsFlow.ITEM_BOLTS), "qms_item_acknowleged"));
        // The photo update is still queued, one row, because nothing sent it.
        assertEquals(1, CompletableFuture.supplyAsync(() -> db.qmsDao().getPhotoUpdates()).get().size());
        db.close();
    }
}
