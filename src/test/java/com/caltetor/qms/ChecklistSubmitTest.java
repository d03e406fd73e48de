/*
 * Exercises checklist submission from the checklist list through the submission form and the
 * server. The setup enables submission and marks the bolts item failed with a remark, so a punch
 * list row is expected. The tests select rows, press the toolbar submit and confirm. Started
 * activities are then built by hand from their intents, and their results are fed back to the
 * caller. One test calls the submission service's private work method directly on a worker thread,
 * to check the photo upload.
 */
package com.caltetor.qms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.common.select.ItemSelectionActivity;
import com.caltetor.data.di.DataModule;
import com.caltetor.data.local.NXODatabase;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.qms.services.QMSSubmitJobIntentService;
import com.caltetor.qms.ui.checklist.ChecklistFragment;
import com.caltetor.qms.ui.checklist.submission.ChecklistSubmissionFormActivity;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Checklist submission: a selected checklist is submitted from the toolbar; a checklist never
 * submitted first asks for the responsible person (from the server's approvers), then the
 * submission worker sends the checklist, and a failed item opens a punch list row on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChecklistSubmitTest {

    /**
     * Applied through the rule chain below, inside QmsFlow.inAppProcess(), not as its own rule.
     */
    public final AppTestSupport app = new AppTestSupport();

    @Rule
    public final RuleChain rules = RuleChain.outerRule(QmsFlow.inAppProcess()).around(app);

    private QmsFlow qms;

    @Before
    public void seed() {
        qms = new QmsFlow(app);
        qms.seed();
        app.customer.getAsJsonObject("settings").addProperty("qms_checklist_submission_enabled", true);
        // Result 2 marks the bolts item failed. A failed item needs a remark before it can be
        // submitted, which the second test removes.
        JsonObject failed = qms.detail(QmsFlow.ITEM_BOLTS);
        failed.addProperty("qms_item_data_result", 2);
        failed.addProperty("qms_item_data_description", "Two bolts loose");
    }

    @Test
    public void aSelectedChecklistIsSubmittedToTheChosenResponsiblePerson() {
        MainActivity main = qms.openChecklists();
        ChecklistFragment checklists = (ChecklistFragment) app.currentFragment(main);
        RecyclerView list = checklists.getView().findViewById(R.id.recyclerView);
        ((CheckBox) QmsFlow.row(list, 0).itemView.findViewById(R.id.checkbox)).performClick();

        QmsFlow.toolbarAction(main, com.ralrimex.gtacv3.R.id.action_submit);
        // Confirms the dialog that follows the toolbar submit.
        QmsFlow.confirm();

        // The list starts the form for a result, and the form is created by hand because
        // Robolectric does not launch it.
        Intent formIntent = nextForResult(main, ChecklistSubmissionFormActivity.class);
        ChecklistSubmissionFormActivity form = (ChecklistSubmissionFormActivity) AppTestSupport.create(formIntent);
        // The responsible person field opens a picker of the server's approvers, also for a
        // result.
        form.findViewById(R.id.responsiblePerson).performClick();
        Intent pickIntent = nextForResult(form, ItemSelectionActivity.class);
        Activity pick = AppTestSupport.create(pickIntent);
        // Picks the first approver. Its id, PT2002, is the one expected on the checklist below.
        QmsFlow.row(pick.findViewById(com.ralrimex.gtacv3.R.id.recyclerView), 0).itemView.performClick();
        // Delivers the picker's result to the form, as the framework would.
        shadowOf(form).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(form).contains("Rita Review"));

        // Submitting the form sets its result. Passing that result back to the list starts the
        // submission.
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        shadowOf(main).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // The submission runs in the background, so this waits until the server gives the
        // checklist a submitted timestamp.
        QmsFlow.waitLong(() -> !QmsFlow.str(qms.store().first("qms_checklists", "id_qms_checklist", QmsFlow.CHECKLIST), "qms_checklist_submitted").isEmpty());
        JsonObject checklist = qms.store().first("qms_checklists", "id_qms_checklist", QmsFlow.CHECKLIST);
        assertEquals("PT2002", QmsFlow.str(checklist, "qms_checklist_responsible"));
        // The failed bolts item opens exactly one punch list row on the server.
        assertEquals(1, qms.store().where("qms_punchlist", "id_qms_checklist_data", QmsFlow.ITEM_BOLTS).size());
        // the list reloads with the checklist's new status once the submission has finished
        QmsFlow.waitLong(() -> AppTestSupport.visibleText(main).contains("Submitted"));
    }

    @Test
    public void aFailedItemWithoutRemarksStopsTheSubmission() {
        // With the remark gone, the failed item no longer meets the remark rule.
        qms.detail(QmsFlow.ITEM_BOLTS).remove("qms_item_data_description");
        MainActivity main = qms.openChecklists();
        ChecklistFragment checklists = (ChecklistFragment) app.currentFragment(main);
        ((CheckBox) QmsFlow.row(checklists.getView().findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.checkbox)).performClick();

        QmsFlow.toolbarAction(main, com.ralrimex.gtacv3.R.id.action_submit);
        QmsFlow.confirm();

        // Waits for an AlertDialog that is showing and whose message says the item needs remarks.
        AppTestSupport.waitFor(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (!(dialog instanceof androidx.appcompat.app.AlertDialog) || !dialog.isShowing()) return false;
            android.widget.TextView message = dialog.findViewById(android.R.id.message);
            return message != null && message.getText().toString().contains("needs remarks");
        });
        // Drains every activity started for a result. None may be the submission form, so the
        // submission stopped before the form.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            assertTrue(started.intent.getComponent() == null
                    || !started.intent.getComponent().getClassName().equals(ChecklistSubmissionFormActivity.class.getName()));
        }
        // The server's checklist still has an empty submitted timestamp.
        assertTrue(QmsFlow.str(qms.store().first("qms_checklists", "id_qms_checklist", QmsFlow.CHECKLIST), "qms_checklist_submitted").isEmpty());
    }

    @Test
    public void anEmptyOptionalRemarkDoesNotStopALaterChecklistWithItsRemarks() {
        // A second audit whose failed items need no remarks (qms_required_failed_remarks is 0).
        qms.store().seed("qms", "[{\"id_qms\":52,\"id_project_location\":7001,\"qms_name\":\"Power audit\",\"qms_item_count\":1,"
                + "\"qms_score_type\":0,\"qms_required_failed_photo\":0,\"qms_required_failed_remarks\":0}]");
        qms.store().seed("qms_checklists", "[{\"id_qms_checklist\":80,\"qms_name\":\"Power audit\",\"id_qms\":52,\"id_project_location\":7001,"
                + "\"qms_checklist_created\":\"2024-03-01 08:00:00\"}]");
        // Its only item has result 2 but no remark, which this audit allows.
        qms.store().seed("qms_details", "[{\"id_qms_checklist_data\":95,\"id_qms_checklist\":80,\"id_qms\":52,\"id_qms_item\":105,"
                + "\"id_qms_template\":61,\"qms_item_ref\":\"1.1\",\"qms_item_description\":\"Breaker labelled\",\"qms_item_photo\":0,"
                + "\"qms_item_acknowleged\":0,\"qms_item_data_result\":2}]");
        MainActivity main = qms.openChecklists();
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Power audit"));
        // Both checklists are selected, so one submission covers both.
        RecyclerView list = ((ChecklistFragment) app.currentFragment(main)).getView().findViewById(R.id.recyclerView);
        ((CheckBox) QmsFlow.row(list, 0).itemView.findViewById(R.id.checkbox)).performClick();
        ((CheckBox) QmsFlow.row(list, 1).itemView.findViewById(R.id.checkbox)).performClick();

        QmsFlow.toolbarAction(main, com.ralrimex.gtacv3.R.id.action_submit);
        QmsFlow.confirm();

        // the checklist whose remarks are filled goes on to the submission form
        nextForResult(main, ChecklistSubmissionFormActivity.class);
    }

    @Test
    public void aPhotoTakenForTheChecklistIsUploadedByTheSubmissionService() throws Exception {
        // Passes through the app's screens to the checklist sections before the service is driven
        // directly.
        qms.openSections();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bolts.jpg");
        // Fails if the file already exists, so the photo points at a file this test created.
        assertTrue(file.createNewFile());
        PhotoUpdate photo = new PhotoUpdate();
        photo.setIdProjectLocation(QmsFlow.SITE);
        photo.setLocation(String.valueOf(QmsFlow.SITE));
        photo.setIdQmsChecklist(QmsFlow.CHECKLIST);
        photo.setIdQmsChecklistData(QmsFlow.ITEM_BOLTS);
        photo.setPath(file.getPath());
        // The service sends this UUID, and the assertion looks it up as unique_photo_id.
        photo.setPhotoUUID("bolts-1");
        NXODatabase db = DataModule.provideDatabase(RuntimeEnvironment.getApplication());
        // The DAO write runs on a pool thread, and get() blocks until it completes. The queued
        // photo is therefore stored before the service runs.
        CompletableFuture.runAsync(() -> db.qmsDao().savePhotoUpdate(photo)).get();
        db.close();

        // the work the service's job runs for a submission, on a worker thread
        QMSSubmitJobIntentService service = Robolectric.buildService(QMSSubmitJobIntentService.class).create().get();
        // Calls the service's private submit method by reflection with its exact parameter types,
        // on a worker thread as the job would. get() waits for it and rethrows any failure.
        CompletableFuture.runAsync(() -> ReflectionHelpers.callInstanceMethod(service, "handleActionSubmit",
                ClassParameter.from(List.class, Collections.singletonList(QmsFlow.CHECKLIST)),
                ClassParameter.from(long.class, QmsFlow.SITE), ClassParameter.from(String.class, "PT2002"),
                ClassParameter.from(int.class, 310), ClassParameter.from(int.class, AppTestSupport.CUSTOMER_ID),
                ClassParameter.from(String.class, ""))).get();

        // Exactly one server photo row carries the queued UUID, so the photo was uploaded once.
        assertEquals(1, qms.store().where("qms_photos", "unique_photo_id", "bolts-1").size());
    }

    /** The next activity of this type the screen started for a result. */
    static Intent nextForResult(Activity host, Class<? extends Activity> type) {
        // Each poll takes the next recorded start-for-result intent. Intents of other activity
        // types are consumed and dropped, so a later call cannot see them.
        ShadowActivity shadow = shadowOf(host);
        // A one-element array lets the polling lambda hand the intent out, since a lambda cannot
        // assign a local.
        Intent[] found = new Intent[1];
        AppTestSupport.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().equals(type.getName())) {
                found[0] = next.intent;
            }
            // Polling ends once a matching intent is found, or when waitFor gives up.
            return found[0] != null;
        });
        return found[0];
    }
}
