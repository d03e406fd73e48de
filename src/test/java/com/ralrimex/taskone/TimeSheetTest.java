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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Clocking in and out, and the timesheet's entries and week, from their drawer routes. */
@RunWith(RobolectricTestRunner.class)
public class TimeSheetTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void theBundyClockClocksInWithACostTypeAndThenOut() {
        app.store().seed("timesheet_cost_types", "[{\"id_timesheet_costtype\":4,\"timesheet_costtype_name\":\"Travel\",\"timesheet_costtype_code\":\"TR\","
                + "\"timesheet_costtype_bundy_clock\":1,\"timesheet_costtype_job_required\":0}]");
        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "staffone/mastec/timesheet/bundy_clock");
        BundyClockActivity clock = app.startNext(BundyClockActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(clock).contains("Clock in"));

        clock.onClickSelectCostType();
        TaskOneTests.pick(clock, "TR - Travel");
        AppTestSupport.clickText(clock, "Clock in");
        TaskOneTests.confirm();
        AppTestSupport.waitFor(clock::isFinishing);
        JsonObject tito = app.store().where("titos", "PTID", AppTestSupport.PTID).get(0);
        assertEquals(4, tito.get("id_costtype").getAsInt());

        app.openRoute(main, "staffone/mastec/timesheet/bundy_clock");
        BundyClockActivity again = app.startNext(BundyClockActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(again).contains("Clock out"));
        AppTestSupport.clickText(again, "Clock out");
        TaskOneTests.confirm();
        AppTestSupport.waitFor(again::isFinishing);
        assertTrue(!tito.get("tito_out").getAsString().isEmpty());
        assertEquals(1, app.store().where("timesheets", "PTID", AppTestSupport.PTID).size());
    }

    @Test
    public void theTimesheetListsTodaysEntriesAndSubmitsTheWeek() {
        String today = new SimpleDateFormat("MM-dd-yyyy", Locale.ROOT).format(new Date());
        app.store().seed("timesheets", "[{\"id_timesheet\":81,\"PTID\":\"" + AppTestSupport.PTID + "\",\"id_timesheet_costtype\":4,"
                + "\"project_location_name\":\"Mast 12 rigging\",\"timesheet_date\":\"" + today + "\",\"timesheet_mins\":240,"
                + "\"timesheet_breaktime_time\":30,\"timesheet_submitted\":0}]");
        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "staffone/mastec/timesheet");
        TimeSheetActivity sheet = app.startNext(TimeSheetActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(sheet).contains("Mast 12 rigging"));

        shadowOf(sheet).clickMenuItem(R.id.action_submit);
        SubmitTimeSheetActivity submit = app.startNext(SubmitTimeSheetActivity.class);
        shadowOf(submit).clickMenuItem(R.id.action_submit);
        TaskOneTests.confirm();
        AppTestSupport.waitFor(submit::isFinishing);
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
        TaskOneTests.row(sheet.findViewById(R.id.recyclerView), 0).performClick();

        CreateTimeSheetActivity entry = app.startNext(CreateTimeSheetActivity.class);
        shadowOf(entry).clickMenuItem(R.id.action_delete);
        TaskOneTests.confirm();
        AppTestSupport.waitFor(entry::isFinishing);
        assertTrue(app.store().where("timesheets", "id_timesheet", 82).isEmpty());
    }
}
