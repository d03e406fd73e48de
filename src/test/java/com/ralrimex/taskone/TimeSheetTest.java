/*
 * Drives the timesheet screens end to end under Robolectric: each test seeds rows into the test
 * store behind `AppTestSupport`, signs in, picks a project and opens a drawer route. It then
 * presses the same buttons, menu items, pickers and dialogs a user would, and asserts on the rows
 * the app wrote back. Screens open in a fixed order (route, then `startNext` for the activity it
 * launched), and every asynchronous step is awaited with `waitFor` or `idle` before the next
 * action. The private helpers at the bottom share that flow: opening the timesheet, setting a
 * time, saving an entry and certifying with chosen statements.
 */
package com.ralrimex.taskone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.taskone.ui.bundyclock.BundyClockActivity;
import com.ralrimex.taskone.ui.timesheet.TimeSheetActivity;
import com.ralrimex.taskone.ui.timesheet.create.CreateTimeSheetActivity;
import com.ralrimex.taskone.ui.timesheet.submit.SubmitTimeSheetActivity;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.caltetor.data.Status;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Clocking in and out, and the timesheet's entries and week, from their drawer routes. */
@RunWith(RobolectricTestRunner.class)
public class TimeSheetTest {

    /**
     * Gives every test a fresh store and app session; all seeding must happen before `signIn` so
     * the screens load the seeded rows.
     */
    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void theBundyClockClocksInWithACostTypeAndThenOut() {
        // One cost type that is allowed on the bundy clock and needs no job; its picker label
        // joins code and name, so code "TR" and name "Travel" are listed as "TR - Travel".
        app.store().seed("timesheet_cost_types", "[{\"id_timesheet_costtype\":4,\"timesheet_costtype_name\":\"Travel\",\"timesheet_costtype_code\":\"TR\","
                + "\"timesheet_costtype_bundy_clock\":1,\"timesheet_costtype_job_required\":0}]");
        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "staffone/mastec/timesheet/bundy_clock");
        BundyClockActivity clock = app.startNext(BundyClockActivity.class);
        // The activity loads its state asynchronously, so the test waits until the clock-in button
        // is shown before it picks a cost type.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(clock).contains("Clock in"));

        clock.onClickSelectCostType();
        TaskOneTests.pick(clock, "TR - Travel");
        AppTestSupport.clickText(clock, "Clock in");
        TaskOneTests.confirm();
        // The clock screen closes itself once the confirmed clock-in is stored, which is the
        // signal that the tito row exists.
        AppTestSupport.waitFor(clock::isFinishing);
        // The first tito of the signed-in user must carry the cost type id chosen in the picker
        // (4, from the seeded row).
        JsonObject tito = app.store().where("titos", "PTID", AppTestSupport.PTID).get(0);
        assertEquals(4, tito.get("id_costtype").getAsInt());

        // Opening the same route again, with an open tito, must now offer "Clock out" instead of
        // "Clock in".
        app.openRoute(main, "staffone/mastec/timesheet/bundy_clock");
        BundyClockActivity again = app.startNext(BundyClockActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(again).contains("Clock out"));
        AppTestSupport.clickText(again, "Clock out");
        TaskOneTests.confirm();
        AppTestSupport.waitFor(again::isFinishing);
        assertTrue(!tito.get("tito_out").getAsString().isEmpty());
        // Clocking out must leave exactly one timesheet row for the user, built from the clock-in
        // and clock-out pair.
        assertEquals(1, app.store().where("timesheets", "PTID", AppTestSupport.PTID).size());
    }

    @Test
    public void theTimesheetListsTodaysEntriesAndSubmitsTheWeek() {
        // Uses the same month-day-year pattern the entries are stored with, and `Locale.ROOT` so
        // the digits do not depend on the device locale; dating the entry today places it in the
        // current day and week.
        String today = new SimpleDateFormat("MM-dd-yyyy", Locale.ROOT).format(new Date());
        app.store().seed("timesheets", "[{\"id_timesheet\":81,\"PTID\":\"" + AppTestSupport.PTID + "\",\"id_timesheet_costtype\":4,"
                + "\"project_location_name\":\"Mast 12 rigging\",\"timesheet_date\":\"" + today + "\",\"timesheet_mins\":240,"
                + "\"timesheet_breaktime_time\":30,\"timesheet_submitted\":0}]");
        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "staffone/mastec/timesheet");
        TimeSheetActivity sheet = app.startNext(TimeSheetActivity.class);
        // The seeded location name showing in the list proves today's entry was loaded before the
        // week is submitted.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(sheet).contains("Mast 12 rigging"));

        // The list's submit menu item opens the submit screen, which has its own submit item that
        // must be confirmed.
        shadowOf(sheet).clickMenuItem(R.id.action_submit);
        SubmitTimeSheetActivity submit = app.startNext(SubmitTimeSheetActivity.class);
        shadowOf(submit).clickMenuItem(R.id.action_submit);
        TaskOneTests.confirm();
        AppTestSupport.waitFor(submit::isFinishing);
        // Submitting the week flips the seeded entry 81 from 0 to 1 in `timesheet_submitted`.
        assertEquals(1, app.store().where("timesheets", "id_timesheet", 81).get(0).get("timesheet_submitted").getAsInt());
    }

    @Test
    public void anEntryOpenedFromTheListIsDeleted() {
        String today = new SimpleDateFormat("MM-dd-yyyy", Locale.ROOT).format(new Date());
        app.store().seed("timesheets", "[{\"id_timesheet\":82,\"PTID\":\"" + AppTestSupport.PTID + "\",\"id_timesheet_costtype\":4,"
                + "\"project_location_name\":\"Mast 12 rigging\",\"timesheet_date\":\"" + today + "\",\"timesheet_mins\":60,\"timesheet_submitted\":0}]");
        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "staffone/mastec/timesheet");
        TimeSheetActivity sheet = app.startNext(TimeSheetActivity.class);
        // Clicking the first row of the list opens that entry in the entry editor.
        TaskOneTests.row(sheet.findViewById(R.id.recyclerView), 0).performClick();

        CreateTimeSheetActivity entry = app.startNext(CreateTimeSheetActivity.class);
        shadowOf(entry).clickMenuItem(R.id.action_delete);
        TaskOneTests.confirm();
        AppTestSupport.waitFor(entry::isFinishing);
        // After the confirmed delete, no row with id 82 may remain in the store.
        assertTrue(app.store().where("timesheets", "id_timesheet", 82).isEmpty());
    }

    /**
     * A cost type that requires a job (`timesheet_costtype_job_required` 1), so tests using it
     * must also pick a job before saving.
     */
    private static final String RIGGING = "[{\"id_timesheet_costtype\":5,\"timesheet_costtype_name\":\"Rigging\",\"timesheet_costtype_code\":\"RG\","
            + "\"timesheet_costtype_bundy_clock\":1,\"timesheet_costtype_job_required\":1}]";

    /**
     * Same pattern as the seeded dates, so a saved `timesheet_date` can be compared to it as a
     * plain string.
     */
    private static String today() {
        return new SimpleDateFormat("MM-dd-yyyy", Locale.ROOT).format(new Date());
    }

    /** Signs in and opens the timesheet's drawer route. */
    private TimeSheetActivity openTimesheet() {
        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "staffone/mastec/timesheet");
        return app.startNext(TimeSheetActivity.class);
    }

    /** Sets a time in the time picker the entry screen opened. */
    private static void pickTime(int hour, int minute) {
        // The select-time handlers may show the dialog after posted work runs, so the helper polls
        // until the newest dialog is a showing `TimePickerDialog`.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // `updateTime` only moves the picker; the positive button is what passes the hour and
        // minute to the dialog's listener, and `idle` lets the form apply them.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
    }

    /** Saves the entry screen's form and waits until it closes. */
    private static void save(CreateTimeSheetActivity entry) {
        // The entry screen saves through its submit menu item and a confirmation, then finishes;
        // waiting for `isFinishing` means the row is written.
        shadowOf(entry).clickMenuItem(R.id.action_submit);
        TaskOneTests.confirm();
        AppTestSupport.waitFor(entry::isFinishing);
    }

    @Test
    public void aNewEntryIsBookedToACostTypeAndAJobPickedFromTheJobList() {
        app.store().seed("timesheet_cost_types", RIGGING);
        app.store().seed("timesheet_jobs", "[{\"id_project\":" + AppTestSupport.PROJECT_ID + ",\"id_project_location\":7001,\"name\":\"Mast 12 rigging\"}]");
        TimeSheetActivity sheet = openTimesheet();
        shadowOf(sheet).clickMenuItem(R.id.action_add_new);
        CreateTimeSheetActivity entry = app.startNext(CreateTimeSheetActivity.class);
        // The pickers read the form's loaded cost types and jobs, so nothing is tapped until the
        // form reports `SUCCESS`.
        AppTestSupport.waitFor(() -> entry.dataBinding.getStatus() == Status.SUCCESS);

        entry.onClickSelectCostType();
        TaskOneTests.pick(entry, "RG - Rigging");
        entry.onClickSelectJob();
        TaskOneTests.pick(entry, "Mast 12 rigging");
        entry.onClickSelectStartTime();
        pickTime(7, 30);
        entry.onClickSelectEndTime();
        pickTime(15, 0);
        save(entry);

        JsonObject saved = app.store().where("timesheets", "PTID", AppTestSupport.PTID).get(0);
        assertEquals(5, saved.get("id_timesheet_costtype").getAsInt());
        assertEquals("Mast 12 rigging", saved.get("project_location_name").getAsString());
        assertEquals(today(), saved.get("timesheet_date").getAsString());
        // 07:30 to 15:00 is 7.5 hours, so the entry is stored as 450 minutes.
        assertEquals(450, saved.get("timesheet_mins").getAsInt());
    }

    @Test
    public void aTicketChosenForOneJobIsNotSavedWithTheNextJobPicked() {
        app.store().seed("timesheet_cost_types", RIGGING);
        app.store().seed("timesheet_jobs", "[{\"id_project\":" + AppTestSupport.PROJECT_ID + ",\"id_project_location\":7001,\"name\":\"Mast 12 rigging\"},"
                + "{\"id_project\":" + AppTestSupport.PROJECT_ID + ",\"id_project_location\":7002,\"name\":\"Mast 14 rigging\"}]");
        // The only ticket belongs to job 7001 (`id_procurement_job`), so it is offered only after
        // "Mast 12 rigging" is picked.
        app.store().seed("timesheet_tickets", "[{\"id\":61,\"text\":\"Mast 12 cabling\",\"id_procurement_job\":7001}]");
        TimeSheetActivity sheet = openTimesheet();
        shadowOf(sheet).clickMenuItem(R.id.action_add_new);
        CreateTimeSheetActivity entry = app.startNext(CreateTimeSheetActivity.class);
        AppTestSupport.waitFor(() -> entry.dataBinding.getStatus() == Status.SUCCESS);

        entry.onClickSelectCostType();
        TaskOneTests.pick(entry, "RG - Rigging");
        entry.onClickSelectJob();
        TaskOneTests.pick(entry, "Mast 12 rigging");
        // The ticket list loads after the job is chosen, so the ticket picker is retried until it
        // actually starts an activity for a result.
        AppTestSupport.waitFor(() -> {
            entry.onClickSelectTicket();
            return shadowOf(entry).peekNextStartedActivityForResult() != null;
        });
        TaskOneTests.pick(entry, "Mast 12 cabling");
        // Switching to job 7002, which has no tickets, must drop the ticket chosen for 7001.
        entry.onClickSelectJob();
        TaskOneTests.pick(entry, "Mast 14 rigging");
        entry.onClickSelectStartTime();
        pickTime(7, 30);
        entry.onClickSelectEndTime();
        pickTime(15, 0);
        save(entry);

        JsonObject saved = app.store().where("timesheets", "PTID", AppTestSupport.PTID).get(0);
        assertEquals("Mast 14 rigging", saved.get("project_location_name").getAsString());
        // The check is that the saved row has no `id_division` key at all, not only that the value
        // changed.
        assertTrue(!saved.has("id_division"));
    }

    @Test
    public void anEntryOpenedFromTheListKeepsItsJobAndSavesItsNewEndTime() {
        app.store().seed("timesheet_cost_types", RIGGING);
        app.store().seed("timesheet_jobs", "[{\"id_project\":" + AppTestSupport.PROJECT_ID + ",\"id_project_location\":7001,\"name\":\"Mast 12 rigging\"}]");
        // An existing entry from 08:00 to 12:00 (240 minutes) on job 7001, so the editor must
        // reload job, times and cost type from the stored row.
        app.store().seed("timesheets", "[{\"id_timesheet\":84,\"PTID\":\"" + AppTestSupport.PTID + "\",\"id_timesheet_costtype\":5,"
                + "\"id_procurement_job\":7001,\"project_location_name\":\"Mast 12 rigging\",\"timesheet_date\":\"" + today() + "\","
                + "\"ts_date\":\"" + today() + "\",\"timesheet_start_time\":\"08:00\",\"timesheet_end_time\":\"12:00\",\"timesheet_mins\":240,\"timesheet_submitted\":0}]");
        TimeSheetActivity sheet = openTimesheet();
        TaskOneTests.row(sheet.findViewById(R.id.recyclerView), 0).performClick();
        CreateTimeSheetActivity entry = app.startNext(CreateTimeSheetActivity.class);
        // The editor fills its binding asynchronously; both the job and the stored end time must
        // be present before the end time is changed.
        AppTestSupport.waitFor(() -> entry.dataBinding.getJob() != null && "12:00".equals(entry.dataBinding.getEndTime()));
        assertEquals(5, entry.dataBinding.getCostType().getIdTimeSheetCostType());

        entry.onClickSelectEndTime();
        pickTime(13, 0);
        save(entry);

        List<JsonObject> entries = app.store().where("timesheets", "PTID", AppTestSupport.PTID);
        // Editing must update the entry in place, not add a second row for the user.
        assertEquals(1, entries.size());
        assertEquals("13:00", entries.get(0).get("timesheet_end_time").getAsString());
        // Moving the end from 12:00 to 13:00 gives 08:00 to 13:00, so the minutes are recomputed
        // from 240 to 300.
        assertEquals(300, entries.get(0).get("timesheet_mins").getAsInt());
        assertEquals("Mast 12 rigging", entries.get(0).get("project_location_name").getAsString());
    }

    @Test
    public void aCheckedEntryIsCertifiedOnlyWithBothRequiredStatements() {
        app.store().seed("timesheets", "[{\"id_timesheet\":85,\"PTID\":\"" + AppTestSupport.PTID + "\",\"id_timesheet_costtype\":4,"
                + "\"project_location_name\":\"Mast 12 rigging\",\"timesheet_date\":\"" + today() + "\",\"timesheet_mins\":60,\"timesheet_submitted\":0}]");
        TimeSheetActivity sheet = openTimesheet();
        // Ticking the row's checkbox selects that entry as the one the certify action applies to.
        TaskOneTests.row(sheet.findViewById(R.id.recyclerView), 0).findViewById(R.id.checkbox).performClick();

        // only the first statement ticked: refused on the device
        certify(sheet, 0);
        // The refusal is the first showing dialog that is not the statements dialog, that is, not
        // an `AlertDialog` with a list view.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null));
        ShadowDialog.getLatestDialog().dismiss();
        // `num` treats a missing key as 0, so an entry that never got the field counts as
        // uncertified.
        assertEquals(0, num(app.store().where("timesheets", "id_timesheet", 85).get(0), "timesheet_certified"));

        // Ticking statements 0 and 1 together is the accepted case, and the store is polled until
        // the entry reads certified.
        certify(sheet, 0, 1);
        AppTestSupport.waitFor(() -> num(app.store().where("timesheets", "id_timesheet", 85).get(0), "timesheet_certified") == 1);
    }

    /** Certify from the menu, ticking these statements of the certification dialog. */
    private static void certify(TimeSheetActivity sheet, int... statements) {
        shadowOf(sheet).clickMenuItem(R.id.action_certify);
        // The certify menu item shows a multi-choice `AlertDialog`; the helper waits until it is
        // showing and has its list before touching it.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Each index is passed as both position and id, which toggles that statement's check in
        // the dialog's list.
        for (int statement : statements) list.performItemClick(null, statement, statement);
        // The positive button submits whatever set of statements is checked at that moment, and
        // `idle` runs the resulting work.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
    }

    /**
     * Missing keys read as 0, so a row without the field compares equal to an explicit 0.
     */
    private static int num(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsInt() : 0;
    }
}
