package com.ralrimex.form;

import static com.ralrimex.form.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Form sync from MainActivity: when the network is back, the main screen offers to sync the form
 * submissions saved offline, and FormSyncWorker uploads them.
 */
@RunWith(RobolectricTestRunner.class)
public class FormSyncTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void whenTheNetworkIsBackTheMainScreenSyncsTheSubmissionsSavedOffline() throws Exception {
        // MainActivity listens to the network once it may read its state
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // The form data is fetched by WorkManager work, which needs the app's process and a
        // validated network, so the device goes online before anything is opened.
        deviceOnline();
        seedSite(app.store(), 7001, "SYD-0042", "Harbour tower");
        seedFormPermission(app.store());
        seedForm(app.store(), 5, "Site audit", "");
        seedField(app.store(), 5, 31, "text", "remarks", "Remarks", 1, "");
        MainActivity main = openFormList(app);
        openForm(app, main, "Site audit");

        // The network drops only after the form is open, so the form loaded online and only the
        // submit below happens offline.
        network(false);
        type(main, "Remarks", "Filled in the tunnel");
        submit(main);
        // the submission waits on the device; its own upload (FormSingleSyncWorker) is taken off,
        // so the main screen's sync is what uploads it
        WorkManager.getInstance(main).cancelAllWorkByTag("FORM_SINGLE_SYNC").getResult().get();
        // Nothing has reached the server yet. Only the main screen's sync, started below, can fill
        // this table.
        assertTrue(app.store().table("form_submissions_received").isEmpty());

        // Taken while the network is still down, so nextAlert waits for the sync offer and cannot
        // return the submit's confirm dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        network(true);
        AlertDialog offer = nextAlert(before);
        assertEquals("There are offline form submission data available to sync. Do you want to sync?", message(offer));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the FORM_SYNC work that the positive answer queued. The wait fails after 10 s
        // if no work of that tag was ever queued.
        finishedWork("FORM_SYNC");

        assertEquals(1, app.store().table("form_submissions_received").size());
        JsonObject received = app.store().table("form_submissions_received").get(0);
        assertEquals(1, received.get("is_submitted").getAsInt());
        assertEquals("Filled in the tunnel", received.getAsJsonObject("data").get("remarks").getAsString());
    }
}
