/*
 * Tests the workflow-item actions of a ticket that open screens of their own, each reached the way
 * the app reaches it: by tapping a button in the item's row of the Workflow tab, or by calling a
 * `WorkflowFragment` callback on the listed item when the row has no button. Each test seeds
 * ticket 501's items, team and related tables into the store, opens the ticket, follows the
 * started activity with `startNext` and fills it in. It then asserts on the rows the app wrote,
 * such as submissions, signatures, flights, comments and updated item status values. The helpers
 * share one path: `listed` and `itemRow` wait until the Workflow list holds the item, `tapInRow`
 * taps a button in that row, `itemAction` finds the fragment and runs the callback, and
 * `saveAndConfirm` answers the save prompt.
 */
package com.ralrimex.taskone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.taskone.ui.details.SectionsPagerAdapter;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;
import com.ralrimex.taskone.ui.questionnaire.QuestionnaireRespondersActivity;
import com.ralrimex.taskone.ui.questionnaire.QuestionnaireResultActivity;
import com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivity;
import com.ralrimex.taskone.ui.workflow.CreateFlightActivity;
import com.ralrimex.taskone.ui.workflow.CreateProjectActivity;
import com.ralrimex.taskone.ui.workflow.DepartmentsActivity;
import com.ralrimex.taskone.ui.workflow.FlightFilesActivity;
import com.ralrimex.taskone.ui.workflow.RecordActivity;
import com.ralrimex.taskone.ui.workflow.RustAnalysisActivity;
import com.ralrimex.taskone.ui.workflow.SubWorkflowActivity;
import com.ralrimex.taskone.ui.workflow.UploadCompletionActivity;
import com.ralrimex.taskone.ui.workflow.WorkflowFragment;
import com.ralrimex.taskone.ui.workflow.analysis.AnalysisResultActivity;
import com.ralrimex.taskone.ui.workflow.checklist.TicketChecklistActivity;
import com.ralrimex.taskone.ui.workflow.checklist.TicketChecklistFormFieldListAdapter;
import com.ralrimex.taskone.ui.workflow.signature.SignatureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The actions of a ticket's workflow items that open a screen of their own (checklist, signature,
 * sub-workflow, departments, drone steps, project, audio, safety-check results, mass ack) and the
 * as-built drawing, each started from the Workflow tab (or As-built tab) as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkflowActionsTest {

    public final AppTestSupport app = new AppTestSupport();
    /**
     * `RuleChain` makes the in-app-process rule the outer one, so it is set up before the app
     * support rule and torn down after it.
     */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(TaskOneTests.inAppProcess()).around(app);

    /** A workflow item of ticket 501 with the signed-in user on its team (who may submit the ticket's items). */
    private JsonObject seedItem(int id, String name, int type, int status, String statusValue) {
        // Grants the signed-in user submit rights on the ticket's customer, without which the item
        // rows may not offer their actions.
        app.store().seed("ticket_access", "[{\"id_customer\":21,\"PTID\":\"PT1001\",\"submit\":1}]");
        // The catalogue item id is derived as id plus 100 and the order equals the id, so item
        // 9001 gets `id_workflow_item` 9101 and sorts before 9002.
        JsonObject item = JsonParser.parseString("{\"id_ticket_workflow_item\":" + id + ",\"id_ticket\":501,\"id_workflow\":1,"
                + "\"workflow_name\":\"Install\",\"id_workflow_item\":" + (id + 100) + ",\"workflow_item_name\":\"" + name + "\","
                + "\"workflow_item_type\":" + type + ",\"item_order\":" + id + ",\"ticket_workflow_item_status\":" + status + "}").getAsJsonObject();
        // The status value is added only when given, so items seeded with null have no such key.
        if (statusValue != null) item.addProperty("ticket_workflow_item_status_value", statusValue);
        app.store().insert("workflow_items", item);
        // The team row reuses the item id as its own id, keeping one team entry per seeded item.
        app.store().insert("workflow_item_teams", JsonParser.parseString("{\"id_ticket_workflow_item_team\":" + id
                + ",\"id_ticket_workflow_item\":" + id + ",\"id_ticket\":501,\"PTID\":\"PT1001\",\"fullname\":\"Tess Field\"}").getAsJsonObject());
        return item;
    }

    /** The row of the named item in the workflow list of the activity, laid out on a phone-sized screen. */
    private static View itemRow(Activity activity, String name) {
        // Single-element array so the polling lambda can hand the found row back out; lambdas may
        // only capture effectively final locals.
        View[] row = new View[1];
        AppTestSupport.waitFor(() -> {
            ExpandableListView list = activity.findViewById(R.id.workflowListView);
            // A list view creates child rows only when it is measured and laid out, so the list is
            // laid out at an exact 1080 by 1920 on every poll.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                View child = list.getChildAt(i);
                // Only children that contain the ack button count, so views that merely show the
                // same text without that button are skipped.
                if (child.findViewById(R.id.btnAck) != null && shows(child, name)) row[0] = child;
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static View itemRow(TicketDetailsActivity details, String name) {
        // The list lives on the Workflow page, so that tab is shown before the rows are searched.
        TicketDetailsTest.showTab(details, SectionsPagerAdapter.PAGE_WORKFLOW);
        return itemRow((Activity) details, name);
    }

    /** Taps the button of the named item's row once the row shows it; returns the row. */
    private static View tapInRow(TicketDetailsActivity details, String name, int button) {
        View[] row = new View[1];
        // The row is looked up again on each poll because rows are rebuilt as data arrives, and a
        // button can exist while still hidden.
        AppTestSupport.waitFor(() -> (row[0] = itemRow(details, name)).findViewById(button).isShown());
        // Taps through the list view as root rather than calling `performClick`, so the click
        // reaches the button the way a touch would.
        TaskOneTests.tap(details.findViewById(R.id.workflowListView), row[0].findViewById(button));
        return row[0];
    }

    private static boolean shows(View v, String text) {
        // `contentEquals` compares the text as a `CharSequence`, so styled or spanned text still
        // matches the plain name; the search is depth-first over every descendant.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Runs a WorkflowItemCallback action of the Workflow tab on the named item as its list holds it
     * (the drone and project steps have their callback but no button of their own in the row).
     */
    private static void itemAction(TicketDetailsActivity details, String name, ItemAction action) {
        // The callback receives the entity exactly as the adapter holds it, including any access
        // flags set on it after loading.
        WorkflowItemEntity item = listed(details, name);
        action.run(find(details.getSupportFragmentManager()), item);
        AppTestSupport.idle();
    }

    /** The named item once the Workflow tab lists it. */
    private static WorkflowItemEntity listed(TicketDetailsActivity details, String name) {
        TicketDetailsTest.showTab(details, SectionsPagerAdapter.PAGE_WORKFLOW);
        WorkflowItemEntity[] found = new WorkflowItemEntity[1];
        AppTestSupport.waitFor(() -> {
            ExpandableListAdapter adapter = ((ExpandableListView) details.findViewById(R.id.workflowListView)).getExpandableListAdapter();
            // The adapter is null until the tab has data, so the null check keeps polling; if two
            // items share a name, the last one found wins.
            for (int g = 0; adapter != null && g < adapter.getGroupCount(); g++) {
                for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                    WorkflowItemEntity item = (WorkflowItemEntity) adapter.getChild(g, c);
                    if (name.equals(item.getWorkflowItemName())) found[0] = item;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    interface ItemAction {
        void run(WorkflowFragment fragment, WorkflowItemEntity item);
    }

    /**
     * Depth-first search through the manager's fragments and their child managers, because the
     * Workflow tab sits inside the details pager.
     */
    private static WorkflowFragment find(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof WorkflowFragment) return (WorkflowFragment) f;
            // `getChildFragmentManager` throws on a fragment that is not attached, so only added
            // fragments are searched further.
            WorkflowFragment child = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Sets the text directly, with no focus change or key events, which is enough for screens that
     * read their inputs when saving.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the toolbar's menu item and answers the confirmation with yes. */
    private static void saveAndConfirm(Activity activity, int menuItem) {
        // `clickMenuItem` returns false when no handler took the item, so a missing or disabled
        // save item fails the test at this point.
        assertTrue(shadowOf(activity).clickMenuItem(menuItem));
        AppTestSupport.idle();
        TaskOneTests.confirm();
    }

    /**
     * Re-reads the item from the store each time, so the assertions see status changes written
     * after seeding.
     */
    private JsonObject item(int id) {
        return app.store().first("workflow_items", "id_ticket_workflow_item", id);
    }

    // ------------------------------------------------------------------ checklist, signature

    @Test
    public void aChecklistIsFilledAndItsValuesSubmitted() {
        // A checklist item with one free-text field (detail 41) tied to item 9001.
        seedItem(9001, "Cable checklist", 22, 1, null);
        app.store().seed("checklists", "[{\"id_workflow_item_checklist\":41,\"id_ticket_workflow_item\":9001,"
                + "\"checklist_item\":\"Cable length (m)\",\"checklist_detail_type\":\"text\"}]");
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        View row = tapInRow(details, "Cable checklist", R.id.btnChecklist);
        // For this item the row offers the checklist but neither the close nor the signature
        // button.
        assertFalse(row.findViewById(R.id.btnClose).isShown() || row.findViewById(R.id.btnSignature).isShown());
        TicketChecklistActivity checklist = app.startNext(TicketChecklistActivity.class);

        RecyclerView list = checklist.findViewById(R.id.recyclerView);
        EditText field = TaskOneTests.row(list, 0).findViewById(R.id.field);
        // Focus is taken before and released after `setText`, so the answer reaches the form
        // whether it is recorded on text change or when focus leaves.
        field.requestFocus();
        field.setText("120");
        field.clearFocus();
        saveAndConfirm(checklist, R.id.action_submit);
        // Submission runs as background work, so the test waits for that work until the submission
        // row appears.
        TaskOneTests.waitForWork(() -> !app.store().table("checklist_submissions").isEmpty());
        JsonObject submitted = app.store().table("checklist_submissions").get(0);
        assertEquals(41, submitted.get("id_workflow_item_checklist").getAsInt());
        // The typed text is stored as the detail's answer, against checklist detail 41.
        assertEquals("120", submitted.get("ticket_workflow_item_checklist_detail").getAsString());
    }

    @Test
    public void aChecklistAnswerPickedWhileTheScreenIsRecreatedIsKept() {
        seedItem(9001, "Cable checklist", 22, 1, null);
        // The seeded answer choices give the field a select button that opens a picker activity
        // for a result.
        app.store().seed("checklists", "[{\"id_workflow_item_checklist\":41,\"id_ticket_workflow_item\":9001,"
                + "\"checklist_item\":\"Cable length (m)\",\"checklist_detail_type\":\"text\",\"checklist_answer\":\"Pass,Fail\"}]");
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        tapInRow(details, "Cable checklist", R.id.btnChecklist);
        TicketChecklistActivity checklist = app.startNext(TicketChecklistActivity.class);
        TaskOneTests.row(checklist.findViewById(R.id.recyclerView), 0).findViewById(R.id.fieldExtraSelect).performClick();
        // Robolectric records the started intent without running it, so the picker is created from
        // that intent and its request code kept for later.
        ShadowActivity.IntentForResult started = shadowOf(checklist).getNextStartedActivityForResult();
        Activity picker = AppTestSupport.create(started.intent);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(picker).contains("Pass"));
        AppTestSupport.clickText(picker, "Pass");
        AppTestSupport.waitFor(picker::isFinishing);

        // the device is rotated while the picker is open
        checklist.recreate();
        AppTestSupport.idle();
        TicketChecklistActivity again = AppTestSupport.current(TicketChecklistActivity.class);
        // Delivers the picker's result with the request code of the old instance, as the system
        // would after recreation.
        again.onActivityResult(started.requestCode, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        RecyclerView list = again.findViewById(R.id.recyclerView);
        // The recreated screen reloads its items, so the test waits until the first field holds
        // "Pass" in the adapter's data.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0
                && "Pass".equals(((TicketChecklistFormFieldListAdapter) list.getAdapter()).getItems().get(0).getAnswerValue()));
    }

    @Test
    public void aSignatureIsDrawnAndSentForTheItem() {
        seedItem(9001, "Customer signature", 20, 1, null);
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        tapInRow(details, "Customer signature", R.id.btnSignature);
        SignatureActivity signature = app.startNext(SignatureActivity.class);

        View root = signature.getWindow().getDecorView();
        // The pad needs a real size to record touches, so the window is measured and laid out
        // before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View pad = signature.findViewById(R.id.signaturePad);
        long t = SystemClock.uptimeMillis();
        // One stroke from (100, 100) through (300, 200) to (400, 260): down, move and up events 20
        // ms apart, sharing the same down time.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 200, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 400, 260, 0));
        TaskOneTests.tap(root, signature.findViewById(R.id.btnDone));

        TaskOneTests.waitForWork(() -> !app.store().table("signatures").isEmpty());
        // The signature is stored as a PNG data URL, and the item's status value then names the
        // signature.
        assertTrue(app.store().table("signatures").get(0).get("signature").getAsString().startsWith("data:image/png;base64,"));
        assertTrue(item(9001).get("ticket_workflow_item_status_value").getAsString().contains("signature-"));
    }

    // ------------------------------------------------------------------ sub-workflow, departments, mass ack

    @Test
    public void anItemsSubWorkflowAndDepartmentsOpenFromItsRow() {
        // the app shows an item's sub-workflow once the item is closed
        seedItem(9001, "Install tower", 1, 10, null);
        // The second item names the first as its parent, so it belongs to the sub-workflow rather
        // than the main list.
        seedItem(9002, "Torque bolts", 1, 0, null).addProperty("ticket_workflow_item_parent", 9001);
        app.store().seed("workflow_item_departments", "[{\"id_ticket_workflow_item_department\":5,\"id_ticket_workflow_item\":9001,"
                + "\"id_ticket\":501,\"id_department\":3,\"department_name\":\"Rigging crew\"}]");
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        tapInRow(details, "Install tower", R.id.btnSubWorkflow);
        // The child item must not appear in the ticket's own list, only on the sub-workflow
        // screen.
        assertTrue(AppTestSupport.visibleText(details).indexOf("Torque bolts") < 0);

        SubWorkflowActivity sub = app.startNext(SubWorkflowActivity.class);
        // `itemRow` works on any activity with the workflow list, here the sub-workflow screen.
        itemRow(sub, "Torque bolts");

        // The departments button sits in the same row, and the screen it opens lists the seeded
        // department of item 9001.
        tapInRow(details, "Install tower", R.id.departments);
        DepartmentsActivity departments = app.startNext(DepartmentsActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(departments).contains("Rigging crew"));
    }

    @Test
    public void acknowledgeAllAcknowledgesEveryOpenItemInOneRequest() {
        seedItem(9001, "Check power", 1, 0, null);
        seedItem(9002, "Check fibre", 1, 0, null);
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        // the list may show the items before the ticket's access rights reach them
        AppTestSupport.waitFor(() -> listed(details, "Check power").isHasAccess() && listed(details, "Check fibre").isHasAccess());
        assertTrue(shadowOf(details).clickMenuItem(R.id.action_ack_all));
        TaskOneTests.confirm();
        // One request must acknowledge both open items, so the test waits until each row has an
        // acknowledger.
        AppTestSupport.waitFor(() -> item(9001).has("ticket_workflow_item_acknowledged_by") && item(9002).has("ticket_workflow_item_acknowledged_by"));
        assertEquals("PT1001", item(9002).get("ticket_workflow_item_acknowledged_by").getAsString());
    }

    // ------------------------------------------------------------------ drone inspection steps, project

    private void seedDroneSteps() {
        // Seeds one item for each drone step, 9101 to 9106 with types 11 to 16; the completed
        // steps carry JSON status values that later steps read, such as the project id used for a
        // flight.
        seedItem(9101, "Create project", 11, 2, "{\"project_id\":\"P-77\",\"project_name\":\"Tower 7\"}");
        seedItem(9102, "Create flight", 12, 1, null);
        seedItem(9103, "Flight files", 13, 2, "{\"files\":[{\"file_name\":\"DJI_0001.JPG\",\"file_path\":\"f=dji1.jpg\"}]}");
        seedItem(9104, "Upload completion", 14, 1, null);
        seedItem(9105, "Rust analysis", 15, 1, null);
        seedItem(9106, "Analysis result", 16, 2, "{\"location_name\":\"Tower 7\",\"project_name\":\"Tower 7\",\"flight_name\":\"North face\","
                + "\"level5\":\"2\",\"level5percent\":\"16\",\"level4\":\"4\",\"level4percent\":\"33\",\"level3\":\"6\",\"level3percent\":\"50\",\"total_detections\":\"12\"}");
    }

    @Test
    public void aDroneFlightIsCreatedForTheProjectAndItsFilesListed() {
        seedDroneSteps();
        app.store().seed("drone_types", "[{\"id_drone_type\":1,\"drone_type_name\":\"Mavic 3\"}]");
        TicketDetailsActivity details = TaskOneTests.openTicket(app);

        // Method references match `ItemAction`'s (fragment, item) shape, so each callback runs on
        // the listed item.
        itemAction(details, "Create flight", WorkflowFragment::onCreateWfItemFlight);
        CreateFlightActivity flight = app.startNext(CreateFlightActivity.class);
        type(flight, R.id.inputFlightName, "North face");
        type(flight, R.id.inputNumberOfFlight, "2");
        flight.findViewById(R.id.inputDroneType).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first, and only, seeded drone type from the choice dialog.
        choice.getListView().performItemClick(null, 0, 0);
        saveAndConfirm(flight, R.id.action_save);
        AppTestSupport.waitFor(flight::isFinishing);
        JsonObject created = app.store().table("flights").get(0);
        // The flight is created for the project id held in the Create project item's status value.
        assertEquals("P-77", created.get("project_id").getAsString());
        assertEquals("Mavic 3", created.get("drone_type").getAsString());
        // Saving the flight moves its own item's status from 1 to 2.
        assertEquals(2, item(9102).get("ticket_workflow_item_status").getAsInt());

        itemAction(details, "Flight files", WorkflowFragment::onViewFlightFiles);
        FlightFilesActivity files = app.startNext(FlightFilesActivity.class);
        RecyclerView list = files.findViewById(R.id.recyclerView);
        // Asking for the first row waits for it to be bound, so the count below is read after the
        // list is filled.
        TaskOneTests.row(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theUploadIsCompletedSentForRustAnalysisAndItsResultShown() {
        seedDroneSteps();
        TicketDetailsActivity details = TaskOneTests.openTicket(app);

        itemAction(details, "Upload completion", WorkflowFragment::onFlightFilesUploadComplete);
        UploadCompletionActivity upload = app.startNext(UploadCompletionActivity.class);
        // Date-time and file count are typed as plain text and saved without a picker.
        type(upload, R.id.inputDateTime, "2026-12-10 14:30");
        type(upload, R.id.inputNUmberOfFiles, "24");
        saveAndConfirm(upload, R.id.action_save);
        AppTestSupport.waitFor(upload::isFinishing);
        // The file count is written into the item's JSON status value as the string "24".
        assertTrue(item(9104).get("ticket_workflow_item_status_value").getAsString().contains("\"num_of_files\":\"24\""));

        itemAction(details, "Rust analysis", WorkflowFragment::onRustAnalysisWfItemProject);
        RustAnalysisActivity rust = app.startNext(RustAnalysisActivity.class);
        type(rust, R.id.inputTagName, "rust-north");
        saveAndConfirm(rust, R.id.action_save);
        AppTestSupport.waitFor(rust::isFinishing);
        // The tag name is written into the Rust analysis item's status value.
        assertTrue(item(9105).get("ticket_workflow_item_status_value").getAsString().contains("rust-north"));

        itemAction(details, "Analysis result", WorkflowFragment::onViewAnalysisResult);
        AnalysisResultActivity result = app.startNext(AnalysisResultActivity.class);
        RecyclerView rows = result.findViewById(R.id.recyclerView);
        // The result rows are bound before checking that the location name from the seeded status
        // value is shown.
        TaskOneTests.row(rows, 0);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(result).contains("Tower 7"));
    }

    @Test
    public void aProjectIsCreatedFromAnItem() {
        seedItem(9101, "Create project", 11, 1, null);
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        itemAction(details, "Create project", WorkflowFragment::onCreateWfItemProject);
        CreateProjectActivity project = app.startNext(CreateProjectActivity.class);
        type(project, R.id.inputProjectName, "Tower 7 contract");
        type(project, R.id.inputLatitude, "-33.87");
        type(project, R.id.inputLongitude, "151.21");
        // Latitude and longitude are typed as strings and kept as strings in the item's status
        // value, as the assertion below expects.
        saveAndConfirm(project, R.id.action_save);
        AppTestSupport.waitFor(project::isFinishing);
        JsonObject created = app.store().table("projects_created").get(0);
        assertEquals("Tower 7 contract", created.get("project_name").getAsString());
        // Creating the project moves the item's status from 1 to 2 and stores the entered location
        // in its status value.
        assertEquals(2, item(9101).get("ticket_workflow_item_status").getAsInt());
        assertTrue(item(9101).get("ticket_workflow_item_status_value").getAsString().contains("\"location_latitude\":\"-33.87\""));
    }

    // ------------------------------------------------------------------ audio, questionnaire results

    @Test
    public void aRecordedAudioNoteIsUploadedAsTheItemsComment() throws IOException {
        seedItem(9001, "Check power", 1, 1, null);
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        tapInRow(details, "Check power", R.id.audio);
        // The audio button starts the recorder for a result, which Robolectric only records, so it
        // is created here from that intent.
        ShadowActivity.IntentForResult started = shadowOf(details).getNextStartedActivityForResult();
        RecordActivity record = (RecordActivity) AppTestSupport.create(started.intent);

        // The first click starts recording, the second stops it, and the done button finishes with
        // the file path in the `audio` extra.
        record.findViewById(R.id.btnStartRecording).performClick();
        record.findViewById(R.id.btnStartRecording).performClick();
        record.findViewById(R.id.ivDone).performClick();
        Intent result = shadowOf(record).getResultIntent();
        // the microphone's recording (MediaRecorder writes no file here)
        try (FileOutputStream out = new FileOutputStream(new File(result.getStringExtra("audio")))) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // Hands the recorder's result back to the details screen, which uploads the file as a
        // comment on the item.
        shadowOf(details).receiveResult(started.intent, Activity.RESULT_OK, result);
        TaskOneTests.waitForWork(() -> !app.store().table("comments").isEmpty());
        JsonObject comment = app.store().table("comments").get(0);
        assertEquals(9001, comment.get("id_ticket_workflow_item").getAsInt());
        // The comment is attached to item 9001 with file type mp3.
        assertEquals("mp3", comment.get("ticket_file_type").getAsString());
    }

    @Test
    public void aSafetyChecksResultsShowWhoGaveEachAnswer() {
        seedItem(9201, "Safety check", 21, 1, "1");
        // A second team member on the safety check, whose seeded "Yes" answer should be shown on
        // the results screen.
        app.store().insert("workflow_item_teams", JsonParser.parseString("{\"id_ticket_workflow_item_team\":9202,\"id_ticket_workflow_item\":9201,"
                + "\"id_ticket\":501,\"PTID\":\"PT2002\",\"fullname\":\"Sam Lead\"}").getAsJsonObject());
        app.store().seed("questionnaires", "[{\"id_workflow_item_questionnaire\":61,\"id_ticket_workflow_item\":9201,"
                + "\"questionnaire_question\":\"Are you wearing a harness?\",\"questionnaire_answer\":\"Yes,No\"}]");
        app.store().seed("questionnaire_answers", "[{\"id_ticket_workflow_item\":9201,\"id_workflow_item_questionnaire\":61,"
                + "\"PTID\":\"PT2002\",\"ticket_workflow_item_questionnaire_answer\":\"Yes\"}]");
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        tapInRow(details, "Safety check", R.id.btnViewReport);
        QuestionnaireResultActivity results = app.startNext(QuestionnaireResultActivity.class);
        RecyclerView rows = results.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor(() -> {
            // The question sits past the first rows, so the third row is bound once the adapter
            // has more than two before its text is looked for.
            if (rows.getAdapter() != null && rows.getAdapter().getItemCount() > 2) TaskOneTests.row(rows, 2);
            return AppTestSupport.visibleText(results).contains("Are you wearing a harness?");
        });

        // Tapping an answer opens the list of the members who gave that answer.
        AppTestSupport.clickText(results, "Yes");
        QuestionnaireRespondersActivity responders = app.startNext(QuestionnaireRespondersActivity.class);
        AppTestSupport.waitFor(() -> {
            RecyclerView list = responders.findViewById(R.id.recyclerView);
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) TaskOneTests.row(list, 0);
            return AppTestSupport.visibleText(responders).contains("Sam Lead");
        });
    }

    // ------------------------------------------------------------------ as-built drawing

    @Test
    public void aCoordinateIsAddedOnATicketsAsBuiltDrawing() {
        app.store().seed("asbuilt_photos", "[{\"id_ticket_asbuilt\":71,\"id_ticket\":501,\"ticket_asbuilt_name\":\"Feeder route\",\"path\":\"f=route.jpg\"}]");
        TicketDetailsActivity details = TaskOneTests.openTicket(app);
        // `showTab` returns the tab's visible text, so polling on it waits until the as-built
        // photo is listed.
        AppTestSupport.waitFor(() -> TicketDetailsTest.showTab(details, SectionsPagerAdapter.PAGE_ASBUILT).contains("Feeder route"));
        AppTestSupport.clickText(details, "Feeder route");
        TicketAsbuiltDrawingActivity drawing = app.startNext(TicketAsbuiltDrawingActivity.class);

        drawing.findViewById(R.id.btnAdd).performClick();
        AppTestSupport.idle();
        // The add dialog's input is looked up from the window's decor view rather than through
        // `findViewById` on the activity.
        EditText input = drawing.getWindow().getDecorView().findViewById(R.id.input);
        input.setText("Splice point A");
        View dialog = input;
        while (dialog.findViewById(R.id.btnSubmit) == null) dialog = (View) dialog.getParent();
        dialog.findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.waitFor(() -> !app.store().table("asbuilt_coordinates").isEmpty());
        JsonObject saved = app.store().table("asbuilt_coordinates").get(0);
        assertEquals("Splice point A", saved.get("ticket_asbuilt_coordinate_name").getAsString());
        // The coordinate is stored against as-built drawing 71, the photo that was opened.
        assertEquals(71, saved.get("id_ticket_asbuilt").getAsInt());
    }
}
