package com.ralrimex.taskone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;
import com.ralrimex.taskone.ui.tickets.TicketListFragment;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Small helpers of the TaskOne tests, on top of {@link AppTestSupport}. */
final class TaskOneTests {

    private TaskOneTests() {
    }

    /**
     * The test runs in the app's own process, where WorkManager runs its work: set before the
     * app's start (outer rule), since WorkManager checks the process once, when it starts.
     */
    static TestRule inAppProcess() {
        return new ExternalResource() {
            @Override
            protected void before() {
                String name = RuntimeEnvironment.getApplication().getPackageName();
                // WorkManager compares the running process name with the app's, so both the
                // reported name and ApplicationInfo's are set to the package name.
                ShadowApplication.setProcessName(name);
                RuntimeEnvironment.getApplication().getApplicationInfo().processName = name;
            }
        };
    }

    /** Waits for the condition while queued work (which needs the network) runs. */
    static void waitForWork(BooleanSupplier condition) {
        AppTestSupport.waitFor(() -> {
            // Called again on every poll so work waiting for the network can run as soon as it is
            // queued.
            AppTestSupport.online();
            return condition.getAsBoolean();
        });
    }

    /** Answers the dialog shown last with its positive button. */
    static void confirm() {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
    }

    /**
     * Statuses of workflow items (values 0 open, 1 acknowledged, 2 submitted, 10 closed), which
     * MainActivity's start loads with the ticket options; waits for that load.
     */
    static void seedWorkflowStatuses(AppTestSupport app) {
        app.store().seed("workflow_statuses", "[{\"id_workflow_item_status\":1,\"workflow_item_status_value\":0,\"workflow_item_status\":\"Open\"},"
                + "{\"id_workflow_item_status\":2,\"workflow_item_status_value\":1,\"workflow_item_status\":\"Acknowledged\"},"
                + "{\"id_workflow_item_status\":3,\"workflow_item_status_value\":2,\"workflow_item_status\":\"Submitted\"},"
                + "{\"id_workflow_item_status\":4,\"workflow_item_status_value\":10,\"workflow_item_status\":\"Closed\"}]");
    }

    /** Signs in, opens the ticket list and taps the ticket's row. */
    static TicketDetailsActivity openTicket(AppTestSupport app) {
        app.store().seed("tickets", "[{\"id_ticket\":501,\"id_customer\":21,\"ticket_subject\":\"Replace feeder cable\","
                + "\"ticket_created_by\":\"PT1001\",\"ticket_status_name\":\"Open\"}]");
        app.store().seed("ticket_detail_fields", "[{\"id_ticket\":501,\"field_label\":\"Cable run\",\"field_value\":\"North ridge\"}]");
        seedWorkflowStatuses(app);
        MainActivity main = app.signIn();
        // The queued ticket options must have finished before the project is chosen and the ticket
        // list opened.
        awaitTicketOptions();
        app.selectProject();
        app.openRoute(main, "taskone/ticket");
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof TicketListFragment);
        TicketListFragment list = (TicketListFragment) app.currentFragment(main);
        row(list.getView().findViewById(R.id.recyclerView), 0).performClick();
        return app.startNext(TicketDetailsActivity.class);
    }

    /** Waits until the ticket work MainActivity's start queued (the ticket options) has run. */
    static void awaitTicketOptions() {
        waitForWork(() -> {
            try {
                List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                        .getWorkInfosByTag("TICKET_LOAD_OFFLINE").get();
                for (WorkInfo info : infos) {
                    // Any load still running keeps the wait going. An empty list means nothing has
                    // been queued yet, which also keeps it waiting.
                    if (!info.getState().isFinished()) return false;
                }
                return !infos.isEmpty();
            } catch (Exception e) {
                // A failed lookup ends the test at once instead of being polled again.
                throw new AssertionError(e);
            }
        });
    }

    /** The markers on the map shown in the activity (the maps stand-in keeps them on its view). */
    static List<?> mapMarkers(Activity activity) {
        View[] found = new View[1];
        AppTestSupport.waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), "StandInMapView")) != null);
        // Private fields are read by reflection: the view's map, then the map's markers. Renaming
        // either field breaks this helper.
        Object map = ReflectionHelpers.getField(found[0], "map");
        return ReflectionHelpers.getField(map, "markers");
    }

    private static View find(View v, String simpleName) {
        // Depth-first search, so the first match in child order wins.
        if (v.getClass().getSimpleName().equals(simpleName)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), simpleName);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Opens the picker the activity started for a result, taps the row with this text and hands the choice back. */
    static void pick(Activity from, String rowText) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Polled because the activity may start the picker after the current message.
        AppTestSupport.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        Activity picker = AppTestSupport.create(started[0].intent);
        AppTestSupport.waitFor(() -> {
            RecyclerView list = picker.findViewById(R.id.recyclerView);
            // row() lays the list out so its rows are bound. Until then the row text is not among
            // the visible text.
            if (list != null) row(list, 0);
            return AppTestSupport.visibleText(picker).contains(rowText);
        });
        AppTestSupport.clickText(picker, rowText);
        AppTestSupport.waitFor(picker::isFinishing);
        // The picker was built apart from its caller, so its result code and data are handed to
        // from explicitly.
        shadowOf(from).receiveResult(started[0].intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppTestSupport.idle();
    }

    /**
     * Taps the view as a finger does: {@code within} (an ancestor) is laid out on a phone-sized
     * screen and a touch at the view's centre is sent down from it, so it reaches whatever is on
     * top there; a hidden or empty view can't be tapped.
     */
    static void tap(View within, View view) {
        // A fixed 1080x1920 layout gives every view a size. An unmeasured view has width 0 and
        // fails the check below.
        within.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        within.layout(0, 0, 1080, 1920);
        assertTrue("not shown with a size: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // Walks up to within, turning the centre into within's coordinates: add each view's offset
        // in its parent, minus the parent's scroll. For example, a 100x40 view at left 20 in a row
        // at top 300 of an unscrolled list is tapped at (70, 320).
        for (View v = view; v != within; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
            y += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        long t = SystemClock.uptimeMillis();
        // DOWN, then UP 50 ms later at the same point, which click handling takes as a tap.
        within.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        within.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppTestSupport.idle();
    }

    /** The list's row at this position, laid out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        // The adapter must already hold the position before the layout can bind a holder for it.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition gives null for a row that falls outside the 1920-pixel
        // layout, so only rows that fit can be fetched.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
