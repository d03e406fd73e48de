/*
 * Checks two sync paths for form data saved on the device. The first test submits while offline
 * and cancels the per-submission upload. It then turns the network back on, so that the main
 * screen's sync offer, once accepted, uploads the submission through the FORM_SYNC work.
 * draftSyncJobEnds() opens a form so that a draft is stored, runs the job service's onHandleWork
 * on a plain thread, and reports whether the session's sync flag was cleared. The two tests that
 * use it make the backend's submit route either drop the connection or answer with a list value.
 */
package com.ralrimex.form;

import static com.ralrimex.form.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkManager;

import backend.Backend;

import com.caltetor.data.session.SessionManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrimex.form.services.FormSyncJobIntentService;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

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
        deviceOnline();
        seedSite(app.store(), 7001, "SYD-0042", "Harbour tower");
        seedFormPermission(app.store());
        seedForm(app.store(), 5, "Site audit", "");
        seedField(app.store(), 5, 31, "text", "remarks", "Remarks", 1, "");
        MainActivity main = openFormList(app);
        openForm(app, main, "Site audit");

        // Going offline before submit keeps the submission on the device.
        network(false);
        type(main, "Remarks", "Filled in the tunnel");
        submit(main);
        // the submission waits on the device; its own upload (FormSingleSyncWorker) is taken off,
        // so the main screen's sync is what uploads it
        WorkManager.getInstance(main).cancelAllWorkByTag("FORM_SINGLE_SYNC").getResult().get();
        // Nothing has reached the server yet.
        assertTrue(app.store().table("form_submissions_received").isEmpty());

        // The dialog shown before reconnecting is kept, so nextAlert picks only the one the
        // reconnect raises.
        Dialog before = ShadowDialog.getLatestDialog();
        network(true);
        AlertDialog offer = nextAlert(before);
        assertEquals("There are offline form submission data available to sync. Do you want to sync?", message(offer));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Blocks until the FORM_SYNC work has run.
        finishedWork("FORM_SYNC");

        assertEquals(1, app.store().table("form_submissions_received").size());
        JsonObject received = app.store().table("form_submissions_received").get(0);
        assertEquals(1, received.get("is_submitted").getAsInt());
        assertEquals("Filled in the tunnel", received.getAsJsonObject("data").get("remarks").getAsString());
    }

    /**
     * The form's draft (saved as soon as the form opens) synced by FormSyncJobIntentService, as
     * JobIntentService runs it: on a worker thread without a looper. True when the job got to its
     * end (the sync flag is cleared there).
     */
    private boolean draftSyncJobEnds() throws Exception {
        deviceOnline();
        seedSite(app.store(), 7001, "SYD-0042", "Harbour tower");
        seedForm(app.store(), 5, "Site audit", "");
        seedField(app.store(), 5, 31, "text", "remarks", "Remarks", 1, "");
        MainActivity main = openFormList(app);
        openForm(app, main, "Site audit");
        type(main, "Remarks", "Rust on the north leg");
        // Waits for the fragment's disk work, so the draft is stored before the job reads it.
        diskIdle(app.currentFragment(main));

        // Robolectric creates the service, but onHandleWork is called by reflection on a new
        // thread with no looper.
        FormSyncJobIntentService job = Robolectric.buildService(FormSyncJobIntentService.class).create().get();
        Thread worker = new Thread(() -> ReflectionHelpers.callInstanceMethod(job, "onHandleWork",
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent("com.ralrimex.gtacv3.services.form.action.SYNC"))));
        worker.start();
        // Waits at most 60 seconds; a job that never ends leaves the flag set, and the helper
        // returns false instead of blocking.
        worker.join(60000);
        return !SessionManager.getInstance().isSyncProgress();
    }

    @Test
    public void theSyncJobEndsWhenTheNetworkFailsOnEverySubmitAttempt() throws Exception {
        // Every submit connection is dropped at its start, so each attempt fails at the network.
        app.backend().route("projectone/form/submit", c -> new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        assertTrue(draftSyncJobEnds());
    }

    @Test
    public void theSyncJobEndsWhenTheServersDraftHoldsAListOfValues() throws Exception {
        // The draft reply has legs as a JSON array next to plain string and number values.
        app.backend().route("projectone/form/submit", c -> {
            JsonObject draft = new JsonObject();
            draft.addProperty("id_form_data", "900");
            draft.addProperty("id_form_data_text", "Site audit - Draft");
            draft.addProperty("is_submitted", 0);
            draft.addProperty("remarks", "Rust on the north leg");
            JsonArray legs = new JsonArray();
            legs.add("north");
            legs.add("east");
            draft.add("legs", legs);
            return Backend.ok(draft);
        });
        assertTrue(draftSyncJobEnds());
    }
}
